/*
 * Shows one area's receipt board as a paged grid, where the product type from the fragment
 * arguments picks one of three adapters (structure, enclosure or box) for the grid, the click
 * handler and the empty view. Pull-to-refresh and load-more on the SmartRefreshLayout call the
 * view model, and the observer writes each returned page into the matching adapter. The observer
 * then closes the active indicator and enables load-more from hasNextPage. Tapping a cell opens a
 * dialog with that item's attributes. setDataType runs in initView before setEmptyView, because
 * getCurrentAdapter reads the type back from the view model.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import luyao.util.ktx.base.BaseVMFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ReceiptBoardViewFragment :
    BaseVMFragment<InstallAndReceiptBoardViewModel>(false){

    /**
     * Each adapter is built lazily on first access, so usually only the one matching productType
     * is created; the observer can still create another if a page of that kind arrives.
     */
    private val structureDataBoardAdapter by lazy { StructureInstallDataBoardAdapter(isInstall = false) }
    private val enclosureDataBoardAdapter by lazy { EnclosureInstallDataBoardAdapter(isInstall = false) }
    private val boxDataBoardAdapter by lazy { BoxInstallDataBoardAdapter(isInstall = false) }

    override fun initView() {

        // Refresh and load-more both go through the view model, and the observer closes whichever
        // indicator is active.
        requireView().findViewById<SmartRefreshLayout>(R.id.flInstallBoard).let {
            it.setOnRefreshListener { onRefresh() }
            it.setOnLoadMoreListener { loadMore() }
        }

        arguments?.let {
            with(it) {
                // If arguments is null, none of this setup runs: the grid gets no layout manager,
                // no adapter and no empty view. A missing key reads as 0, so productType 0 falls
                // to the enclosure adapter with no click listener.
                val areaId = getLong(AREA_ID)
                val productType = getInt("productType")
                mViewModel.setDataType(areaId, productType)
                // 1: structure, 2: enclosure, 100: box
                when (productType) {
                    // The position is checked against the loaded list so a click never indexes
                    // past data; the same guard is repeated for the other two types.
                    1 -> {
                        structureDataBoardAdapter.adapterAnimation = ScaleInAnimation()
                        structureDataBoardAdapter.setOnItemClickListener { adapter, view, position ->
                            if (position < structureDataBoardAdapter.data.size) {
                                showStructureInfoDialog(structureDataBoardAdapter.data[position])
                            }
                        }
                    }
                    2 -> {
                        enclosureDataBoardAdapter.adapterAnimation = ScaleInAnimation()
                        enclosureDataBoardAdapter.setOnItemClickListener { adapter, view, position ->
                            if (position < enclosureDataBoardAdapter.data.size) {
                                showEnclosureInfoDialog(enclosureDataBoardAdapter.data[position])
                            }
                        }
                    }
                    // Any other productType gets no animation and no click listener, so its cells
                    // open nothing.
                    100 -> {
                        boxDataBoardAdapter.adapterAnimation = ScaleInAnimation()
                        boxDataBoardAdapter.setOnItemClickListener { adapter, view, position ->
                            if (position < boxDataBoardAdapter.data.size) {
                                showBoxInfoDialog(boxDataBoardAdapter.data[position])
                            }
                        }
                    }
                }

                requireView().findViewById<RecyclerView>(R.id.rvInstallBoard).let {
                    // Span count is 8 columns in landscape and 4 in portrait, chosen once here;
                    // isLand gives false when there is no context, so that case gets 4.
                    it.layoutManager = GridLayoutManager(this@ReceiptBoardViewFragment.activity, if (isLand()) 8 else 4)
                    // The else branch must stay the same as in getCurrentAdapter, so the empty
                    // view is set on the adapter that is actually shown.
                    it.adapter = when (productType) {
                        1 -> {
                            structureDataBoardAdapter
                        }
                        2 -> {
                            enclosureDataBoardAdapter
                        }
                        100 -> {
                            boxDataBoardAdapter
                        }
                        else -> enclosureDataBoardAdapter
                    }
                }
                // This runs after setDataType, since getCurrentAdapter picks the adapter from
                // mViewModel.productType.
                setEmptyView()
            }
        }
    }

    /**
     * Returns false when the context or its configuration is absent.
     */
    private fun isLand() =
        context?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE

    private fun setEmptyView() {
        getCurrentAdapter().setEmptyView(R.layout.layout_empty_view)
    }

    /**
     * Mirrors the when in initView; changing one without the other would attach the empty view to
     * an adapter the grid does not display.
     */
    private fun getCurrentAdapter(): BaseBindAdapter<*> {
        return when(mViewModel.productType) {
            1 -> {
                structureDataBoardAdapter
            }
            2 -> {
                enclosureDataBoardAdapter
            }
            100 -> {
                boxDataBoardAdapter
            }
            else -> enclosureDataBoardAdapter
        }
    }

    /**
     * autoRefresh starts the refresh animation and fires the refresh listener, so the first page
     * is requested through onRefresh after getAllProcess is called.
     */
    override fun initData() {
        mViewModel.getAllProcess()
        requireView().findViewById<SmartRefreshLayout>(R.id.flInstallBoard).autoRefresh()
    }

    override fun startObserve() {
        // One emission can carry an error and any of the three pages, and each non-null part is
        // handled on its own.
        mViewModel.dataModel.observe(this, Observer {
            with(it) {
                // Both indicators are closed only if active, so a failed refresh or load-more
                // never leaves a spinner running; rows already shown stay in place.
                showError?.let { err ->
                    activity?.errorToast(err)
                    if (requireView().findViewById<SmartRefreshLayout>(R.id.flInstallBoard).isRefreshing) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.flInstallBoard).finishRefresh()
                    }
                    if (requireView().findViewById<SmartRefreshLayout>(R.id.flInstallBoard).isLoading) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.flInstallBoard).finishLoadMore()
                    }

                }

                structureData?.let {
                    // A first page replaces the list and ends the refresh, and any later page is
                    // appended and ends the load-more. For example, a refresh with 20 items shows
                    // 20, and a following page of 20 gives 40.
                    if (it.firstPage) {
                        structureDataBoardAdapter.replaceData(it.content)
                        requireView().findViewById<SmartRefreshLayout>(R.id.flInstallBoard).finishRefresh()
                    } else {
                        structureDataBoardAdapter.addData(it.content)
                        requireView().findViewById<SmartRefreshLayout>(R.id.flInstallBoard).finishLoadMore()
                    }

                    // Load-more is switched off when hasNextPage is false, so the last page stops
                    // further loadMore calls until the next refresh updates it again.
                    requireView().findViewById<SmartRefreshLayout>(R.id.flInstallBoard).setEnableLoadMore(it.hasNextPage)
                }

                // Same handling as for structure pages, applied to the enclosure adapter.
                enclosureData?.let {
                    if (it.firstPage) {
                        enclosureDataBoardAdapter.replaceData(it.content)
                        requireView().findViewById<SmartRefreshLayout>(R.id.flInstallBoard).finishRefresh()
                    } else {
                        enclosureDataBoardAdapter.addData(it.content)
                        requireView().findViewById<SmartRefreshLayout>(R.id.flInstallBoard).finishLoadMore()
                    }

                    requireView().findViewById<SmartRefreshLayout>(R.id.flInstallBoard).setEnableLoadMore(it.hasNextPage)

                }

                // Box pages fill the box adapter even if another type is displayed, though only
                // the adapter set on the grid is visible.
                boxData?.let {
                    if (it.firstPage) {
                        boxDataBoardAdapter.replaceData(it.content)
                        requireView().findViewById<SmartRefreshLayout>(R.id.flInstallBoard).finishRefresh()
                    } else {
                        boxDataBoardAdapter.addData(it.content)
                        requireView().findViewById<SmartRefreshLayout>(R.id.flInstallBoard).finishLoadMore()
                    }

                    requireView().findViewById<SmartRefreshLayout>(R.id.flInstallBoard).setEnableLoadMore(it.hasNextPage)
                }
            }
        })
    }

    private fun onRefresh() {
        // Refresh passes true as the first argument and load-more passes false; the observer tells
        // the results apart by firstPage.
        mViewModel.getProductDataBoard(true, false)
    }

    private fun loadMore() {
        mViewModel.getProductDataBoard(false, false)
    }

    private fun showStructureInfoDialog(structureDataBoard: InstallStructureBoard) {
        // dialog stays null until show() returns; the close listener reads it at click time, so
        // dismissal works once the dialog is shown.
        var dialog: Dialog? = null
        val builder = AlertDialog.Builder(requireContext())
        val view = View.inflate(activity, R.layout.dialog_structure_process_info, null)
        view.findViewById<TextView>(R.id.tvProductName).text = structureDataBoard.name
        view.findViewById<TextView>(R.id.tvProductSN).text = structureDataBoard.serialNumber
        view.findViewById<TextView>(R.id.tv_specification).text = structureDataBoard.specification
        view.findViewById<TextView>(R.id.tv_material).text = structureDataBoard.material
        // Numeric fields are shown with toString, with no unit or formatting added.
        view.findViewById<TextView>(R.id.tv_length).text = structureDataBoard.length.toString()
        view.findViewById<TextView>(R.id.tvQuantity).text = structureDataBoard.quantity.toString()
        view.findViewById<TextView>(R.id.tv_grass_weight).text = structureDataBoard.grossWeight.toString()
        view.findViewById<TextView>(R.id.tv_drawing_number).text = structureDataBoard.drawingNumber
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dialog?.dismiss()
        }
        // The layout's process title and status list are hidden, so the dialog shows only the
        // item's attributes.
        view.findViewById<LinearLayout>(R.id.llProcessTitle).visibility =
            View.GONE
        view.findViewById<RecyclerView>(R.id.rvProcessStatus).visibility =
            View.GONE

        builder.setView(view)
        builder.setCancelable(true).create()
        // show() builds and displays the dialog, and its return is kept for the close button;
        // cancelable also lets a back press or an outside tap close it.
        dialog = builder.show()
    }

    /**
     * Same dialog pattern as the structure dialog, with the enclosure layout and fields.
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
        view.findViewById<TextView>(R.id.tv_effective_width).text =
            enclosureDataBoard.effectiveWidth.toString()
        view.findViewById<TextView>(R.id.tv_thickness).text = enclosureDataBoard.thickness.toString()
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dialog?.dismiss()
        }
        view.findViewById<LinearLayout>(R.id.llProcessTitle).visibility =
            View.GONE
        view.findViewById<RecyclerView>(R.id.rvProcessStatus).visibility =
            View.GONE

        builder.setView(view)
        builder.setCancelable(true).create()
        dialog = builder.show()
    }

    /**
     * Same dialog pattern, with the box layout and its length, width, height, quantity and gross
     * weight.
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
        view.findViewById<TextView>(R.id.tv_grass_weight).text =
            boxBoard.grossWeight.toString()

        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dialog?.dismiss()
        }
        view.findViewById<LinearLayout>(R.id.llProcessTitle).visibility =
            View.GONE
        view.findViewById<RecyclerView>(R.id.rvProcessStatus).visibility =
            View.GONE
        builder.setView(view)
        builder.setCancelable(true).create()
        dialog = builder.show()
    }

    override fun initVM(): InstallAndReceiptBoardViewModel {
        // Koin's getViewModel resolves the view model with this fragment as its owner.
        return getViewModel()
    }

    override fun getLayoutResId(): Int {
        // The layout must contain flInstallBoard and rvInstallBoard, which initView and the
        // observer look up by id.
        return R.layout.fragment_install_board_view
    }

    companion object {
        /**
         * The area key is a constant, but the "productType" key is a literal repeated in
         * newInstance and initView, so both spellings must match.
         */
        private const val AREA_ID = "area_id"

        @JvmStatic
        fun newInstance(areaId: Long, productType: Int): ReceiptBoardViewFragment {
            return ReceiptBoardViewFragment().apply {
                arguments = Bundle().apply {
                    putLong(AREA_ID, areaId)
                    putInt("productType", productType)
                }
            }
        }
    }

}
