package com.raltedor.mes.adapter

import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.model.dto.response.CompanyResult

class ServerAdapter(@LayoutRes layoutResId: Int = R.layout.item_company_server) :
    BaseBindAdapter<CompanyResult>(layoutResId, BR.item) {

    override fun convert(helper: BaseViewHolder, item: CompanyResult) {
        super.convert(helper, item)
        val imageView = helper.getView<ImageView>(R.id.ivCompanyLogin)
        if (item.logoUrl.startsWith("http")) {
            Glide.with(context).load(item.logoUrl).centerInside().into(imageView)
        } else {
            Glide.with(context).load(getResourceId(item.logoUrl)).centerInside().into(imageView)
        }
    }

    /**
     * 由图片名称获取资源id
     */
    private fun getResourceId(resourceName: String?): Int {
        // A null name falls back to the icon_login mipmap. Any other name is resolved by
        // getIdentifier, which returns 0 when no mipmap of that name exists.
        if (resourceName == null) return R.mipmap.icon_login
        val identifier: Int = context.resources.getIdentifier(resourceName, "mipmap", context.packageName)
        return identifier
    }
}
