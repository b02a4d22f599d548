/*
 * Copies or compresses images picked by URI into a cache folder under the app's external Pictures
 * directory. copyFromUri streams one URI into a named file, copyFromUriLuban compresses a list of
 * URIs with Luban, and getCachePath returns the same folder path both use.
 */
package com.raltedor.mes.utils

import android.app.Activity
import android.net.Uri
import android.os.Environment
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import top.zibin.luban.Luban

object FileUtil {
    suspend fun copyFromUri(
            activity: Activity,
            uri: Uri,
            fileName: String?
    ): File {

        val cacheDir = File(
                activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath + File.separator + "cache"
        )

        if (!cacheDir.exists()) cacheDir.exists()

        // fileName is appended unchanged, so it may contain subfolders, which the mkdirs below
        // creates.
        val newCameraFile = cacheDir.absolutePath + File.separator + fileName

        val cameraFile = File(newCameraFile)
        val filePath = cameraFile.path
        val filename = cameraFile.name
        // Removing the name from the full path leaves the parent directory, which is created if
        // absent before writing.
        val fileDirPath = filePath.replace(filename, "")
        val fileDir = File(fileDirPath)
        if (!fileDir.exists())
            fileDir.mkdirs()
        try {
            // A null stream from the resolver throws here and is caught by the outer handler.
            val `in` = activity.contentResolver.openInputStream(uri)!!
            val out = FileOutputStream(cameraFile)
            val buffer = ByteArray(1024)
            var len: Int
            try {
                // Copies in 1 KB chunks until read returns -1 at end of stream; both streams are
                // closed in finally whether or not a chunk fails.
                while (`in`.read(buffer).also { len = it } != -1) {
                    out.write(buffer, 0, len)
                }
            } catch (e: Exception) {
                Log.d("jj", e.message)
            } finally {
                `in`.close()
                out.close()
            }
        } catch (e: Exception) {
            Log.d("jj", e.message)
        }
        // The File is returned even when opening or copying failed, so callers may get a missing
        // or partially written file.
        return cameraFile
    }

    //相片压缩
    @Throws(IOException::class)
    suspend fun copyFromUriLuban(
            activity: Activity,
            uris: List<Uri>?
    ): List<File> {

        val cachePath =
                activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath + File.separator + "cache"

        // ignoreBy(100) leaves images under 100 KB uncompressed; get() runs the compression on the
        // calling thread and returns the output files written into cachePath.
        return Luban.with(activity).ignoreBy(100).load(uris).setTargetDir(cachePath).get()
    }

    fun getCachePath(activity: Activity): String {
        val cachePath =
                activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath + File.separator + "cache"
        return cachePath
    }


}
