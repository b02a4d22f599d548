/*
 * Shows the outbound detail list from a shared view model as a table, and lets the user delete a
 * row after confirming. The view model is taken from the host activity, so the list, UI messages
 * and delete action are shared with the activity's other screens. Each non-null emission of
 * outboundList rebuilds the table from scratch. Tapping a row opens a dialog whose delete button
 * passes that row's id to deleteOutBoundItem. The cancel and confirm buttons stay visible only
 * when the current user holds the matching permission string.
 */
package com.raltedor.mes.ui.material

import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.bin.david.form.core.SmartTable
import com.bin.david.form.data.column.Column
import com.bin.david.form.data.format.IFormat
import com.bin.david.form.data.style.FontStyle
import com.bin.david.form.data.table.TableData
import com.raltedor.mes.MesApplication
import com.raltedor.mes.R
import com.raltedor.mes.databinding.FragmentMaterialBoundDetailListBinding
import com.raltedor.mes.model.dto.response.OutboundListItem
import com.raltedor.mes.utils.DateUtil
import com.raltedor.mes.utils.errorToast
import com.raltedor.mes.utils.successToast
import luyao.util.ktx.base.BaseVMFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MaterialBoundDetailListFragment : BaseVMFragment<MaterialStockOutViewModel>() {

    /**
     * Scoped to the activity rather than this fragment; the !! throws if the fragment has no
     * activity yet.
     */
    override fun initVM(): MaterialStockOutViewModel = activity?.getViewModel<MaterialStockOutViewModel>()!!

    override fun initView() {
        mBinding.lifecycleOwner = this
        // The cast exposes the layout's viewModel variable so layout expressions can bind to it.
        val mBind = mBinding as FragmentMaterialBoundDetailListBinding
        mBind.viewModel = mViewModel
        // 修改要判断用户权限
        requireView().findViewById<Button>(R.id.btCancel).visibility = hasPermission("materialOutBoundCancel")
        requireView().findViewById<Button>(R.id.btConfirm).visibility = hasPermission("materialOutBoundSave")
    }

    override fun startObserve() {
        mViewModel.uiState.observe(this) {
            // Both toasts are shown if a single state carries both a success and an error message.
            it.showSuccess?.let { activity?.successToast(it) }
            it.showError?.let { activity?.errorToast(it) }
        }
        mViewModel.outboundList.observe(this) {
            // Null emissions are skipped, so the table keeps its previous contents.
            it ?: return@observe
            getOutboundTable(it)
        }
    }

    override fun initData() {
    }

    // 获得出库详情表格
    private fun getOutboundTable(lists: List<OutboundListItem>) {
        // Every call builds new columns and a new TableData and replaces the table's data, so
        // repeated emissions do not stack rows.
        val smartTable = requireView().findViewById<SmartTable<OutboundListItem>>(R.id.tbOutboundList)
        val firstColumn = Column<OutboundListItem>("一类", "firstClassName")
        val secondColumn = Column<OutboundListItem>("二类", "secondClassName")
        val thirdColumn = Column<OutboundListItem>("三类", "thirdClassName")
        // Auto merge joins adjacent cells with equal class names into one cell, so rows of the
        // same class group only when they arrive next to each other.
        firstColumn.isAutoMerge = true
        secondColumn.isAutoMerge = true
        thirdColumn.isAutoMerge = true
        val timeColumn = Column<Long>(
            "更新时间",
            "updateTime",
            object : IFormat<Long> {
                override fun format(l: Long?): String {
                    // A zero timestamp shows the no-data text; any other value, including null, is
                    // passed to DateUtil.
                    return if (l == 0L) {
                        "无数据"
                    } else {
                        DateUtil.transferLongToDate("yyyy-MM-dd HH:mm", l)
                    }
                }
            })
        val numberColumn = Column<Int>(
            "出库数量",
            "number",
            object : IFormat<Int> {
                override fun format(integer: Int?): String {
                    // A null count shows the no-data text instead of the word null.
                    return if (integer != null) {
                        integer.toString()
                    } else {
                        "无数据"
                    }
                }
            })
        // Weight and length share this formatter, so both display through the view model's
        // transferUnit.
        val columnFormat: IFormat<Double> = object : IFormat<Double> {
            override fun format(v: Double?): String {
                return mViewModel.transferUnit(v)
            }
        }
        val weightColumn = Column<Double>("出库重量(kg)", "weight", columnFormat)
        val widthColumn = Column<Double>("出库长度(m)", "totalLength", columnFormat)
        val tableData = TableData("出库详情", lists,
            firstColumn,
            secondColumn,
            thirdColumn,
            numberColumn,
            weightColumn,
            widthColumn,
            timeColumn
        )
        tableData.setOnRowClickListener(object : TableData.OnRowClickListener<OutboundListItem> {
            override fun onClick(
                column: Column<Any>,
                t: OutboundListItem,
                col: Int,
                row: Int
            ) {
                // The dialog title joins the three class names, e.g. "A/B/C"; a null name appears
                // as "null".
                showOperationDialog(t.firstClassName + "/" + t.secondClassName + "/" + t.thirdClassName, t.id)

            }
        })
        val config = smartTable.config
        config.isShowTableTitle = false
        config.contentStyle =
            FontStyle(32, resources.getColor(R.color.text_main))
        config.verticalPadding = 24
        smartTable.tableData = tableData
    }

    // 点击后的弹出框
    private fun showOperationDialog(title: String, id: Long) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        // 设置标题
        builder.setTitle("提示")
        builder.setMessage("确认删除 ${title} ")
        // 删除按钮
        builder.setPositiveButton(
            "删除"
        ) { _, _ ->
            mViewModel.deleteOutBoundItem(id)
        }
        // 取消按钮
        builder.setNegativeButton(
            "取消"
        ) { dialog, _ -> dialog.dismiss() }
        // The dialog from create() is discarded; show() builds and shows another dialog from the
        // same builder, which keeps the non-cancelable setting.
        builder.setCancelable(false).create()
        builder.show()
    }

    // 根据用户权限返回按钮的可见性
    private fun hasPermission(permission: String): Int {
        // When the permission list is null, no match is possible and the button is hidden.
        val permissionsMutableList = MesApplication.CURRENT_USER.permissions
        permissionsMutableList?.forEach {
            // Exact string comparison; the first match returns VISIBLE, e.g. a list containing
            // "materialOutBoundSave" shows btConfirm.
            if (permission == it) {
                return View.VISIBLE
            }
        }
        return View.GONE
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_material_bound_detail_list
    }

}
