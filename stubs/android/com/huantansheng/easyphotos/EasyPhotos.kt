// Stand-in for EasyPhotos (not served by any registry), written from the app's calls in
// NewProblemReportActivity and ProblemReportDetailFragment. The album is a device-side picker
// with its own screens, so this is a plain stand-in: start() takes the image files (.jpg, .jpeg,
// .png, .webp) of the app's external Pictures folder as what the user picks, keeps the photos
// already selected, adds the others up to setCount, and hands the whole selection to the
// callback on the main looper. With nothing new to add, the user is taken to have backed out and
// the callback is not called. The camera button (showCamera) and the file provider for its
// shots are not offered, and no screen shows photos through the engine.
package com.huantansheng.easyphotos

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.engine.ImageEngine
import com.huantansheng.easyphotos.models.album.entity.Photo
import java.io.File

object EasyPhotos {

    @JvmStatic
    fun createAlbum(activity: FragmentActivity, showCamera: Boolean, engine: ImageEngine) =
        AlbumBuilder(activity)

    @JvmStatic
    fun createAlbum(fragment: Fragment, showCamera: Boolean, engine: ImageEngine) =
        AlbumBuilder(fragment.requireContext())

    class AlbumBuilder internal constructor(private val context: Context) {
        private var count = 1
        private var selected: List<Photo> = emptyList()

        fun setFileProviderAuthority(authority: String) = this

        fun setCount(count: Int) = apply { this.count = count }

        fun setSelectedPhotos(photos: ArrayList<Photo>) = apply { selected = ArrayList(photos) }

        fun start(callback: SelectCallback) {
            val result = ArrayList(selected.take(count))
            val known = result.map { it.uri }.toSet()
            val folder = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            val images = folder?.listFiles { f -> f.isFile && f.extension.lowercase() in IMAGE_TYPES }
                ?.sortedBy { it.name }.orEmpty()
            val added = images.map { Photo(it.name, Uri.fromFile(it)) }
                .filter { it.uri !in known }
                .take(count - result.size)
            if (added.isEmpty()) return
            result.addAll(added)
            Handler(Looper.getMainLooper()).post { callback.onResult(result, false) }
        }
    }

    private val IMAGE_TYPES = setOf("jpg", "jpeg", "png", "webp")
}
