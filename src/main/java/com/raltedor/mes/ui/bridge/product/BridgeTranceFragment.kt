/*
 * Shows the production trace of a bridge box or element. Scan results from the event bus go to the
 * view model, which answers with a UI state. A trace in that state becomes a three-level tree
 * (process, team, timeline) with a summary header. A box or element list in the state opens a pick
 * dialog, and the pick asks the view model for that item's trace. The radio group sets the view
 * model's product type (101 element, 100 box), which is meant to be set before scans are parsed.
 */
package com.raltedor.mes.ui.bridge.product

import android.app.Dialog
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.adapter.BaseBindAdapter
import com.raltedor.mes.adapter.NodeProductTreeAdapter
import com.raltedor.mes.databinding.FragmentBridgeTranceBinding
import com.raltedor.mes.model.bean.ScanResultBean
import com.raltedor.mes.model.bean.TreeProcessNode
import com.raltedor.mes.model.bean.TreeTeamNode
import com.raltedor.mes.model.bean.TreeTimeLineNode
import com.raltedor.mes.model.dto.response.BoxAndElementTrance
import com.raltedor.mes.model.dto.response.BridgeBoxInformation
import com.raltedor.mes.model.dto.response.BridgeElementInformation
import com.raltedor.mes.model.dto.response.ProductionTrace
import com.raltedor.mes.utils.errorToast
import com.jeremyliao.liveeventbus.LiveEventBus
import luyao.util.ktx.base.BaseVMFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

class BridgeTranceFragment : BaseVMFragment<BridgeTranceViewModel>() {

    private val tranceAdapter by lazy { NodeProductTreeAdapter() }

    override fun initData() {}

    override fun initView() {
        // Makes the layout's LiveData bindings follow this fragment's lifecycle, so bound views
        // update while it is active.
        mBinding.lifecycleOwner = this
        (mBinding as FragmentBridgeTranceBinding).viewModel = mViewModel

        requireView().findViewById<RecyclerView>(R.id.rvProductTrance).run {
            layoutManager = LinearLayoutManager(activity)
            adapter = tranceAdapter
        }


        // The empty layout shows until the first trace arrives and replaces the data.
        tranceAdapter.setEmptyView(R.layout.layout_product_trance_empty_view)

        requireView().findViewById<RadioGroup>(R.id.rgProductType)
            .setOnCheckedChangeListener { _, checkedId ->
                // 101: element, 100: box
                mViewModel.productType =
                    if (checkedId == R.id.rbTypeElement) {
                        101
                    } else {
                        100
                    }
            }
        // Checking the button after the listener is registered fires that listener, so productType
        // starts at 101 (element) without a separate assignment.
        requireView().findViewById<RadioButton>(R.id.rbTypeElement).isChecked =true
    }

    override fun startObserve() {
        // Scans arrive on the "scan_data" channel. Observing with this fragment stops delivery
        // when its lifecycle ends.
        LiveEventBus.get("scan_data", ScanResultBean::class.java)
            .observe(this@BridgeTranceFragment) {
                mViewModel.parsingScanData(it)
            }

        // Each state field is checked on its own, so one state can show an error and also update
        // the list or open a dialog.
        mViewModel.uiState.observe(this@BridgeTranceFragment, { state ->
            state.boxAndElementTrance?.let {
                // covert data and update list
                covertTranceData(it)
            }

            state.showError?.let { e -> activity?.errorToast(e) }

            state.boxList?.let { showBoxSelectedList(it) }

            state.elementList?.let { showElementSelectedList(it) }
        })
    }




    /**
     * Turns each team's manufacture and inspection records into timeline nodes of flow types 1, 2
     * and 3. For example, a manufacture at t2 and a failed inspection at t1 become [type 3 at t1,
     * type 1 at t2] after sorting.
     */
    private fun covertTranceData(andElementTrance: BoxAndElementTrance) {
        val processList = arrayListOf<TreeProcessNode>()
        andElementTrance.processTraceList.forEach { processTrace ->
            val teamList = arrayListOf<TreeTeamNode>()
            processTrace.teamTraceList.forEach { teamTrace ->
                val nodeList = arrayListOf<TreeTimeLineNode>()
                // flow type 1: manufacture
                teamTrace.manufactureTraceList.forEach {
                    val trace = ProductionTrace(1,
                        it.createTime,it.quantity,it.userName)
                    val node = TreeTimeLineNode(productionTrace = trace)
                    nodeList.add(node)
                }

                // flow type 2: passed inspection, 3: failed inspection
                teamTrace.inspectionTraceList.forEach {
                    val trace = ProductionTrace(
                        (if (it.isPassed) 2 else 3),
                        it.createTime,it.quantity,it.userName)
                    val node = TreeTimeLineNode(productionTrace = trace)
                    nodeList.add(node)
                }
                // Lists with zero or one node are already in order, so the guard skips the sort.
                if (nodeList.size>1) nodeList.sortBy { it.productionTrace.createTime } // 按照创建时间进行排序

                val team = TreeTeamNode(nodeList.toMutableList(),teamTrace.name)
                // Teams and processes start collapsed, so at first only the process rows appear.
                team.isExpanded = false
                teamList.add(team)
            }
            val process = TreeProcessNode(teamList.toMutableList(),processTrace.name)
            process.isExpanded = false
            processList.add(process)
        }


        // The header summarises the same trace as the list and is set again on every trace, at
        // position 0.
        tranceAdapter.setHeaderView(getHeaderView(andElementTrance), 0)
        tranceAdapter.replaceData(processList)
    }

    private fun getHeaderView(andElementTrance: BoxAndElementTrance): View {
        // The RecyclerView is passed as parent only to resolve layout params. With attachToRoot
        // false, the adapter still owns where the header is attached.
        val headView = layoutInflater.inflate(
            R.layout.layout_head_view_structure_info, requireView().findViewById<RecyclerView>(R.id.rvProductTrance),
            false
        ).apply {
            findViewById<TextView>(R.id.tv_serial_number).text = andElementTrance.serialNumber
            findViewById<TextView>(R.id.tv_name).text = andElementTrance.name
            findViewById<TextView>(R.id.tv_quantity)
                .text = andElementTrance.quantity.toString()
        }
        return headView
    }

    private fun showBoxSelectedList(box: List<BridgeBoxInformation>) {
        // Declared before show() so the click listener can dismiss the dialog that show() returns
        // later.
        var dialog: Dialog? = null
        val builder = AlertDialog.Builder(requireContext())
        val view = View.inflate( context, R.layout.dialog_select_list, null)
        view.findViewById<RecyclerView>(R.id.rv_select_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = BaseBindAdapter<BridgeBoxInformation>(R.layout.item_box_sample_dialog, BR.item).apply {
                replaceData(box)
                // A click asks for the selected box's trace with type code 100, then closes the
                // picker.
                setOnItemClickListener { _, _, position ->
                    mViewModel.getBoxAndElementTrance(data[position].id, 100)
                    dialog?.dismiss()
                }
            }
        }
        builder.setTitle("选择节段")
        builder.setView(view)
        dialog = builder.show()
    }

    /**
     * Same flow as the box picker, but with the element item layout and type code 101.
     */
    private fun showElementSelectedList(box: List<BridgeElementInformation>) {
        var dialog: Dialog? = null
        val builder = AlertDialog.Builder(requireContext())
        val view = View.inflate( context, R.layout.dialog_select_list, null)
        view.findViewById<RecyclerView>(R.id.rv_select_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = BaseBindAdapter<BridgeElementInformation>(R.layout.item_element_sample_dialog, BR.item).apply {
                replaceData(box)
                setOnItemClickListener { _, _, position ->
                    mViewModel.getBoxAndElementTrance(data[position].id, 101)
                    dialog?.dismiss()
                }
            }
        }
        builder.setTitle("选择单元件")
        builder.setView(view)
        dialog = builder.show()
    }

    /**
     * The view model comes from Koin rather than being built here.
     */
    override fun initVM(): BridgeTranceViewModel = getViewModel()
    override fun getLayoutResId(): Int = R.layout.fragment_bridge_trance
}
