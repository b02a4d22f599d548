/*
 * Adapts Glide to EasyPhotos' ImageEngine through a single, lazily made instance.
 */
package com.raltedor.mes.utils

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.huantansheng.easyphotos.engine.ImageEngine

/**
 * The image engine handed to EasyPhotos: photos are loaded with Glide.
 */
class GlideEngine private constructor() : ImageEngine {

    override fun loadPhoto(context: Context, uri: Uri, imageView: ImageView) {
        // Glide.with(context) ties the load to that context's lifecycle.
        Glide.with(context).load(uri).into(imageView)
    }

    companion object {
        /**
         * Created on the first getInstance call. The private constructor makes this the only
         * instance.
         */
        private val engine by lazy { GlideEngine() }

        @JvmStatic
        fun getInstance(): GlideEngine = engine
    }
}
