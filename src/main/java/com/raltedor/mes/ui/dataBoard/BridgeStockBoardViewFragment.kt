/*
 * Shows a paged grid of stock items for one area and one product type, with pull-to-refresh,
 * load-more, a detail dialog per item and a search dialog. newInstance stores the area id and
 * product type as arguments. initView passes them to the view model and attaches one of two
 * adapters: type 102 gets the bridge-part adapter, and any other value gets the box-and-element
 * adapter. initData requests the process list and starts a refresh, which the refresh listener
 * turns into a first-page request. startObserve then sends each emitted page to the matching
 * adapter and closes the active refresh or load-more indicator. The dialogs look up process names
 * in the view model's processMap, and the search dialog writes its key type and keyword back to
 * the view model.
 */
package com.raltedor.mes.ui.dataBoard

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.animation.ScaleInAnimation
import com.google.android.material.textfield.TextInputEditText
import com.raltedor.mes.R
import com.raltedor.mes.adapter.BaseBindAdapter
import com.raltedor.mes.adapter.BoxAndElementDataBoardAdapter
import com.raltedor.mes.adapter.BridgeBoxAndElementProcessStatusAdapter
import com.raltedor.mes.adapter.BridgePartDataBoardAdapter
import com.raltedor.mes.adapter.BridgePartProcessStatusAdapter
import com.raltedor.mes.model.bean.ProcessStatus
import com.raltedor.mes.model.dto.response.BoxAndElementDataBoard
import com.raltedor.mes.model.dto.response.BridgePartDataBoard
import com.raltedor.mes.utils.errorToast
import kotlinx.android.synthetic.main.stock_board_view_fragment.*
import luyao.util.ktx.base.BaseVMFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 桥梁库存看板
 */
class BridgeStockBoardViewFragment : BaseVMFragment<StockBoardViewModel>(false) {

    /**
     * Created on first use; it is the adapter attached to rvStockBoard when productType is
     * anything other than 102.
     */
    private val boxAndElementDataBoardAdapter by lazy { BoxAndElementDataBoardAdapter() }

    /**
     * Attached to rvStockBoard only when productType is 102.
     */
    private val bridgePartDataBoardAdapter by lazy { BridgePartDataBoardAdapter() }


    /**
     * Everything except the search button depends on arguments. Without a Bundle, no adapter is
     * attached and the view model never receives an area or type.
     */
    override fun initView() {
        flStockBoard.setOnRefreshListener { onRefresh() }
        flStockBoard.setOnLoadMoreListener { loadMore() }

        arguments?.run {
            // Bundle getters return 0 for a missing key, so an absent productType is treated as a
            // box-and-element board.
            val areaId = getLong(AREA_ID)
            val productType = getInt("productType")
            // setEmptyView below picks its adapter from mViewModel.productType, so the type is
            // handed to the view model first.
            mViewModel.setDataType(areaId, productType)

            // 102: 桥梁零件
            if (productType == 102) {
                bridgePartDataBoardAdapter.run {
                    //添加动画
                    adapterAnimation = ScaleInAnimation()
                    // The position check skips clicks past the loaded data. The cast assumes every
                    // item in this adapter is a BridgePartDataBoard.
                    setOnItemClickListener { _, _, position ->
                        if (position < data.size) {
                            showBridgePartInfoDialog(data[position] as BridgePartDataBoard)
                        }
                    }
                }
            } else {
                boxAndElementDataBoardAdapter.run {
                    //添加动画
                    adapterAnimation = ScaleInAnimation()
                    // Same guard as above; here every item is assumed to be a
                    // BoxAndElementDataBoard.
                    setOnItemClickListener { _, _, position ->
                        if (position < data.size) {
                            showBoxAndElementInfoDialog(data[position] as BoxAndElementDataBoard)
                        }
                    }
                }
            }

            rvStockBoard.run {
                // Uses 8 columns in landscape and 4 in portrait. For example, a 32-item page fills
                // 4 rows in landscape and 8 rows in portrait.
                layoutManager = GridLayoutManager(activity, if (isLand()) 8 else 4)
                // This must match the adapter choice in currentAdapter, which reads the type from
                // the view model rather than from the argument.
                adapter = if (productType == 102) {
                    bridgePartDataBoardAdapter
                } else {
                    boxAndElementDataBoardAdapter
                }
            }
            setEmptyView()
        }

        fabSearch.setOnClickListener { showSearchDialog() }

    }

    /**
     * If there is no context, the check falls back to portrait, so the grid uses 4 columns.
     */
    private fun isLand(): Boolean {
        return (context?.resources?.configuration?.orientation
            ?: Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE
    }

    private fun setEmptyView() {
        currentAdapter.setEmptyView(R.layout.layout_empty_view)
    }

    /**
     * Re-evaluated on every access, so it follows whatever productType the view model holds at
     * that moment.
     */
    private val currentAdapter: BaseBindAdapter<*> get() =
        if (mViewModel.productType == 102) {
            bridgePartDataBoardAdapter
        } else {
            boxAndElementDataBoardAdapter
        }


    override fun initData() {
        // Dialogs show 未知 for any process id that is not yet, or not at all, in processMap.
        mViewModel.getAllProcess()

        flStockBoard.autoRefresh()
    }

    override fun startObserve() {
        // Each field of dataModel is handled on its own. An error closes whichever indicator is
        // running, so the layout does not stay in a loading state.
        mViewModel.dataModel.observe(this) { dataModel ->

            dataModel.showError?.run {
                activity?.errorToast(this)
                if (flStockBoard.isRefreshing) {
                    flStockBoard.finishRefresh()
                }
                if (flStockBoard.isLoading) {
                    flStockBoard.finishLoadMore()
                }
            }

            dataModel.boxAndElementData?.run {
                // A first page replaces the list and any later page is appended. For example,
                // refresh gives 20 items, and one load-more with 20 more gives 40.
                if (firstPage) {
                    boxAndElementDataBoardAdapter.replaceData(content)
                    flStockBoard.finishRefresh()
                } else {
                    boxAndElementDataBoardAdapter.addData(content)
                    flStockBoard.finishLoadMore()
                }
                // When hasNextPage is false, load-more is disabled, so loadMore is not triggered
                // past the last page.
                flStockBoard.setEnableLoadMore(hasNextPage)
            }

            // Same paging rules as the box-and-element branch, applied to the bridge-part adapter.
            dataModel.bridgePartData?.run {
                if (firstPage) {
                    bridgePartDataBoardAdapter.replaceData(content)
                    flStockBoard.finishRefresh()
                } else {
                    bridgePartDataBoardAdapter.addData(content)
                    flStockBoard.finishLoadMore()
                }
                flStockBoard.setEnableLoadMore(hasNextPage)
            }

        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.stock_board_view_fragment
    }

    private fun onRefresh() {
        // true asks the view model for the first page, and its result is expected to arrive with
        // firstPage set.
        mViewModel.getProductDataBoard(true)
    }

    private fun loadMore() {
        // false asks for the next page, which the observer appends.
        mViewModel.getProductDataBoard(false)
    }

    override fun initVM(): StockBoardViewModel = getViewModel()

    private fun showBoxAndElementInfoDialog(boxAndElementDataBoard: BoxAndElementDataBoard) {
        // Declared before the dialog exists so the close listener, which runs later, sees the
        // dialog assigned below. A click before that finds null and does nothing.
        var dialog: Dialog? = null
        val builder = AlertDialog.Builder(requireContext())
        @SuppressLint("InflateParams")
        val view = View.inflate(activity, R.layout.dialog_box_element_process_info, null)
        view.findViewById<TextView>(R.id.tvProductName).text = boxAndElementDataBoard.name
        view.findViewById<TextView>(R.id.tvProductSN).text = boxAndElementDataBoard.serialNumber
        view.findViewById<TextView>(R.id.tv_length).text = boxAndElementDataBoard.length.toString()
        view.findViewById<TextView>(R.id.tv_width).text = boxAndElementDataBoard.width.toString()
        view.findViewById<TextView>(R.id.tv_height).text = boxAndElementDataBoard.height.toString()
        view.findViewById<TextView>(R.id.tv_quantity).text = boxAndElementDataBoard.quantity.toString()
        view.findViewById<TextView>(R.id.tv_grass_weight).text = boxAndElementDataBoard.grossWeight.toString()

        //点击关闭按钮
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dialog?.dismiss()
        }

        // The process header is hidden when the item has no processes, leaving only the item's
        // dimensions and weights.
        view.findViewById<LinearLayout>(R.id.llProcessTitle).visibility =
            if (boxAndElementDataBoard.process.isEmpty()) View.GONE else View.VISIBLE
        val rvProcessStatus = view.findViewById<RecyclerView>(R.id.rvProcessStatus)
        val adapter = BridgeBoxAndElementProcessStatusAdapter()
        rvProcessStatus.layoutManager = LinearLayoutManager(activity)
        rvProcessStatus.adapter = adapter

        val list = mutableListOf<ProcessStatus>()
        // Each process becomes one row whose total is the item's quantity. Box and element items
        // carry a single inspection count, so the second inspection slot is 0.
        boxAndElementDataBoard.process.forEach {
            list += ProcessStatus(
                it.id,
                mViewModel.processMap[it.id] ?: "未知",
                boxAndElementDataBoard.quantity,
                it.inspectionQuantity,
                0,
                it.quantity
            )
        }
        adapter.replaceData(list)

        builder.run {
            setView(view)
            setCancelable(true).create()
        }
        // Builder.show() creates and displays the dialog. Its result is kept so the close button
        // can dismiss it.
        dialog = builder.show()
    }

    private fun showBridgePartInfoDialog(bridgePartDataBoard: BridgePartDataBoard) {
        var dialog: Dialog? = null
        val builder = AlertDialog.Builder(requireContext())
        @SuppressLint("InflateParams")
        val view = View.inflate(activity, R.layout.dialog_bridge_part_process_info, null)
        view.findViewById<TextView>(R.id.tvProductSN).text = bridgePartDataBoard.serialNumber
        view.findViewById<TextView>(R.id.tv_specification).text = bridgePartDataBoard.specification
        view.findViewById<TextView>(R.id.tv_material).text = bridgePartDataBoard.material
        view.findViewById<TextView>(R.id.tv_length).text = bridgePartDataBoard.length.toString()
        view.findViewById<TextView>(R.id.tvQuantity).text = bridgePartDataBoard.quantity.toString()
        view.findViewById<TextView>(R.id.tv_grass_weight).text = bridgePartDataBoard.grossWeight.toString()
        view.findViewById<TextView>(R.id.tv_drawing_number).text = bridgePartDataBoard.drawingNumber

        //点击关闭按钮
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dialog?.dismiss()
        }

        // The process header is hidden when the part has no processes.
        view.findViewById<LinearLayout>(R.id.llProcessTitle).visibility =
            if (bridgePartDataBoard.process.isEmpty()) View.GONE else View.VISIBLE
        val rvProcessStatus = view.findViewById<RecyclerView>(R.id.rvProcessStatus)
        val adapter = BridgePartProcessStatusAdapter()
        rvProcessStatus.layoutManager = LinearLayoutManager(activity)
        rvProcessStatus.adapter = adapter

        val list = mutableListOf<ProcessStatus>()
        // Bridge parts carry both first and second inspection counts for each process.
        bridgePartDataBoard.process.forEach {
            list += ProcessStatus(
                it.id,
                mViewModel.processMap[it.id] ?: "未知",
                bridgePartDataBoard.quantity,
                it.firstInspectionQuantity,
                it.secondInspectionQuantity,
                it.quantity
            )
        }
        adapter.replaceData(list)

        builder.run {
            setView(view)
            setCancelable(true).create()
        }
        // Keeps the shown dialog so the close button can dismiss it.
        dialog = builder.show()
    }

    private fun showSearchDialog() {
        var dialog: Dialog? = null
        val builder = AlertDialog.Builder(requireContext())

        builder.setTitle("搜索")
        @SuppressLint("InflateParams")
        val view = View.inflate(activity, R.layout.dialog_board_search, null)

        // Product types 0 and 102 can be searched only by serial number. The key type is forced to
        // 1 and the name option is disabled before the radio group is set.
        if (mViewModel.productType == 0
            || mViewModel.productType == 102
        ) {
            mViewModel.searchKeyType = 1
            view.findViewById<RadioButton>(R.id.rbKeyName).isEnabled = false
        }
        // Preselects the radio button from the current key type, so reopening the dialog shows the
        // previous choice.
        view.findViewById<RadioGroup>(R.id.rg_key_type)
            .check(if (mViewModel.searchKeyType == 1) R.id.rbKeySN else R.id.rbKeyName)
        val rgKeyType = view.findViewById<RadioGroup>(R.id.rg_key_type)
        val etKeyWord = view.findViewById<TextInputEditText>(R.id.et_key_word)
        // Prefills the keyword last stored in the view model.
        etKeyWord.setText(mViewModel.searchKeyWord)

        view.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dialog?.dismiss()
        }
        view.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            // Serial number maps to 1 and everything else to 2. For example, checking rbKeyName,
            // or leaving nothing checked, gives 2.
            val keyType = if (rgKeyType.checkedRadioButtonId == R.id.rbKeySN) 1 else 2
            val keyWord = etKeyWord.text.toString()
            // The dialog closes only after the new key type and keyword have been passed to the
            // view model.
            mViewModel.setSearchKey(keyType, keyWord)
            dialog?.dismiss()
        }

        builder.setView(view)
        dialog = builder.show()

    }


    companion object {
        /**
         * Shared by newInstance and initView. The product type instead uses the literal
         * "productType" in both places, so those two strings must stay identical.
         */
        private const val AREA_ID = "area_id"

        @JvmStatic
        fun newInstance(
            areaId: Long,
            productType: Int
        ) = BridgeStockBoardViewFragment().apply {
            // These arguments are the only way initView learns the area and product type.
            arguments = Bundle().apply {
                putLong(AREA_ID, areaId)
                putInt("productType", productType)
            }
        }
    }
}
