/*
 * Lists the steps of a problem's handling. The base adapter binds each step through BR.problem,
 * and this class adds the formatted creation time, a photo grid and the refuse-feedback controls.
 * Tapping a photo opens the photo viewer with all of that step's URLs and the tapped index.
 */
package com.raltedor.mes.adapter

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.model.bean.ProblemProcess
import com.raltedor.mes.utils.DateUtil

class ProblemProcessAdapter constructor(layoutResId: Int = R.layout.item_problem_process,
                                                                                                                                         private val navController: NavController)
    : BaseBindAdapter<ProblemProcess>(layoutResId, BR.problem) {

    init {
        addChildClickViewIds(R.id.tvRefuseFeedback)
    }

    override fun convert(helper: BaseViewHolder, item: ProblemProcess) {
        super.convert(helper, item)
        helper.setText(R.id.tv_create_time, DateUtil.transferLongToDate("yyyy-MM-dd HH:mm", item.createTime))

        val rvPhoto = helper.getView<RecyclerView>(R.id.rv_photo)
        // Rows without photos hide the grid. Otherwise a fresh photo adapter and a 3-column grid
        // are set on every bind, so a recycled row gets only this step's photos.
        if (item.filePath.isEmpty()) rvPhoto.visibility = View.GONE
        else {
            val photoAdapter = ProblemProcessPhotoAdapter()
            photoAdapter.setOnItemClickListener { _, _, position ->
                navController.navigate(R.id.nav_photo_view, Bundle().apply {
                    // Copies the photo adapter's path list into the ArrayList that the bundle
                    // needs.
                    putStringArrayList("pic_url", ArrayList<String>().apply{ for (s in photoAdapter.data) add(s)})
                    putInt("pic_position", position)
                })
            }
            rvPhoto.visibility = View.VISIBLE
            rvPhoto.adapter = photoAdapter
            rvPhoto.layoutManager = GridLayoutManager(rvPhoto.context, 3)
            photoAdapter.replaceData(item.filePath)
        }

        // The reason row shows only when a refuse reason exists. The same check picks the button
        // label, which reads either as a new refusal or as a change of reason.
        helper.setGone(R.id.ll_refuse_reason, item.refuseReason.isEmpty())
        helper.setGone(R.id.tvRefuseFeedback, !item.showRefuseButton)

        if (item.showRefuseButton){
            helper.setText(R.id.tvRefuseFeedback, if (item.refuseReason.isEmpty()) "拒绝反馈" else "更改拒绝理由")
        }
    }
}
