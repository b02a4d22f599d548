/*
 * Shows picked album photos as centre-cropped thumbnails, with Glide decoding each one to 400 by
 * 400 pixels.
 */
package com.raltedor.mes.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.raltedor.mes.R

class NormalPhotoAdapter: BaseQuickAdapter<Photo, BaseViewHolder>(R.layout.item_photo) {

    override fun convert(helper: BaseViewHolder, item: Photo) {
        val imageView = helper.getView<ImageView>(R.id.iv_pic)
        Glide.with(context).load(item?.uri).centerCrop().override(400, 400).into(imageView)
    }
}
