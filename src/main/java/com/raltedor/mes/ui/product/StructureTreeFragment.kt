/*
 * Shows a scanned structure, its related parts and their process progress. Scan results arrive on
 * the "scan_data" event bus and go to the view model. The view model answers through
 * componentList, which fills the part list, and through uiState, which opens selection, progress
 * or error popups. Clicking a part or the structure header asks for process status, and a long
 * press opens ProductDrawingActivity. Process names in the progress dialogs come from the view
 * model's processMap, which is loaded by getAllProcess in initData.
 */
package com.raltedor.mes.ui.product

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
import com.raltedor.mes.adapter.ComponentProcessStatusAdapter
import com.raltedor.mes.adapter.StructureAndEnclosureProcessStatusAdapter
import com.raltedor.mes.databinding.FragmentStructureTreeBinding
import com.raltedor.mes.model.bean.ProcessStatus
import com.raltedor.mes.model.bean.ScanResultBean
import com.raltedor.mes.model.dto.response.ComponentDataBoard
import com.raltedor.mes.model.dto.response.ComponentInfoInStructureTree
import com.raltedor.mes.model.dto.response.StructureDataBoard
import com.raltedor.mes.model.dto.response.StructureInformation
import com.raltedor.mes.ui.drawing.ProductDrawingActivity
import com.raltedor.mes.utils.errorToast
import com.jeremyliao.liveeventbus.LiveEventBus
import luyao.util.ktx.base.BaseVMFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * mBinding and mViewModel are inherited from BaseVMFragment and are used here without being
 * declared.
 */
class StructureTreeFragment : BaseVMFragment<StructureTreeViewModel>() {

    /** 关联构件适配器 */
    private val structurePartAdapter by lazy {
        // Created on first use in initView; each row binds its ComponentInfoInStructureTree to the
        // layout's BR.item variable.
        BaseBindAdapter<ComponentInfoInStructureTree>(R.layout.item_structure_part, BR.item)
    }

    /**
     * Resolved through Koin rather than constructed directly.
     */
    override fun initVM(): StructureTreeViewModel = getViewModel()

    override fun getLayoutResId(): Int = R.layout.fragment_structure_tree

    override fun initView() {
        // The lifecycle owner lets LiveData-backed binding expressions refresh, and the cast
        // exposes the generated viewModel variable of this layout's binding.
        mBinding.lifecycleOwner = this
        (mBinding as FragmentStructureTreeBinding).viewModel = mViewModel

        structurePartAdapter.setOnItemClickListener { _, _, position ->
            if (position < structurePartAdapter.data.size) {
                val part = structurePartAdapter.data[position]
                // Passing false marks a part request with its id, unlike the structure header at
                // 74. The result is shown later by the uiState observer, not returned here.
                mViewModel.getProcessStatus(false, part.id)
            }
        }

        structurePartAdapter.setOnItemLongClickListener { _, _, position ->
            if (position < structurePartAdapter.data.size) {
                val partId = structurePartAdapter.data[position].id
                activity?.let {
                    startActivity(Intent(it, ProductDrawingActivity::class.java).apply {
                        // Code 0 opens a part drawing and code 1 (at 81) opens the structure
                        // drawing. Both long presses must use the same extra keys.
                        putExtra("productType", 0)
                        putExtra("product_id", partId)
                    })
                }
            }

            // Returning true consumes the long press.
            true
        }

        requireView().findViewById<RecyclerView>(R.id.rvStructurePart).apply {
            adapter = structurePartAdapter
            layoutManager = LinearLayoutManager(requireActivity())
        }

        requireView().findViewById<LinearLayout>(R.id.llStructureInfo).setOnClickListener {
            // Passing true requests the structure's own status, so no id is passed here.
            mViewModel.getProcessStatus(true)
        }

        requireView().findViewById<LinearLayout>(R.id.llStructureInfo).setOnLongClickListener {
            // This stays null until a structure has been loaded, so a long press before any scan
            // opens nothing.
            mViewModel.currentStructureId?.let { structureId ->
                activity?.let {
                    startActivity(Intent(it, ProductDrawingActivity::class.java).apply {
                        putExtra("productType", 1)
                        putExtra("product_id", structureId)
                    })
                }
            }

            // Returning true consumes the long press, so the click listener at 73 does not fire as
            // well.
            true
        }

        // Initial hint shown before any scan. It is replaced at 105 once the first list arrives.
        structurePartAdapter.setEmptyView(getEmptyDataView("点击右下角扫描构件或零件\n长按构件树中的构件和零件可查看图纸"))
    }

    override fun initData() {
        mViewModel.getAllProcess()
    }

    override fun startObserve() {
        // Observed with this fragment as lifecycle owner, so scan results stop being handled once
        // the fragment is gone.
        LiveEventBus.get("scan_data", ScanResultBean::class.java).observe(this, Observer { bean ->
            mViewModel.parsingScanData(bean)
        })

        mViewModel.componentList.observe(this, Observer {
            // 更新构件树列表
            structurePartAdapter.replaceData(it)
            // After a list has arrived, an empty list means the scanned structure has no related
            // parts, not that nothing was scanned.
            structurePartAdapter.setEmptyView(getEmptyDataView("暂时没有与之关联的零件"))

            // The counter shows the number of related parts, for example "3" for three parts, or
            // "/" when there are none.
            if (it.isEmpty()) {
                requireView().findViewById<TextView>(R.id.tvComponentType).text = "/"
            } else {
                requireView().findViewById<TextView>(R.id.tvComponentType).text = it.size.toString()
            }
        })

        // Each non-null field of one emission is handled separately, so a single uiModel can open
        // a dialog and show an error toast together.
        mViewModel.uiState.observe(this, Observer { uiModel ->
            uiModel.structureSelectList?.let { showStructureSelectDialog(it) }
            uiModel.componentProcessStatus?.let {
                showComponentInfoDialog(it)
            }
            uiModel.structureProcessStatus?.let {
                showStructureInfoDialog(it)
            }
            uiModel.showError?.let { activity?.errorToast(it) }
        })
    }

    /** 显示选择构件弹框 */
    private fun showStructureSelectDialog(structures: List<StructureInformation>) {
        val builder = AlertDialog.Builder(requireContext())
        val view = View.inflate(context, R.layout.dialog_select_list, null)
        val rvStructureSample = view.findViewById<RecyclerView>(R.id.rv_select_list)
        rvStructureSample.layoutManager = LinearLayoutManager(context)
        val adapter = BaseBindAdapter<StructureInformation>(R.layout.item_structure_sample_dialog, BR.item)
        adapter.replaceData(structures)

        // Declared before the listener so the click handler can dismiss the dialog that
        // builder.show() assigns at 144.
        var dialog: Dialog? = null
        // 选中构件后加载其信息并关闭弹框
        adapter.setOnItemClickListener { _, _, position ->
            mViewModel.getStructureInfo(adapter.data[position].id)
            // Selecting a structure loads its data through the view model, then closes the picker.
            dialog?.dismiss()
        }
        rvStructureSample.adapter = adapter
        builder.setTitle("选择构件")
        builder.setView(view)
        dialog = builder.show()
    }

    /** 获取空布局 */
    private fun getEmptyDataView(msg: String? = null): View {
        // The RecyclerView is passed only for layout params, and attachToRoot is false so the
        // adapter can own the view.
        val view = layoutInflater.inflate(R.layout.layout_empty_view_item, requireView().findViewById<RecyclerView>(R.id.rvStructurePart), false)
        // With a null msg, tv_msg keeps the visibility set in the layout.
        if (msg != null) {
            view.findViewById<TextView>(R.id.tv_msg).apply {
                text = msg
                visibility = View.VISIBLE
            }
        }

        return view
    }

    /** Dialog-构件工序进度 */
    private fun showStructureInfoDialog(structureDataBoard: StructureDataBoard) {
        val builder = AlertDialog.Builder(requireContext())
        val view = View.inflate(activity, R.layout.dialog_structure_process_info, null)
        view.findViewById<TextView>(R.id.tvProductName).text = structureDataBoard.name
        view.findViewById<TextView>(R.id.tvProductSN).text = structureDataBoard.serialNumber
        view.findViewById<TextView>(R.id.tv_specification).text = structureDataBoard.specification
        view.findViewById<TextView>(R.id.tv_material).text = structureDataBoard.material
        view.findViewById<TextView>(R.id.tv_length).text = structureDataBoard.length.toString()
        view.findViewById<TextView>(R.id.tvQuantity).text = structureDataBoard.quantity.toString()
        view.findViewById<TextView>(R.id.tv_grass_weight).text = structureDataBoard.grossWeight.toString()
        view.findViewById<TextView>(R.id.tv_drawing_number).text = structureDataBoard.drawingNumber

        // Assigned at 199, after the close button's listener is set, so the lambda reads the
        // dialog that is finally shown.
        var dialog: Dialog? = null
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener { dialog?.dismiss() }
        // The process header is hidden when there are no processes, so an empty table shows no
        // column titles.
        view.findViewById<LinearLayout>(R.id.llProcessTitle).visibility =
            if (structureDataBoard.process.isEmpty()) View.GONE else View.VISIBLE

        val rvProcessStatus = view.findViewById<RecyclerView>(R.id.rvProcessStatus)
        val adapter = StructureAndEnclosureProcessStatusAdapter()
        rvProcessStatus.layoutManager = LinearLayoutManager(activity)
        rvProcessStatus.adapter = adapter
        val list = mutableListOf<ProcessStatus>()
        // Builds one row per process. A process id missing from processMap, for example before
        // getAllProcess has answered, is shown as "未知". Structures have a single inspection count,
        // so the second inspection column is fixed at 0.
        for (process in structureDataBoard.process) {
            list.add(
                ProcessStatus(
                    process.id,
                    mViewModel.processMap[process.id] ?: "未知",
                    structureDataBoard.quantity,
                    process.inspectionQuantity,
                    0,
                    process.quantity
                )
            )
        }

        adapter.replaceData(list)
        builder.setView(view)
        builder.setCancelable(true).create()
        // show() builds and displays the dialog, and its result is the one ivClose dismisses.
        dialog = builder.show()
    }

    /** Dialog-零件（构件）工序进度 */
    private fun showComponentInfoDialog(componentDataBoard: ComponentDataBoard) {
        val builder = AlertDialog.Builder(requireContext())
        val view = View.inflate(activity, R.layout.dialog_component_process_info, null)
        view.findViewById<TextView>(R.id.tvProductSN).text = componentDataBoard.serialNumber
        view.findViewById<TextView>(R.id.tv_specification).text = componentDataBoard.specification
        view.findViewById<TextView>(R.id.tv_material).text = componentDataBoard.material
        view.findViewById<TextView>(R.id.tv_length).text = componentDataBoard.length.toString()
        view.findViewById<TextView>(R.id.tvQuantity).text = componentDataBoard.quantity.toString()
        view.findViewById<TextView>(R.id.tv_grass_weight).text = componentDataBoard.grossWeight.toString()
        view.findViewById<TextView>(R.id.tv_drawing_number).text = componentDataBoard.drawingNumber

        var dialog: Dialog? = null
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener { dialog?.dismiss() }
        view.findViewById<LinearLayout>(R.id.llProcessTitle).visibility =
            if (componentDataBoard.process.isEmpty()) View.GONE else View.VISIBLE

        val rvProcessStatus = view.findViewById<RecyclerView>(R.id.rvProcessStatus)
        // Component rows use a different adapter from structure rows because both inspection
        // counts carry real values here.
        val adapter = ComponentProcessStatusAdapter()
        rvProcessStatus.layoutManager = LinearLayoutManager(activity)
        rvProcessStatus.adapter = adapter
        val list = mutableListOf<ProcessStatus>()
        // Same row mapping as the structure dialog, except firstInspectionQuantity and
        // secondInspectionQuantity fill both inspection columns. The total is
        // componentDataBoard.quantity for every row.
        for (process in componentDataBoard.process) {
            list.add(
                ProcessStatus(
                    process.id,
                    mViewModel.processMap[process.id] ?: "未知",
                    componentDataBoard.quantity,
                    process.firstInspectionQuantity,
                    process.secondInspectionQuantity,
                    process.quantity
                )
            )
        }

        adapter.replaceData(list)
        builder.setView(view)
        builder.setCancelable(true).create()
        dialog = builder.show()
    }
}
