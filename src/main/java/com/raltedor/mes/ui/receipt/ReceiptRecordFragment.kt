/*
 * Shows a paged table of receipt records for the mode passed in the "model_type" argument,
 * filtered by an optional start and end date-time. The table and refresh layout are set up once in
 * initView. Pull-to-refresh, load-more and the date pickers all forward to SiteReceiptViewModel.
 * startObserve renders each uiState: a page numbered 1 rebuilds the table, and later pages are
 * appended. Picking a date opens a time picker, which stores the chosen bound and reloads the
 * list.
 */
package com.raltedor.mes.ui.receipt

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.bin.david.form.core.SmartTable
import com.bin.david.form.data.CellInfo
import com.bin.david.form.data.column.Column
import com.bin.david.form.data.format.IFormat
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat
import com.bin.david.form.data.style.FontStyle
import com.bin.david.form.data.table.TableData
import com.bin.david.form.utils.DensityUtils
import com.raltedor.mes.R
import com.raltedor.mes.databinding.FragmentReceiptRecordBinding
import com.raltedor.mes.model.dto.response.BridgeCargoListsItem
import com.raltedor.mes.model.dto.response.CargoListsItem
import com.raltedor.mes.model.type.FunctionModelEnum
import com.raltedor.mes.utils.DateUtil
import com.raltedor.mes.utils.errorToast
import com.raltedor.mes.utils.successToast
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import luyao.util.ktx.base.BaseVMFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.Calendar

/**
 * The fragment holds no list data of its own; it sends refresh, paging and filter input to the
 * view model and draws whatever uiState emits.
 */
class ReceiptRecordFragment : BaseVMFragment<SiteReceiptViewModel>() {

    override fun getLayoutResId() = R.layout.fragment_receipt_record

    override fun initVM() = getViewModel<SiteReceiptViewModel>()

    override fun initView() {
        // With a lifecycle owner set, LiveData used by the layout's binding expressions updates
        // while the fragment is active.
        mBinding.setLifecycleOwner(this)
        (mBinding as FragmentReceiptRecordBinding).viewModel = mViewModel

        // If the "model_type" argument is absent, the BRIDGE value is used; requireArguments
        // throws if the fragment has no arguments bundle at all.
        mViewModel.modelType = requireArguments().getInt("model_type", FunctionModelEnum.BRIDGE.value)

        // Zebra striping: even rows get a gray background
        val backgroundFormat = object : BaseCellBackgroundFormat<CellInfo<*>>() {
            override fun getBackGroundColor(cellInfo: CellInfo<*>): Int {
                // cellInfo.row is the data row index, so rows 0, 2 and 4 get item_bg_gray; rows 1
                // and 3 get 0, which as an ARGB colour is fully transparent.
                return if ((cellInfo.row % 2) == 0) {
                    ContextCompat.getColor(requireContext(), R.color.item_bg_gray)
                } else {
                    0
                }
            }
        }

        val columnFontStyle = FontStyle(
            context,
            14,
            ContextCompat.getColor(requireContext(), R.color.text_main)
        )

        // Styling lives on the table view, so getCargoTable and getBridgeCargoTable only need to
        // supply columns and rows.
        requireView().findViewById<SmartTable<*>>(R.id.tableStockRecords).apply {
            config.apply {
                setContentCellBackgroundFormat(backgroundFormat)
                setColumnTitleStyle(columnFontStyle)
                // Only the column titles and data rows are drawn, without the table title or the
                // sequence header.
                setShowTableTitle(false)
                setShowXSequence(false)
            }
            setZoom(true)
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.recordRefreshLayout).apply {
            // A refresh passes true to getRecordList, while load-more uses the default argument.
            // The pageNum of the reply then decides whether rows are replaced or appended.
            setOnRefreshListener { mViewModel.getRecordList(true) }
            setOnLoadMoreListener { mViewModel.getRecordList() }
        }

        requireView().findViewById<CardView>(R.id.cdDateStart).setOnClickListener {
            showDatePiker(true)
        }
        requireView().findViewById<CardView>(R.id.cdDateEnd).setOnClickListener {
            showDatePiker(false)
        }
        // The clear card is shown again by showTimePicker once a bound is picked.
        requireView().findViewById<CardView>(R.id.cdSelectClear).setOnClickListener {
            mViewModel.clearDateInterval()
            requireView().findViewById<CardView>(R.id.cdSelectClear).visibility = View.GONE
            requireView().findViewById<SmartRefreshLayout>(R.id.recordRefreshLayout).autoRefresh()
        }
    }

    override fun initData() {
        // The first load goes through autoRefresh, so it runs the same listener as a manual pull.
        requireView().findViewById<SmartRefreshLayout>(R.id.recordRefreshLayout).autoRefresh()
    }

    override fun startObserve() {
        // One state can carry several fields, and each non-null field is handled in turn.
        mViewModel.uiState.observe(this) {
            it.buildingCargoRecords?.let { records ->
                if (records.pageNum == 1) {
                    // Page 1 is a fresh result, so the table is rebuilt with new columns and the
                    // refresh animation ends.
                    val lists = records.content
                    getCargoTable(lists)
                    requireView().findViewById<SmartRefreshLayout>(R.id.recordRefreshLayout)
                        .finishRefresh()
                } else {
                    // Later pages are added after the rows already shown.
                    requireView().findViewById<SmartTable<CargoListsItem>>(R.id.tableStockRecords)
                        .addData(records.content, true)
                    // finishLoadMore runs only when a load-more is active, which leaves a running
                    // refresh untouched.
                    if (requireView().findViewById<SmartRefreshLayout>(R.id.recordRefreshLayout).isLoading) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.recordRefreshLayout)
                            .finishLoadMore()
                    }
                }
                // When hasNextPage is false, load-more is disabled, so no page past the last one
                // is requested.
                requireView().findViewById<SmartRefreshLayout>(R.id.recordRefreshLayout)
                    .setEnableLoadMore(records.hasNextPage)
            }

            // Bridge records follow the same page rules but use BridgeCargoListsItem and their own
            // table builder.
            it.bridgeCargoRecords?.let { records ->
                if (records.pageNum == 1) {
                    val lists = records.content
                    getBridgeCargoTable(lists)
                    requireView().findViewById<SmartRefreshLayout>(R.id.recordRefreshLayout)
                        .finishRefresh()
                } else {
                    requireView().findViewById<SmartTable<BridgeCargoListsItem>>(R.id.tableStockRecords)
                        .addData(records.content, true)
                    if (requireView().findViewById<SmartRefreshLayout>(R.id.recordRefreshLayout).isLoading) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.recordRefreshLayout)
                            .finishLoadMore()
                    }
                }
                requireView().findViewById<SmartRefreshLayout>(R.id.recordRefreshLayout)
                    .setEnableLoadMore(records.hasNextPage)
            }

            // A success message is shown and then the list is reloaded, so it reflects the
            // finished action.
            it.showSuccess?.let {
                activity?.successToast(it)
                requireView().findViewById<SmartRefreshLayout>(R.id.recordRefreshLayout).autoRefresh()
            }
            // On error, any running refresh or load-more is stopped so the list does not stay
            // stuck; rows already shown are kept.
            it.showError?.let {
                activity?.errorToast(it)
                requireView().findViewById<SmartRefreshLayout>(R.id.recordRefreshLayout).apply {
                    if (isRefreshing) finishRefresh()
                    if (isLoading) finishLoadMore()
                }
            }
        }
    }

    private fun getCargoTable(lists: List<CargoListsItem>) {
        // A deliveryTime of 0 shows the placeholder text; any other value is formatted as
        // yyyy-MM-dd HH:mm.
        val column1 = Column<Long>("收货时间", "deliveryTime", object : IFormat<Long> {
            override fun format(l: Long?): String? {
                return if (l == 0L) "无数据" else DateUtil.transferLongToDate(
                    "yyyy-MM-dd HH:mm",
                    l
                )
            }
        })
        // The 42dp minimum height is converted for the screen density, for example 84 px at a
        // density of 2.0.
        column1.setMinHeight(DensityUtils.dp2px(requireContext(), 42f))
        val column2 = Column<Any>("车牌号", "licensePlate")
        val column3 = Column<Any>("来自", "productOrigin")
        val column4 = Column<Any>("收货人", "consignee")
        val column5 = Column<Any>("车次", "tripNumber")

        // The order of the columns passed here sets their order on screen: origin, time, plate,
        // consignee, trip. The title string is not shown because table titles are turned off.
        requireView().findViewById<SmartTable<CargoListsItem>>(R.id.tableStockRecords)
            .setTableData(TableData("收货记录", lists, column3, column1, column2, column4, column5))
    }

    /**
     * Builds the same columns in the same order as getCargoTable, but for bridge items.
     */
    private fun getBridgeCargoTable(lists: List<BridgeCargoListsItem>) {
        val column1 = Column<Long>("收货时间", "deliveryTime", object : IFormat<Long> {
            override fun format(l: Long?): String? {
                return if (l == 0L) "无数据" else DateUtil.transferLongToDate(
                    "yyyy-MM-dd HH:mm",
                    l
                )
            }
        })
        column1.setMinHeight(DensityUtils.dp2px(requireContext(), 42f))
        val column2 = Column<Any>("车牌号", "licensePlate")
        val column3 = Column<Any>("来自", "productOrigin")
        val column4 = Column<Any>("收货人", "consignee")
        val column5 = Column<Any>("车次", "tripNumber")

        requireView().findViewById<SmartTable<BridgeCargoListsItem>>(R.id.tableStockRecords)
            .setTableData(TableData("收货记录", lists, column3, column1, column2, column4, column5))
    }

    /**
     * isStart decides whether the picked moment becomes the start or the end of the interval. The
     * dialog opens on today's date.
     */
    private fun showDatePiker(isStart: Boolean) {
        val calendar = Calendar.getInstance()
        DatePickerDialog(
            requireContext(),
            { _, year, month, day ->
                Calendar.getInstance().apply {
                    set(Calendar.YEAR, year)
                    set(Calendar.MONDAY, month)
                    set(Calendar.DATE, day)
                    // The same Calendar is passed to the time picker, so the stored bound carries
                    // both date and time. Seconds come from the moment the Calendar was created.
                    showTimePicker(this, isStart)
                }
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    /**
     * The time picker opens on the calendar's current hour and minute, and true selects the
     * 24-hour display.
     */
    private fun showTimePicker(calendar: Calendar, isStart: Boolean) {
        TimePickerDialog(
            activity,
            { _, hourOfDay, minute ->
                calendar.apply {
                    set(Calendar.HOUR_OF_DAY, hourOfDay)
                    set(Calendar.MINUTE, minute)
                }.time.let {
                    // it.time gives epoch milliseconds from the Date.
                    mViewModel.setDateInterval(it.time, isStart)
                    // Once any bound is set, the clear card is shown; repeated picks leave it
                    // visible.
                    if (requireView().findViewById<CardView>(R.id.cdSelectClear).visibility == View.GONE) {
                        requireView().findViewById<CardView>(R.id.cdSelectClear).visibility =
                            View.VISIBLE
                    }
                    // The list reloads from page 1 with the new bound applied.
                    requireView().findViewById<SmartRefreshLayout>(R.id.recordRefreshLayout)
                        .autoRefresh()
                }
            },
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            true
        ).show()
    }
}
