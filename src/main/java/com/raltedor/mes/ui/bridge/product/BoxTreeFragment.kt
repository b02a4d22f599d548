/*
 * Shows a scanned bridge structure, its element list and process dialogs, with the view model
 * doing all lookups. Scan results posted on LiveEventBus under "scan_data" go to parsingScanData.
 * The view model then answers through componentList, which fills the element list, and uiState,
 * whose non-null fields each open a selection dialog, a process-info dialog or an error toast.
 * Taps ask for process status and long presses open ProductDrawingActivity. initData requests all
 * processes first, because the info dialog resolves process names through processMap.
 */
package com.raltedor.mes.ui.bridge.product

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.adapter.BaseBindAdapter
import com.raltedor.mes.adapter.BridgeBoxAndElementProcessStatusAdapter
import com.raltedor.mes.databinding.FragmentBoxTreeBinding
import com.raltedor.mes.model.bean.ProcessStatus
import com.raltedor.mes.model.bean.ScanResultBean
import com.raltedor.mes.model.dto.response.BoxAndElementDataBoard
import com.raltedor.mes.model.dto.response.BridgeElementInformation
import com.raltedor.mes.model.dto.response.StructureInformation
import com.raltedor.mes.ui.drawing.ProductDrawingActivity
import com.raltedor.mes.utils.errorToast
import com.jeremyliao.liveeventbus.LiveEventBus
import luyao.util.ktx.base.BaseVMFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

class BoxTreeFragment : BaseVMFragment<BoxTreeViewModel>() {

    /**
     * One adapter instance is shared: initView wires its click handlers and empty view, and the
     * componentList observer replaces its data, so both must refer to this same lazy object.
     */
    private val elementAdapter by lazy {
        BaseBindAdapter<BridgeElementInformation>(
            R.layout.item_element_of_box,
            BR.item
        )
    }

    override fun initView() {
        // The lifecycle owner lets LiveData expressions in the layout refresh, and the cast
        // reaches the generated viewModel variable of this layout's binding.
        mBinding.lifecycleOwner = this
        (mBinding as FragmentBoxTreeBinding).viewModel = mViewModel

        elementAdapter.apply {
            setOnItemClickListener { adapter, view, position ->
                if (position < data.size)
                    mViewModel.getProcessStatus(false, data[position].id)
            }
            setOnItemLongClickListener { adapter, view, position ->
                if (position < data.size) {
                    val productId = data[position].id
                    activity?.let {
                        val intent = Intent(it, ProductDrawingActivity::class.java)
                        // Element drawings are opened with productType 101 and the element id; the
                        // structure header below uses 100 with the current structure id.
                        intent.putExtra("productType", 101)
                        intent.putExtra("product_id", productId)
                        startActivity(intent)
                    }
                }
                // Returning true consumes the long press so it is not also handled as a click.
                true
            }
        }

        requireView().findViewById<RecyclerView>(R.id.rvStructurePart).adapter = elementAdapter
        requireView().findViewById<RecyclerView>(R.id.rvStructurePart).layoutManager =
            LinearLayoutManager(requireActivity())

        requireView().findViewById<LinearLayout>(R.id.llStructureInfo).setOnClickListener {
            mViewModel.getProcessStatus(true)
        }
        requireView().findViewById<LinearLayout>(R.id.llStructureInfo).setOnLongClickListener {
            // Nothing opens until a structure has been selected, because currentStructureId stays
            // null until then.
            mViewModel.currentStructureId?.let { structureId ->
                activity?.let {
                    val intent = Intent(it, ProductDrawingActivity::class.java)
                    intent.putExtra("productType", 100)
                    intent.putExtra("product_id", structureId)
                    startActivity(intent)
                }
            }
            true
        }
        elementAdapter.setEmptyView(getEmptyDataView("点击右下角扫描节段\n长按节段树中的节段和单元件可查看图纸"))
    }

    override fun initData() {
        mViewModel.getAllProcess()
    }

    override fun startObserve() {
        // Observed with the fragment as lifecycle owner, so scans reach parsingScanData only while
        // this fragment is active.
        LiveEventBus.get("scan_data", ScanResultBean::class.java)
            .observe(this, Observer {
                mViewModel.parsingScanData(it)
            })

        //零部件列表
        mViewModel.componentList.observe(this@BoxTreeFragment, Observer { it ->
            elementAdapter.replaceData(it)
            elementAdapter.setEmptyView(getEmptyDataView("暂时没有与之关联的单元件"))
            // The count label shows "/" for an empty list and otherwise the size, so three
            // elements display "3".
            if (it.isEmpty()) {
                requireView().findViewById<TextView>(R.id.tvComponentType).text = "/"
            } else {
                requireView().findViewById<TextView>(R.id.tvComponentType).text =
                    it.size.toString()
            }

        })

        // Each field is checked independently, so one state carrying both element and box status
        // opens two dialogs in turn.
        mViewModel.uiState.observe(this) {
            it.structureSelectList?.let { structures ->
                showStructureSelectDialog(structures)
            }
            it.elementProcessStatus?.let { ele ->
                showBoxAndElementInfoDialog(ele)
            }
            it.boxProcessStatus?.let { box ->
                showBoxAndElementInfoDialog(box)
            }
            it.showError?.let { error ->
                activity?.errorToast(error)
            }

        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_box_tree

    override fun initVM(): BoxTreeViewModel {
        return getViewModel()
    }

    /**
     * 选择节段数据列表Dialog
     */
    private fun showStructureSelectDialog(structures: List<StructureInformation>) {
        var dialog: Dialog? = null
        val builder = AlertDialog.Builder(requireContext())
        val view = View.inflate(context, R.layout.dialog_select_list, null)
        val rvSelectList = view.findViewById<RecyclerView>(R.id.rv_select_list)

        rvSelectList.layoutManager = LinearLayoutManager(context)
        val structureAdapter =
            BaseBindAdapter<StructureInformation>(
                R.layout.item_structure_sample_dialog,
                BR.item
            )
        structureAdapter.replaceData(structures)
        //给RecyclerView设置Item点击监听
        structureAdapter.setOnItemClickListener { baseAdapter, itemView, position ->
            mViewModel.getBoxInfo(structureAdapter.data[position].id)
            dialog?.dismiss()
        }

        rvSelectList.adapter = structureAdapter

        builder.setTitle("选择节段")
        builder.setView(view)

        dialog = builder.show()

    }

    /**
     * Inflated against the RecyclerView for layout params but not attached; tv_msg is made visible
     * only when a message is given.
     */
    private fun getEmptyDataView(msg: String? = null): View {
        val emptyView = layoutInflater.inflate(
            R.layout.layout_empty_view_item,
            requireView().findViewById<RecyclerView>(R.id.rvStructurePart), false
        )
        msg?.let {
            emptyView.findViewById<TextView>(R.id.tv_msg).apply {
                text = msg
                visibility = View.VISIBLE
            }
        }

        return emptyView
    }

    /**
     * 显示箱体信息和流程信息
     */
    private fun showBoxAndElementInfoDialog(boxAndElementDataBoard: BoxAndElementDataBoard) {
        var dialog: Dialog? = null
        val builder = AlertDialog.Builder(requireContext())
        val view = View.inflate(activity, R.layout.dialog_box_element_process_info, null)
        view.findViewById<TextView>(R.id.tvProductName).text = boxAndElementDataBoard.name
        view.findViewById<TextView>(R.id.tvProductSN).text = boxAndElementDataBoard.serialNumber
        view.findViewById<TextView>(R.id.tv_length).text = boxAndElementDataBoard.length.toString()
        view.findViewById<TextView>(R.id.tv_width).text = boxAndElementDataBoard.width.toString()
        view.findViewById<TextView>(R.id.tv_height).text = boxAndElementDataBoard.height.toString()
        view.findViewById<TextView>(R.id.tv_quantity).text = boxAndElementDataBoard.quantity.toString()
        view.findViewById<TextView>(R.id.tv_grass_weight).text = boxAndElementDataBoard.grossWeight.toString()
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dialog?.dismiss()
        }
        // The process header is hidden when the board has no processes, leaving only the size and
        // weight fields.
        view.findViewById<LinearLayout>(R.id.llProcessTitle).visibility =
            if (boxAndElementDataBoard.process.isEmpty()) View.GONE else View.VISIBLE
        val rvProcessStatus = view.findViewById<RecyclerView>(R.id.rvProcessStatus)
        val adapter = BridgeBoxAndElementProcessStatusAdapter()
        rvProcessStatus.layoutManager = LinearLayoutManager(activity)
        rvProcessStatus.adapter = adapter
        val dataList = mutableListOf<ProcessStatus>()
        // Each process becomes a ProcessStatus row built from its id and its name from processMap,
        // or the fallback text when the id is not in the map. The row also takes the board's
        // quantity, the process's inspectionQuantity, a fixed 0 and the process's quantity.
        for (process in boxAndElementDataBoard.process) {
            dataList.add(
                ProcessStatus(
                    process.id,
                    mViewModel.processMap[process.id] ?: "未知",
                    boxAndElementDataBoard.quantity,
                    process.inspectionQuantity,
                    0,
                    process.quantity
                )
            )
        }
        adapter.replaceData(dataList)
        builder.setView(view)
        // The dialog from create() is discarded; show() on the next line builds the instance that
        // is displayed and later dismissed.
        builder.setCancelable(true).create()
        dialog = builder.show()

    }


}
