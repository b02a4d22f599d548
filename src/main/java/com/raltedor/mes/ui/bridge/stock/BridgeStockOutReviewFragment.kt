/*
 * Shows the outbound recheck screen for the cargo record chosen in the list screen, through a
 * BridgeStockViewModel held by the host activity. On start it requests the audit cargo list, and
 * it watches uiState for messages. When the view model reports the completion message, it toasts
 * it and leaves the screen; any error shows as a toast.
 */
package com.raltedor.mes.ui.bridge.stock

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.raltedor.mes.R
import com.raltedor.mes.databinding.FragmentBridgeStockOutReviewBinding
import com.raltedor.mes.utils.errorToast
import com.raltedor.mes.utils.successToast
import luyao.util.ktx.base.BaseVMFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

class BridgeStockOutReviewFragment : BaseVMFragment<BridgeStockViewModel>() {
    /**
     * Takes the activity's view model, so the id stored by the list screen through setCheckWeight
     * is visible here; the !! throws if the fragment is not attached to an activity.
     */
    override fun initVM(): BridgeStockViewModel = activity?.getViewModel<BridgeStockViewModel>()!!

    override fun initView() {
        mBinding.lifecycleOwner = this
        (mBinding as FragmentBridgeStockOutReviewBinding).viewModel = mViewModel
    }

    override fun initData() {
        mViewModel.getCargoListAudit()
    }

    override fun getLayoutResId() = R.layout.fragment_bridge_stock_out_review

    override fun startObserve() {
        mViewModel.apply {
            uiState.observe(this@BridgeStockOutReviewFragment, Observer {
                it.showSuccess?.run {
                    // Only this exact success text toasts and pops back; any other success message
                    // is ignored.
                    if (this == "出库复核完成") {
                        activity?.successToast(this)
                        findNavController().popBackStack()
                    }
                }
                it.showError?.run { activity?.errorToast(this) }
            })
        }
    }

}
