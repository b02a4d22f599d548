/*
 * Shows an install summary list for one monomer, driven by the shared board view model.
 * newInstance stores the monomer id and model type in the arguments. initData reads them back and
 * hands them to the view model, setting the model type before the monomer id. startObserve then
 * copies each emitted summaryList into the adapter and shows a toast for any error the data model
 * reports.
 */
package com.raltedor.mes.ui.receiptAndInstallData

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.adapter.BaseBindAdapter
import com.raltedor.mes.model.bean.InstallSummaryListBean
import com.raltedor.mes.model.type.FunctionModelEnum
import com.raltedor.mes.utils.errorToast
import kotlinx.android.synthetic.main.ware_house_summary_view_fragment.*
import luyao.util.ktx.base.BaseVMFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

class InstallSummaryViewFragment : BaseVMFragment<com.raltedor.mes.ui.receiptAndInstallData.InstallAndReceiptBoardViewModel>(false) {

    private val summaryAdapter by lazy {
        // The BR.item passed here is the binding variable id given to the adapter; it must match the
        // item layout.
        BaseBindAdapter<InstallSummaryListBean>(
                R.layout.item_install_summary,
                BR.item
        )
    }

    override fun initView() {
        rvWarehouseSummary.layoutManager = LinearLayoutManager(activity)
        rvWarehouseSummary.adapter = summaryAdapter
    }

    override fun initData() {
        arguments?.apply {
            // A missing "monomerId" falls back to 0, and a missing "model_type" falls back to
            // FunctionModelEnum.BUILDING.value.
            val monomerId = getLong("monomerId", 0)
            val model = getInt("model_type", FunctionModelEnum.BUILDING.value)
            mViewModel.setModelType(model)
            mViewModel.setSummaryDataInfo(monomerId)
        }


    }

    override fun startObserve() {
        mViewModel.summaryList.observe(this, Observer {
            summaryAdapter.replaceData(it)
        })

        mViewModel.dataModel.observe(this, Observer {
            // A toast appears only when showError is non-null; if the fragment is already
            // detached, activity is null and the message is dropped.
            it.showError?.also { msgId ->
                val activity = this.activity
                activity?.errorToast(msgId)
            }
        })
    }

    companion object {
        /**
         * These argument keys must stay identical to the ones initData reads, or the defaults are
         * used instead.
         */
        @JvmStatic
        fun newInstance(monomerId: Long, model: Int) =
            InstallSummaryViewFragment().apply {
                arguments = Bundle().apply {
                    putLong("monomerId", monomerId)
                    putInt("model_type", model)
                }
            }
    }

    override fun initVM() = getViewModel<InstallAndReceiptBoardViewModel>()

    override fun getLayoutResId() = R.layout.ware_house_summary_view_fragment
}
