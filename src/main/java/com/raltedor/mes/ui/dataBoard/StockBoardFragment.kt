/*
 * Shows a tabbed stock board for one selected project and monomer, with one tab and one ViewPager
 * page for each child of the monomer whose materialType matches a type derived from the
 * productType argument. initView parses the selection from the arguments, stores it in the view
 * model and builds the first set of pages. initPage links the tabs and the pager so both point at
 * the same index. Picking a project chains into the monomer dialog, and picking a monomer calls
 * replaceData, which rebuilds fragmentList and the tabs in place. The view model's selected value
 * is the state shared by both selectors and by the rebuild.
 */
package com.raltedor.mes.ui.dataBoard

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.raltedor.mes.BR
import com.raltedor.mes.MesApplication
import com.raltedor.mes.R
import com.raltedor.mes.adapter.BaseBindAdapter
import com.raltedor.mes.adapter.FragmentsStateAdapter
import com.raltedor.mes.databinding.StockBoardFragmentBinding
import com.raltedor.mes.model.dto.response.ProjectTreeProject
import com.raltedor.mes.model.dto.response.ProjectTreeSelected
import com.raltedor.mes.model.type.FunctionModelEnum
import com.raltedor.mes.model.type.ProductTypes
import com.raltedor.mes.utils.errorToast

import kotlinx.android.synthetic.main.stock_board_fragment.*

import luyao.util.ktx.base.BaseVMFragment

import org.koin.androidx.viewmodel.ext.android.getViewModel

class StockBoardFragment : BaseVMFragment<StockBoardViewModel>() {

    /**
     * Backing list for the pager adapter, changed in place, so its order must match the tabs
     * because tab position and page index are used as the same value.
     */
    private val fragmentList = arrayListOf<Fragment>()
    /**
     * Lazy, so childFragmentManager is first read when initView attaches the adapter; this one
     * instance is reused by every later rebuild.
     */
    private val fragmentsAdapter by lazy { FragmentsStateAdapter(childFragmentManager, fragmentList) }

    /**
     * 初始化View
     */
    override fun initView() {
        mBinding.also {
            // The lifecycle owner lets LiveData-backed bindings in the layout update, and the cast
            // is needed to reach the generated viewModel property.
            it.lifecycleOwner = this
            (it as StockBoardFragmentBinding).viewModel = mViewModel
        }
        val projectJsonStr = arguments?.getString("project_select_data") ?: ""
        // The selection arrives as JSON under project_select_data and must be parsed before any
        // page can be built.
        val gson = Gson()
        val project = gson.fromJson<ProjectTreeSelected>(projectJsonStr, ProjectTreeSelected::class.java)
        // 生产类型
        val productType = arguments?.getInt("productType", 1) ?: 1
        // Stored so that showProjectSelector, showMonomerSelector and replaceData all read and
        // update this same selection.
        mViewModel.setProjectSelected(project)

        // When monomer or its children are null, no page is added here; the adapter and the tab
        // and page sync are still set up below, so a monomer picked later shows its pages.
        project.monomer?.children?.let { children ->
            children.forEach { monomerChild ->
                // 桥梁类产品的区域按 101 类型筛选
                val currentType = if (productType == 0) 1 else {
                    // Example: productType 0 gives type 1, a productType whose product model
                    // equals the bridge value gives 101, and any other value such as 3 stays 3.
                    if (ProductTypes.getProductModel(productType) == FunctionModelEnum.BRIDGE.value) {
                        101
                    } else productType
                }
                // The safe call makes a child with a null materialType fail the match, so it gets
                // neither a tab nor a page.
                if (monomerChild.materialType?.equals(currentType) == true) {
                    // The tab is added right before its page, so both lists grow in step and
                    // indexes stay aligned.
                    tabDataBoard.addTab(tabDataBoard.newTab().setText(monomerChild.name))
                    // Building products get StockBoardViewFragment and all others get
                    // BridgeStockBoardViewFragment, each keyed by the child id and productType.
                    if (ProductTypes.isBelongBuilding(productType)) {
                        fragmentList.add(StockBoardViewFragment.newInstance(monomerChild.id, productType))
                    } else {
                        fragmentList.add(BridgeStockBoardViewFragment.newInstance(monomerChild.id, productType))
                    }
                }
            }
        }
        vpDataBoard.adapter = fragmentsAdapter
        // Listeners are registered only here; replaceData reuses the same tab layout and pager, so
        // it does not call this again.
        initPage()

        //设置项目
        tvProjectName.setOnClickListener {
            showProjectSelector()
        }
        //设置单体
        tvMonomerName.setOnClickListener {
            showMonomerSelector()
        }
    }

    /**
     * 项目选择，切换单体
     */
    private fun showProjectSelector(){
        // When the tree is null nothing happens; when it is empty a toast is shown and no dialog
        // opens.
        MesApplication.PROJECT_TREE?.let { projectTree ->
            if(projectTree.isEmpty()){
                activity?.errorToast("当前无可选项目")
                return
            }
            // Declared before the listeners so they can dismiss the dialog once builder.show
            // assigns it below.
            var dialog: Dialog? = null
            val builder = AlertDialog.Builder(requireContext())
            val dialogView = View.inflate(context, R.layout.dialog_project_select_list, null)
            val prList = dialogView.findViewById<View>(R.id.rv_select_list) as RecyclerView
            prList.layoutManager = LinearLayoutManager(context)
            val projectAdapter: BaseBindAdapter<Any> = BaseBindAdapter(R.layout.item_project_selector_dialog, BR.item)
            projectAdapter.apply {
                replaceData(projectTree)
                // position indexes the adapter's current data, which after filtering is the
                // filtered list, so it still maps to the project the user tapped.
                setOnItemClickListener { _, _, position ->
                    mViewModel.getProjectSelected().value?.apply {
                        project = data[position] as ProjectTreeProject?
                        mViewModel.setProjectSelected(this)
                        // A new project needs a new monomer, so that dialog opens at once; the
                        // pages are not rebuilt until a monomer is picked.
                        showMonomerSelector()
                        dialog?.dismiss()
                    }
                }
            }
            (dialogView.findViewById<View>(R.id.etKeyWord) as TextInputEditText).addTextChangedListener( object : TextWatcher{
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }
                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }
                // Case-sensitive substring match on name or contractNo; empty text matches every
                // project and restores the full list.
                override fun afterTextChanged(p0: Editable?) {
                    val filterList = ArrayList<ProjectTreeProject>()
                    projectTree.forEach {
                        if(it.name.contains(p0.toString()) || it.contractNo.contains(p0.toString())){
                            filterList.add(it)
                        }
                    }
                    projectAdapter.replaceData(filterList)
                }

            })
            prList.adapter = projectAdapter
            builder.setView(dialogView)
            dialog = builder.show()
        }
    }

    /**
     * 单体选择，切换楼层
     */
    fun showMonomerSelector(){
        // Nothing is shown unless both a selection and its project exist.
        mViewModel.getProjectSelected().value?.apply {
            this.project?.let{
                var dialog: Dialog? = null
                val builder = AlertDialog.Builder(requireContext())
                val dialogView = View.inflate(context, R.layout.dialog_select_list, null)
                val prList = dialogView.findViewById<View>(R.id.rv_select_list) as RecyclerView
                prList.layoutManager = LinearLayoutManager(context)
                // Names are added in the same order as it.children, so a clicked position indexes
                // the children directly.
                var monomerList = ArrayList<String>().also { list ->
                    it.children.forEach { monomer ->
                        list.add(monomer.name)
                    }
                }
                val selectAdapter: BaseBindAdapter<Any> = BaseBindAdapter(R.layout.item_string_selector_dialog, BR.item)
                selectAdapter.apply {
                    replaceData(monomerList)
                    setOnItemClickListener { _, _, position ->
                        mViewModel.getProjectSelected().value?.let { selected ->
                            selected.monomer = it.children[position]
                            mViewModel.setProjectSelected(selected)
                            // Qualified to call the fragment's rebuild rather than the adapter's
                            // replaceData inside this apply block.
                            this@StockBoardFragment.replaceData()
                            dialog?.dismiss()
                        }
                    }
                }
                prList.adapter = selectAdapter
                builder.setTitle("选择单体")
                builder.setView(dialogView)
                dialog = builder.show()
            }
        }
    }

    fun replaceData(){
        mViewModel.getProjectSelected().value?.apply {
            // With no monomer, the old tabs and pages stay as they are.
            this.monomer?.let{ monomer->
                fragmentsAdapter.setDestoryMode(true)
                fragmentList.clear()
                fragmentsAdapter.notifyDataSetChanged()
                fragmentsAdapter.setDestoryMode(false)
                // Tabs are removed too, so the tab count matches the emptied list before the
                // rebuild.
                tabDataBoard.removeAllTabs()
                // 生产类型
                val productType = arguments?.getInt("productType", 1) ?: 1

                // 桥梁类产品的区域按 101 类型筛选
                var currentType = if (productType == 0) 1 else {
                    if (ProductTypes.getProductModel(productType) == FunctionModelEnum.BRIDGE.value) {
                        101
                    } else productType
                }

                monomer.children?.run {
                    forEach { monomerChild ->
                        if (monomerChild.materialType == currentType) {
                            tabDataBoard.addTab(tabDataBoard.newTab().setText(monomerChild.name))
                            if (ProductTypes.isBelongBuilding(productType)) {
                                fragmentList.add(StockBoardViewFragment.newInstance(monomerChild.id, productType))
                            } else {
                                fragmentList.add(BridgeStockBoardViewFragment.newInstance(monomerChild.id, productType))
                            }
                        }
                    }
                }
                // A single notification after the whole list is rebuilt.
                fragmentsAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 初始化页卡
     */
    private fun initPage(){
        // Scrollable, since the number of tabs depends on how many children match.
        tabDataBoard.tabMode = TabLayout.MODE_SCROLLABLE
        tabDataBoard.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab to page sync. Setting the pager to the page it already shows does not fire
                // onPageSelected again, so the two listeners do not loop.
                vpDataBoard.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        vpDataBoard.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Page to tab sync; getTabAt returns null for a position with no tab, and the safe
                // call skips it.
                val tab: TabLayout.Tab? = tabDataBoard.getTabAt(position)
                tab?.select()
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun startObserve() {
    }

    /**
     * The view model is resolved through Koin.
     */
    override fun initVM(): StockBoardViewModel =
        getViewModel()

    override fun getLayoutResId(): Int = R.layout.stock_board_fragment

    override fun initData() {}


}
