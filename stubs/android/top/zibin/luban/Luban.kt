// Stand-in for Luban (not served by any registry), written from the app's calls:
// Luban.with(context).setTargetDir(dir).ignoreBy(kb).load(list of File or Uri).get(), run
// synchronously off the main thread. Images larger than ignoreBy KB are decoded with
// android.graphics.BitmapFactory, scaled down by powers of two while the long side stays at
// 1280 px or more, and written as JPEG (quality 60) into the target folder. Smaller files are
// returned as they are; a Uri's content is first copied into the target folder, since callers
// get Files back. A file that does not decode as an image is returned uncompressed.
package top.zibin.luban

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.IOException

class Luban private constructor(private val context: Context) {

    private var targetDir: String? = null
    private var ignoreByKb = 100
    private val sources = ArrayList<Any>()

    fun setTargetDir(dir: String) = apply { targetDir = dir }

    fun ignoreBy(kb: Int) = apply { ignoreByKb = kb }

    /** Each element is a File, a Uri or a path String. */
    fun <T> load(list: List<T>?) = apply { list?.forEach { sources.add(it as Any) } }

    @Throws(IOException::class)
    fun get(): List<File> {
        val dir = File(targetDir ?: File(context.cacheDir, "luban_disk_cache").path)
        if (!dir.isDirectory && !dir.mkdirs()) throw IOException("cannot create $dir")
        return sources.mapIndexed { index, source ->
            when (source) {
                is File -> compress(source, dir, index, copied = false)
                is String -> compress(File(source), dir, index, copied = false)
                is Uri -> compress(copy(source, dir, index), dir, index, copied = true)
                else -> throw IllegalArgumentException("cannot load $source")
            }
        }
    }

    private fun copy(uri: Uri, dir: File, index: Int): File {
        val name = uri.lastPathSegment?.substringAfterLast('/') ?: "image"
        val out = File(dir, "luban_${System.currentTimeMillis()}_${index}_$name")
        (context.contentResolver.openInputStream(uri) ?: throw IOException("cannot open $uri")).use { input ->
            out.outputStream().use { input.copyTo(it) }
        }
        return out
    }

    private fun compress(file: File, dir: File, index: Int, copied: Boolean): File {
        if (file.length() <= ignoreByKb * 1024L) return file
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        val longSide = maxOf(bounds.outWidth, bounds.outHeight)
        if (longSide <= 0) return file
        var sample = 1
        while (longSide / (sample * 2) >= LONG_SIDE) sample *= 2
        val bitmap = BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return file
        val out = File(dir, "luban_${System.currentTimeMillis()}_$index.jpg")
        try {
            // Unlike Luban, which turns a JPEG's pixels by its EXIF orientation before writing,
            // this stub writes the decoded bitmap as it is, always as JPEG.
            out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        } finally {
            bitmap.recycle()
        }
        if (copied) file.delete()
        return out
    }

    companion object {
        private const val LONG_SIDE = 1280
        private const val QUALITY = 60

        @JvmStatic
        fun with(context: Context) = Luban(context)
    }
}
