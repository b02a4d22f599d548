/*
 * Shows report records for one selected date in a SmartTable, and lets the user change the date by
 * buttons, a date picker or pull-to-refresh. initView passes the fragment arguments to
 * TaskRecordsViewModel and wires the controls, and initData sets dateSelected to today's date.
 * Each date change sets dateSelected and then calls autoRefresh, whose listener calls getRecord.
 * startObserve rebuilds the table each time recordModel emits. setTableData and setTableDataE
 * build the columns for the two record types, and the title and column set depend on
 * isManufactureRecord and, for RecordStructureWithC, productType.
 */
package com.raltedor.mes.ui.tasks

import android.app.DatePickerDialog
import android.content.Context
import android.widget.Button
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.bin.david.form.core.SmartTable
import com.bin.david.form.data.CellInfo
import com.bin.david.form.data.column.Column
import com.bin.david.form.data.format.IFormat
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat
import com.bin.david.form.data.format.draw.ImageResDrawFormat
import com.bin.david.form.data.table.TableData
import com.bin.david.form.utils.DensityUtils
import com.raltedor.mes.R
import com.raltedor.mes.databinding.TaskRecordsFragmentBinding
import com.raltedor.mes.model.dto.response.RecordEnclosure
import com.raltedor.mes.model.dto.response.RecordStructureWithC
import com.raltedor.mes.utils.DateUtil
import com.raltedor.mes.utils.errorToast
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import luyao.util.ktx.base.BaseVMFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * mBinding and mViewModel are inherited; mViewModel is the instance returned by initVM.
 */
class TaskRecordsFragment : BaseVMFragment<TaskRecordsViewModel>() {

    companion object {
        /**
         * Argument key for choosing manufacture records (true) or inspection records (false); a
         * bundle without it falls back to true.
         */
        const val IS_MANUFACTURE = "is_manufacture"
    }

    override fun initView() {
        mBinding.lifecycleOwner = this
        (mBinding as TaskRecordsFragmentBinding).viewModel = mViewModel
        requireView().findViewById<CardView>(R.id.cdSelectEndDate).setOnClickListener {
            showTimePiker()
        }
        // With no arguments bundle, setRecordType is never called; with a bundle, missing keys
        // default to productType 1 and manufacture records.
        arguments?.let {
            val productType = it.getInt("productType",1)
            val isManufacture = it.getBoolean(IS_MANUFACTURE,true)
            mViewModel.setRecordType(productType,isManufacture)
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.recordRefreshLayout)
            .setOnRefreshListener { onRefresh() }
        requireView().findViewById<Button>(R.id.btnYesterday).setOnClickListener {
            // A tap moves the date one day and a long press seven days, both by way of setDate.
            setDate(DateUtil.getAnotherDay(mViewModel.dateSelected.get().toString(),-1))
        }
        requireView().findViewById<Button>(R.id.btnYesterday).setOnLongClickListener {
            setDate(DateUtil.getAnotherDay(mViewModel.dateSelected.get().toString(),-7))
            // Returning true consumes the long press, so the plain click listener does not also
            // fire.
            return@setOnLongClickListener true
        }
        requireView().findViewById<Button>(R.id.btnTomorrow).setOnClickListener {
            setDate(DateUtil.getAnotherDay(mViewModel.dateSelected.get().toString(),1))
        }
        requireView().findViewById<Button>(R.id.btnTomorrow).setOnLongClickListener {
            setDate(DateUtil.getAnotherDay(mViewModel.dateSelected.get().toString(),7))
            return@setOnLongClickListener true
        }
    }

    override fun initData() {
        val time = System.currentTimeMillis()
        // Same yyyy-MM-dd shape as the picker output, so every source of dateSelected yields the
        // same string form.
        val date = DateUtil.transferLongToDate("yyyy-MM-dd",time)
        mViewModel.dateSelected.set(date)
    }

    override fun startObserve() {
        // One observer serves both record kinds; whichever list is non-null is drawn into the same
        // table view, and the refresh spinner is stopped when a list or an error arrives.
        mViewModel.recordModel.observe(this, Observer {
            // If one emission carried both lists, the structure table drawn below would replace
            // the enclosure table, because both use tableRecords.
            it.enclosureRecords?.let { record ->
                setTableDataE(record)
                requireView().findViewById<SmartRefreshLayout>(R.id.recordRefreshLayout)
                    .finishRefresh()
            }

            it.structureRecords?.let { record ->
                setTableData(record)
                requireView().findViewById<SmartRefreshLayout>(R.id.recordRefreshLayout)
                    .finishRefresh()
            }
            // An error shows a toast and finishes the refresh indicator.
            it.showError?.let { err->
                activity?.apply {
                    errorToast(err)
                }
                requireView().findViewById<SmartRefreshLayout>(R.id.recordRefreshLayout)
                    .finishRefresh()
            }
        })
        // autoRefresh runs the refresh listener, so this performs the first getRecord for the date
        // set in initData.
        requireView().findViewById<SmartRefreshLayout>(R.id.recordRefreshLayout)
            .autoRefresh()
    }

    private fun setDate(date:String){
       val recordLayout =  requireView().findViewById<SmartRefreshLayout>(R.id.recordRefreshLayout)
        // While a load is running the date is left unchanged and a toast asks the user to wait or
        // tap the date to pick one directly.
        if (recordLayout.isRefreshing){
            activity?.apply {
                errorToast("请等待数据刷新完毕再操作,点击日期可直接选择")
            }
        }else{
            mViewModel.dateSelected.set(date)
            // The new date is stored before autoRefresh, so getRecord reads the updated value.
            requireView().findViewById<SmartRefreshLayout>(R.id.recordRefreshLayout).autoRefresh()
        }
    }

    private fun onRefresh() {
        mViewModel.getRecord()
    }

    private fun setTableData(data: List<RecordStructureWithC>) {
        val table = requireView().findViewById<SmartTable<RecordStructureWithC>>(R.id.tableRecords)
        val timeFormat: IFormat<Long> = object : IFormat<Long> {
            override fun format(time: Long?): String {
                // A time of 0 shows the no-data text; any other value is printed as yyyy-MM-dd
                // HH:mm.
                return if (time!= 0L) {
                    DateUtil.transferLongToDate("yyyy-MM-dd HH:mm", time)
                } else
                    "无数据"
            }

        }
        // The second argument is the property name the table reads from each record, so it must
        // match a property of RecordStructureWithC.
        val cteateTime = Column<Long>("上报时间", "createTime", timeFormat)
        // 自定义最小行高
        cteateTime.setMinHeight(DensityUtils.dp2px(requireContext(), 42F))
        val projectName = Column<RecordStructureWithC>("项目名称", "projectName")
        val areaName = Column<RecordStructureWithC>("区域", "areaName")
        val monomerName = Column<RecordStructureWithC>("单体", "monomerName")
        val teamName = Column<RecordStructureWithC>("生产上报班组","teamUserName")
        val processName = Column<RecordStructureWithC>("工序名称", "processName")
        // Fixed columns stay visible while the table scrolls sideways; processName and
        // serialNumber keep each row identifiable.
        processName.setFixed(true)
        val serialNumber = Column<RecordStructureWithC>("编号", "serialNumber")
        serialNumber.setFixed(true)
        val specification = Column<RecordStructureWithC>("规格", "specification")
        val assemblyName = Column<RecordStructureWithC>("名称","name")
        val quality = Column<RecordStructureWithC>("上报数","quantity")
        // Together with isShowCount below, this adds a totals row summing quantity.
        quality.isAutoCount = true

        // Four layouts follow: manufacture or inspection, each with or without the name column.
        // productType 1 includes assemblyName, and inspection adds the status and team columns.
        // The argument order sets the column order on screen.
        val tableData = if (mViewModel.isManufactureRecord){
            if (mViewModel.productType == 1) {
                TableData("构件生产上报记录",data,projectName,monomerName,areaName,processName,
                    assemblyName,serialNumber,quality,cteateTime,specification)
            }else{
                TableData("零件生产上报记录", data, projectName,monomerName,areaName, processName,
                    serialNumber,quality,cteateTime,specification)
            }
        }else{
            // 30dp converted to pixels, used for both width and height of the status icon.
            val imgLength = DensityUtils.dp2px(activity, 30f)
            //创建状态列的图片格式
            val cellImageResFormat = object :ImageResDrawFormat<Boolean?>(imgLength, imgLength ){
                override fun getContext():Context?{
                    return requireActivity()
                }
                override fun getResourceID(t: Boolean?, value: String?, position: Int): Int {
                    // Null status returns resource id 0, so neither the passed nor the not-passed
                    // icon is chosen; true and false map to those two icons.
                    return if(null == t) 0 else if (t ) R.mipmap.icon_record_status_passed else R.mipmap.icon_record_status_not_passed
                }
            }
            //创建status列,isPassed 是属性名，在传入数据obj中，有此变量
            val status = Column<Boolean?>("状态","isPassed", cellImageResFormat)
            if (mViewModel.productType == 1) {
                TableData("构件质检上报记录",data, projectName,monomerName,areaName, processName,
                        assemblyName,serialNumber,quality,status,cteateTime,teamName,specification)
            }else{
                TableData("零件质检上报记录", data, projectName,monomerName,areaName, processName,
                        serialNumber,quality, status,cteateTime,teamName,specification)
            }
        }


        //设置tablet格式
        val backgroundFormat: BaseCellBackgroundFormat<CellInfo<*>> =
            object : BaseCellBackgroundFormat<CellInfo<*>>() {
                override fun getBackGroundColor(cellInfo: CellInfo<*>): Int {
                    // Even row indexes 0, 2, 4 get light_gray; odd rows return color int 0, which
                    // is fully transparent, giving striped rows.
                    return if (cellInfo!!.row % 2 == 0) {
                        ContextCompat.getColor(requireContext(), R.color.light_gray)
                    } else {
                        0
                    }
                }
            }
        table.config.setContentCellBackgroundFormat(backgroundFormat!!)

        // Row numbers are shown down the left side, column letters are hidden, and the header
        // stays in place while the body scrolls.
        table.config.isShowYSequence = true
        table.config.isShowXSequence = false
        table.config.isFixedTitle = true

        tableData.isShowCount= true
        // Assigned last, after the config and the count flag are set, so the table uses them when
        // it takes the data.
        table.tableData = tableData
    }

    /**
     * Builds the RecordEnclosure table with the same time format, striping and fixed columns as
     * setTableData, plus panel columns for plate type, color, width, length and thickness. Only
     * manufacture and inspection layouts exist here, and productType is not consulted.
     */
    private fun setTableDataE(data: List<RecordEnclosure>) {
        val table = requireView().findViewById<SmartTable<RecordEnclosure>>(R.id.tableRecords)
        val timeFormat: IFormat<Long> = object : IFormat<Long> {
            override fun format(time: Long?): String {
                return if (time!= 0L) {
                    DateUtil.transferLongToDate("yyyy-MM-dd HH:mm", time)
                } else
                    "无数据"
            }

        }
        val cteateTime = Column<Long>("上报时间", "createTime", timeFormat)
        // 自定义最小行高
        cteateTime.setMinHeight(DensityUtils.dp2px(requireContext(), 42F))
        val projectName = Column<RecordEnclosure>("项目名称", "projectName")
        val areaName = Column<RecordEnclosure>("区域", "areaName")
        val monomerName = Column<RecordEnclosure>("单体", "monomerName")
        val teamName = Column<RecordEnclosure>("生产上报班组","teamUserName")
        val processName = Column<RecordEnclosure>("工序名称", "processName")
        processName.setFixed(true)
        val serialNumber = Column<RecordEnclosure>("编号", "serialNumber")
        serialNumber.setFixed(true)
        val plateType = Column<RecordEnclosure>("版型","plateType")
        val color = Column<RecordEnclosure>("颜色","color")
        val effectiveWidth = Column<RecordEnclosure>("有效宽度(mm)","effectiveWidth")
        val length = Column<RecordEnclosure>("长度(mm)","length")
        val thickness = Column<RecordEnclosure>("厚度(mm)","thickness")
        val assemblyName = Column<RecordEnclosure>("名称","name")
        val quality = Column<RecordEnclosure>("上报数","quantity")

        quality.isAutoCount = true
        // Auto-merge joins adjacent cells with equal process names into one tall cell.
        processName.isAutoMerge=true

        val tableData = if (mViewModel.isManufactureRecord){
            TableData("围护生产上报记录", data,projectName,monomerName,areaName, processName,
                assemblyName,serialNumber, quality,cteateTime,plateType,color,effectiveWidth
                ,length,thickness)
        }else{
            val imgLength = DensityUtils.dp2px(activity, 30f)
            //创建状态列的图片格式
            val cellImageResFormat = object :ImageResDrawFormat<Boolean?>(imgLength, imgLength ){
                override fun getContext():Context?{
                    return requireActivity()
                }
                override fun getResourceID(t: Boolean?, value: String?, position: Int): Int {
                    return if(null == t) 0 else if (t ) R.mipmap.icon_record_status_passed else R.mipmap.icon_record_status_not_passed
                }

            }
            //创建status列,isPassed 是属性名，在传入数据obj中，有此变量
            val status = Column<Boolean?>("状态","isPassed", cellImageResFormat)
            // In the inspection layout serialNumber comes before assemblyName, the reverse of the
            // manufacture layout above.
            TableData("围护质检上报记录", data,projectName,monomerName,areaName, processName,
                serialNumber,assemblyName, quality,status,cteateTime,teamName,plateType,color,effectiveWidth
                ,length,thickness)
        }

        // Here the count flag is set before the config, but it still precedes the tableData
        // assignment.
        tableData.isShowCount= true
        //设置tablet格式
        val backgroundFormat: BaseCellBackgroundFormat<CellInfo<*>> =
            object : BaseCellBackgroundFormat<CellInfo<*>>() {
                override fun getBackGroundColor(cellInfo: CellInfo<*>): Int {
                    return if (cellInfo!!.row % 2 == 0) {
                        ContextCompat.getColor(requireContext(), R.color.light_gray)
                    } else {
                        0
                    }
                }
            }
        table.config.setContentCellBackgroundFormat(backgroundFormat!!)

        table.config.isShowYSequence = true
        table.config.isShowXSequence = false
        table.config.isFixedTitle = true
        table.tableData = tableData
    }

    private fun showTimePiker(){
        // The dialog opens on today's date, not on the current dateSelected.
        val calendar = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(requireContext(),
            DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                val calendar2  = Calendar.getInstance()
                calendar2.set(Calendar.YEAR,year)
                // DatePickerDialog and Calendar.MONTH are both zero-based, so month passes
                // straight through; for example, picking March gives 2 for both.
                calendar2.set(Calendar.MONTH,month)
                calendar2.set(Calendar.DAY_OF_MONTH,dayOfMonth)
                // The hour and minute of calendar2 keep the current time, but only the date part
                // is formatted below.
                val currentTime = calendar2.timeInMillis
                val date = Date(currentTime)
                // Locale.CHINA fixes the formatting locale, so the string does not vary with the
                // device locale.
                val startDate = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date)
                mViewModel.dateSelected.set(startDate)
                requireView().findViewById<SmartRefreshLayout>(R.id.recordRefreshLayout).autoRefresh()
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH))
        datePickerDialog.show()
    }

    /**
     * The view model is resolved through Koin's getViewModel.
     */
    override fun initVM(): TaskRecordsViewModel =
        getViewModel<TaskRecordsViewModel>()

    /**
     * The layout must contain cdSelectEndDate, recordRefreshLayout, btnYesterday, btnTomorrow and
     * tableRecords, because each is looked up with findViewById.
     */
    override fun getLayoutResId(): Int = R.layout.task_records_fragment
}
