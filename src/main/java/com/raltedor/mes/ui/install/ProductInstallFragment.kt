/*
 * Shows a scanned product's key-value details, lets the user submit a record and opens a drawing
 * screen for the scanned product. Scan results arrive on the "scan_data" bus and go to the view
 * model's resolveResult. The view model's productInformation LiveData then decides which
 * empty-view prompt the list shows. Detail rows are loaded only when the user taps that empty
 * view. The rescan card asks for a new scan through the "scan_action" bus.
 */
package com.raltedor.mes.ui.install

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.adapter.BaseBindAdapter
import com.raltedor.mes.databinding.FragmentProductInstallBinding
import com.raltedor.mes.model.bean.BaseKeyValueStringItem
import com.raltedor.mes.model.bean.ProductCommonViewBean
import com.raltedor.mes.model.bean.ScanResultBean
import com.raltedor.mes.model.type.FunctionModelEnum
import com.raltedor.mes.ui.drawing.ProductDrawingActivity
import com.raltedor.mes.utils.errorToast
import com.raltedor.mes.utils.successToast
import com.jeremyliao.liveeventbus.LiveEventBus

import luyao.util.ktx.base.BaseVMFragment

import org.koin.androidx.viewmodel.ext.android.getViewModel

class ProductInstallFragment :
    BaseVMFragment<ProductInstallViewModel>() {
    /**
     * Built lazily, then reused for every empty-view swap; each BaseKeyValueStringItem is bound
     * into item_base_string through the BR.data variable.
     */
    private val detailInfoAdapter by lazy {
        BaseBindAdapter<BaseKeyValueStringItem>(R.layout.item_base_string, BR.data)
    }

    override fun initVM(): ProductInstallViewModel {
        return getViewModel()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_product_install
    }

    override fun initData() {

    }

    override fun initView() {
        mBinding.lifecycleOwner = this
        (mBinding as FragmentProductInstallBinding).productVM = mViewModel
        // The BUILDING fallback applies only when arguments is null; a Bundle without "model_type"
        // yields 0 from getInt.
        mViewModel.modelType = arguments?.getInt("model_type") ?: FunctionModelEnum.BUILDING.value
        requireView().findViewById<Button>(R.id.tvConfirm).setOnClickListener {
            mViewModel.pushRecord()
        }
        requireView().findViewById<RecyclerView>(R.id.rvProductInfoDetail).run {
            layoutManager = LinearLayoutManager(activity)
            adapter = detailInfoAdapter
            // This must come after modelType is set, because getEmptyDataView picks its prompt
            // text from modelType.
            detailInfoAdapter.setEmptyView(getEmptyDataView(true))
        }
        requireView().findViewById<CardView>(R.id.cdRescan).setOnClickListener {
            // The current time in milliseconds is appended, so each tap posts a different string.
            LiveEventBus.get<String>("scan_action").post("productInfo${System.currentTimeMillis()}")
        }
        requireView().findViewById<Button>(R.id.btDrewing).setOnClickListener {
            // -1L marks that no product has been resolved yet, so the drawing screen opens only
            // after a successful scan.
            if (mViewModel.productId != -1L){
                activity?.let {
                    val intent = Intent(it, ProductDrawingActivity::class.java)
                    intent.putExtra("productType", mViewModel.productType)
                    intent.putExtra("product_id", mViewModel.productId)
                    startActivity(intent)
                }
            }else{
                activity?.errorToast("请先扫码获取产品信息")
            }
        }
    }

    override fun startObserve() {
        mViewModel.uiState.observe(viewLifecycleOwner) {
            it.showSuccess?.let { successMsg -> activity?.successToast(successMsg) }
            it.showError?.let { errorMsg -> activity?.errorToast(errorMsg) }
        }
        mViewModel.productInformation.observe(viewLifecycleOwner) {
            // Null clears any shown rows and restores the scan prompt. A non-null value only
            // switches to the details prompt and leaves the rows empty until the user taps it.
            if (it == null){
                detailInfoAdapter.replaceData(arrayListOf())
                detailInfoAdapter.setEmptyView(getEmptyDataView(true))
            }else{
                detailInfoAdapter.setEmptyView(getEmptyDataView(false))
            }
        }
        LiveEventBus.get("scan_data", ScanResultBean::class.java).observe(viewLifecycleOwner) {
            mViewModel.resolveResult(it)
        }
    }

    private fun getEmptyDataView(isInit:Boolean): View {
        // The RecyclerView is passed as the parent only for layout params; false keeps the view
        // unattached so the adapter can own it.
        val emptyView = layoutInflater.inflate(R.layout.layout_empty_view_more, requireView().findViewById<RecyclerView>(R.id.rvProductInfoDetail), false)
        val textView = emptyView.findViewById<TextView>(R.id.tv_msg)
        if (isInit) {
            textView.text = if((mViewModel.modelType == FunctionModelEnum.BUILDING.value)) {
                "请先扫描构件或围护的二维码"
            }else{
                "请先扫描箱体的二维码"
            }
        }else{
                    textView.text = "查看详情"
                }
        // Reads the current value when tapped, not when the view is built; if no product is loaded
        // the tap does nothing.
        emptyView.setOnClickListener {
            mViewModel.productInformation.value?.let { bean: ProductCommonViewBean ->
                detailInfoAdapter.replaceData(bean.productInfo)
            }
        }
        return emptyView
    }
}
