/*
 * Shows an installation board for one selected monomer: a summary tab, plus one tab per child
 * whose material type matches the current product type. initView reads the selection from the
 * fragment arguments, stores it in the shared view model and builds the first set of pages. The
 * project and monomer dialogs, and the product-type radio group, change the view-model selection
 * and then call replaceData, which rebuilds the tabs and pages together. initPage keeps the
 * TabLayout and ViewPager in step, which relies on both lists being built in the same order.
 */
package com.raltedor.mes.ui.receiptAndInstallData

import android.app.Dialog
import android.view.View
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
import com.raltedor.mes.databinding.FragmentInstallBoardBinding
import com.raltedor.mes.model.dto.response.ProjectTreeSelected
import com.raltedor.mes.model.type.FunctionModelEnum
import kotlinx.android.synthetic.main.fragment_install_board.*
import luyao.util.ktx.base.BaseVMFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

class InstallBoardFragment : BaseVMFragment<InstallAndReceiptBoardViewModel>() {
    /**
     * Page fragments in tab order. Index 0 is always the summary page, and each later index
     * matches the tab at the same position.
     */
    private val fragmentList = ArrayList<Fragment>()
    /**
     * Lazy so that the adapter is created only when first needed, by which time
     * childFragmentManager is ready. It keeps a reference to fragmentList, so clearing or adding
     * to the list changes what the adapter shows once it is notified.
     */
    private val fragmentsAdapter by lazy { FragmentsStateAdapter(childFragmentManager,fragmentList) }

    override fun initView() {
        mBinding.lifecycleOwner = this
        (mBinding as FragmentInstallBoardBinding).viewModel = mViewModel
        // 绑定项目选择框
        val gson = Gson()
        val projectJsonSelected = arguments?.getString("project_select_data") ?: ""
        // The argument holds the selection as JSON, and it is parsed into a ProjectTreeSelected
        // for the view model.
        val project:ProjectTreeSelected= gson.fromJson(projectJsonSelected, ProjectTreeSelected::class.java)
        val productType = mViewModel.productType
        mViewModel.setProjectSelected(project)
        // A product type of 0 is treated as material type 1. Any other value is used as is, so 2
        // gives 2.
        val materialType = if(productType == 0) 1 else productType
        // 初始化 设备安装页
        fragmentList.clear()
        // Nothing is added when the selection has no monomer. In that case the pager starts with
        // no pages and no tabs.
        project.monomer?.run {
            fragmentList.add(InstallSummaryViewFragment.newInstance(this.id, FunctionModelEnum.BUILDING.value))
            tabDataBoard.addTab(tabDataBoard.newTab().setText("安装汇总"))
            this.children.forEach {
                // Children with another material type are skipped, so they get neither a tab nor a
                // page. This keeps the tab list and the page list the same length.
                if (it.materialType != materialType) return@forEach
                tabDataBoard.addTab(tabDataBoard.newTab().setText(it.name))
                fragmentList.add(InstallBoardViewFragment.newInstance(it.id,productType))
            }
        }
        vpDataBoard.adapter = fragmentsAdapter

        initPage()

        tvProjectName.setOnClickListener {
            showProjectSelector()
        }
        tvMonomerName.setOnClickListener {
            showMonomerSelector()
        }

        // The structure button maps to product type 1, and any other checked button maps to 2. The
        // board is rebuilt only when the value actually changes.
        rgProductType.setOnCheckedChangeListener { _, checkedId ->
            val productTypeInt =  if (checkedId == R.id.rbStructure) 1 else 2
            if (productTypeInt != mViewModel.productType) {
                mViewModel.productType = productTypeInt
                replaceData()
            }
        }
        // 绑定产品类型切换器
        rgProductType.check(R.id.rbStructure)
    }

    // 显示项目选择器，选中后继续选择单体
    private fun showProjectSelector() {
        MesApplication.PROJECT_TREE?.let {
            val projectTree = it
            // Assigned only after builder.show() returns. The click listener reads it later, once
            // the dialog is already on screen.
            var dialog: Dialog? = null
            val builder =
                AlertDialog.Builder(requireContext())
            val view = View.inflate(context, R.layout.dialog_select_list, null)
            val recyclerView = view.findViewById<RecyclerView>(R.id.rv_select_list)
            recyclerView.layoutManager = LinearLayoutManager(context)
            val showData = ArrayList<String>()
            it.forEach { p -> showData.add(p.name) }
            // BR.item 为列表项布局中的绑定变量 id
            val adapter = BaseBindAdapter<String>(R.layout.item_string_selector_dialog, BR.item)
            adapter.replaceData(showData)
            // The clicked position indexes PROJECT_TREE directly, because the names were added in
            // the same order. The click does nothing if the view model holds no selection yet.
            // Otherwise it stores the new project and opens the monomer dialog for it.
            adapter.setOnItemClickListener { _, _, position ->
                val selected = mViewModel.projectSelected.value
                selected?.run {
                    this.project = projectTree[position]
                    mViewModel.setProjectSelected(this)
                    showMonomerSelector()
                    dialog?.dismiss()
                }
            }
            recyclerView.adapter = adapter
            builder.setTitle("选择项目")
            builder.setView(view)
            dialog = builder.show()
        }
    }

    // 显示单体选择器，选中后重新加载看板数据
    fun showMonomerSelector() {
        // No dialog is shown until a project has been selected.
        mViewModel.projectSelected.value?.project?.run {
            val project = this
            var dialog: Dialog? = null
            val builder =
                AlertDialog.Builder(requireContext())
            val view = View.inflate(context, R.layout.dialog_select_list, null)
            val recyclerView = view.findViewById<RecyclerView>(R.id.rv_select_list)
            recyclerView.layoutManager = LinearLayoutManager(context)
            val showData = ArrayList<String>()
            this.children.forEach { showData.add(it.name) }
            // BR.item 为列表项布局中的绑定变量 id
            val adapter = BaseBindAdapter<String>(R.layout.item_string_selector_dialog, BR.item)
            adapter.replaceData(showData)
            // Stores the chosen child as the monomer, rebuilds the pages for it, then closes the
            // dialog.
            adapter.setOnItemClickListener { _, _, position ->
                val selected = mViewModel.projectSelected.value
                selected?.run {
                    this.monomer =  project.children[position]
                    mViewModel.setProjectSelected(this)
                    replaceData()
                    dialog?.dismiss()
                }
            }
            recyclerView.adapter = adapter
            builder.setTitle("选择单体")
            builder.setView(view)
            dialog = builder.show()
        }
    }

    /**
     * Does nothing when no monomer is selected.
     */
    fun replaceData() {

        mViewModel.projectSelected.value?.monomer?.run {

            // Destroy mode is switched on only while the adapter is notified of the emptied list.
            // It is switched off again before the new pages are added.
            fragmentsAdapter.setDestoryMode(true)
            fragmentList.clear()
            fragmentsAdapter.notifyDataSetChanged()
            fragmentsAdapter.setDestoryMode(false)
            tabDataBoard.removeAllTabs()
            val productType = mViewModel.productType
            // Worked the same way as in initView: product type 0 gives material type 1, and 2
            // gives 2.
            val materialType = if (productType == 0) 1 else productType
            tabDataBoard.addTab(tabDataBoard.newTab().setText("安装汇总"))
            fragmentList.add(InstallSummaryViewFragment.newInstance(this.id, FunctionModelEnum.BUILDING.value))
            this.children.forEach {
                if (it.materialType == materialType) {
                    tabDataBoard.addTab(tabDataBoard.newTab().setText(it.name))
                    fragmentList.add(InstallBoardViewFragment.newInstance(it.id, materialType))
                }
            }
            fragmentsAdapter.notifyDataSetChanged()
        }

    }

    /**
     * 绑定TabLayout与ViewPager联动
     */
    private fun initPage() {

        // Scrollable mode is used because the number of tabs depends on how many children match.
        tabDataBoard.tabMode = TabLayout.MODE_SCROLLABLE
        tabDataBoard.addOnTabSelectedListener(object :  TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabSelected(tab: TabLayout.Tab) {
                vpDataBoard.currentItem = tab.position
            }

        })
        vpDataBoard.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) { }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }
            // Selecting the tab for the shown page fires onTabSelected, which sets the pager to
            // the same position. This closes the two-way link between tabs and pages.
            override fun onPageSelected(position: Int) {
                val tab: TabLayout.Tab? = tabDataBoard.getTabAt(position)

                tab?.select()
            }

        })
    }

    override fun initVM(): InstallAndReceiptBoardViewModel {
        // The view model is obtained through Koin.
        return getViewModel()
    }

    override fun getLayoutResId() = R.layout.fragment_install_board

    override fun initData() {

    }

    override fun startObserve() {

    }

}
