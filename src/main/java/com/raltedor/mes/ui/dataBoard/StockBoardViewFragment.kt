/*
 * Shows a paged grid of stock-board entries for one area and one product type, inside a
 * pull-to-refresh layout that also pages with load-more. The arguments from newInstance go to the
 * view model. The product type picks one of three adapters and the matching detail dialog on tap:
 * 1 is structure, 2 is enclosure and anything else is component. Refresh and load-more gestures
 * ask the view model for data, and the dataModel observer either replaces or appends the returned
 * page. It then ends the running gesture animation and turns load-more on or off from hasNextPage.
 * A floating button opens a search dialog that hands a key type and a keyword to the view model.
 */
package com.raltedor.mes.ui.dataBoard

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
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.raltedor.mes.R
import com.raltedor.mes.adapter.BaseBindAdapter
import com.raltedor.mes.adapter.ComponentDataBoardAdapter
import com.raltedor.mes.adapter.ComponentProcessStatusAdapter
import com.raltedor.mes.adapter.EnclosureDataBoardAdapter
import com.raltedor.mes.adapter.StructureAndEnclosureProcessStatusAdapter
import com.raltedor.mes.adapter.StructureDataBoardAdapter
import com.raltedor.mes.model.bean.ProcessStatus
import com.raltedor.mes.model.dto.response.ComponentDataBoard
import com.raltedor.mes.model.dto.response.EnclosureDataBoard
import com.raltedor.mes.model.dto.response.StructureDataBoard
import com.raltedor.mes.utils.errorToast
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import luyao.util.ktx.base.BaseVMFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Relies on the base class for mViewModel and for calling initView, initData and startObserve; the
 * meaning of the false flag is left to that base class.
 */
class StockBoardViewFragment : BaseVMFragment<StockBoardViewModel>(false) {

    companion object {
        /**
         * Bundle key for the area id; the product type is stored under a plain string key of its
         * own.
         */
        private const val AREA_ID = "area_id"

        /**
         * Builds the fragment with its two arguments, which initView reads back under the same
         * keys and passes to the view model.
         */
        @JvmStatic
        fun newInstance(areaId: Long, productType: Int) =
            StockBoardViewFragment().apply {
                arguments = Bundle().apply {
                    putLong(AREA_ID, areaId)
                    putInt("productType", productType)
                }
            }
    }

    /**
     * The three adapters are lazy, so only the one picked by the product type is configured,
     * attached to the list and fed data, although the observer below may touch any of them.
     */
    private val structureDataBoardAdapter by lazy { StructureDataBoardAdapter() }
    private val enclosureDataBoardAdapter by lazy { EnclosureDataBoardAdapter() }
    private val componentDataBoardAdapter by lazy { ComponentDataBoardAdapter() }

    /**
     * Wires the refresh and load-more gestures, then sets up the adapter and grid for the product
     * type and the search button.
     */
    override fun initView() {
        val flStockBoard = requireView().findViewById<SmartRefreshLayout>(R.id.flStockBoard)
        flStockBoard.setOnRefreshListener { onRefresh() }
        flStockBoard.setOnLoadMoreListener { loadMore() }
        // Without arguments the view model gets no data type, no adapter is attached and no empty
        // view is set; only the gesture listeners and the search button are wired.
        arguments?.let { arg ->
            val areaId = arg.getLong(AREA_ID)
            val productType = arg.getInt("productType")
            // Passes the area and product type to the view model before any request; onRefresh and
            // loadMore call the view model without either value.
            mViewModel.setDataType(areaId, productType)
            // Each branch sets the item animation and a click handler for its own adapter, so a
            // tap opens the detail dialog that matches the entry type.
            when (productType) {
                1 -> {
                    structureDataBoardAdapter.adapterAnimation = ScaleInAnimation()
                    structureDataBoardAdapter.setOnItemClickListener { _, _, position ->
                        if (position < structureDataBoardAdapter.data.size) {
                            showStructureInfoDialog(structureDataBoardAdapter.data[position])
                        }
                    }
                }
                2 -> {
                    enclosureDataBoardAdapter.adapterAnimation = ScaleInAnimation()
                    enclosureDataBoardAdapter.setOnItemClickListener { _, _, position ->
                        if (position < enclosureDataBoardAdapter.data.size) {
                            showEnclosureInfoDialog(enclosureDataBoardAdapter.data[position])
                        }
                    }
                }
                else -> {
                    componentDataBoardAdapter.adapterAnimation = ScaleInAnimation()
                    componentDataBoardAdapter.setOnItemClickListener { _, _, position ->
                        if (position < componentDataBoardAdapter.data.size) {
                            showComponentInfoDialog(componentDataBoardAdapter.data[position])
                        }
                    }
                }
            }

            requireView().findViewById<RecyclerView>(R.id.rvStockBoard).apply {
                // The column count is chosen once from the current orientation: 8 columns in
                // landscape, 4 otherwise.
                layoutManager = GridLayoutManager(activity, if (isLand()) 8 else 4)
                adapter = when (productType) {
                    1 -> structureDataBoardAdapter
                    2 -> enclosureDataBoardAdapter
                    else -> componentDataBoardAdapter
                }
            }
            // Runs after the adapter is attached, and resolves it again through getCurrentAdapter
            // from the view model's productType.
            setEmptyView()
        }
        requireView().findViewById<FloatingActionButton>(R.id.fabSearch).setOnClickListener {
            showSearchDialog()
        }
    }

    /**
     * Returns false when the fragment has no context, so the grid then falls back to the portrait
     * column count.
     */
    private fun isLand(): Boolean {
        return context?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    private fun setEmptyView() {
        getCurrentAdapter().setEmptyView(R.layout.layout_empty_view)
    }

    /**
     * Uses the same mapping as initView (1 structure, 2 enclosure, anything else component), but
     * reads the type from the view model instead of the arguments.
     */
    private fun getCurrentAdapter(): BaseBindAdapter<out Any> {
        return when (mViewModel.productType) {
            1 -> structureDataBoardAdapter
            2 -> enclosureDataBoardAdapter
            else -> componentDataBoardAdapter
        }
    }

    /**
     * Requests the process list first, which the detail dialogs later look up by id through
     * processMap, and then starts the first load.
     */
    override fun initData() {
        mViewModel.getAllProcess()
        // autoRefresh plays the refresh animation and fires the refresh listener, so the first
        // page is loaded through onRefresh like a manual pull.
        requireView().findViewById<SmartRefreshLayout>(R.id.flStockBoard).autoRefresh()
    }

    /**
     * Handles one combined model: an error, and any of the three paged lists, can each be present
     * in the same update and are handled independently.
     */
    override fun startObserve() {
        mViewModel.dataModel.observe(this) {
            // On error the message is shown as a toast and any running refresh or load-more
            // animation is ended, so the spinner does not stay on after a failed request.
            it.showError?.run {
                activity?.errorToast(this)
                val smartRefreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.flStockBoard)
                if (smartRefreshLayout.isRefreshing) {
                    smartRefreshLayout.finishRefresh()
                }
                if (smartRefreshLayout.isLoading) {
                    smartRefreshLayout.finishLoadMore()
                }
            }
            // A first page replaces the list and ends the refresh; any later page is appended and
            // ends load-more. For example, a refresh page with hasNextPage true shows its items
            // and leaves load-more on, and a following page with hasNextPage false appends its
            // items and turns load-more off.
            it.structureData?.let { paginationList ->
                if (paginationList.firstPage) {
                    structureDataBoardAdapter.replaceData(paginationList.content)
                    requireView().findViewById<SmartRefreshLayout>(R.id.flStockBoard).finishRefresh()
                } else {
                    structureDataBoardAdapter.addData(paginationList.content)
                    requireView().findViewById<SmartRefreshLayout>(R.id.flStockBoard).finishLoadMore()
                }
                // Load-more is enabled from the last page received, so pulling up stops after the
                // final page until a refresh brings a page that has a next page.
                requireView().findViewById<SmartRefreshLayout>(R.id.flStockBoard).setEnableLoadMore(paginationList.hasNextPage)
            }
            // Same replace-or-append handling as the structure list, applied to the enclosure
            // adapter.
            it.enclosureData?.let { paginationList ->
                if (paginationList.firstPage) {
                    enclosureDataBoardAdapter.replaceData(paginationList.content)
                    requireView().findViewById<SmartRefreshLayout>(R.id.flStockBoard).finishRefresh()
                } else {
                    enclosureDataBoardAdapter.addData(paginationList.content)
                    requireView().findViewById<SmartRefreshLayout>(R.id.flStockBoard).finishLoadMore()
                }
                requireView().findViewById<SmartRefreshLayout>(R.id.flStockBoard).setEnableLoadMore(paginationList.hasNextPage)
            }
            // Same replace-or-append handling, applied to the component adapter.
            it.componentData?.let { paginationList ->
                if (paginationList.firstPage) {
                    componentDataBoardAdapter.replaceData(paginationList.content)
                    requireView().findViewById<SmartRefreshLayout>(R.id.flStockBoard).finishRefresh()
                } else {
                    componentDataBoardAdapter.addData(paginationList.content)
                    requireView().findViewById<SmartRefreshLayout>(R.id.flStockBoard).finishLoadMore()
                }
                requireView().findViewById<SmartRefreshLayout>(R.id.flStockBoard).setEnableLoadMore(paginationList.hasNextPage)
            }
        }
    }

    /**
     * Passes true to request data for a refresh, which the observer then expects back as a first
     * page.
     */
    private fun onRefresh() {
        mViewModel.getProductDataBoard(true)
    }

    /**
     * Passes false to request the next page, which the observer appends to the current list.
     */
    private fun loadMore() {
        mViewModel.getProductDataBoard(false)
    }

    /**
     * Fills the structure detail layout from the tapped entry and lists one status row for each of
     * its processes.
     */
    private fun showStructureInfoDialog(structureDataBoard: StructureDataBoard) {
        // Declared before the view so the close icon's listener can capture it; it is set to the
        // dialog returned by show() before any click can happen.
        var dialog: Dialog? = null
        val builder = AlertDialog.Builder(requireContext())
        val dialogView = View.inflate(activity, R.layout.dialog_structure_process_info, null).apply {
            findViewById<TextView>(R.id.tvProductName).text = structureDataBoard.name
            findViewById<TextView>(R.id.tvProductSN).text = structureDataBoard.serialNumber
            findViewById<TextView>(R.id.tv_specification).text = structureDataBoard.specification
            findViewById<TextView>(R.id.tv_material).text = structureDataBoard.material
            findViewById<TextView>(R.id.tv_length).text = structureDataBoard.length.toString()
            findViewById<TextView>(R.id.tvQuantity).text = structureDataBoard.quantity.toString()
            findViewById<TextView>(R.id.tv_grass_weight).text = structureDataBoard.grossWeight.toString()
            findViewById<TextView>(R.id.tv_drawing_number).text = structureDataBoard.drawingNumber
            findViewById<ImageView>(R.id.ivClose).setOnClickListener {
                dialog?.dismiss()
            }
            // The process header is hidden when the entry has no processes, leaving an empty
            // status list below it.
            findViewById<LinearLayout>(R.id.llProcessTitle).visibility =
                if (structureDataBoard.process.isEmpty()) View.GONE else View.VISIBLE
            val rvProcess = findViewById<RecyclerView>(R.id.rvProcessStatus)
            val processStatusAdapter = StructureAndEnclosureProcessStatusAdapter()
            rvProcess.layoutManager = LinearLayoutManager(activity)
            rvProcess.adapter = processStatusAdapter
            val statuses = mutableListOf<ProcessStatus>()
            // Each row takes the process name from processMap by id, or a fixed placeholder when
            // the id is missing. Then come the entry's total quantity and the process's inspection
            // count, then 0 where components put a second inspection count, then the process's own
            // quantity.
            structureDataBoard.process.forEach {
                statuses.add(
                    ProcessStatus(
                        it.id,
                        mViewModel.processMap[it.id] ?: "未知",
                        structureDataBoard.quantity,
                        it.inspectionQuantity,
                        0,
                        it.quantity
                    )
                )
            }
            // The rows are built in the order of the entry's process list, and that order is kept
            // in the dialog.
            processStatusAdapter.replaceData(statuses)
        }
        builder.setView(dialogView)
        builder.setCancelable(true).create()
        // The dialog kept for the close icon is the one this call shows.
        dialog = builder.show()
    }

    /**
     * Same layout flow as the structure dialog, but the component layout has no name field and
     * uses the component status adapter.
     */
    private fun showComponentInfoDialog(componentDataBoard: ComponentDataBoard) {
        var dialog: Dialog? = null
        val builder = AlertDialog.Builder(requireContext())
        val dialogView = View.inflate(activity, R.layout.dialog_component_process_info, null).apply {
            findViewById<TextView>(R.id.tvProductSN).text = componentDataBoard.serialNumber
            findViewById<TextView>(R.id.tv_specification).text = componentDataBoard.specification
            findViewById<TextView>(R.id.tv_material).text = componentDataBoard.material
            findViewById<TextView>(R.id.tv_length).text = componentDataBoard.length.toString()
            findViewById<TextView>(R.id.tvQuantity).text = componentDataBoard.quantity.toString()
            findViewById<TextView>(R.id.tv_grass_weight).text = componentDataBoard.grossWeight.toString()
            findViewById<TextView>(R.id.tv_drawing_number).text = componentDataBoard.drawingNumber
            findViewById<ImageView>(R.id.ivClose).setOnClickListener {
                dialog?.dismiss()
            }
            findViewById<LinearLayout>(R.id.llProcessTitle).visibility =
                if (componentDataBoard.process.isEmpty()) View.GONE else View.VISIBLE
            val rvProcess = findViewById<RecyclerView>(R.id.rvProcessStatus)
            val processStatusAdapter = ComponentProcessStatusAdapter()
            rvProcess.layoutManager = LinearLayoutManager(activity)
            rvProcess.adapter = processStatusAdapter
            val statuses = mutableListOf<ProcessStatus>()
            // Unlike the other two dialogs, each row carries both the first and the second
            // inspection counts of the process.
            componentDataBoard.process.forEach {
                statuses.add(
                    ProcessStatus(
                        it.id,
                        mViewModel.processMap[it.id] ?: "未知",
                        componentDataBoard.quantity,
                        it.firstInspectionQuantity,
                        it.secondInspectionQuantity,
                        it.quantity
                    )
                )
            }
            processStatusAdapter.replaceData(statuses)
        }
        builder.setView(dialogView)
        builder.setCancelable(true).create()
        dialog = builder.show()
    }

    /**
     * Same flow as the structure dialog, but it shows colour, plate type, effective width and
     * thickness instead of specification, material, weight and drawing number.
     */
    private fun showEnclosureInfoDialog(enclosureDataBoard: EnclosureDataBoard) {
        var dialog: Dialog? = null
        val builder = AlertDialog.Builder(requireContext())
        val dialogView = View.inflate(activity, R.layout.dialog_enclosure_process_info, null).apply {
            findViewById<TextView>(R.id.tvProductName).text = enclosureDataBoard.name
            findViewById<TextView>(R.id.tvProductSN).text = enclosureDataBoard.serialNumber
            findViewById<TextView>(R.id.tv_color).text = enclosureDataBoard.color
            findViewById<TextView>(R.id.tv_plate_type).text = enclosureDataBoard.plateType
            findViewById<TextView>(R.id.tv_length).text = enclosureDataBoard.length.toString()
            findViewById<TextView>(R.id.tvQuantity).text = enclosureDataBoard.quantity.toString()
            findViewById<TextView>(R.id.tv_effective_width).text = enclosureDataBoard.effectiveWidth.toString()
            findViewById<TextView>(R.id.tv_thickness).text = enclosureDataBoard.thickness.toString()
            findViewById<ImageView>(R.id.ivClose).setOnClickListener {
                dialog?.dismiss()
            }
            findViewById<LinearLayout>(R.id.llProcessTitle).visibility =
                if (enclosureDataBoard.process.isEmpty()) View.GONE else View.VISIBLE
            val rvProcess = findViewById<RecyclerView>(R.id.rvProcessStatus)
            val processStatusAdapter = StructureAndEnclosureProcessStatusAdapter()
            rvProcess.layoutManager = LinearLayoutManager(activity)
            rvProcess.adapter = processStatusAdapter
            val statuses = mutableListOf<ProcessStatus>()
            // Rows are built as in the structure dialog, with 0 in the second inspection slot.
            enclosureDataBoard.process.forEach {
                statuses.add(
                    ProcessStatus(
                        it.id,
                        mViewModel.processMap[it.id] ?: "未知",
                        enclosureDataBoard.quantity,
                        it.inspectionQuantity,
                        0,
                        it.quantity
                    )
                )
            }
            processStatusAdapter.replaceData(statuses)
        }
        builder.setView(dialogView)
        builder.setCancelable(true).create()
        dialog = builder.show()
    }

    /**
     * Opens a search form prefilled from the view model's current key type and keyword; only the
     * confirm button sends new values back.
     */
    private fun showSearchDialog() {
        var dialog: Dialog? = null
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("搜索")
        val dialogView = View.inflate(activity, R.layout.dialog_board_search, null).apply {
            val rgKeyType = findViewById<RadioGroup>(R.id.rg_key_type).apply {
                // Sets the view model's key type to 1 for these types before the radio check
                // below, so the serial-number option is always the one selected.
                if (mViewModel.productType == 0 || mViewModel.productType == 102) {
                    // these product types can only be searched by serial number
                    mViewModel.searchKeyType = 1
                    findViewById<RadioButton>(R.id.rbKeyName).isEnabled = false
                }
                // Key type 1 selects the serial-number option; any other stored value selects the
                // name option.
                check(if (mViewModel.searchKeyType == 1) R.id.rbKeySN else R.id.rbKeyName)
            }
            findViewById<TextInputEditText>(R.id.et_key_word).run {
                // Prefills the last keyword stored in the view model, so reopening the dialog
                // shows the current search.
                setText(mViewModel.searchKeyWord)
            }
            findViewById<TextView>(R.id.tvCancel).setOnClickListener {
                dialog?.dismiss()
            }
            findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
                // Maps the radio choice back to the key type codes, 1 for serial number and 2 for
                // name, the same codes the check above reads.
                val keyType = if (rgKeyType.checkedRadioButtonId == R.id.rbKeySN) 1 else 2
                val keyWord = findViewById<TextInputEditText>(R.id.et_key_word).text.toString()
                // Hands both values to the view model; this dialog does not itself start a refresh
                // after confirming.
                mViewModel.setSearchKey(keyType, keyWord)
                dialog?.dismiss()
            }
        }
        builder.setView(dialogView)
        dialog = builder.show()
    }

    /**
     * Obtains the view model through Koin's getViewModel, which ties it to this fragment's scope.
     */
    override fun initVM(): StockBoardViewModel =
        getViewModel<StockBoardViewModel>()

    override fun getLayoutResId(): Int = R.layout.stock_board_view_fragment

}
