/*
 * Shows a receipt board for one project and monomer, with one tab and one ReceiptBoardViewFragment
 * page for each area of material type 101. The selection arrives as JSON in the fragment arguments
 * and is stored in the view model. Two list dialogs can change it: picking a project opens the
 * monomer dialog for that project, and picking a monomer rebuilds tabs and pages through
 * replaceData. initPage keeps the TabLayout and ViewPager in step by index, so tabs and
 * fragmentList must be filled in the same order.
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

import luyao.util.ktx.base.BaseVMFragment

import org.koin.androidx.viewmodel.ext.android.getViewModel

class BridgeReceiptBoardFragment :
    BaseVMFragment<InstallAndReceiptBoardViewModel>(){

    /**
     * Passed to fragmentsAdapter when it is built; initView and replaceData change its contents in
     * place and then attach or notify the adapter.
     */
    private val fragmentList = ArrayList<Fragment>()

    /**
     * Lazy, so childFragmentManager is only read on first use in initView, once the fragment has a
     * view.
     */
    private val fragmentsAdapter by lazy {
        FragmentsStateAdapter(childFragmentManager, fragmentList)
    }

    override fun initView() {
        mBinding.lifecycleOwner = this
        (mBinding as FragmentBridgeInstallBoardBinding).viewModel = mViewModel
        val gson = Gson()
        // Rebuilds the selection from the string under "project_select_data"; the view model then
        // holds it for the dialogs to read and update.
        val projectSelected: ProjectTreeSelected = gson.fromJson(arguments?.getString("project_select_data")?:"", ProjectTreeSelected::class.java)
        mViewModel.setProjectSelected(projectSelected)
        // With no monomer selected, no tabs are set up; replaceData later fills the list of the
        // adapter attached below.
        fragmentList.clear()
        projectSelected.monomer?.let {
            // Only areas with material type 101 get a tab
            for (area in it.children) {
                if (area.materialType == 101) {
                    requireView().findViewById<TabLayout>(R.id.tabDataBoard)
                        .addTab(requireView().findViewById<TabLayout>(R.id.tabDataBoard).newTab().setText(area.name))
                    // Each page gets the area id and the value 100, added in the same order as its
                    // tab. For example, areas A(101), B(102), C(101) give tabs A, C and pages for
                    // A and C, so tab 1 matches page 1.
                    fragmentList.add(ReceiptBoardViewFragment.newInstance(area.id, 100))
                }
            }
        }
        // Attached after fragmentList is filled, so the pager starts with every page built above.
        requireView().findViewById<ViewPager>(R.id.vpDataBoard).adapter = fragmentsAdapter
        initPage()
        requireView().findViewById<TextView>(R.id.tvProjectName).setOnClickListener {
            showProjectSelector()
        }
        requireView().findViewById<TextView>(R.id.tvMonomerName).setOnClickListener {
            showMonomerSelector()
        }
    }

    private fun showProjectSelector() {
        // With MesApplication.PROJECT_TREE null, nothing opens.
        MesApplication.PROJECT_TREE?.let { list ->
            var dialog: Dialog? = null
            val builder = AlertDialog.Builder(requireContext())

            val root = View.inflate(context, R.layout.dialog_select_list, null)
            val rv = root.findViewById<RecyclerView>(R.id.rv_select_list)
            rv.layoutManager = LinearLayoutManager(context)

            val lists = ArrayList<String>()
            list.forEach {
                lists.add(it.name)
            }
            val adapter = BaseBindAdapter<String>(R.layout.item_string_selector_dialog, BR.item)
            adapter.replaceData(lists)
            // Position indexes list directly, because lists was built from list in the same order.
            // If the view model holds no selection, a tap does nothing and the dialog stays open.
            adapter.setOnItemClickListener { _, _, position ->
                mViewModel.projectSelected.value?.let {
                    it.project = list[position]
                    mViewModel.setProjectSelected(it)
                    // The old monomer stays in the selection until one is picked in the next
                    // dialog, so the board is not rebuilt here.
                    showMonomerSelector()
                    dialog?.dismiss()
                }
            }
            rv.adapter = adapter

            builder.setTitle("选择项目")
            builder.setView(root)
            dialog = builder.show()
        }
    }

    fun showMonomerSelector() {
        // Needs a project already in the selection; otherwise no dialog opens.
        mViewModel.projectSelected.value?.project?.let { project ->
            var dialog: Dialog? = null
            val builder = AlertDialog.Builder(requireContext())

            val root = View.inflate(context, R.layout.dialog_select_list, null)
            val rv = root.findViewById<RecyclerView>(R.id.rv_select_list)
            rv.layoutManager = LinearLayoutManager(context)

            val lists = ArrayList<String>()
            project.children.forEach {
                lists.add(it.name)
            }
            val adapter = BaseBindAdapter<String>(R.layout.item_string_selector_dialog, BR.item)
            adapter.replaceData(lists)
            adapter.setOnItemClickListener { _, _, position ->
                mViewModel.projectSelected.value?.let {
                    // The chosen monomer replaces the old one in the same selection object, and
                    // replaceData then rebuilds the board from its children.
                    it.monomer = project.children[position]
                    mViewModel.setProjectSelected(it)
                    replaceData()
                    dialog?.dismiss()
                }
            }
            rv.adapter = adapter

            builder.setTitle("选择单体")
            builder.setView(root)
            dialog = builder.show()
        }
    }

    fun replaceData() {
        mViewModel.projectSelected.value?.monomer?.let {
            // The adapter is notified of the empty list while destroy mode is on, and the mode is
            // turned off before new pages are added. The second notify then announces the new
            // pages.
            fragmentsAdapter.setDestoryMode(true)
            fragmentList.clear()
            fragmentsAdapter.notifyDataSetChanged()
            fragmentsAdapter.setDestoryMode(false)
            // Tabs are cleared too, so the new tabs and pages line up index by index again.
            requireView().findViewById<TabLayout>(R.id.tabDataBoard).removeAllTabs()
            for (area in it.children) {
                if (area.materialType == 101) {
                    requireView().findViewById<TabLayout>(R.id.tabDataBoard)
                        .addTab(requireView().findViewById<TabLayout>(R.id.tabDataBoard).newTab().setText(area.name))
                    fragmentList.add(ReceiptBoardViewFragment.newInstance(area.id, 100))
                }
            }
            fragmentsAdapter.notifyDataSetChanged()
        }
    }

    private fun initPage() {
        // Scrollable, so a monomer with many matching areas still fits on one row.
        requireView().findViewById<TabLayout>(R.id.tabDataBoard).tabMode = TabLayout.MODE_SCROLLABLE
        requireView().findViewById<TabLayout>(R.id.tabDataBoard)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Selecting a tab moves the pager to the page at the same index.
                    requireView().findViewById<ViewPager>(R.id.vpDataBoard).currentItem = tab.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {}

            })
        requireView().findViewById<ViewPager>(R.id.vpDataBoard)
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {}

                override fun onPageSelected(position: Int) {
                    // A swipe selects the matching tab; a missing tab gives null and nothing
                    // happens. Selecting the tab already current only fires onTabReselected, which
                    // is empty, so the two listeners do not call each other in a loop.
                    requireView().findViewById<TabLayout>(R.id.tabDataBoard).getTabAt(position)?.select()
                }

                override fun onPageScrollStateChanged(state: Int) {}

            })
    }

    /**
     * Koin supplies the view model.
     */
    override fun initVM(): InstallAndReceiptBoardViewModel = getViewModel()

    override fun getLayoutResId() = R.layout.fragment_bridge_install_board

    /**
     * Empty: all setup happens in initView.
     */
    override fun startObserve() {}

    override fun initData() {}
}
