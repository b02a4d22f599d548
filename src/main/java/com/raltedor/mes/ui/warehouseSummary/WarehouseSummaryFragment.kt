/*
 * Shows a warehouse summary as two tabbed pages in a ViewPager, each a
 * WareHouseSummaryViewFragment for the selected monomer. initView first copies the model type and
 * a JSON project selection from the arguments into the view model. It then links the tabs to the
 * pager and builds the pages. Tapping the project name opens a project list, and picking a project
 * opens the monomer list at once. Picking a monomer stores it in the view model's projectSelected,
 * which both dialogs and initFragment read and update, and then rebuilds the pages.
 */
package com.raltedor.mes.ui.warehouseSummary

import android.app.Dialog
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.raltedor.mes.BR
import com.raltedor.mes.MesApplication
import com.raltedor.mes.R
import com.raltedor.mes.adapter.BaseBindAdapter
import com.raltedor.mes.adapter.FragmentsStateAdapter
import com.raltedor.mes.databinding.FragmentWarehouseSummaryBinding
import com.raltedor.mes.model.dto.response.ProjectTreeSelected
import com.raltedor.mes.model.type.FunctionModelEnum
import kotlinx.android.synthetic.main.fragment_warehouse_summary.*
import luyao.util.ktx.base.BaseVMFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

class WarehouseSummaryFragment : BaseVMFragment<WareHouseSummaryViewModel>() {
    /**
     * The adapter holds this same list, so every change to it is followed by notifyDataSetChanged.
     */
    private val fragmentList = arrayListOf<Fragment>()
    /**
     * Lazy, so childFragmentManager is first read in initView, once the fragment has a view.
     */
    private val fragmentsAdapter by lazy {
        FragmentsStateAdapter(
            childFragmentManager,
            fragmentList
        )
    }
    override fun initVM() = getViewModel<WareHouseSummaryViewModel>()
    override fun getLayoutResId() = R.layout.fragment_warehouse_summary

    override fun initData() {}

    override fun startObserve() {}

    override fun initView() {
        mBinding.lifecycleOwner = this
        (mBinding as FragmentWarehouseSummaryBinding).viewModel = mViewModel
        // The default applies only when there is no arguments bundle. A bundle without the key
        // makes getInt return 0.
        mViewModel.modelType = arguments?.getInt("model_type") ?: FunctionModelEnum.BUILDING.value
        val gson = Gson()
        val select = arguments?.getString("project_select_data") ?: ""
        // A missing "project_select_data" argument becomes an empty string. Gson returns null for
        // empty JSON, in which case no project selection is set.
        val selectData: ProjectTreeSelected? = gson.fromJson(select, ProjectTreeSelected::class.java)
        selectData?.let { mViewModel.setProjectSelected(it) }
        fragmentsAdapter.setDestoryMode(true)
        vpSummary.adapter = fragmentsAdapter
        // Listeners go in before initFragment adds tabs. Adding the first tab selects it, which
        // moves the pager to page 0 through onTabSelected.
        initPage()
        initFragment()
        tvProjectName.setOnClickListener {
            showProjectSelector()
        }
        tvMonomerName.setOnClickListener {
            showMonomerSelector()
        }
    }

    fun initFragment() {
        // Pages are built only when both a selection and its monomer are set. Otherwise the pager
        // and tabs stay empty.
        mViewModel.projectSelected.value?.let { p ->
            p.monomer?.let { m ->
                if (fragmentList.isNotEmpty()) {
                    fragmentList.clear()
                    fragmentsAdapter.notifyDataSetChanged()
                    tabSummary.removeAllTabs()
                }
                tabSummary.addTab(tabSummary.newTab().setText("入库数据"))
                tabSummary.addTab(tabSummary.newTab().setText("出库数据"))
                // The instance made with false is paired with the first tab and the one made with
                // true with the second, matching the order of the addTab calls.
                fragmentList.add(WareHouseSummaryViewFragment.newInstance(false, m.id, mViewModel.modelType))
                fragmentList.add(WareHouseSummaryViewFragment.newInstance(true, m.id, mViewModel.modelType))
                fragmentsAdapter.notifyDataSetChanged()
                // The first tab added after removeAllTabs is auto-selected, so this is 0 after a
                // rebuild.
                vpSummary.currentItem = tabSummary.selectedTabPosition
            }
        }
    }

    private fun initPage() {
        // Tabs and pager update each other. The loop stops because selecting an already-selected
        // tab only reaches the empty onTabReselected.
        tabSummary.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                vpSummary.currentItem = tab.position
            }
            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })
        vpSummary.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                val tab = tabSummary.getTabAt(position)
                tab?.select()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun showProjectSelector() {
        // With no project tree loaded, tapping does nothing.
        MesApplication.PROJECT_TREE?.let {
            // Captured by the click handler and assigned after show(), so it is set by the time a
            // row can be tapped.
            var dialog: Dialog? = null
            val builder = AlertDialog.Builder(requireContext())
            //设置布局
            val view = View.inflate(context, R.layout.dialog_select_list, null)
            val rvMessage = view.findViewById(R.id.rv_select_list) as RecyclerView
            val layoutManager: LinearLayoutManager = LinearLayoutManager(context)
            rvMessage.layoutManager = layoutManager
            val data = arrayListOf<String>()
            // Row positions match PROJECT_TREE indexes, so the click position indexes straight
            // back into it.
            for (item in it) {
                data.add(item.name)
            }
            var adapter =
                BaseBindAdapter<String>(R.layout.item_string_selector_dialog, BR.item)
            adapter.replaceData(data)
            adapter.setOnItemClickListener { _, _, position ->
                mViewModel.projectSelected.value?.let { s ->
                    s.project = it[position]
                    mViewModel.setProjectSelected(s)
                    // The previous monomer remains in the selection and the pages are not rebuilt
                    // until a monomer of the new project is chosen here.
                    showMonomerSelector()
                    dialog?.dismiss()
                }
            }
            rvMessage.adapter = adapter
            builder.setTitle("选择项目")
            builder.setView(view)
            dialog = builder.show()
        }
    }

    fun showMonomerSelector() {
        mViewModel.projectSelected.value?.let { s ->
            s.project?.let { p ->
                var dialog: Dialog? = null
                val builder = AlertDialog.Builder(requireContext())
                //设置布局
                val view = View.inflate(context, R.layout.dialog_select_list, null)
                val rvMessage = view.findViewById(R.id.rv_select_list) as RecyclerView
                val layoutManager: LinearLayoutManager = LinearLayoutManager(context)
                rvMessage.layoutManager = layoutManager
                val data = arrayListOf<String>()
                // Row positions match the project's children list, which the click handler indexes
                // by position.
                for (item in p.children) {
                    data.add(item.name)
                }
                var adapter =
                    BaseBindAdapter<String>(R.layout.item_string_selector_dialog, BR.item)
                adapter.replaceData(data)
                adapter.setOnItemClickListener { _, _, position ->
                    mViewModel.projectSelected.value?.let {
                        it.monomer = p.children[position]
                        mViewModel.setProjectSelected(it)
                        // Rebuilds both pages with the newly chosen monomer's id.
                        initFragment()
                        dialog?.dismiss()
                    }
                }
                rvMessage.adapter = adapter
                builder.setTitle("选择单体")
                builder.setView(view)
                dialog = builder.show()
            }
        }
    }
}
