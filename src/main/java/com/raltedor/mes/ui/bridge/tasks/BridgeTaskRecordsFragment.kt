/*
 * Shows a date-filtered table of bridge task reports, either production or quality-inspection
 * records, for the product type passed in the arguments. The view model holds the selected date
 * and record type. Buttons, a date picker and pull-to-refresh change that date or trigger a
 * reload. Each change ends in autoRefresh, whose listener calls the view model's getRecord.
 * Results come back through recordModel and are rebuilt into a SmartTable whose columns depend on
 * the record kind and product type.
 */
package com.raltedor.mes.ui.bridge.tasks

import android.app.DatePickerDialog
import android.content.Context
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.bin.david.form.core.SmartTable
import com.bin.david.form.data.CellInfo
import com.bin.david.form.data.column.Column
import com.bin.david.form.data.format.IFormat
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat
import com.bin.david.form.data.format.bg.ICellBackgroundFormat
import com.bin.david.form.data.format.draw.ImageResDrawFormat
import com.bin.david.form.data.table.TableData
import com.bin.david.form.utils.DensityUtils
import com.raltedor.mes.R
import com.raltedor.mes.databinding.FragmentBridgeTaskRecordsBinding
import com.raltedor.mes.model.dto.response.RecordBridgeTask
import com.raltedor.mes.model.type.ProductTypes
import com.raltedor.mes.utils.DateUtil
import com.raltedor.mes.utils.errorToast
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import luyao.util.ktx.base.BaseVMFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import android.widget.Button

/**
 * Hosts the record table and routes every date change through the shared refresh layout so loading
 * state stays in one place.
 */
class BridgeTaskRecordsFragment : BaseVMFragment<BridgeTaskRecordsViewModel>() {
    companion object {
        /**
         * Argument key read in initView; when absent the fragment defaults to production records.
         */
        const val IS_MANUFACTURE = "is_manufacture"
    }

    override fun initView() {
        mBinding.lifecycleOwner = this
        (mBinding as FragmentBridgeTaskRecordsBinding).viewModel = mViewModel
        requireView().findViewById<CardView>(R.id.cdSelectEndDate).setOnClickListener {
            showTimePiker()
        }
        // With no arguments, setRecordType is never called, so the view model keeps whatever type
        // it already had; missing keys fall back to productType 1 and production records.
        arguments?.let {
            val productType = it.getInt("productType", 1)
            val isManufacture = it.getBoolean(IS_MANUFACTURE, true)
            mViewModel.setRecordType(productType, isManufacture)
        }
        // autoRefresh calls elsewhere in this class end up here, so every reload goes through this
        // listener.
        requireView().findViewById<SmartRefreshLayout>(R.id.recordRefreshLayout)
            .setOnRefreshListener {
                onRefresh()
            }
        // A click steps the current date by one day; a long-click steps it by seven.
        requireView().findViewById<Button>(R.id.btnYesterday).setOnClickListener {
            setDate(DateUtil.getAnotherDay(mViewModel.dateSelected.get().toString(), -1))
        }
        requireView().findViewById<Button>(R.id.btnYesterday).setOnLongClickListener {
            setDate(DateUtil.getAnotherDay(mViewModel.dateSelected.get().toString(), -7))
            // Returning true consumes the long-click, so the one-day click handler does not also
            // fire.
            true
        }
        requireView().findViewById<Button>(R.id.btnTomorrow).setOnClickListener {
            setDate(DateUtil.getAnotherDay(mViewModel.dateSelected.get().toString(), 1))
        }
        requireView().findViewById<Button>(R.id.btnTomorrow).setOnLongClickListener {
            setDate(DateUtil.getAnotherDay(mViewModel.dateSelected.get().toString(), 7))
            true
        }
    }

    override fun initData() {
        // Seeds the filter with today's date formatted as yyyy-MM-dd, the same format that setDate
        // and the picker write.
        mViewModel.dateSelected.set(
            DateUtil.transferLongToDate(
                "yyyy-MM-dd",
                System.currentTimeMillis()
            )
        )
    }

    override fun startObserve() {
        // A single emission may carry records, an error, or both; each non-null part is handled on
        // its own.
        mViewModel.recordModel.observe(this) {
            it.bridgeRecords?.let { records ->
                setTableData(records)
                // Refresh finishes when records arrive, and also when an error is reported.
                requireView().findViewById<SmartRefreshLayout>(R.id.recordRefreshLayout)
                    .finishRefresh()
            }
            // Ending the refresh here as well keeps the spinner from hanging after a failed load
            // and re-enables setDate.
            it.showError?.let { error ->
                requireView().findViewById<SmartRefreshLayout>(R.id.recordRefreshLayout)
                    .finishRefresh()
                activity?.errorToast(error)
            }
        }
        // Starts the first load as soon as observation is set up.
        requireView().findViewById<SmartRefreshLayout>(R.id.recordRefreshLayout).autoRefresh()
    }


    /**
     * Refuses to move the date while a load is running, so results from an older date cannot
     * overwrite the newly selected one; the user gets a toast instead.
     */
    private fun setDate(date: String) {
        if (requireView().findViewById<SmartRefreshLayout>(R.id.recordRefreshLayout).isRefreshing) {
            activity?.errorToast("请等待数据刷新完毕再操作,点击日期可直接选择")
            return
        }
        mViewModel.dateSelected.set(date)
        requireView().findViewById<SmartRefreshLayout>(R.id.recordRefreshLayout).autoRefresh()
    }

    private fun onRefresh() {
        mViewModel.getRecord()
    }


    /**
     * Builds a new TableData on each call, so the table is fully replaced rather than appended to.
     * Columns bind by field name to RecordBridgeTask properties.
     */
    private fun setTableData(list: List<RecordBridgeTask>) {
        val tableRecords = requireView().findViewById<SmartTable<RecordBridgeTask>>(R.id.tableRecords)
        val dateFormat: IFormat<Long> = object : IFormat<Long> {
            override fun format(time: Long?): String {
                // A createTime of exactly 0 shows a placeholder text instead of the epoch; any
                // other value is formatted as yyyy-MM-dd HH:mm.
                if (time!=null && time == 0L){
                    return "无数据"
                }
                return DateUtil.transferLongToDate("yyyy-MM-dd HH:mm", time)
            }
        }
        val timeColumn = Column<Long>("上报时间", "createTime", dateFormat)
        timeColumn.minHeight = DensityUtils.dp2px(requireContext(), 42F)
        val colName = Column<String>("项目名称", "projectName")
        val colMonomerName = Column<String>("单体", "monomerName")
        val colAreaName = Column<String>("区域", "areaName")
        val colProcessName = Column<String>("工序名称", "processName")
        // Fixed columns stay visible while the table scrolls sideways, so each row keeps its
        // process name and number on screen.
        colProcessName.isFixed = true
        val colCode = Column<String>("编号", "serialNumber")
        colCode.isFixed = true
        val colSpecification = Column<String>("规格", "specification")
        val colDrawingCode = Column<String>("名称", "name")
        val colQuantity = Column<String>("上报数", "quantity")
        val teamIdColumn = Column<String>("生产上报班组", "teamUserName")
        val colWidth = Column<String>("宽度(mm)", "width")
        val colLength = Column<String>("长度(mm)", "length")
        val colHeight = Column<String>("高度(mm)", "height")
        // Together with isShowCount below, this adds a totals row summing the reported quantities.
        colQuantity.isAutoCount = true
        val mTableData: TableData<RecordBridgeTask>
        // Production records skip the status and team columns; quality records add both after
        // quantity.
        if (mViewModel.isManufactureRecord) {
            // Product types 100 and 101 get a title from ProductTypes plus the name and width,
            // length and height columns; every other type uses a fixed title and the specification
            // column.
            if (mViewModel.productType == 100 ||
                mViewModel.productType == 101) {
                mTableData = TableData<RecordBridgeTask>(
                    ProductTypes.getProductTypeName(mViewModel.productType)+"生产上报记录",
                    list, colName, colMonomerName, colAreaName,
                    colProcessName, colDrawingCode, colCode, colQuantity,timeColumn,colWidth,colLength,colHeight
                )
            } else {
                mTableData = TableData<RecordBridgeTask>(
                    "零件生产上报记录",
                    list, colName, colMonomerName, colAreaName,
                    colProcessName, colCode, colQuantity,timeColumn,colSpecification
                )
            }
        } else {
            // Status icons are drawn as 30 dp squares, converted to pixels for the current screen
            // density.
            val imageSize = DensityUtils.dp2px(activity, 30f)
            val ivPassStatus = Column<Boolean>(
                "状态", "isPassed", object : ImageResDrawFormat<Boolean>(
                    imageSize, imageSize
                ) {
                    override fun getResourceID(t: Boolean?, value: String?, position: Int): Int {
                        // A null pass flag returns resource 0, so that cell shows no icon.
                        if (t == null) return 0
                        return if (t) R.mipmap.icon_record_status_passed
                        else R.mipmap.icon_record_status_not_passed
                    }

                    override fun getContext(): Context {
                        return requireActivity()
                    }
                })
            if (mViewModel.productType == 100 ||
                mViewModel.productType == 101) {
                mTableData = TableData<RecordBridgeTask>(
                    ProductTypes.getProductTypeName(mViewModel.productType)+"质检上报记录",
                    list, colName, colMonomerName, colAreaName,
                    colProcessName, colDrawingCode, colCode, colQuantity,ivPassStatus,timeColumn,teamIdColumn,colWidth,colLength,colHeight
                )
            } else {
                mTableData = TableData<RecordBridgeTask>(
                    "零件质检上报记录",
                    list, colName, colMonomerName, colAreaName,
                    colProcessName, colCode, colQuantity,ivPassStatus,timeColumn,teamIdColumn,colSpecification
                )
            }
        }
        val bg: ICellBackgroundFormat<CellInfo<*>> =
            object : BaseCellBackgroundFormat<CellInfo<*>>() {
                override fun getBackGroundColor(cellInfo: CellInfo<*>): Int {
                    // Stripes the rows: indices 0, 2, 4 get light gray, while odd rows return 0, a
                    // fully transparent color that leaves the default background.
                    return if (cellInfo.row % 2 == 0) {
                        ContextCompat.getColor(requireContext(), R.color.light_gray)
                    } else {
                        0
                    }
                }
            }
        tableRecords.config.contentCellBackgroundFormat = bg
        // Shows row numbers down the side and hides the column letters across the top; the header
        // row stays pinned while scrolling vertically.
        tableRecords.config.isShowYSequence = true
        tableRecords.config.isShowXSequence = false
        tableRecords.config.isFixedTitle = true
        mTableData.isShowCount = true
        tableRecords.tableData = mTableData
    }

    /**
     * 打开时间选择器
     */
    private fun showTimePiker() {
        val calendar = Calendar.getInstance()
        // The picker opens on the current day rather than the selected filter date.
        val dpd = DatePickerDialog(
            requireContext(),
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                val c = Calendar.getInstance()
                c[Calendar.YEAR] = year
                // DatePickerDialog reports the month zero-based, matching Calendar.MONTH, so the
                // value is passed through unchanged.
                c[Calendar.MONTH] = monthOfYear
                c[Calendar.DAY_OF_MONTH] = dayOfMonth
                val time_ms: Long = c.getTimeInMillis()
                val selectTime: String = SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.CHINA
                ).format(Date(time_ms))
                // Unlike setDate, this path does not check for a running refresh before changing
                // the date and reloading.
                mViewModel.dateSelected.set(selectTime)
                requireView().findViewById<SmartRefreshLayout>(R.id.recordRefreshLayout).autoRefresh()
            }, calendar[Calendar.YEAR], calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )
        dpd.show()
    }

    /**
     * The view model instance comes from Koin.
     */
    override fun initVM(): BridgeTaskRecordsViewModel =getViewModel()

    override fun getLayoutResId(): Int = R.layout.fragment_bridge_task_records

}
