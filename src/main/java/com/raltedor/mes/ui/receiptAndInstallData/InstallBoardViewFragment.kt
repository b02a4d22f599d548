/*
 * Shows a paged grid of installation board items for one area, using one of three adapters chosen
 * by a product type passed in the fragment arguments. initView reads the area id and product type
 * and hands them to the view model, attaches the matching adapter and wires item clicks to a
 * detail dialog. initData starts a refresh. Pull-to-refresh and load-more call the view model, and
 * startObserve writes each returned page into the matching adapter and ends the refresh or load
 * indicator. Each detail dialog fills a layout from one item and hides that layout's process
 * section.
 */
package com.raltedor.mes.ui.receiptAndInstallData

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.animation.ScaleInAnimation
import com.raltedor.mes.R
import com.raltedor.mes.adapter.BaseBindAdapter
import com.raltedor.mes.adapter.BoxInstallDataBoardAdapter
import com.raltedor.mes.adapter.EnclosureInstallDataBoardAdapter
import com.raltedor.mes.adapter.StructureInstallDataBoardAdapter
import com.raltedor.mes.model.dto.response.InstallBoxBoard
import com.raltedor.mes.model.dto.response.InstallEnclosureBoard
import com.raltedor.mes.model.dto.response.InstallStructureBoard
import com.raltedor.mes.utils.errorToast
import kotlinx.android.synthetic.main.fragment_install_board_view.*
import luyao.util.ktx.base.BaseVMFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

class InstallBoardViewFragment :
    BaseVMFragment<InstallAndReceiptBoardViewModel>(false) {

    /**
     * Each adapter is created only when first used, but startObserve refers to all three, so
     * whichever kind of page the view model sends creates its adapter even if it is not the one
     * attached to the list.
     */
    private val structureDataBoardAdapter: StructureInstallDataBoardAdapter by lazy {
        StructureInstallDataBoardAdapter()
    }
    private val enclosureDataBoardAdapter: EnclosureInstallDataBoardAdapter by lazy {
        EnclosureInstallDataBoardAdapter()
    }
    private val boxDataBoardAdapter: BoxInstallDataBoardAdapter by lazy {
        BoxInstallDataBoardAdapter()
    }

    override fun initVM(): InstallAndReceiptBoardViewModel = getViewModel()

    override fun getLayoutResId(): Int {
        return R.layout.fragment_install_board_view
    }

    override fun initView() {
        // These listeners have to be in place before initData calls autoRefresh, because the first
        // load reaches the view model only through onRefresh.
        flInstallBoard.apply {
            setOnRefreshListener {
                onRefresh()
            }
            setOnLoadMoreListener {
                loadMore()
            }
        }

        // Without arguments nothing below runs, so the list gets no adapter and no empty view; a
        // missing area id reads as 0.
        arguments?.let {
            val areaId = it.getLong(AREA_ID)
            val productType = it.getInt("productType")

            // The type is stored in the view model before setEmptyView, because getCurrentAdapter
            // picks the adapter from mViewModel.productType.
            mViewModel.setDataType(areaId, productType)

            // Only 1, 2 and 100 get an animation and a click listener. Any other value, such as 3,
            // still shows the enclosure adapter below, but its items open no dialog.
            when (productType) {
                1 -> { // 龙骨
                    structureDataBoardAdapter.adapterAnimation = ScaleInAnimation()
                    structureDataBoardAdapter.setOnItemClickListener { _, _, position ->
                        if (position < structureDataBoardAdapter.data.size) {
                            showStructureInfoDialog(structureDataBoardAdapter.data[position])
                        }
                    }
                }
                2 -> {    //板材
                    enclosureDataBoardAdapter.adapterAnimation = ScaleInAnimation()
                    enclosureDataBoardAdapter.setOnItemClickListener { _, _, position ->
                        if (position < enclosureDataBoardAdapter.data.size) {
                            showEnclosureInfoDialog(enclosureDataBoardAdapter.data[position])
                        }
                    }
                }
                100 -> {   //盒子
                    boxDataBoardAdapter.adapterAnimation = ScaleInAnimation()
                    boxDataBoardAdapter.setOnItemClickListener { _, _, position ->
                        if (position < boxDataBoardAdapter.data.size) {
                            showBoxInfoDialog(boxDataBoardAdapter.data[position])
                        }
                    }
                }
            }

            rvInstallBoard.apply {
                // Landscape gives 8 columns and portrait 4; if the context is gone, isLand returns
                // false, so the grid falls back to 4.
                layoutManager = GridLayoutManager(
                    activity,
                    if (isLand()) 8 else 4
                )
                // The same mapping as getCurrentAdapter: 1 and 100 choose their own adapter, and
                // every other value, including 2, chooses the enclosure adapter.
                adapter = when (productType) {
                    1 -> {
                        structureDataBoardAdapter
                    }
                    100 -> {   //盒子
                        boxDataBoardAdapter
                    }
                    else -> {
                        enclosureDataBoardAdapter
                    }
                }
            }

            setEmptyView()
        }

    }

    /**
     * Compares the orientation of the current configuration with landscape; a null context or
     * resources gives null here, which counts as not landscape.
     */
    private fun isLand(): Boolean {
        val orientation = context?.resources?.configuration?.orientation
        return orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    private fun setEmptyView() {
        getCurrentAdapter().setEmptyView(R.layout.layout_empty_view)
    }

    /**
     * Has to agree with the adapter chosen in initView, or the empty view would be set on an
     * adapter that is not attached to the list.
     */
    private fun getCurrentAdapter(): BaseBindAdapter<*> {
        return when (mViewModel.productType) {
            1 -> structureDataBoardAdapter
            100 -> boxDataBoardAdapter
            else -> enclosureDataBoardAdapter
        }
    }

    override fun initData() {
        // autoRefresh starts the refresh state, which runs onRefresh through the listener
        // registered in initView, so the first page is requested without a separate call.
        mViewModel.getAllProcess()
        flInstallBoard.autoRefresh()
    }

    override fun startObserve() {
        // A single model can carry an error and data for any of the three kinds. Each non-null
        // part is handled on its own, so one update may both show an error and fill an adapter.
        mViewModel.dataModel.observe(this, Observer {
            if (null != it.showError) {
                activity?.errorToast(it.showError)
                // Stops whichever indicator is running, so a failed request does not leave the
                // spinner stuck; the adapters keep their current data.
                if (flInstallBoard.isRefreshing) flInstallBoard.finishRefresh()
                if (flInstallBoard.isLoading) flInstallBoard.finishLoadMore()
            }

            if (null != it.structureData) {
                // A first page replaces the list, which covers both the first load and a
                // pull-to-refresh. A later page is added to the end, and only the matching
                // indicator is finished.
                if (it.structureData.firstPage) {
                    structureDataBoardAdapter.replaceData(it.structureData.content)
                    flInstallBoard.finishRefresh()
                } else {
                    structureDataBoardAdapter.addData(it.structureData.content)
                    flInstallBoard.finishLoadMore()
                }
                // Load-more stays on only while the server reports another page, so once
                // hasNextPage is false the last page cannot be requested again.
                flInstallBoard.setEnableLoadMore(it.structureData.hasNextPage)
            }

            if (null != it.enclosureData) {
                if (it.enclosureData.firstPage) {
                    enclosureDataBoardAdapter.replaceData(it.enclosureData.content)
                    flInstallBoard.finishRefresh()
                } else {
                    enclosureDataBoardAdapter.addData(it.enclosureData.content)
                    flInstallBoard.finishLoadMore()
                }
                flInstallBoard.setEnableLoadMore(it.enclosureData.hasNextPage)
            }

            if (null != it.boxData) {
                if (it.boxData.firstPage) {
                    boxDataBoardAdapter.replaceData(it.boxData.content)
                    flInstallBoard.finishRefresh()
                } else {
                    boxDataBoardAdapter.addData(it.boxData.content)
                    flInstallBoard.finishLoadMore()
                }
                flInstallBoard.setEnableLoadMore(it.boxData.hasNextPage)
            }

        })
    }

    private fun onRefresh() {
        // The first flag is the only difference between refresh and load-more; the second is true
        // in both.
        mViewModel.getProductDataBoard(true, true)
    }

    private fun loadMore() {
        mViewModel.getProductDataBoard(false, true)
    }

    private fun showStructureInfoDialog(structureDataBoard: InstallStructureBoard) {
        // The close button's lambda captures this variable and reads it only on a click. The
        // variable is assigned from builder.show() at the end, and the button can be clicked only
        // after the dialog is showing.
        var dialog: Dialog? = null
        val builder = AlertDialog.Builder(requireContext())
        val view = View.inflate(activity, R.layout.dialog_structure_process_info, null)
        view.findViewById<TextView>(R.id.tvProductName).text = structureDataBoard.name
        view.findViewById<TextView>(R.id.tvProductSN).text = structureDataBoard.serialNumber
        view.findViewById<TextView>(R.id.tv_specification).text = structureDataBoard.specification
        view.findViewById<TextView>(R.id.tv_material).text = structureDataBoard.material
        // Numeric fields go through toString because TextView.text here takes text, not a number;
        // passing an Int would be read as a string resource id.
        view.findViewById<TextView>(R.id.tv_length).text = structureDataBoard.length.toString()
        view.findViewById<TextView>(R.id.tvQuantity).text = structureDataBoard.quantity.toString()
        view.findViewById<TextView>(R.id.tv_grass_weight).text = structureDataBoard.grossWeight.toString()
        view.findViewById<TextView>(R.id.tv_drawing_number).text = structureDataBoard.drawingNumber
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dialog?.dismiss()
        }
        // The process title and status list in this layout are hidden, so the dialog shows only
        // the item's own fields.
        view.findViewById<LinearLayout>(R.id.llProcessTitle).visibility = View.GONE
        view.findViewById<RecyclerView>(R.id.rvProcessStatus).visibility = View.GONE
        builder.setView(view)
        builder.setCancelable(true).create()
        // Showing from the builder returns the dialog that the close button dismisses;
        // setCancelable(true) also lets back or an outside tap close it.
        dialog = builder.show()
    }

    /**
     * Works like the structure dialog but fills the enclosure layout with colour, plate type,
     * effective width and thickness.
     */
    private fun showEnclosureInfoDialog(enclosureDataBoard: InstallEnclosureBoard) {
        var dialog: Dialog? = null
        val builder = AlertDialog.Builder(requireContext())
        val view = View.inflate(activity, R.layout.dialog_enclosure_process_info, null)
        view.findViewById<TextView>(R.id.tvProductName).text = enclosureDataBoard.name
        view.findViewById<TextView>(R.id.tvProductSN).text = enclosureDataBoard.serialNumber
        view.findViewById<TextView>(R.id.tv_color).text = enclosureDataBoard.color
        view.findViewById<TextView>(R.id.tv_plate_type).text = enclosureDataBoard.plateType
        view.findViewById<TextView>(R.id.tv_length).text = enclosureDataBoard.length.toString()
        view.findViewById<TextView>(R.id.tvQuantity).text = enclosureDataBoard.quantity.toString()
        view.findViewById<TextView>(R.id.tv_effective_width).text = enclosureDataBoard.effectiveWidth.toString()
        view.findViewById<TextView>(R.id.tv_thickness).text = enclosureDataBoard.thickness.toString()
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dialog?.dismiss()
        }
        view.findViewById<LinearLayout>(R.id.llProcessTitle).visibility = View.GONE
        view.findViewById<RecyclerView>(R.id.rvProcessStatus).visibility = View.GONE
        builder.setView(view)
        builder.setCancelable(true).create()
        dialog = builder.show()
    }

    /**
     * Works like the structure dialog but fills the box layout with length, width, height,
     * quantity and gross weight.
     */
    private fun showBoxInfoDialog(boxBoard: InstallBoxBoard) {
        var dialog: Dialog? = null
        val builder = AlertDialog.Builder(requireContext())
        val view = View.inflate(activity, R.layout.dialog_box_element_process_info, null)
        view.findViewById<TextView>(R.id.tvProductName).text = boxBoard.name
        view.findViewById<TextView>(R.id.tvProductSN).text = boxBoard.serialNumber
        view.findViewById<TextView>(R.id.tv_length).text = boxBoard.length.toString()
        view.findViewById<TextView>(R.id.tv_width).text = boxBoard.width.toString()
        view.findViewById<TextView>(R.id.tv_height).text = boxBoard.height.toString()
        view.findViewById<TextView>(R.id.tv_quantity).text = boxBoard.quantity.toString()
        view.findViewById<TextView>(R.id.tv_grass_weight).text = boxBoard.grossWeight.toString()
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dialog?.dismiss()
        }
        view.findViewById<LinearLayout>(R.id.llProcessTitle).visibility = View.GONE
        view.findViewById<RecyclerView>(R.id.rvProcessStatus).visibility = View.GONE
        builder.setView(view)
        builder.setCancelable(true).create()
        dialog = builder.show()
    }

    companion object {
        /**
         * The area id key is shared with initView through this constant, while "productType" is
         * written out as a literal in both places, so the two spellings must stay the same.
         */
        private const val AREA_ID = "area_id"
        @JvmStatic
        fun newInstance(areaId: Long, productType: Int) =
            InstallBoardViewFragment().apply {
                arguments = Bundle().apply {
                    putLong(AREA_ID, areaId)
                    putInt("productType", productType)
                }
            }
    }
}
