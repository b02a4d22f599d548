/*
 * Runs the home workbench screen, which has a horizontal list of to-do tasks and a list of
 * function entries, both refreshed by pull-to-refresh. initView binds the view model and sets up
 * both adapters and their recycler views. initData asks HomeViewModel to load the function list.
 * startObserve applies each uiState emission to the adapters, the refresh layout and error toasts.
 * A click on an item in either list goes to goToFunction, which maps the item's FunctionTags value
 * to a navigation action and its arguments.
 */
package com.raltedor.mes.ui.home

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.animation.ScaleInAnimation
import com.chad.library.adapter.base.animation.SlideInBottomAnimation
import com.raltedor.mes.R
import com.raltedor.mes.adapter.WorkbenchFunctionsAdapter
import com.raltedor.mes.adapter.WorkbenchTasksAdapter
import com.raltedor.mes.databinding.FragmentHomeBinding
import com.raltedor.mes.model.type.FunctionTags
import com.raltedor.mes.utils.DisplayUtil
import com.raltedor.mes.utils.errorToast
import kotlinx.android.synthetic.main.fragment_home.*
import luyao.util.ktx.base.BaseVMFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

class HomeFragment : BaseVMFragment<HomeViewModel>() {

    /**
     * The adapters are fields of the fragment, so they and their data outlive any one view; this
     * is why initFunctionRecyclerview checks for an existing header before adding one.
     */
    private val workbenchTasksAdapter by lazy { WorkbenchTasksAdapter() }

    private val workbenchFunctionsAdapter by lazy { WorkbenchFunctionsAdapter() }

    /**
     * Koin resolves the HomeViewModel instance for this fragment.
     */
    override fun initVM(): HomeViewModel = getViewModel()

    override fun getLayoutResId() = R.layout.fragment_home

    override fun initView() {
        // Setting a lifecycle owner lets LiveData used in the layout's binding expressions update
        // the views; the cast below exposes the generated viewModel variable of this layout.
        mBinding.lifecycleOwner = this
        (mBinding as FragmentHomeBinding).viewModel = mViewModel

        // The adapters and empty views are configured here, before any uiState emission can reach
        // them.
        initFunctionRecyclerview()

        // 下拉刷新重新加载功能列表
        refreshLayout.setOnRefreshListener { initFunctions() }
    }

    /**
     * The first function load, started once the view is set up; pull-to-refresh calls the same
     * initFunctions.
     */
    override fun initData() {
        initFunctions()
    }

    override fun startObserve() {
        // Uses the view's lifecycle, so the observer stops with the view. One state may carry
        // several fields, and they are applied in order: functions, error, to-do loading, to-do
        // list.
        mViewModel.uiState.observe(viewLifecycleOwner) {
            // 获取功能菜单列表
            it.functionList?.let { functions ->
                workbenchFunctionsAdapter.replaceData(functions)
            }
            // 错误提示
            it.showError?.let { err ->
                if (refreshLayout.isRefreshing) {
                    // The refresh is finished on an error as well as on a to-do result, so the
                    // pull-to-refresh spinner does not stay visible after a failed load.
                    refreshLayout.finishRefresh()
                }
                // activity is null when the fragment is detached, and then no toast is shown.
                activity?.errorToast(err)
            }
            // 加载待办数据
            if (it.showTodoLoading) {
                // Clearing the data makes the adapter show its empty view, which the next line
                // sets to the loading layout, so the loading indicator takes the place of the old
                // tasks.
                workbenchTasksAdapter.replaceData(arrayListOf())
                setTasksEmptyView(true)
            }
            // 获取待办列表
            it.todoList?.let { tasks ->
                if (refreshLayout.isRefreshing) {
                    refreshLayout.finishRefresh()
                }
                workbenchTasksAdapter.replaceData(tasks)
                // For an empty result the loading layout is replaced by the "empty" layout. A
                // non-empty list leaves the loading layout set but hidden behind the items.
                if (tasks.isEmpty()) {
                    setTasksEmptyView(false)
                }
            }
        }
    }

    /**
     * 初始化
     */
    private fun initFunctions() {
        // Tells the view model whether functions are already shown: true on the first load
        // (adapter still empty), false on a pull-to-refresh after functions have arrived. The same
        // call is used from initData and from the refresh listener.
        mViewModel.initFunctionList(workbenchFunctionsAdapter.data.isEmpty())
    }

    /**
     * 设置功能菜单列表配置
     */
    private fun initFunctionRecyclerview() {
        // 待办功能列表适配器配置
        workbenchTasksAdapter.apply {
            // With false, items animate each time they are bound, not only when they first appear.
            isAnimationFirstOnly = false
            adapterAnimation = ScaleInAnimation()
            // The clicked item's tag selects the destination; the tasks list and the function list
            // share goToFunction.
            setOnItemClickListener { _, _, position ->
                goToFunction(workbenchTasksAdapter.data[position].tag)
            }
        }
        // 功能列表适配器配置
        workbenchFunctionsAdapter.apply {
            isAnimationFirstOnly = false
            adapterAnimation = SlideInBottomAnimation()
            setOnItemClickListener { _, _, position ->
                goToFunction(workbenchFunctionsAdapter.data[position].tag)
            }
        }
        // 待办功能列表配置
        rvWorkbenchTasks.apply {
            // The tasks list scrolls horizontally, in normal (not reversed) order.
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            adapter = workbenchTasksAdapter
        }
        // 待办功能空数据默认文本
        setTasksEmptyView(false)
        // 功能列表配置
        rvWorkbenchFunctions.apply {
            layoutManager = DisplayUtil.getDmyLayoutManage(activity)
            // Without this check a second header would be added to the same adapter each time the
            // view is rebuilt.
            if (!workbenchFunctionsAdapter.hasHeaderLayout()) {
                workbenchFunctionsAdapter.addHeaderView(getHeaderView())
            }
            adapter = workbenchFunctionsAdapter
        }
        // 空数据默认的文本
        workbenchFunctionsAdapter.setEmptyView(getEmptyDataView())
    }

    /**
     * 设置待办功能数据为空时默认显示
     */
    private fun setTasksEmptyView(isLoading: Boolean) {
        // true selects the loading layout and false the empty-data layout. The loading layout is
        // used only while showTodoLoading is set.
        if (isLoading) {
            workbenchTasksAdapter.setEmptyView(R.layout.layout_loading_view_function)
        } else {
            workbenchTasksAdapter.setEmptyView(R.layout.layout_empty_view_function)
        }
    }

    private fun getEmptyDataView(): View {
        // The view is inflated against the RecyclerView so its layout params resolve; attachToRoot
        // is false because the adapter adds it to the list.
        val noDataView = layoutInflater.inflate(R.layout.layout_empty_view_item_workbench, rvWorkbenchFunctions, false)
        val textView: TextView = noDataView.findViewById(R.id.tv_msg)
        // The message says the user has no workbench permissions, the case where the function list
        // comes back empty.
        textView.text = "您暂时没有任何工作台操作权限"
        return noDataView
    }

    private fun getHeaderView(): View {
        // Inflated with attachToRoot false for the same reason as the empty view; addHeaderView
        // places it.
        val headerView = layoutInflater.inflate(R.layout.layout_head_view_empty, rvWorkbenchFunctions, false)
        return headerView
    }

    /**
     * Groups the tags by screen. Manufacture and examine tags pass productType 1, 2 or 0
     * (structure, enclosure, components) and the tag label as title. Bridge box, element and part
     * tags pass 100, 101 or 102 to the bridge screens. Receipt, install and report tags pass
     * tag.model as model_type. Pack and loading share one stock-out screen, told apart by isStock.
     */
    private fun goToFunction(tag: FunctionTags){
        val navController = findNavController()
        when (tag) {
            FunctionTags.STRUCTURE_MANUFACTURE -> {
                navController.navigate(R.id.action_nav_home_to_nav_tasks_list, Bundle().apply {
                    putInt("productType", 1)
                    putString("title", tag.label)
                })
            }
            FunctionTags.ENCLOSURE_MANUFACTURE -> {
                navController.navigate(R.id.action_nav_home_to_nav_tasks_list, Bundle().apply {
                    putInt("productType", 2)
                    putString("title", tag.label)
                })
            }
            FunctionTags.COMPONENTS_MANUFACTURE -> {
                navController.navigate(R.id.action_nav_home_to_nav_tasks_list, Bundle().apply {
                    putInt("productType", 0)
                    putString("title", tag.label)
                })
            }
            FunctionTags.STRUCTURE_EXAMINE -> {
                navController.navigate(R.id.action_nav_home_to_nav_product_examine, Bundle().apply {
                    putInt("productType", 1)
                    putString("title", tag.label)
                })
            }
            FunctionTags.ENCLOSURE_EXAMINE -> {
                navController.navigate(R.id.action_nav_home_to_nav_product_examine, Bundle().apply {
                    putInt("productType", 2)
                    putString("title", tag.label)
                })
            }
            FunctionTags.COMPONENTS_EXAMINE -> {
                navController.navigate(R.id.action_nav_home_to_nav_product_examine, Bundle().apply {
                    putInt("productType", 0)
                    putString("title", tag.label)
                })
            }
            FunctionTags.BUILDING_PACK -> {
                // Uses the generated HomeFragmentDirections builder, so isStock is set through a
                // typed setter and not a Bundle key; packing passes false.
                navController.navigate(HomeFragmentDirections.actionNavHomeToNavStockOut().setIsStock(false))
            }
            FunctionTags.STOCK_LOADING -> {
                // The same stock-out destination as BUILDING_PACK, with isStock true for loading.
                navController.navigate(HomeFragmentDirections.actionNavHomeToNavStockOut().setIsStock(true))
            }
            FunctionTags.STOCK_OUT -> {
                navController.navigate(R.id.action_nav_home_to_nav_weight_check)
            }
            FunctionTags.SITE_RECEIPT -> {
                navController.navigate(R.id.action_nav_home_to_nav_site_receipt, Bundle().apply {
                    putInt("model_type", tag.model)
                })
            }
            FunctionTags.SITE_INSTALL -> {
                navController.navigate(R.id.action_nav_home_to_nav_product_install, Bundle().apply {
                    putInt("model_type", tag.model)
                })
            }
            FunctionTags.MATERIAL_OUT_STOCK -> {
                navController.navigate(R.id.action_nav_home_to_nav_material_stock_out)
            }
            FunctionTags.PRODUCT_TRACEABILITY -> {
                navController.navigate(R.id.action_nav_home_to_nav_product_trance)
            }
            FunctionTags.BIM_MODEL -> {
                navController.navigate(R.id.action_nav_home_to_nav_model_view)
            }
            FunctionTags.STRUCTURE_TREE -> {
                navController.navigate(R.id.action_nav_home_to_nav_product_tree)
            }
            FunctionTags.PRODUCT_DEPLOY -> {
                navController.navigate(R.id.action_nav_home_to_nav_deploy_product)
            }
            FunctionTags.BUILDING_PROBLEM_REPORT -> {
                // Navigates by destination id and not by an action, so both building and bridge
                // problem reports open the same screen, told apart only by model_type.
                navController.navigate(R.id.nav_report, Bundle().apply {
                    putInt("model_type", tag.model)
                })
            }
            FunctionTags.BRIDGE_PROBLEM_REPORT -> {
                navController.navigate(R.id.nav_report, Bundle().apply {
                    putInt("model_type", tag.model)
                })
            }
            FunctionTags.STOCK_OUT_REVIEW -> {
                navController.navigate(R.id.action_nav_home_to_nav_stock_out_review_list)
            }
            FunctionTags.BRIDGE_BOX_MANUFACTURE -> {
                navController.navigate(R.id.action_nav_home_to_nav_bridge_tasks_list, Bundle().apply {
                    putInt("productType", 100)
                    putString("title", tag.label)
                })
            }
            FunctionTags.BRIDGE_ELEMENT_MANUFACTURE -> {
                navController.navigate(R.id.action_nav_home_to_nav_bridge_tasks_list, Bundle().apply {
                    // The order in which keys are put does not matter in a Bundle; this matches
                    // the other bridge cases.
                    putString("title", tag.label)
                    putInt("productType", 101)
                })
            }
            FunctionTags.BRIDGE_PART_MANUFACTURE -> {
                navController.navigate(R.id.action_nav_home_to_nav_bridge_tasks_list, Bundle().apply {
                    putInt("productType", 102)
                    putString("title", tag.label)
                })
            }
            FunctionTags.BRIDGE_BOX_EXAMINE -> {
                navController.navigate(R.id.action_nav_home_to_nav_bridge_product_examine, Bundle().apply {
                    putInt("productType", 100)
                    putString("title", tag.label)
                })
            }
            FunctionTags.BRIDGE_ELEMENT_EXAMINE -> {
                navController.navigate(R.id.action_nav_home_to_nav_bridge_product_examine, Bundle().apply {
                    putInt("productType", 101)
                    putString("title", tag.label)
                })
            }
            FunctionTags.BRIDGE_PART_EXAMINE -> {
                navController.navigate(R.id.action_nav_home_to_nav_bridge_product_examine, Bundle().apply {
                    putInt("productType", 102)
                    putString("title", tag.label)
                })
            }
            FunctionTags.BRIDGE_STOCK_LOADING -> {
                // The bridge counterpart of STOCK_LOADING: the bridge stock-out screen with
                // isStock true.
                navController.navigate(HomeFragmentDirections.actionNavHomeToNavBridgeStockOut().setIsStock(true))
            }
            FunctionTags.BRIDGE_STOCK_OUT -> {
                navController.navigate(R.id.action_nav_home_to_nav_bridge_weight_check)
            }
            FunctionTags.BRIDGE_STOCK_OUT_REVIEW -> {
                navController.navigate(R.id.action_nav_home_to_nav_bridge_stock_out_review_list)
            }
            FunctionTags.BRIDGE_PACK -> {
                // Shares the bridge stock-out destination with BRIDGE_STOCK_LOADING, passing
                // isStock false.
                navController.navigate(HomeFragmentDirections.actionNavHomeToNavBridgeStockOut().setIsStock(false))
            }
            FunctionTags.BRIDGE_SITE_INSTALL -> {
                // Reuses the building install destination; only model_type from the tag separates
                // bridge from building installs.
                navController.navigate(R.id.action_nav_home_to_nav_product_install, Bundle().apply {
                    putInt("model_type", tag.model)
                })
            }
            FunctionTags.BRIDGE_SITE_RECEIPT -> {
                // Reuses the building receipt destination with the tag's model as model_type.
                navController.navigate(R.id.action_nav_home_to_nav_site_receipt, Bundle().apply {
                    putInt("model_type", tag.model)
                })
            }
            FunctionTags.BRIDGE_BOX_TREE -> {
                navController.navigate(R.id.action_nav_home_to_nav_box_tree)
            }
            FunctionTags.BRIDGE_PRODUCT_TRACEABILITY -> {
                navController.navigate(R.id.action_nav_home_to_nav_bridge_trance)
            }
            FunctionTags.BRIDGE_PRODUCT_DEPLOY -> {
                navController.navigate(R.id.action_nav_home_to_nav_bridge_deploy_product)
            }
            FunctionTags.MATERIAL_GAS_STORAGE -> {
                navController.navigate(R.id.action_nav_home_to_nav_material_gas_storage)
            }
            else -> {}
        }
    }
}
