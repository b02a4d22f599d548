/*
 * Shows a paged, zoomable table of stock records, either package records or cargo loading and
 * weighing records, from a BridgeStockViewModel taken from the hosting activity, with
 * pull-to-refresh, load-more and a start/end date-time filter. The view model's uiState drives the
 * table: a page-1 result replaces the table with a freshly built TableData, later pages are
 * appended, and hasNextPage switches load-more on or off. Tapping a row opens a confirmation
 * dialog that either passes the record id to the view model and pops back, or asks it to delete
 * the record. A reported success triggers another refresh. Setting the filter runs a date picker
 * and then a time picker before the interval is stored.
 */
package com.raltedor.mes.ui.bridge.stock

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.bin.david.form.core.SmartTable
import com.bin.david.form.data.CellInfo
import com.bin.david.form.data.column.Column
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat
import com.bin.david.form.data.format.bg.ICellBackgroundFormat
import com.bin.david.form.data.format.draw.ImageResDrawFormat
import com.bin.david.form.data.style.FontStyle
import com.bin.david.form.data.table.TableData
import com.bin.david.form.utils.DensityUtils
import com.raltedor.mes.R
import com.raltedor.mes.databinding.FragmentBridgeStockRecordBinding
import com.raltedor.mes.model.dto.response.BridgeCargoListsItem
import com.raltedor.mes.model.dto.response.BridgePackageSampleItem
import com.raltedor.mes.model.type.PackageStatusEnum
import com.raltedor.mes.model.type.StockOutStatusEnum
import com.raltedor.mes.utils.DateUtil
import com.raltedor.mes.utils.DecimalUtil
import com.raltedor.mes.utils.errorToast
import com.raltedor.mes.utils.successToast
import kotlinx.android.synthetic.main.fragment_bridge_stock_record.*
import luyao.util.ktx.base.BaseVMFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.Calendar
import java.util.Date

class BridgeStockRecordFragment : BaseVMFragment<BridgeStockViewModel>() {

    private var dialog: Dialog? = null

    override fun getLayoutResId() = R.layout.fragment_bridge_stock_record

    /**
     * The view model comes from the activity rather than this fragment, so the same instance
     * outlives the fragment after popBackStack. The !! throws if no activity is attached.
     */
    override fun initVM(): BridgeStockViewModel = activity?.getViewModel<BridgeStockViewModel>()!!

    override fun initView() {
        // Lets data-binding expressions on LiveData in the layout follow this fragment's
        // lifecycle.
        mBinding.lifecycleOwner = this
        (mBinding as FragmentBridgeStockRecordBinding).viewModel = mViewModel

        // Stripes the content cells by row index. Rows 0, 2, 4 get item_bg_gray, and odd rows
        // return the colour value 0, which is fully transparent.
        val format = object : BaseCellBackgroundFormat<CellInfo<*>>(), ICellBackgroundFormat<CellInfo<*>> {
            override fun getBackGroundColor(cellInfo: CellInfo<*>) =
                if (cellInfo.row % 2 == 0) ContextCompat.getColor(requireContext(), R.color.item_bg_gray) else 0
        }

        val style = FontStyle(context, 14, ContextCompat.getColor(requireContext(), R.color.text_main))
        tableStockRecords.config.setContentCellBackgroundFormat(format)
        tableStockRecords.config.setColumnTitleStyle(style)
        tableStockRecords.setZoom(true)

        // Refresh passes true and load-more uses the call's default argument. The observer tells
        // the two results apart only by the returned pageNum.
        recordRefreshLayout.setOnRefreshListener { mViewModel.getRecordList(true) }
        recordRefreshLayout.setOnLoadMoreListener { mViewModel.getRecordList() }

        cdDateStart.setOnClickListener { showDatePiker(true) }
        cdDateEnd.setOnClickListener { showDatePiker(false) }

        // Clearing the interval hides this button again and reloads from the refresh listener, so
        // the list is refetched without the date bounds.
        cdSelectClear.setOnClickListener {
            mViewModel.clearDateInterval()
            cdSelectClear.visibility = View.GONE
            recordRefreshLayout.autoRefresh()
        }
    }

    override fun initData() {
        // autoRefresh fires the refresh listener, so the first load also goes through
        // getRecordList(true).
        recordRefreshLayout.autoRefresh()
    }

    override fun startObserve() {
        mViewModel.uiState.observe(this, Observer { uiModel ->

            uiModel.packRecords?.let {
                // Page 1 rebuilds the whole TableData, including title and columns, and so also
                // switches between the package layout and the cargo layout. Any other page is
                // appended at the end of the existing rows.
                if (it.pageNum == 1) {
                    getPackTable(it.content)
                    recordRefreshLayout.finishRefresh()
                } else {
                    (tableStockRecords as SmartTable<BridgePackageSampleItem>).addData(it.content, true)
                    if (recordRefreshLayout.isLoading) recordRefreshLayout.finishLoadMore()
                }
                // Load-more follows whether another page exists, so a refreshed or refiltered
                // result with more pages switches it back on.
                recordRefreshLayout.setEnableLoadMore(it.hasNextPage)
            }

            // The cargo branch follows the same page rules as the package branch. Its appended
            // rows must match a table built by getCargoTable.
            uiModel.cargoRecords?.let {
                if (it.pageNum == 1) {
                    getCargoTable(it.content)
                    recordRefreshLayout.finishRefresh()
                } else {
                    (tableStockRecords as SmartTable<BridgeCargoListsItem>).addData(it.content, true)
                    if (recordRefreshLayout.isLoading) recordRefreshLayout.finishLoadMore()
                }
                recordRefreshLayout.setEnableLoadMore(it.hasNextPage)
            }

            // After a success, for example a delete from the dialog, the list is reloaded from
            // page one through the refresh listener.
            uiModel.showSuccess?.let {
                activity?.successToast(it)
                recordRefreshLayout.autoRefresh()
            }
            // An error stops whichever indicator is running, so a failed refresh or load-more does
            // not leave the layout spinning.
            uiModel.showError?.let {
                activity?.errorToast(it)
                if (recordRefreshLayout.isRefreshing) recordRefreshLayout.finishRefresh()
                if (recordRefreshLayout.isLoading) recordRefreshLayout.finishLoadMore()
            }
        })
    }

    /**
     * Two columns read "status". One draws an icon: null gives resource 0, 1 the pack icon, 2 the
     * pack-out icon, and any other value the not-passed icon. The other shows text: 1 gives "可编辑"
     * and every other value, including 2, gives "已出库". A createTime of 0 shows "无数据".
     */
    private fun getPackTable(list: List<BridgePackageSampleItem>) {
        (tableStockRecords as SmartTable<BridgePackageSampleItem>).tableData = TableData("打包记录", list,
            Column<String>("项目", "project.shortName").apply { isAutoMerge = true },
            Column<String>("包编号", "packSerial").apply { isFixed = true},
            Column<String>("包内产品类型", "typeName"),
            Column<Double>("总重量(kg)", "totalWeight"),
            Column<Int>("总数", "totalQuantity"),
            Column<Int>("", "status").apply {
                // The same 30dp pixel value is passed as both image width and height.
                with(DensityUtils.dp2px(activity, 30.0f)) {
                    drawFormat = object : ImageResDrawFormat<Int>(this, this) {
                        override fun getResourceID(t: Int?, value: String?, position: Int): Int {
                            return when(t){
                                null -> 0
                                1 -> R.mipmap.icon_status_pack
                                2 -> R.mipmap.icon_status_pack_out
                                else -> R.mipmap.icon_record_status_not_passed
                            }
                        }
                        override fun getContext() = requireActivity()
                    }
                }
            },
            Column<Int>("状态", "status"){ value ->
                when(value) {
                    1 -> "可编辑"
                    else -> "已出库"
                }
            },
            Column<Long>("打包时间", "createTime"){ value ->
                if (value != 0L) DateUtil.transferLongToDate("yyyy-MM-dd HH:mm", value) else "无数据"
            }.apply { minHeight = DensityUtils.dp2px(requireContext(), 42.0f) },
            Column<String>("打包人", "packUserName")
        ).apply {
            // Editing and deleting are offered only when the row's status equals
            // PackageStatusEnum.NEW_ADDED.status. Other rows open the dialog as view-only.
            setOnRowClickListener { column, v, col, row ->
                showOperationDialog(v.packSerial, v.id, v.status == PackageStatusEnum.NEW_ADDED.status)
            }
        }
    }

    /**
     * The title depends on typeModel.isWeightCheck. Both weights are divided by 1000 to match the
     * (t) headers, so 12345.0 is shown as DecimalUtil's rendering of 12.345. Status values outside
     * the four StockOutStatusEnum cases get the not-passed icon and the text "未知". A delivery time
     * of 0 shows "无数据".
     */
    private fun getCargoTable(lists: List<BridgeCargoListsItem>) {
        (tableStockRecords as SmartTable<BridgeCargoListsItem>).tableData = TableData(
            if (mViewModel.typeModel.value?.isWeightCheck == true) "装车记录" else "过磅记录", lists,
            Column<String>("项目", "project.shortName").apply { isAutoMerge = true },
            Column<String>("车牌号", "licensePlate").apply { isFixed = true },
            Column<String>("车次", "tripNumber"),
            Column<Double>("装车重量(t)", "theoreticalWeight"){ value -> DecimalUtil.getNoMoreThanThreeDigits(value / 1000) },
            Column<Double>("过磅重量(t)", "actualWeight"){ value -> DecimalUtil.getNoMoreThanThreeDigits(value / 1000) },
            Column<Int>("装车总数", "quantity"),
            Column<Int>("", "status").apply {
                with(DensityUtils.dp2px(activity, 30.0f)) {
                    drawFormat = object : ImageResDrawFormat<Int>(this, this) {
                        override fun getResourceID(t: Int?, value: String?, position: Int): Int {
                            return when(t){
                                null -> 0
                                StockOutStatusEnum.STOCK_ON.status -> R.mipmap.icon_status_stock_on
                                StockOutStatusEnum.WEIGHT_CHECK.status -> R.mipmap.icon_status_stock_out
                                StockOutStatusEnum.RECEIPT.status -> R.mipmap.icon_status_receipt
                                StockOutStatusEnum.REVIEW.status -> R.mipmap.icon_status_reviewed
                                else -> R.mipmap.icon_record_status_not_passed
                            }
                        }
                        override fun getContext() = requireActivity()
                    }
                }
            },
            Column<Int>("状态", "status"){ value ->
                when(value) {
                    StockOutStatusEnum.STOCK_ON.status -> "装车"
                    StockOutStatusEnum.WEIGHT_CHECK.status -> "已过磅"
                    StockOutStatusEnum.RECEIPT.status -> "已收货"
                    StockOutStatusEnum.REVIEW.status -> "已复核"
                    else -> "未知"
                }
            },
            Column<Long>("装车时间", "createTime"){ value ->
                if (value != 0L) DateUtil.transferLongToDate("yyyy-MM-dd HH:mm", value) else "无数据"
            }.apply { minHeight = DensityUtils.dp2px(requireContext(), 42.0f) },
            Column<Long>("出库时间", "deliveryTime"){ value ->
                if (value != 0L) DateUtil.transferLongToDate("yyyy-MM-dd HH:mm", value) else "无数据"
            }
        ).apply {
            // In weight-check mode, row taps do nothing. Otherwise only STOCK_ON rows are
            // editable.
            setOnRowClickListener { column, v, col, row ->
                if (mViewModel.typeModel.value?.isWeightCheck != true)
                    showOperationDialog(v.licensePlate, v.id, v.status == StockOutStatusEnum.STOCK_ON.status)
            }
        }
    }

    /**
     * The positive button stores the id and edit flag in the view model and then pops back. Delete
     * is offered only when editEnable is true, and its result arrives later through uiState. The
     * dialog is not cancelable, so it closes only through one of its buttons.
     */
    private fun showOperationDialog(title: String, id: Long, editEnable: Boolean) {
        val builder = AlertDialog.Builder(requireContext()).apply {
            setTitle("提示")
            setMessage("确认对 $title 进行操作")
            setPositiveButton(if (editEnable) "查看编辑" else "查看"
            ) { _, _ ->
                mViewModel.setCargo(id, editEnable)
                findNavController().popBackStack()
            }
            setNegativeButton("取消") { d, _ ->
                d.dismiss()
            }
            if (editEnable) {
                setNeutralButton("删除") { d, _ ->
                    mViewModel.deletePackageOrCargo(id)
                    d.dismiss()
                }
            }
            setCancelable(false).create()
        }

        builder.show()
    }

    /**
     * The picker opens on today's date. The chosen date is set on a fresh Calendar that keeps the
     * current time of day, including seconds and milliseconds, so the following time picker starts
     * at the current hour and minute.
     */
    private fun showDatePiker(isStart: Boolean) {
        val calendar = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(
            requireContext(), android.app.DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, monthOfYear)
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                showTimePicker(calendar, isStart)
            }, calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        datePickerDialog.show()
    }

    private fun showTimePicker(calendar: Calendar, isStart: Boolean) {
        //时间选择器
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        // The time picker uses 24-hour mode. Only the hour and minute are overwritten, so the
        // seconds and milliseconds from when the date was picked stay in the stored value.
        TimePickerDialog(activity, TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                //使用Calendar存放选择的时间
                calendar[Calendar.HOUR_OF_DAY] = hourOfDay
                calendar[Calendar.MINUTE] = minute
                val date = Date(calendar.timeInMillis)
                // isStart decides whether this epoch-millisecond value becomes the start or the
                // end bound of the interval.
                mViewModel.setDateInterval(date.time, isStart)
                // The clear button appears once any bound is set. autoRefresh then reloads page
                // one with the new interval.
                if (cdSelectClear.visibility == View.GONE) cdSelectClear.visibility = View.VISIBLE
                recordRefreshLayout.autoRefresh()
            }, hour, minute, true
        ).show()
    }



}
