/*
 * Shows an install data board for one bridge monomer: a summary page followed by one page per area
 * whose material type is 101, each a child fragment in a ViewPager with a matching tab. initView
 * reads the selected project and monomer from a JSON argument, stores them in the view model, and
 * fills the tab list and fragmentList in the same order, so a tab's index equals its page's index.
 * Tapping the project name opens a project picker that leads straight into the monomer picker.
 * Picking a monomer updates the view model's selection and calls replaceData to rebuild both
 * lists. initPage keeps the tab and page selection in step in both directions, by position.
 */
package com.raltedor.mes.ui.receiptAndInstallData

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.raltedor.mes.BR
import com.raltedor.mes.MesApplication
import com.raltedor.mes.R
import com.raltedor.mes.adapter.BaseBindAdapter
import com.raltedor.mes.adapter.FragmentsStateAdapter
import com.raltedor.mes.databinding.FragmentBridgeInstallBoardBinding
import com.raltedor.mes.model.dto.response.ProjectTreeSelected
import com.raltedor.mes.model.type.FunctionModelEnum
import luyao.util.ktx.base.BaseVMFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

class BridgeInstallBoardFragment :
    BaseVMFragment<InstallAndReceiptBoardViewModel>() {

    /**
     * Pages the adapter reads. Entry i must match tab i in tabDataBoard, so every add here is
     * paired with an addTab.
     */
    private val fragmentList = ArrayList<Fragment>()
    /**
     * Created on first use, which is the assignment to the pager in initView. replaceData later
     * works on this same instance.
     */
    private val fragmentsAdapter by lazy {
        FragmentsStateAdapter(
            childFragmentManager,
            fragmentList
        )
    }

    override fun getLayoutResId(): Int = R.layout.fragment_bridge_install_board

    override fun initVM(): InstallAndReceiptBoardViewModel =
        getViewModel()

    override fun initView() {
        mBinding.lifecycleOwner = this
        (mBinding as FragmentBridgeInstallBoardBinding).viewModel = mViewModel

        // The "project_select_data" argument carries a ProjectTreeSelected serialized as JSON.
        val projectSelectData =
            Gson().fromJson(arguments?.getString("project_select_data") ?: "", ProjectTreeSelected::class.java)
        mViewModel.setProjectSelected(projectSelectData)
        // The list is a field, so it can outlive the view; clearing it first stops a recreated
        // view from getting duplicate pages.
        fragmentList.clear()
        // Without a monomer, no tabs or pages are added and the pager gets an empty adapter.
        projectSelectData.monomer?.let { monomer ->
            fragmentList.add(
                InstallSummaryViewFragment.newInstance(
                    monomer.id,
                    FunctionModelEnum.BRIDGE.value
                )
            )
            // The summary tab comes first, matching the summary fragment at index 0.
            requireView().findViewById<TabLayout>(R.id.tabDataBoard).addTab(
                requireView().findViewById<TabLayout>(R.id.tabDataBoard).newTab().setText("安装汇总")
            )
            // Only areas of material type 101 get their own board tab
            monomer.children.forEach { area ->
                if (area.materialType == 101) {
                    // A tab and its fragment are added together, so positions line up. For
                    // example, children with types 101, 102, 101 give tabs for the summary, the
                    // first area and the third area at positions 0, 1 and 2.
                    requireView().findViewById<TabLayout>(R.id.tabDataBoard).addTab(
                        requireView().findViewById<TabLayout>(R.id.tabDataBoard).newTab().setText(area.name)
                    )
                    fragmentList.add(
                        InstallBoardViewFragment.newInstance(
                            area.id,
                            100
                        )
                    )
                }
            }
        }
        // The adapter is always attached; replaceData then works on this same adapter and list.
        requireView().findViewById<ViewPager>(R.id.vpDataBoard).adapter = fragmentsAdapter

        // Runs after the adapter is attached, so the listeners act on the pager that already holds
        // its pages.
        initPage()

        requireView().findViewById<TextView>(R.id.tvProjectName).setOnClickListener {
            showProjectSelector()
        }

        requireView().findViewById<TextView>(R.id.tvMonomerName).setOnClickListener {
            showMonomerSelector()
        }
    }

    private fun showProjectSelector() {
        // If PROJECT_TREE is null, tapping does nothing.
        MesApplication.PROJECT_TREE?.let { projectList ->
            var dialog: Dialog? = null
            val builder = AlertDialog.Builder(requireContext())
            val view = View.inflate(context, R.layout.dialog_select_list, null)
            view.findViewById<RecyclerView>(R.id.rv_select_list).apply {
                layoutManager = LinearLayoutManager(context)
            }.adapter =
                BaseBindAdapter<Any>(
                    R.layout.item_string_selector_dialog,
                    BR.item
                ).apply {
                    // Names keep the order of projectList, so a click position indexes projectList
                    // directly.
                    replaceData(projectList.map { project -> project.name })
                    setOnItemClickListener { _, _, position ->
                        (mViewModel.projectSelected.value)?.let { model ->
                            model.project = projectList[position]
                            mViewModel.setProjectSelected(model)
                            // Opens the monomer picker, which reads the project that was just
                            // stored.
                            showMonomerSelector()
                            dialog?.dismiss()
                        }
                    }
                }
            builder.setTitle("选择项目")
            builder.setView(view)
            dialog = builder.show()
        }
    }

    fun showMonomerSelector() {
        // Does nothing unless both a selection and its project are set.
        mViewModel.projectSelected.value?.let { selectData ->
            selectData.project?.let { project ->
                var dialog: Dialog? = null
                val builder = AlertDialog.Builder(requireContext())
                val view = View.inflate(context, R.layout.dialog_select_list, null)
                view.findViewById<RecyclerView>(R.id.rv_select_list).apply {
                    layoutManager = LinearLayoutManager(context)
                }.adapter =
                    BaseBindAdapter<Any>(
                        R.layout.item_string_selector_dialog,
                        BR.item
                    ).apply {
                        // A click position indexes project.children in the same order.
                        replaceData(project.children.map { monomer -> monomer.name })
                        setOnItemClickListener { _, _, position ->
                            (mViewModel.projectSelected.value)?.let { model ->
                                model.monomer = project.children[position]
                                mViewModel.setProjectSelected(model)
                                // Rebuilds the tabs and pages for the newly chosen monomer.
                                replaceData()
                                dialog?.dismiss()
                            }
                        }
                    }
                builder.setTitle("选择单体")
                builder.setView(view)
                dialog = builder.show()
            }
        }
    }

    /**
     * Does nothing when no monomer is selected; otherwise it follows the same building rules as
     * initView.
     */
    fun replaceData() {
        mViewModel.projectSelected.value?.let {
            it.monomer?.let { monomer ->
                fragmentsAdapter.setDestoryMode(true)
                fragmentList.clear()
                fragmentsAdapter.notifyDataSetChanged()
                fragmentsAdapter.setDestoryMode(false)

                // Clearing all tabs first makes the new tab positions start at 0, in step with the
                // refilled fragmentList.
                requireView().findViewById<TabLayout>(R.id.tabDataBoard).removeAllTabs()
                requireView().findViewById<TabLayout>(R.id.tabDataBoard).addTab(
                    requireView().findViewById<TabLayout>(R.id.tabDataBoard).newTab().setText("安装汇总")
                )
                fragmentList.add(
                    InstallSummaryViewFragment.newInstance(
                        monomer.id,
                        FunctionModelEnum.BRIDGE.value
                    )
                )
                // Only areas of material type 101 get their own board tab, as in initView
                monomer.children.forEach { area ->
                    if (area.materialType == 101) {
                        requireView().findViewById<TabLayout>(R.id.tabDataBoard).addTab(
                            requireView().findViewById<TabLayout>(R.id.tabDataBoard).newTab().setText(area.name)
                        )
                        fragmentList.add(
                            InstallBoardViewFragment.newInstance(
                                area.id,
                                100
                            )
                        )
                    }
                }

                // Notifies the adapter only after both the tabs and the list are complete, so it
                // sees the finished set of pages.
                fragmentsAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Nothing is loaded here; all setup happens in initView.
     */
    override fun initData() {
    }

    override fun startObserve() {
    }

    private fun initPage() {
        // Scrollable, since the number of area tabs depends on the monomer.
        requireView().findViewById<TabLayout>(R.id.tabDataBoard).tabMode = TabLayout.MODE_SCROLLABLE
        requireView().findViewById<TabLayout>(R.id.tabDataBoard).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Works because tab and page indices match.
                requireView().findViewById<ViewPager>(R.id.vpDataBoard).currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        requireView().findViewById<ViewPager>(R.id.vpDataBoard).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // getTabAt returns null past the last tab, and then no tab is selected. Selecting
                // a tab calls back into onTabSelected, which sets currentItem to the page already
                // shown.
                requireView().findViewById<TabLayout>(R.id.tabDataBoard).getTabAt(position)?.select()
            }
        })
    }

}
