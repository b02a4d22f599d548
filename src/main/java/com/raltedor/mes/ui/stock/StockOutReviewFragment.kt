/*
 * Review screen for one stock-out list: it shares the activity's StockViewModel with the list
 * screen, requests the audit data on start, and watches uiState for a completion message or an
 * error.
 */
package com.raltedor.mes.ui.stock

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.raltedor.mes.R
import com.raltedor.mes.databinding.FragmentStockOutReviewBinding
import com.raltedor.mes.utils.errorToast
import com.raltedor.mes.utils.successToast

import luyao.util.ktx.base.BaseVMFragment

import org.koin.androidx.viewmodel.ext.android.getViewModel

class StockOutReviewFragment : BaseVMFragment<StockViewModel>() {
    /**
     * Activity scope lets this screen reuse the instance the list screen configured, and it throws
     * if the fragment is detached.
     */
    override fun initVM(): StockViewModel = activity?.getViewModel()
        ?: throw NullPointerException()

    override fun initView() {
        mBinding.lifecycleOwner = this
        (mBinding as FragmentStockOutReviewBinding).viewModel = mViewModel
    }

    override fun initData() {
        mViewModel.getCargoListAudit()
    }

    override fun startObserve() {
        mViewModel.uiState.observe(this, object : Observer<StockViewModel.StockUiModel> {
            override fun onChanged(model: StockViewModel.StockUiModel) {
                model.showSuccess?.let {
                    // Only this exact success text closes the screen, and other success messages
                    // are ignored, while any error is shown as a toast.
                    if (it == "出库复核完成") {
                        activity?.successToast(it)
                        findNavController().popBackStack()
                    }
                }
                model.showError?.let {
                    activity?.errorToast(it)
                }
            }
        })
    }

    override fun getLayoutResId() = R.layout.fragment_stock_out_review
}
