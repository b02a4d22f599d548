/*
 * Data binding adapters that fill an ImageView from a URL through Glide, a drawable resource id,
 * or a Bitmap.
 */
package com.raltedor.mes.utils

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

class ImageBindingAdapter {

    companion object {
        @BindingAdapter(value = ["bind:imageUrl"], requireAll = true)
        @JvmStatic
        fun setImageUrl(view: ImageView, url: String?) {
            // Glide loads asynchronously, tied to the view's context, so the image appears after
            // the binding pass completes.
            Glide.with(view.context).load(url).into(view)
        }

        @BindingAdapter(value = ["bind:imageSrc"], requireAll = true)
        @JvmStatic
        fun setImageSrc(view: ImageView, src: Int) {
            // src must be a valid drawable resource id.
            view.setImageResource(src)
        }

        @BindingAdapter(value = ["bind:imageBitmap"], requireAll = true)
        @JvmStatic
        fun setImageBitmap(view: ImageView, bitmap: Bitmap?) {
            view.setImageBitmap(bitmap)
        }
    }
}
