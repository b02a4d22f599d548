/*
 * Shows a data-center screen with two four-column grids of chart entries, one for building and one
 * for bridge functions, and navigates to the screen matching a tapped entry. initView wires both
 * adapters and asks the view model for the entries; startObserve applies each uiState emission in
 * a fixed order, filling the grids, showing toasts, building the project picker and calling
 * goToFunction when a tag is emitted. goToFunction packs the selected project as JSON and the
 * entry's model into a Bundle. Summary and PK entries navigate at once; every other entry first
 * needs a selected project whose modelType equals the entry's model, otherwise it requests a
 * project tree and stops.
 */
package com.raltedor.mes.ui.dataCenter

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.animation.ScaleInAnimation
import com.google.gson.Gson
import com.raltedor.mes.R
import com.raltedor.mes.adapter.DataCenterTypeAdapter
import com.raltedor.mes.databinding.FragmentDataCenterBinding
import com.raltedor.mes.model.dto.response.ProjectTreeProject
import com.raltedor.mes.model.type.DataChartTypeTags
import com.raltedor.mes.utils.errorToast
import com.raltedor.mes.utils.successToast
import com.raltedor.mes.view.AreaPickerView
import kotlinx.android.synthetic.main.fragment_data_center.view.*
import luyao.util.ktx.base.BaseVMFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

class DataCenterFragment : BaseVMFragment<DataCenterViewModel>() {

    companion object {
        /**
         * Bundle key under which goToFunction stores the Gson JSON of projectSelected.value.
         */
        const val PROJECT_SELECT_DATA = "project_select_data"
    }

    /**
     * Stays null until the first showProject emission, so tapping llProjectSelect does nothing
     * before then; each new tree replaces it with a fresh dialog.
     */
    private var areaPickerView: AreaPickerView? = null
    /**
     * Building and bridge grids each get their own adapter instance, so replacing one list never
     * touches the other.
     */
    private val buildingAdapter by lazy { DataCenterTypeAdapter() }
    private val bridgeAdapter by lazy { DataCenterTypeAdapter() }

    override fun initVM(): DataCenterViewModel = getViewModel()

    override fun initView() {
        with(mBinding) {
            lifecycleOwner = this@DataCenterFragment
            (this as FragmentDataCenterBinding).viewModel = mViewModel
        }
        buildingAdapter.apply {
            isAnimationFirstOnly = false
            adapterAnimation = ScaleInAnimation()
            // Reads the adapter's current data at tap time, so positions follow whatever
            // replaceData last installed.
            setOnItemClickListener { _, _, position ->
                goToFunction(buildingAdapter.data[position].tag)
            }
        }
        requireView().rvChartFunctionBuilding.layoutManager = GridLayoutManager(activity, 4)
        requireView().rvChartFunctionBuilding.adapter = buildingAdapter
        // Only the building grid carries the empty view; it stays visible while the building list
        // is empty and no non-empty bridge list has arrived.
        buildingAdapter.setEmptyView(getEmptyDataView())
        bridgeAdapter.apply {
            isAnimationFirstOnly = false
            adapterAnimation = ScaleInAnimation()
            setOnItemClickListener { _, _, position ->
                goToFunction(bridgeAdapter.data[position].tag)
            }
        }
        requireView().rvChartFunctionBridge.layoutManager = GridLayoutManager(activity, 4)
        requireView().rvChartFunctionBridge.adapter = bridgeAdapter
        with(mViewModel) {
            // The entry lists requested here come back through uiState and are applied in
            // startObserve.
            initDataCenterFunction()
        }
        requireView().llProjectSelect.setOnClickListener {
            areaPickerView?.show()
        }
    }

    override fun startObserve() {
        with(mViewModel) {
            uiState.observe(viewLifecycleOwner, Observer {
                with(it) {
                    // Every field is nullable and handled independently, so one emission can
                    // toast, fill both grids and navigate in the order below.
                    showSuccess?.let { msg ->
                        activity?.successToast(msg)
                    }
                    showProject?.let { projects ->
                        initProjectTreeDialog(projects)
                    }
                    // An empty list leaves the title hidden and keeps the adapter's previous data.
                    showBuildingList?.let { dataList ->
                        if (dataList.isNotEmpty()) {
                            requireView().tvBuildingTitle.visibility = View.VISIBLE
                            buildingAdapter.replaceData(dataList)
                        }
                    }
                    //初始化桥梁功能
                    showBridgeList?.let { dataList ->
                        if (dataList.isNotEmpty()) {
                            requireView().tvBridgeTitle.visibility = View.VISIBLE
                            bridgeAdapter.replaceData(dataList)
                            // Bridge entries exist, so the no-permission view under the building
                            // grid is removed even if the building list stayed empty.
                            buildingAdapter.removeEmptyView()
                        }
                    }

                    // The goFunction tag, handled last, re-enters goToFunction, which again checks
                    // the selected project before navigating.
                    showError?.let { msg ->
                        activity?.errorToast(msg)
                    }
                    //跳转页面的回调
                    goFunction?.let { tag ->
                        goToFunction(tag)
                    }
                }
            })
        }
    }

    private fun initProjectTreeDialog(projects: ArrayList<ProjectTreeProject>) {
        activity?.let {
            // A new dialog is built on every call and replaces the stored reference, so the
            // project-select row opens the latest tree.
            val areaPickerView = AreaPickerView(it, R.style.Dialog, projects)
            areaPickerView.setAreaPickerViewCallback(object : AreaPickerView.AreaPickerViewCallback {
                // The picked ids are kept in selectedIds and handed to the view model as the new
                // project selection.
                override fun callback(ids: IntArray) {
                    selectedIds = ids
                    mViewModel.setProjectSelected(selectedIds)
                }
            })
            areaPickerView.setSelect(listOf())
            this.areaPickerView = areaPickerView
            // Shown right away so a tree requested from goToFunction ends in the picker without
            // another tap.
            this.areaPickerView?.show()
        }
    }

    private fun showProjectSelector(modeType: Int) {
        // show() returns Unit, never null, so getProjectTree runs only when no picker exists yet.
        areaPickerView?.show() ?: mViewModel.getProjectTree(modeType)
    }

    /**
     * Last ids returned by the picker; empty until a selection is made.
     */
    private var selectedIds = IntArray(0)


    /**
     * Left empty; entry loading starts in initView.
     */
    override fun initData() {

    }

    private fun getEmptyDataView(): View {
        // attachToRoot is false, so the adapter decides where the view is added.
        val noDataView: View = layoutInflater.inflate(
            R.layout.layout_empty_view_item,
            requireView().findViewById<RecyclerView>(R.id.rvCargo),
            false
        )
        val tvMsg = noDataView.findViewById<TextView>(R.id.tv_msg)
        // Message telling the user they have no permission to view mobile production reports.
        tvMsg.text = "您暂时没有任何移动端生产报表查看权限"
        return noDataView
    }

    private fun goToFunction(tag: DataChartTypeTags) {
        val bundle = Bundle()
        // When nothing is selected, Gson serialises null, so the bundle holds the string "null".
        bundle.putString(PROJECT_SELECT_DATA, Gson().toJson(mViewModel.projectSelected.value))
        bundle.putInt("model_type", tag.model)
        when (tag) {
            // Summary and PK screens open without requiring a selected project.
            DataChartTypeTags.YIELD_SUMMARY, DataChartTypeTags.BRIDGE_YIELD_SUMMARY -> {
                findNavController().navigate(R.id.action_nav_data_center_to_nav_company_manufacture_data, bundle)
            }
            DataChartTypeTags.MANUFACTURE_PK, DataChartTypeTags.BRIDGE_MANUFACTURE_PK -> {
                findNavController().navigate(R.id.action_nav_data_center_to_nav_manufacture_pk, bundle)
            }
            else -> {
                // Both checks pass the tag along with the tree request and return without
                // navigating; for example, a selected project with modelType 1 and a tag with
                // model 2 requests the tree for model 2.
                if (mViewModel.projectSelected.value == null) {
                    //先选项目，再跳
                    mViewModel.getProjectTree(tag.model, tag)
                    return
                } else if (mViewModel.projectSelected.value!!.project?.modelType != tag.model) {
                    //重新选择项目，再跳
                    mViewModel.getProjectTree(tag.model, tag)
                    return
                }
                // All six board entries open the same data-board destination and differ only in
                // productType: 0, 1, 2 for building entries, 100, 101, 102 for bridge entries.
                when (tag) {
                    DataChartTypeTags.STRUCTURE_BOARD -> {
                        bundle.putInt("productType", 1)
                        findNavController().navigate(R.id.action_nav_data_center_to_nav_data_board, bundle)
                    }
                    DataChartTypeTags.ENCLOSURE_BOARD -> {
                        bundle.putInt("productType", 2)
                        findNavController().navigate(R.id.action_nav_data_center_to_nav_data_board, bundle)
                    }
                    DataChartTypeTags.COMPONENT_BOARD -> {
                        bundle.putInt("productType", 0)
                        findNavController().navigate(R.id.action_nav_data_center_to_nav_data_board, bundle)
                    }
                    DataChartTypeTags.BRIDGE_BOX_BOARD -> {
                        bundle.putInt("productType", 100)
                        findNavController().navigate(R.id.action_nav_data_center_to_nav_data_board, bundle)
                    }
                    DataChartTypeTags.BRIDGE_ELEMENT_BOARD -> {
                        bundle.putInt("productType", 101)
                        findNavController().navigate(R.id.action_nav_data_center_to_nav_data_board, bundle)
                    }
                    DataChartTypeTags.BRIDGE_PART_BOARD -> {
                        bundle.putInt("productType", 102)
                        findNavController().navigate(R.id.action_nav_data_center_to_nav_data_board, bundle)
                    }
                    // Building and bridge warehouse entries share a single destination and read
                    // only the common bundle keys.
                    DataChartTypeTags.WAREHOUSE, DataChartTypeTags.BRIDGE_WAREHOUSE -> {
                        findNavController().navigate(R.id.action_nav_data_center_to_nav_warehouse_summary, bundle)
                    }
                    // Unlike warehouse, receipt and install each have a separate bridge
                    // destination below.
                    DataChartTypeTags.RECEIPT -> {
                        //进入收货
                        findNavController().navigate(R.id.action_nav_data_center_to_nav_receipt_board, bundle)
                    }
                    DataChartTypeTags.INSTALL_BOARD -> {
                        //进入安装
                        findNavController().navigate(R.id.action_nav_data_center_to_nav_install_board, bundle)
                    }
                    DataChartTypeTags.BRIDGE_RECEIPT -> {
                        //进入收货
                        findNavController().navigate(R.id.action_nav_data_center_to_nav_bridge_receipt_board, bundle)
                    }
                    DataChartTypeTags.BRIDGE_INSTALL_BOARD -> {
                        //进入安装
                        findNavController().navigate(R.id.action_nav_data_center_to_nav_bridge_install_board, bundle)
                    }
                    else -> {
                    }
                }
            }
        }


    }

    /**
     * Layout supplying rvChartFunctionBuilding, rvChartFunctionBridge, both titles and
     * llProjectSelect used above.
     */
    override fun getLayoutResId(): Int = R.layout.fragment_data_center

}
