/*
 * Loads problem photos from the server. Each item is a file name appended under files/ to the
 * current global domain, and it is fetched with an Authorization header built from the stored user
 * token.
 */
package com.raltedor.mes.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltedor.mes.R
import com.raltedor.mes.utils.Preference
import me.jessyan.retrofiturlmanager.RetrofitUrlManager

class ProblemProcessPhotoAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_photo) {

    override fun convert(helper: BaseViewHolder, item: String) {
        val imageView = helper.getView<ImageView>(R.id.iv_pic)
        val token by Preference("user_token", "")
        val glideUrl = GlideUrl(RetrofitUrlManager.getInstance().globalDomain.toString() + "files/$item",
            LazyHeaders.Builder().addHeader("Authorization", "cat $token").build())
        // Loading and error images are set, and the decode size is capped at 400 by 400.
        Glide.with(context).load(glideUrl)
            .centerCrop()
            .error(R.mipmap.icon_pic_error)
            .placeholder(R.mipmap.icon_pic_loading)
            .override(400, 400).into(imageView)
    }
}
