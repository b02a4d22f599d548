/*
 * Shows a paged, zoomable table of the user's stock records and lets the user filter them by a
 * start and end time. Refresh and load-more gestures ask the shared view model for pages, and the
 * fragment observes `uiState` to draw the result. A first page rebuilds the table as package
 * records (`getPackTable`) or cargo records (`getCargoTable`), and later pages are appended to the
 * table already shown. Tapping a row opens a dialog whose buttons either pass the row id to the
 * view model and pop this screen, or ask the view model to delete the row. The date picker leads
 * into a time picker, and the chosen instant is stored as one end of the interval before the list
 * reloads.
 */
package com.raltedor.mes.ui.stock

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import com.bin.david.form.core.SmartTable
import com.bin.david.form.data.CellInfo
import com.bin.david.form.data.column.Column
import com.bin.david.form.data.format.IFormat
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat
import com.bin.david.form.data.format.draw.ImageResDrawFormat
import com.bin.david.form.data.style.FontStyle
import com.bin.david.form.data.table.TableData
import com.bin.david.form.utils.DensityUtils
import com.raltedor.mes.R
import com.raltedor.mes.databinding.FragmentStockRecordBinding
import com.raltedor.mes.model.dto.response.CargoListsItem
import com.raltedor.mes.model.dto.response.PackageSampleItem
import com.raltedor.mes.model.type.PackageStatusEnum
import com.raltedor.mes.model.type.StockOutStatusEnum
import com.raltedor.mes.utils.DateUtil
import com.raltedor.mes.utils.DecimalUtil
import com.raltedor.mes.utils.errorToast
import com.raltedor.mes.utils.successToast
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import luyao.util.ktx.base.BaseVMFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.Calendar
import java.util.Date

class StockRecordFragment : BaseVMFragment<StockViewModel>() {

    private var dialog: Dialog? = null

    /**
     * The view model is obtained with the hosting activity as owner, so this fragment shares one
     * instance with every other screen of that activity that asks the same way; `setCargo` in the
     * dialog relies on that state outliving this fragment.
     */
    override fun initVM() = (activity as LifecycleOwner).getViewModel<StockViewModel>()

    override fun getLayoutResId() = R.layout.fragment_stock_record

    override fun initView() {
        mBinding.lifecycleOwner = this
        (mBinding as FragmentStockRecordBinding).viewModel = mViewModel
        // Stripes the content cells: rows with an even index (0, 2, 4…) get the gray background
        // and odd rows return 0, which as a color int is fully transparent.
        val track: BaseCellBackgroundFormat<CellInfo<*>> =
            object : BaseCellBackgroundFormat<CellInfo<*>>() {
                override fun getBackGroundColor(cellInfo: CellInfo<*>): Int {
                    return if (cellInfo.row % 2 == 0) {
                        ContextCompat.getColor(requireContext(), R.color.item_bg_gray)
                    } else 0
                }
            }

        // The same 14-size font with the main text color is used for all column titles.
        val fontStyle = FontStyle(context, 14, ContextCompat.getColor(requireContext(), R.color.text_main))
        requireView().findViewById<SmartTable<*>>(R.id.tableStockRecords).config.setContentCellBackgroundFormat(track)
        requireView().findViewById<SmartTable<*>>(R.id.tableStockRecords).config.setColumnTitleStyle(fontStyle)
        // Zooming lets the user pinch to read the many columns on a narrow screen.
        requireView().findViewById<SmartTable<*>>(R.id.tableStockRecords).setZoom(true)
        // The refresh gesture passes true and load-more uses the default argument, so the view
        // model can tell a fresh first page from the next page.
        requireView().findViewById<SmartRefreshLayout>(R.id.recordRefreshLayout)
            .setOnRefreshListener { mViewModel.getRecordList(true) }
        requireView().findViewById<SmartRefreshLayout>(R.id.recordRefreshLayout)
            .setOnLoadMoreListener { mViewModel.getRecordList() }
        requireView().findViewById<CardView>(R.id.cdDateStart).setOnClickListener { showDatePiker(true) }
        requireView().findViewById<CardView>(R.id.cdDateEnd).setOnClickListener { showDatePiker(false) }
        // Clearing the interval also hides this button until a new time is picked, then reloads
        // from the first page through the refresh listener.
        requireView().findViewById<CardView>(R.id.cdSelectClear).setOnClickListener {
            mViewModel.clearDateInterval()
            requireView().findViewById<CardView>(R.id.cdSelectClear).visibility = View.GONE
            requireView().findViewById<SmartRefreshLayout>(R.id.recordRefreshLayout).autoRefresh()
        }
    }

    override fun initData() {
        // `autoRefresh` fires the refresh listener set in `initView`, so the first page loads
        // through the same path as a manual pull.
        requireView().findViewById<SmartRefreshLayout>(R.id.recordRefreshLayout).autoRefresh()
    }

    override fun startObserve() {
        mViewModel.uiState.observe(this) {
            if (it.packRecords != null) {
                // Page 1 replaces the whole table, because new columns and data are built, and
                // ends the refresh animation; any other page number is appended to the current
                // data.
                if (it.packRecords.pageNum == 1) {
                    getPackTable(it.packRecords.content)
                    requireView().findViewById<SmartRefreshLayout>(R.id.recordRefreshLayout).finishRefresh()
                } else {
                    requireView().findViewById<SmartTable<PackageSampleItem>>(R.id.tableStockRecords)
                        .addData(it.packRecords.content, true)
                    requireView().findViewById<SmartRefreshLayout>(R.id.recordRefreshLayout)
                        .apply {
                            // The loading indicator is finished only if it is running, since a
                            // later page can also arrive without a load-more gesture in progress.
                            if (isLoading) finishLoadMore()
                        }
                }
                // Load-more is enabled only while the latest page reports a next page, so a new
                // query with several pages can be paged again.
                requireView().findViewById<SmartRefreshLayout>(R.id.recordRefreshLayout)
                    .setEnableLoadMore(it.packRecords.hasNextPage)
            }
            // Same paging handling as the package branch, but for cargo records with their own
            // table layout.
            if (it.cargoRecords != null) {
                if (it.cargoRecords.pageNum == 1) {
                    getCargoTable(it.cargoRecords.content)
                    requireView().findViewById<SmartRefreshLayout>(R.id.recordRefreshLayout).finishRefresh()
                } else {
                    requireView().findViewById<SmartTable<CargoListsItem>>(R.id.tableStockRecords)
                        .addData(it.cargoRecords.content, true)
                    requireView().findViewById<SmartRefreshLayout>(R.id.recordRefreshLayout)
                        .apply {
                            if (isLoading) finishLoadMore()
                        }
                }
                requireView().findViewById<SmartRefreshLayout>(R.id.recordRefreshLayout)
                    .setEnableLoadMore(it.cargoRecords.hasNextPage)
            }
            // After a success message the list is reloaded, so a deleted or changed row disappears
            // from the table.
            it.showSuccess?.let { msg ->
                activity?.let { it1 -> it1.successToast(msg) }
                requireView().findViewById<SmartRefreshLayout>(R.id.recordRefreshLayout).autoRefresh()
            }
            // On error whichever indicator is running is stopped, so a failed request does not
            // leave the list spinning.
            it.showError?.let { msg ->
                activity?.let { it1 -> it1.errorToast(msg) }
                requireView().findViewById<SmartRefreshLayout>(R.id.recordRefreshLayout).apply {
                    if (isRefreshing) finishRefresh()
                    if (isLoading) finishLoadMore()
                }
            }
        }
    }

    /**
     * Builds the package-record table from scratch, and the result replaces whatever table data
     * was shown before.
     */
    private fun getPackTable(list: List<PackageSampleItem>) {
        val longColumnNoData: IFormat<Long> = object : IFormat<Long> {
            override fun format(time: Long?): String {
                // A time of exactly 0 is shown as placeholder text instead of being formatted as a
                // date; for example 0L gives the placeholder, and any other value goes to
                // `DateUtil` with the pattern below.
                return if (time != null && time == 0L) {
                    "无数据"
                } else {
                    DateUtil.transferLongToDate("yyyy-MM-dd HH:mm", time)
                }
            }
        }
        val pTimeColumn = Column<Long>("打包时间", "createTime", longColumnNoData)
        // The minimum height is 42dp, converted to pixels for the current screen density.
        pTimeColumn.minHeight = DensityUtils.dp2px(requireContext(), 42f)
        val pPackerColumn = Column<Any>("打包人", "userName")
        val pBagIdColumn = Column<Any>("包编号", "bagSerial")
        // Fixing the bag serial column keeps it in view while the user scrolls the other columns
        // sideways.
        pBagIdColumn.setFixed(true)
        val pWeightColumn = Column<Any>("总重量(kg)", "totalWeight")
        val pQuantityColumn = Column<Any>("总数", "totalQuantity")
        val pTypeColumn = Column<Any>("包内产品类型", "typeName")
        val pItemColumnColumn = Column<Any>("项目", "shortName")
        val strColumn: IFormat<Int> = object : IFormat<Int> {
            override fun format(status: Int?): String {
                // Only status 1 gets the first label; null and every other value, including 2, get
                // the second label.
                return if (status != null && status == 1) {
                    "可编辑"
                } else {
                    "已出库"
                }
            }
        }
        val imageFormat = object : ImageResDrawFormat<Int>(
            DensityUtils.dp2px(
                activity as Context, 30f
            ),
            DensityUtils.dp2px(activity as Context, 30f)
        ) {
            override fun getContext(): Context = requireActivity()
            // Picks the status icon, returning 0 (no image) for a null status: 1 and 2 have their
            // own icons and any other value falls back to the not-passed icon.
            override fun getResourceID(status: Int?, value: String?, position: Int): Int {
                if (status == null) {
                    return 0
                }
                return when (status) {
                    1 -> {
                        R.mipmap.icon_status_pack
                    }
                    2 -> {
                        R.mipmap.icon_status_pack_out
                    }
                    else -> R.mipmap.icon_record_status_not_passed
                }
            }
        }
        // The icon column and the text column below both read the same `status` field, so each row
        // shows an icon next to its label.
        val pPictureColumn = Column<Int>("", "status", imageFormat)
        val pStatusColumn = Column<Int>("状态", "status", strColumn)
        // Auto-merge joins neighboring cells with equal project names into one cell.
        pItemColumnColumn.isAutoMerge = true
        // The columns appear in the order they are passed here, not the order in which they were
        // created.
        val tableData = TableData(
            "打包记录", list,
            pItemColumnColumn, pBagIdColumn, pTypeColumn, pWeightColumn, pQuantityColumn, pPictureColumn,
            pStatusColumn, pTimeColumn, pPackerColumn
        )
        tableData.setOnRowClickListener(object : TableData.OnRowClickListener<PackageSampleItem> {
            override fun onClick(column: Column<Any>?, value: PackageSampleItem, col: Int, row: Int) {
                // The row can be edited only while its status equals the newly-added package
                // status.
                showOperationDialog(value.bagSerial, value.id, value.status ==  PackageStatusEnum.NEW_ADDED.status)
            }
        })
        requireView().findViewById<SmartTable<PackageSampleItem>>(R.id.tableStockRecords).setTableData(tableData)
    }

    /**
     * Builds the cargo-record table in the same way as the package table, adding a delivery time
     * column, two weights and a trip column.
     */
    private fun getCargoTable(list: List<CargoListsItem>) {
        val longColumnNoData: IFormat<Long> = object : IFormat<Long> {
            override fun format(time: Long?): String {
                return if (time != null && time == 0L) {
                    "无数据"
                } else {
                    DateUtil.transferLongToDate("yyyy-MM-dd HH:mm", time)
                }
            }
        }
        val cTimeColumn = Column<Long>("装车时间", "createTime", longColumnNoData)
        val cTimeColumn1 = Column<Long>("出库时间", "deliveryTime", longColumnNoData)
        // Only the loading-time column gets the 42dp minimum height.
        cTimeColumn.minHeight = DensityUtils.dp2px(requireContext(), 42f)

        val cBagIdColumn = Column<Any>("车牌号", "licensePlate")
        cBagIdColumn.setFixed(true)
        val cWeightColumn = Column<Double>("装车重量(t)", "theoreticalWeight",
            object : IFormat<Double> {
                override fun format(value: Double?): String {
                    // The stored weight is divided by 1000 before formatting for this tonne
                    // column, e.g. 12500.0 becomes 12.5. A null weight throws here because of
                    // `!!`.
                    return DecimalUtil.getNoMoreThanThreeDigits(value!! / 1000)
                }
            }
        )
        val cWeightColumn1 = Column<Double>("过磅重量(t)", "actualWeight",
            object : IFormat<Double> {
                override fun format(value: Double?): String {
                    return DecimalUtil.getNoMoreThanThreeDigits(value!! / 1000)
                }
            }
        )
        val cQuantityColumn = Column<Any>("装车总数", "quantity")
        val cItemColumn = Column<Any>("项目", "shortName")
        val cTripColumn = Column<Any>("车次", "tripNumber")
        val imageFormat = object : ImageResDrawFormat<Int>(
            DensityUtils.dp2px(
                activity as Context, 30f
            ),
            DensityUtils.dp2px(activity as Context, 30f)
        ) {
            override fun getContext(): Context = requireActivity()
            override fun getResourceID(status: Int?, value: String?, position: Int): Int {
                if (status == null) {
                    return 0
                }
                return when (status) {
                    // Each known stock-out status has its own icon; null draws nothing and unknown
                    // values use the not-passed icon.
                    StockOutStatusEnum.STOCK_ON.status -> R.mipmap.icon_status_stock_on
                    StockOutStatusEnum.WEIGHT_CHECK.status -> R.mipmap.icon_status_stock_out
                    StockOutStatusEnum.RECEIPT.status -> R.mipmap.icon_status_receipt
                    StockOutStatusEnum.REVIEW.status -> R.mipmap.icon_status_reviewed
                    else -> R.mipmap.icon_record_status_not_passed
                }
            }
        }
        val cPictureColumn = Column<Int>("", "status", imageFormat)
        val strColumn = Column<Int>("状态", "status", object : IFormat<Int> {
            override fun format(status: Int?): String {
                // The label checks the same statuses as the icon, and null or unlisted values get
                // the unknown label.
                return if (status != null && status == StockOutStatusEnum.STOCK_ON.status) {
                    "装车"
                } else if (status != null && status == StockOutStatusEnum.WEIGHT_CHECK.status) {
                    "已过磅"
                } else if (status != null && status == StockOutStatusEnum.RECEIPT.status) {
                    "已收货"
                } else if (status != null && status == StockOutStatusEnum.REVIEW.status) {
                    "已复核"
                } else {
                    "未知"
                }
            }
        })
        cItemColumn.isAutoMerge = true

        // The table title depends on the current type model's `isWeightCheck` flag, which is read
        // once when the first page is built.
        val tableData = TableData(if (mViewModel.typeModel.value?.isWeightCheck == true) "装车记录" else "过磅记录", list,
            cItemColumn, cBagIdColumn, cTripColumn, cWeightColumn, cWeightColumn1, cQuantityColumn,
            cPictureColumn, strColumn, cTimeColumn, cTimeColumn1
        )
        tableData.setOnRowClickListener(object : TableData.OnRowClickListener<CargoListsItem> {
            override fun onClick(column: Column<Any>?, value: CargoListsItem, col: Int, row: Int) {
                // While `isWeightCheck` is true the rows ignore taps, so no dialog opens.
                if (mViewModel.typeModel.value?.isWeightCheck == true) return
                // Editing is offered only for rows still in the loaded-onto-vehicle status.
                showOperationDialog(value.licensePlate, value.id, value.status == StockOutStatusEnum.STOCK_ON.status)
            }
        })
        requireView().findViewById<SmartTable<CargoListsItem>>(R.id.tableStockRecords).setTableData(tableData)
    }

    /**
     * Shows a confirmation dialog for one record, shown by `title` and acted on by `id`.
     */
    private fun showOperationDialog(title: String, id: Long, editEnable: Boolean) {
        val builder = AlertDialog.Builder(requireContext())
            .setTitle("提示")
            .setMessage("确认对 $title 进行操作")
            .setPositiveButton(if (editEnable) "查看编辑" else "查看") { _, _ ->
                mViewModel.setCargo(id, editEnable)
                // Leaves this screen after the choice has been stored in the activity-scoped view
                // model.
                findNavController().popBackStack()
            }
            .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
        // The delete button is added only for editable records. The result of the delete arrives
        // later through `showSuccess` or `showError` in `startObserve`.
        if (editEnable) {
            builder.setNeutralButton("删除") { dialog, _ ->
                mViewModel.deletePackageOrCargo(id)
                dialog.dismiss()
            }
        }
        // Making the dialog non-cancelable means it can be closed only with one of its buttons.
        builder.setCancelable(false).create().show()
    }

    /**
     * The picker opens on today's date, and choosing a date chains straight into the time picker.
     */
    private fun showDatePiker(isStart: Boolean) {
        val calendar: Calendar = Calendar.getInstance()
        DatePickerDialog(requireContext(), DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            val calendar: Calendar = Calendar.getInstance()
            calendar[Calendar.YEAR] = year
            calendar[Calendar.MONTH] = month
            calendar[Calendar.DAY_OF_MONTH] = dayOfMonth;
            showTimePicker(calendar, isStart)
        }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]).show()
    }

    /**
     * The time picker uses a 24-hour clock and opens on the hour and minute in `calendar`, which
     * are those of the moment the date was picked.
     */
    private fun showTimePicker(calendar: Calendar, isStart: Boolean) {
        TimePickerDialog(activity, TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
            calendar[Calendar.HOUR_OF_DAY] = hourOfDay
            calendar[Calendar.MINUTE] = minute
            // Wrapping in `Date` and reading `time` gives back the same epoch milliseconds, which
            // are stored as the start or end bound depending on `isStart`.
            val time = Date(calendar.timeInMillis)
            mViewModel.setDateInterval(time.time, isStart)
            // Once any bound is set, the clear button is shown so the filter can be removed.
            if (requireView().findViewById<CardView>(R.id.cdSelectClear).visibility == View.GONE) {
                requireView().findViewById<CardView>(R.id.cdSelectClear).visibility = View.VISIBLE
            }
            // Reloads from the first page so the new bound applies to the whole list.
            requireView().findViewById<SmartRefreshLayout>(R.id.recordRefreshLayout).autoRefresh()
        }, calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE], true).show()
    }


}
