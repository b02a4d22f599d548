/*
 * Shows the warehouse summary list for one monomer, in stock-in or stock-out mode, under a given
 * function model. newInstance packs the three values into arguments, and initData unpacks them and
 * passes them to the ViewModel's setInfo. startObserve pushes each emitted summaryList into a
 * data-binding adapter and toasts any error reported through uiState. The ViewModel is resolved
 * through Koin's getViewModel.
 */
package com.raltedor.mes.ui.warehouseSummary

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.adapter.BaseBindAdapter
import com.raltedor.mes.model.bean.WareHouseSummaryListBean
import com.raltedor.mes.model.type.FunctionModelEnum
import com.raltedor.mes.utils.errorToast

import kotlinx.android.synthetic.main.ware_house_summary_view_fragment.*

import luyao.util.ktx.base.BaseVMFragment

import org.koin.androidx.viewmodel.ext.android.getViewModel

class WareHouseSummaryViewFragment : BaseVMFragment<WareHouseSummaryViewModel>(false) {

    /**
     * Lazy, so initView and the list observer share one adapter instance.
     */
    private val summaryAdapter by lazy {
        // BR.item is the data-binding variable id of the item layout
        BaseBindAdapter<WareHouseSummaryListBean>(R.layout.item_warehouse_summary, BR.item)
    }

    override fun getLayoutResId(): Int = R.layout.ware_house_summary_view_fragment

    override fun initVM(): WareHouseSummaryViewModel =
        getViewModel()

    override fun initView() {
        rvWarehouseSummary.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = summaryAdapter
        }
    }

    override fun initData() {
        arguments?.let {
            // Missing keys fall back to 0, false and the BUILDING value. If arguments is null,
            // setInfo is never called and the list stays empty.
            val monomerId = it.getLong(MONOMER_ID, 0)
            val isOut = it.getBoolean(IS_STOCK_OUT, false)
            val modelType = it.getInt("model_type", FunctionModelEnum.BUILDING.value)
            mViewModel.setInfo(monomerId, isOut, modelType)
        }
    }

    override fun startObserve() {
        mViewModel.run {
            // Each emission replaces every row instead of appending to them.
            summaryList.observe(this@WareHouseSummaryViewFragment, Observer {
                summaryAdapter.replaceData(it)
            })

            uiState.observe(this@WareHouseSummaryViewFragment, Observer {
                // A toast appears only for a non-null showError, and it is skipped when the
                // fragment has no activity.
                it.showError?.let { error ->
                    activity?.errorToast(error)
                }
            })
        }
    }

    companion object {
        private const val MONOMER_ID = "monomerId"

        /**
         * The key text differs from the constant's name, but newInstance and initData both use
         * this constant, so they stay matched. The literal "model_type" must likewise stay
         * identical in both places.
         */
        private const val IS_STOCK_OUT = "is_product_line"

        @JvmStatic
        fun newInstance(
            isStockOut: Boolean,
            monomerId: Long,
            modelType: Int
        ) = WareHouseSummaryViewFragment().apply {
            arguments = Bundle().apply {
                putBoolean(IS_STOCK_OUT, isStockOut)
                putLong(MONOMER_ID, monomerId)
                putInt("model_type", modelType)
            }
        }
    }
}
