/*
 * Shows a production trace for a scanned structure as a collapsible tree of process, team and
 * time-line nodes, with a header summarising the structure. Scan results posted on the "scan_data"
 * event key go to the view model, and the view model's uiState drives three independent reactions:
 * rebuilding the tree, showing an error toast, or opening a picker dialog. Choosing an entry in
 * that picker calls getStructureTrance with the chosen id.
 */
package com.raltedor.mes.ui.product

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.adapter.BaseBindAdapter
import com.raltedor.mes.adapter.NodeProductTreeAdapter
import com.raltedor.mes.databinding.FragmentProductTranceBinding
import com.raltedor.mes.databinding.ItemStructureSampleDialogBinding
import com.raltedor.mes.model.bean.ScanResultBean
import com.raltedor.mes.model.bean.TreeProcessNode
import com.raltedor.mes.model.bean.TreeTeamNode
import com.raltedor.mes.model.bean.TreeTimeLineNode
import com.raltedor.mes.model.dto.response.StructureInformation
import com.raltedor.mes.model.dto.response.StructureTrance
import com.raltedor.mes.model.dto.response.ProductionTrace
import com.raltedor.mes.utils.errorToast
import com.jeremyliao.liveeventbus.LiveEventBus
import luyao.util.ktx.base.BaseVMFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ProductTranceFragment : BaseVMFragment<ProductTranceViewModel>() {

    override fun getLayoutResId() = R.layout.fragment_product_trance

    /**
     * Created on first access in initView and kept for the fragment's life, so each trace update
     * goes through this one instance.
     */
    private val tranceAdapter by lazy { NodeProductTreeAdapter() }

    override fun initView() {
        mBinding.lifecycleOwner = this
        (mBinding as FragmentProductTranceBinding).viewModel = mViewModel

        val rvProductTrance = requireView().findViewById<RecyclerView>(R.id.rvProductTrance)
        rvProductTrance.layoutManager = LinearLayoutManager(activity)
        rvProductTrance.adapter = tranceAdapter
        // This layout is registered with the adapter as its empty view.
        tranceAdapter.setEmptyView(R.layout.layout_product_trance_empty_view)
    }

    override fun initData() {
    }

    override fun  startObserve() {
        // Every ScanResultBean posted under this key while this fragment observes is passed
        // straight to parsingScanData.
        LiveEventBus.get("scan_data",ScanResultBean::class.java).observe(this){ scanData->
            mViewModel.parsingScanData(scanData)
        }

        // A single state can carry several non-null fields, and each is handled on its own in this
        // order. A state holding both a trace and a structure list redraws the tree and also opens
        // the picker.
        mViewModel.uiState.observe(this) {
            it.structureTrance?.let {  structureTrance ->
                covertTranceData(structureTrance)
            }
            it.showError?.let { errorMessage ->
                activity?.errorToast(errorMessage)
            }

            it.structureList?.let { structureList ->
                showStructureSelectedList(structureList)
            }
        }

    }

    /**
     * Builds the tree bottom-up: records become time-line nodes, which are grouped under team
     * nodes, which are grouped under process nodes. Example: a team with two manufacture records
     * and one failed inspection yields three time-line nodes of types 1, 1 and 3, then ordered by
     * createTime.
     */
    private fun covertTranceData(tranceData: StructureTrance) {
        val processNodes = mutableListOf<TreeProcessNode>()
        for (processTrace in tranceData.processTraceList) {
            val teamNodes = mutableListOf<TreeTeamNode>()
            for (teamTrance in processTrace.teamTraceList) {
                val timeLineNodes = mutableListOf<TreeTimeLineNode>()

                // trace type: 1 = manufacture, 2 = inspection passed, 3 = inspection not passed
                for (manufactureTrance in teamTrance.manufactureTraceList) {
                    val trace = ProductionTrace(
                        type = 1,
                        createTime = manufactureTrance.createTime,
                        quantity = manufactureTrance.quantity,
                        userName = manufactureTrance.userName
                    )
                    timeLineNodes.add(TreeTimeLineNode(productionTrace = trace))
                }

                for (inspectionTrance in teamTrance.inspectionTraceList) {
                    val traceType = if (inspectionTrance.isPassed) 2 else 3
                    val trace = ProductionTrace(
                        type = traceType,
                        createTime = inspectionTrance.createTime,
                        quantity = inspectionTrance.quantity,
                        userName = inspectionTrance.userName
                    )
                    timeLineNodes.add(TreeTimeLineNode(productionTrace = trace))
                }
                //内见和报检是2条trance，需要根据时间二次排序trance
                if (timeLineNodes.size > 1) {
                    timeLineNodes.sortBy { it.productionTrace.createTime }
                }
                // Nodes are created collapsed, so only process rows are visible until the user
                // expands them.
                teamNodes.add( TreeTeamNode(childNode =  timeLineNodes.toMutableList(), teamName = teamTrance.name).apply { isExpanded = false })
            }
            processNodes.add(TreeProcessNode(childNode =  teamNodes.toMutableList(),processName = processTrace.name).apply { isExpanded = false })
        }

        val headerView = getHeaderView(tranceData)
        // The header goes at position 0, above the process rows.
        tranceAdapter.setHeaderView(headerView, 0)
        tranceAdapter.replaceData(processNodes)
    }


    private fun getHeaderView(tranceData: StructureTrance): View {
        // Passing the RecyclerView as parent with attachToRoot false lets the layout's params
        // resolve against it without adding the view; the adapter places it.
        val rootView = layoutInflater.inflate(R.layout.layout_head_view_structure_info,
            requireView().findViewById(R.id.rvProductTrance), false)
        rootView.findViewById<TextView>(R.id.tv_serial_number).text = tranceData.serialNumber
        rootView.findViewById<TextView>(R.id.tv_name).text = tranceData.name
        // The Int quantity is converted to a String because setText with an Int would be read as a
        // string resource id.
        rootView.findViewById<TextView>(R.id.tv_quantity).text = tranceData.quantity.toString()
        return rootView
    }

    override fun initVM(): ProductTranceViewModel {
        return getViewModel()
    }


    private fun showStructureSelectedList(structureList: List<StructureInformation>) {

        // Stays null until builder.show returns. The click listener reads it at click time, so the
        // dismiss call acts on the shown dialog.
        var dialog: Dialog? = null
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        val view: View = View.inflate(context, R.layout.dialog_select_list, null)
        val rvSelectList: RecyclerView = view.findViewById(R.id.rv_select_list)
        rvSelectList.layoutManager = LinearLayoutManager(context)
        // BR.item is the data binding variable id bound to each item
        val adapter = BaseBindAdapter<StructureInformation>(R.layout.item_structure_sample_dialog, BR.item)
        adapter.replaceData(structureList)
        adapter.setOnItemClickListener { _, _, position ->
            mViewModel.getStructureTrance(adapter.data[position].id)
            dialog?.dismiss()
        }

        rvSelectList.adapter = adapter
        builder.setTitle("选择构件")
        builder.setView(view)
        dialog = builder.show()
    }
}
