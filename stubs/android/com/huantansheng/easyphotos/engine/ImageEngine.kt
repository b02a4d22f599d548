// Stand-in for EasyPhotos' ImageEngine (not served by any registry): the app hands its own
// Glide-backed engine to EasyPhotos.createAlbum; an album shows a photo through it.
package com.huantansheng.easyphotos.engine

import android.content.Context
import android.net.Uri
import android.widget.ImageView

interface ImageEngine {
    fun loadPhoto(context: Context, uri: Uri, imageView: ImageView)
}
