/*
 * Renders team nodes of the expandable tree as view type 2, following the same pattern as the
 * process provider. Full binds set the team name and place the arrow without motion, while a click
 * calls expandOrCollapse with payload 110 so only the arrow is animated on the resulting partial
 * bind.
 */
package com.raltedor.mes.adapter.provider

import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView

import androidx.core.view.ViewCompat

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltedor.mes.R
import com.raltedor.mes.model.bean.TreeTeamNode

class TreeTeamProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.item_node_team

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        helper.setText(R.id.title, (data as TreeTeamNode).teamName)
        helper.setImageResource(R.id.iv, R.mipmap.ic_res_arrow_r)
        // Snapping the arrow on every full bind stops a reused view holder from keeping a rotation
        // from an earlier node.
        setArrowSpin(helper, data, false)

    }


    override fun convert(helper: BaseViewHolder, data: BaseNode, payloads: List<Any>) {
        for (payload in payloads) {
            // 110 is the expand/collapse payload passed in onClick
            if (payload is Int && payload == 110) {
                // Only the Int payload 110 triggers this; any other payload leaves the row
                // untouched.
                setArrowSpin(helper, data, true)
            }
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // getAdapter()!! throws when the provider has no adapter, and the payload value must stay
        // equal to the one tested above.
        getAdapter()!!.expandOrCollapse(position, true, true, 110)

    }

    /**
     * change arrow's rotation depending the current expand state
     *
     * @param helper
     * @param data
     * @param isAnimate true for expanding / collapsing, else false,
     */
    private fun setArrowSpin(helper: BaseViewHolder, data: BaseNode, isAnimate: Boolean) {
        val teamNode = data as TreeTeamNode
        val imageView = helper.getView<ImageView>(R.id.iv)
        // A collapsed team turns the arrow to 90 degrees and an expanded one back to 0; the
        // animated path takes 200 ms with a decelerating curve.
        if (teamNode != null && !teamNode.isExpanded) {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200)
                    .setInterpolator(DecelerateInterpolator())
                    .rotation(90f)
                    .start()
            } else {
                imageView.rotation = 90f
            }
            return
        }
        if (isAnimate) {
            ViewCompat.animate(imageView).setDuration(200)
                .setInterpolator(DecelerateInterpolator())
                .rotation(0f)
                .start()
        } else {
            imageView.rotation = 0f
        }
    }
}
