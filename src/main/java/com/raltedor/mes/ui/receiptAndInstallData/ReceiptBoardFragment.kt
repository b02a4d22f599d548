/*
 * Builds a tabbed receipt board with one ReceiptBoardViewFragment page for each child of the
 * selected monomer whose materialType matches the chosen product type. The starting selection
 * comes from a JSON argument and is stored in the view model. Picking a project opens the monomer
 * dialog, and picking a monomer, or changing the product-type radio button, calls replaceData to
 * rebuild the tabs and pages. fragmentList is shared with the pager adapter, and initPage keeps
 * the tab strip and the ViewPager in step in both directions.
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
import kotlinx.android.synthetic.main.fragment_install_board.*
import luyao.util.ktx.base.BaseVMFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 出入库看板
 *
 */
class ReceiptBoardFragment : BaseVMFragment<InstallAndReceiptBoardViewModel>() {

    /**
     * The adapter reads this exact list, so it is only cleared and refilled in place and never
     * reassigned; changes take effect after notifyDataSetChanged.
     */
    private val fragmentList = arrayListOf<Fragment>()

    private val fragmentsAdapter by lazy {
        FragmentsStateAdapter(childFragmentManager, fragmentList)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_install_board
    override fun initVM(): InstallAndReceiptBoardViewModel = getViewModel()

    override fun initData() {
    }

    override fun startObserve() {
    }

    override fun initView() {
        mBinding.lifecycleOwner = this
        (mBinding as FragmentInstallBoardBinding).viewModel = mViewModel
        val gson = Gson()
        // The "project_select_data" string is parsed into a ProjectTreeSelected and then becomes
        // the view model's current selection.
        val realData =
            gson.fromJson(
                arguments?.getString("project_select_data") ?: "",
                ProjectTreeSelected::class.java
            )
        val type = mViewModel.productType
        mViewModel.setProjectSelected(realData)
        // A productType of 0 is treated as 1 for filtering; for example, 0 filters on 1 and 2
        // filters on 2.
        var position = if (type == 0) 1 else type
        fragmentList.clear()
        realData.monomer?.also { it ->
            it.children.forEach {
                // Children of another material type are skipped, and each tab is added together
                // with its page, so tab index i always matches fragmentList[i].
                if (it.materialType != position)
                    return@forEach
                tabDataBoard.addTab(tabDataBoard.newTab().setText(it.name))
                fragmentList.add(
                    ReceiptBoardViewFragment.newInstance(
                        it.id,
                        type
                    )
                )
            }
        }
        // The adapter is always attached; replaceData then works on this same adapter and list.
        vpDataBoard.adapter = fragmentsAdapter
        initPage()

        tvProjectName.setOnClickListener {
            this.showProjectSelector()
        }

        tvMonomerName.setOnClickListener {
            showMonomerSelector()
        }

        // rbStructure maps to 1 and any other button maps to 2; the pages are rebuilt only when
        // this value differs from the stored productType.
        rgProductType.setOnCheckedChangeListener { group, checkedId ->
            val paramsType = if (checkedId == R.id.rbStructure) 1 else 2
            if (paramsType != mViewModel.productType) {
                mViewModel.productType = paramsType
                this.replaceData()
            }
        }

        // The listener is attached first, so this check can fire it; if productType is not already
        // 1, it becomes 1 and replaceData rebuilds the pages.
        rgProductType.check(R.id.rbStructure)
    }

    private fun showProjectSelector() {
        // If the global project tree is null, no dialog is shown.
        MesApplication.PROJECT_TREE?.let {
            val builder = AlertDialog.Builder(requireContext())
            val inflate = View.inflate(context, R.layout.dialog_select_list, null)
            val recyclerView = inflate.findViewById<View>(R.id.rv_select_list) as RecyclerView
            recyclerView.layoutManager = LinearLayoutManager(context)
            // The dialog is declared before the click handler so the handler can dismiss it once
            // builder.show() has assigned it.
            var dialog: Dialog? = null
            val projectList = arrayListOf<String>()
            it.forEach {
                projectList.add(it.name)
            }
            val adapter = BaseBindAdapter<String>(
                    R.layout.item_string_selector_dialog,
                    BR.item
            )
            adapter.replaceData(projectList)
            adapter.setOnItemClickListener { _, _, position ->
                mViewModel.projectSelected.value?.apply {
                    project = it[position]
                    mViewModel.setProjectSelected(this)
                    showMonomerSelector()
                    dialog?.dismiss()
                }
            }
            recyclerView.adapter = adapter
            builder.setTitle("选择项目")
            builder.setView(inflate)
            dialog = builder.show()
        }
    }

    fun showMonomerSelector() {
        // Without a selected project, nothing opens.
        mViewModel.projectSelected.value?.apply {
            project?.also {
                val builder = AlertDialog.Builder(requireContext())
                val inflate = View.inflate(context, R.layout.dialog_select_list, null)
                val recyclerView = inflate.findViewById<View>(R.id.rv_select_list) as RecyclerView
                recyclerView.layoutManager = LinearLayoutManager(context)
                var dialog: Dialog? = null
                val projectList = arrayListOf<String>()
                it.children.forEach {
                    projectList.add(it.name)
                }
                val adapter = BaseBindAdapter<String>(
                        R.layout.item_string_selector_dialog,
                        BR.item
                )
                adapter.replaceData(projectList)
                adapter.setOnItemClickListener { _, _, position ->
                    mViewModel.projectSelected.value?.apply {
                        // The position indexes the project's children in the same order the names
                        // list was built from, so the chosen row maps to the matching monomer.
                        monomer = it.children[position]
                        mViewModel.setProjectSelected(this)
                        replaceData()
                        dialog?.dismiss()
                    }
                }
                recyclerView.adapter = adapter
                builder.setTitle("选择单体")
                builder.setView(inflate)
                dialog = builder.show()
            }
        }
    }

    fun replaceData() {
        mViewModel.projectSelected.value?.apply {
            monomer?.also {
                // The pager is emptied with setDestoryMode(true) switched on, and the mode is
                // switched off again before the new pages are added.
                fragmentsAdapter.setDestoryMode(true)
                fragmentList.clear()
                fragmentsAdapter.notifyDataSetChanged()
                fragmentsAdapter.setDestoryMode(false)
                tabDataBoard.removeAllTabs()
                val type = mViewModel.productType
                // The same 0-to-1 mapping as in initView decides which children become tabs.
                val newTag = if (type == 0) 1 else type
                it.children.forEach {
                    if (it.materialType != newTag)
                        return@forEach
                    tabDataBoard.addTab(tabDataBoard.newTab().setText(it.name))
                    // After the filter, each child's materialType equals newTag, so every page
                    // receives that type.
                    fragmentList.add(ReceiptBoardViewFragment.newInstance(it.id, it.materialType!!))
                }
                // This second notify makes the pager pick up the refilled list, which now matches
                // the freshly added tabs.
                fragmentsAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun initPage() {
        // Scrollable mode lets a monomer with many children show every tab without squeezing them.
        tabDataBoard.tabMode = TabLayout.MODE_SCROLLABLE
        tabDataBoard.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            // Selecting a tab moves the pager to it; setting the current page again does not raise
            // onPageSelected, so the two listeners do not loop.
            override fun onTabSelected(tab: TabLayout.Tab) {
                vpDataBoard.currentItem = tab.position
            }
        })

        vpDataBoard.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Swiping a page selects the matching tab; reselecting an already selected tab
                // raises only onTabReselected, which does nothing here.
                val tab = tabDataBoard.getTabAt(position)
                tab?.select()
            }

        })

    }

}
