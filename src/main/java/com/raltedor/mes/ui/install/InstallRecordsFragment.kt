/*
 * Shows install records for one chosen day in a table with pull-to-refresh. The day is kept in the
 * view model's dateSelected as a yyyy-MM-dd string. initData sets it to today, and the arrow
 * buttons and the date picker overwrite it. Each date change calls autoRefresh, whose listener
 * calls getRecord. Results come back through uiState: records rebuild the whole table and end the
 * refresh, while an error shows a toast and ends any refresh that is still running.
 */
package com.raltedor.mes.ui.install

import android.app.DatePickerDialog
import android.widget.Button
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.bin.david.form.core.SmartTable
import com.bin.david.form.data.CellInfo
import com.bin.david.form.data.column.Column
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat
import com.bin.david.form.data.table.TableData
import com.bin.david.form.utils.DensityUtils
import com.raltedor.mes.R
import com.raltedor.mes.databinding.FragmentInstallRecordsBinding
import com.raltedor.mes.model.dto.response.InstallRecords
import com.raltedor.mes.model.type.FunctionModelEnum
import com.raltedor.mes.utils.DateUtil
import com.raltedor.mes.utils.errorToast
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import luyao.util.ktx.base.BaseVMFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class InstallRecordsFragment : BaseVMFragment<ProductInstallViewModel>() {
    override fun initView() {
        // The cast to the generated binding class is what exposes the viewModel variable for the
        // layout's bindings.
        mBinding.lifecycleOwner = this
        (mBinding as FragmentInstallRecordsBinding).viewModel = mViewModel
        // Falls back to the BUILDING value when the bundle lacks model_type; requireArguments
        // itself throws if the fragment was given no arguments.
        mViewModel.modelType = requireArguments().getInt(
            "model_type",
            FunctionModelEnum.BUILDING.value
        )
        requireView().findViewById<CardView>(R.id.cdSelectEndDate).setOnClickListener {
            showTimePiker()
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.recordRefreshLayout).setOnRefreshListener {
            onRefresh()
        }
        /**
         *向前和向后调整日期
         */
        requireView().findViewById<Button>(R.id.btnYesterday).setOnClickListener {
            // A tap moves the selected date one day back and a long press moves it seven days; the
            // day arrow below mirrors this forward.
            setDate(DateUtil.getAnotherDay(mViewModel.dateSelected.get().toString(), -1))
        }
        requireView().findViewById<Button>(R.id.btnYesterday).setOnLongClickListener {
            setDate(DateUtil.getAnotherDay(mViewModel.dateSelected.get().toString(), -7))
            // Returning true consumes the long press, so the normal click handler does not also
            // shift the date by one day.
            return@setOnLongClickListener true
        }
        requireView().findViewById<Button>(R.id.btnTomorrow).setOnClickListener {
            setDate(DateUtil.getAnotherDay(mViewModel.dateSelected.get().toString(), 1))
        }
        requireView().findViewById<Button>(R.id.btnTomorrow).setOnLongClickListener {
            setDate(DateUtil.getAnotherDay(mViewModel.dateSelected.get().toString(), 7))
            return@setOnLongClickListener true
        }
    }

    override fun initData() {
        val date = System.currentTimeMillis()
        val formatTime = "yyyy-MM-dd"
        // Uses the same yyyy-MM-dd pattern as the date picker, so every source of dateSelected
        // yields the same string shape.
        val mTime = DateUtil.transferLongToDate(formatTime, date)
        mViewModel.dateSelected.set(mTime)
    }

    override fun startObserve() {
        mViewModel.uiState.observe(this) {
            // Only a non-null record list ends the refresh here; the error branch below handles
            // the failing case.
            it.installRecords?.let { data ->
                setTableData(data)
                requireView().findViewById<SmartRefreshLayout>(R.id.recordRefreshLayout).finishRefresh()
            }
            it.showError?.let { e ->
                activity?.errorToast(e)
                // 如果刷新了，关闭刷新
                if (requireView().findViewById<SmartRefreshLayout>(R.id.recordRefreshLayout).isRefreshing) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.recordRefreshLayout).finishRefresh()
                }
            }
        }
        // 自动刷新
        requireView().findViewById<SmartRefreshLayout>(R.id.recordRefreshLayout).autoRefresh()
    }

    private fun setDate(date: String) {
        // Refuses date changes while a refresh is running, so a new date is not set while the
        // previous day's request is still pending.
        if (requireView().findViewById<SmartRefreshLayout>(R.id.recordRefreshLayout).isRefreshing) {
            activity?.errorToast("请等待数据刷新完毕再操作,点击日期可直接选择")
        } else {
            mViewModel.dateSelected.set(date)
            // 刷新数据
            requireView().findViewById<SmartRefreshLayout>(R.id.recordRefreshLayout).autoRefresh()
        }
    }

    private fun onRefresh() {
        mViewModel.getRecord()
    }

    private fun setTableData(data: List<InstallRecords>) {
        val table = requireView().findViewById<SmartTable<InstallRecords>>(R.id.tableRecords)

        // The second argument names the InstallRecords field each column reads; the time and type
        // columns pass their values through TimeFormat and TypeFormat.
        val timeColumn = Column("上报时间", "createTime", TimeFormat)
        timeColumn.setMinHeight(DensityUtils.dp2px(requireContext(), 42F))
        val nameColumn = Column<Any>("产品名称", "name")

        val infraSerialColumn = Column<Any>("产品编号", "serialNumber")
        val productTypeColumn = Column("产品类型", "productType", TypeFormat)
        val quantityColumn = Column<Any>("安装数", "quantity")
        // Sums this column, and setting isShowCount below shows that total in a count row.
        quantityColumn.setAutoCount(true)
        val tableData =
            TableData("安装记录", data, productTypeColumn, nameColumn, infraSerialColumn, quantityColumn, timeColumn)
        val bgFormat: BaseCellBackgroundFormat<CellInfo<*>> = object : BaseCellBackgroundFormat<CellInfo<*>>() {
            override fun getBackGroundColor(ci: CellInfo<*>): Int {
                // Zebra striping on the 0-based row index: rows 0, 2, 4 get light gray, while 0 is
                // a fully transparent colour, so odd rows keep the default.
                return if (ci.row % 2 == 0) {
                    ContextCompat.getColor(requireContext(), R.color.light_gray)
                } else 0
            }
        }
        val config = table.config
        config.setContentCellBackgroundFormat(bgFormat)
        // Shows row numbers, hides column letters and keeps the title row fixed while scrolling.
        config.setShowYSequence(true)
        config.setShowXSequence(false)
        config.setFixedTitle(true)
        tableData.isShowCount = true
        // Each result replaces the whole table data rather than appending to it.
        table.tableData = tableData
    }

    private fun showTimePiker() {
        val calendar = Calendar.getInstance()
        // The dialog opens on today's date, not on the currently selected one.
        DatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth ->
                val c = Calendar.getInstance()
                c.set(Calendar.YEAR, year)
                // The picker's month is 0-based, the same as Calendar's, so it is passed through
                // unchanged.
                c.set(Calendar.MONTH, month)
                c.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                val mTime: String
                val time = c.timeInMillis
                val date = Date(time)
                val format = "yyyy-MM-dd"
                val sdf = SimpleDateFormat(format, Locale.CHINA)
                mTime = sdf.format(date)
                // Unlike setDate, this path does not check for a running refresh; setDate's toast
                // points users to this picker.
                mViewModel.dateSelected.set(mTime)
                // 刷新数据
                requireView().findViewById<SmartRefreshLayout>(R.id.recordRefreshLayout).autoRefresh()
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DATE)
        ).show()
    }

    override fun getLayoutResId() = R.layout.fragment_install_records

    override fun initVM() = getViewModel<ProductInstallViewModel>()
}
