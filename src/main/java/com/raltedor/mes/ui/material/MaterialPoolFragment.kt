/*
 * Shows the material stock pool as a paged table and lets the user narrow it by base material
 * class, pool type, project and a three-level class tree. Every filter change goes through the
 * shared view model's selection (`emitPoolSelectionModel` or `setPoolType`), and its
 * `materialPoolSelection` and `uiState` streams drive the screen back. Radio groups are written
 * from those observers and read by their listeners, so each listener compares against the current
 * selection before emitting, which stops echo loops. A page-1 result rebuilds the table with
 * columns for the selected base class, and later pages are appended. Tapping a row requests that
 * item's details and pops back.
 */
package com.raltedor.mes.ui.material

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bin.david.form.core.SmartTable
import com.bin.david.form.data.column.Column
import com.bin.david.form.data.format.IFormat
import com.bin.david.form.data.style.FontStyle
import com.bin.david.form.data.table.TableData
import com.google.android.material.textfield.TextInputEditText
import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.adapter.BaseBindAdapter
import com.raltedor.mes.databinding.FragmentMaterialPoolBinding
import com.raltedor.mes.model.dto.response.MaterialPoolListItem
import com.raltedor.mes.model.dto.response.ProjectTreeProject
import com.raltedor.mes.model.type.MaterialBaseClassEnum
import com.raltedor.mes.model.type.MaterialPoolTypeEnum
import com.raltedor.mes.utils.errorToast
import com.raltedor.mes.utils.successToast
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import luyao.util.ktx.base.BaseVMFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Screen for browsing the stock pool and picking one entry from it.
 */
class MaterialPoolFragment : BaseVMFragment<MaterialStockOutViewModel>() {
    /**
     * Resolves the view model through the host activity, so other fragments of that activity share
     * the same instance; the `!!` throws if the fragment is not attached.
     */
    override fun initVM(): MaterialStockOutViewModel =
        activity?.getViewModel(MaterialStockOutViewModel::class)!!

    override fun getLayoutResId(): Int {
        return R.layout.fragment_material_pool
    }

    override fun initData() {

    }

    /**
     * Order matters: the selection is seeded first, listeners are attached next, and the
     * base-class buttons are built last so their initial `check` goes through a live listener.
     */
    override fun initView() {
        mBinding.lifecycleOwner = this
        (mBinding as FragmentMaterialPoolBinding).viewModel = mViewModel

        // Re-emits the existing base class, or falls back to steel plate when no selection exists
        // yet, so the selection is never null after this point.
        val selectModel = mViewModel.materialPoolSelection.value
        mViewModel.emitPoolSelectionModel(
            selectModel?.materialBaseClass ?: MaterialBaseClassEnum.STEEL_PLATE.value,

            )


        // Button ids are set to their enum index in `initBasicClass`, so `checkedId` is used as a
        // child index to read the button's tag, which holds the enum value.
        requireView().findViewById<RadioGroup>(R.id.rgBasicClass)
            .setOnCheckedChangeListener { group, checkedId ->
                val flagInt = requireView().findViewById<RadioGroup>(R.id.rgBasicClass)
                    .getChildAt(checkedId)
                val flag = flagInt.tag as Int
                val newModel = mViewModel.materialPoolSelection.value
                // Skips the emit when the checked class already matches the selection, for example
                // when `initBasicClass` re-checks the class that was seeded above.
                if (newModel == null || flag != newModel.materialBaseClass) {
                    mViewModel.emitPoolSelectionModel(
                        requireView().findViewById<RadioGroup>(R.id.rgBasicClass)
                            .getChildAt(checkedId).tag as Int,
                    )
                }
            }
        // Builds the buttons after the listener exists; the `check(index)` inside it fires the
        // listener, and the guard above absorbs that call.
        initBasicClass()

        requireView().findViewById<RadioGroup>(R.id.rgPoolType)
            .setOnCheckedChangeListener { _, checkedId ->
                val flagInt: Int =
                    if (checkedId == R.id.rbPoolNormal) MaterialPoolTypeEnum.NORMAL.value
                    else MaterialPoolTypeEnum.PROJECT.value
                val newModel = mViewModel.materialPoolSelection.value
                // The selection observer calls `check` on this group, which fires this listener
                // again; this comparison keeps that echo from calling `setPoolType` a second time.
                if (newModel == null || flagInt != newModel.poolType) {
                    mViewModel.setPoolType(
                        if (checkedId == R.id.rbPoolNormal) MaterialPoolTypeEnum.NORMAL.value
                        else MaterialPoolTypeEnum.PROJECT.value)
                }
            }

        requireView().findViewById<CardView>(R.id.cdProjectSelector).setOnClickListener {
            showProjectSelector()
        }

        //分页列表的刷新和加载更多
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            // Pull-to-refresh passes `true`; load-more calls with the default argument. Each path
            // is closed in `startObserve` once its result or an error arrives.
            mViewModel.getMaterialPoolList(true)
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            mViewModel.getMaterialPoolList()
        }

        // The three class pickers share one dialog builder; the argument picks the tree level (1,
        // 2 or 3).
        requireView().findViewById<TextView>(R.id.tvFirstClass).setOnClickListener {
            showClassSelector(1)
        }
        requireView().findViewById<TextView>(R.id.tvSecondClass).setOnClickListener {
            showClassSelector(2)
        }
        requireView().findViewById<TextView>(R.id.tvThirdClass).setOnClickListener {
            showClassSelector(3)
        }
    }

    /**
     * Both observers are bound to the fragment's lifecycle and rely on `requireView()`, so they
     * assume the view exists whenever a value is delivered.
     */
    override fun startObserve() {
        // 公共部分
        mViewModel.uiState.observe(this) { uiModel ->
            uiModel.showSuccess?.let {
                activity?.successToast(it)
            }
            // On error, whichever spinner is active is stopped; otherwise refresh or load-more
            // would keep spinning with no result to end it.
            uiModel.showError?.apply {
                activity?.errorToast(this)
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
                    if (isRefreshing) finishRefresh()
                    if (isLoading) finishLoadMore()
                }
            }

            //刷新（第一页）调整表头，加载更多（递增页）中不调整表头
            uiModel.poolListData?.apply {
                // Page 1 means a fresh query, whose base class may have changed, so the columns
                // are rebuilt rather than appended to.
                if (pageNum == 1) {
                    //重新生成表头
                    getPoolDataTable(content)
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                        .finishRefresh()
                } else {
                    //添加到列表
                    requireView().findViewById<SmartTable<MaterialPoolListItem>>(R.id.tbMaterialPoolList)
                        .addData(content, true)
                    //关闭加载更多
                    if (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).isLoading)
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                            .finishLoadMore()
                }
                // Load-more follows hasNextPage, so it is switched off once the last page has
                // loaded and on again when a result with more pages arrives.
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                    .setEnableLoadMore(hasNextPage)
            }
        }

        // Keeps the pool-type radio group in line with the selection; any value other than NORMAL
        // checks the project button.
        mViewModel.materialPoolSelection.observe(this) {
            val checkId = when (it.poolType) {
                MaterialPoolTypeEnum.NORMAL.value -> R.id.rbPoolNormal
                else -> R.id.rbPoolProject
            }
            requireView().findViewById<RadioGroup>(R.id.rgPoolType).check(checkId)
        }
    }

    /**
     * Builds a new table for `lists` whose columns depend on the selected base class: plate adds
     * thickness and sheet count, section adds specification, coil adds color, enclosure adds model
     * and total length, auxiliary adds unit and color.
     */
    private fun getPoolDataTable(lists: List<MaterialPoolListItem>) {
        val table = requireView().findViewById<SmartTable<MaterialPoolListItem>>(R.id.tbMaterialPoolList)

        //分类名
        val fName = Column<String>("一级分类", "firstClassName")
        val sName = Column<String>("二级分类", "secondClassName")
        val tName = Column<String>("三级分类", "thirdClassName")
        //分类合并规则
        fName.isAutoMerge = true
        // Auto-merge lets the table join adjacent cells with equal text, so consecutive rows of
        // one class show as a single block.
        sName.isAutoMerge = true
        tName.isAutoMerge = true

        //格式化
        val quantity: IFormat<Int> = object : IFormat<Int> {
            // A null quantity shows the no-data text instead of an empty cell.
            override fun format(integer: Int?): String {
                return integer?.toString() ?: "无数据"
            }
        }
        val weight: IFormat<Double> = object : IFormat<Double> {
            // Every Double column here (weight, length, width, total length) is formatted through
            // the view model's `transferUnit`, so one format object is reused.
            override fun format(d: Double?): String {
                return mViewModel.transferUnit(d)
            }
        }

        val totalWeight: Column<Double> =
            Column<Double>("库存质量(kg)", "totalWeight", weight)
        val length: Column<Double> = Column<Double>("长度(m)", "length", weight)
        val width: Column<Double> = Column<Double>("宽度(m)", "width", weight)
        val thickness: Column<String> =
            Column<String>("厚度(mm)", "thickness")

        // Stays null when the base class matches none of the branches below; the row listener is
        // then skipped by `?.`.
        var tableData: TableData<MaterialPoolListItem>? = null

        // Each branch compares against the live selection, so the columns follow whatever base
        // class is current when page 1 arrives.
        if (mViewModel.materialPoolSelection.value?.materialBaseClass == MaterialBaseClassEnum.STEEL_PLATE.value) {   // 钢板仓
            val materialColumn = arrayOf(
                sName, tName, length, width, thickness,
                Column<Int>("库存数量(张)", "totalNumber", quantity),
                totalWeight
            )
            tableData = TableData("钢板仓", lists, *materialColumn)
        } else if (mViewModel.materialPoolSelection.value?.materialBaseClass == MaterialBaseClassEnum.SECTION_STEEL.value) {
            val quantityColumn = Column<Int>("库存数量(支)", "totalNumber", quantity)
            val specificationColumn = Column<String>("规格", "specification")
            val materialColumn =
                arrayOf(sName, tName, specificationColumn, length, quantityColumn, totalWeight)
            tableData = TableData("型钢仓", lists, *materialColumn)
        } else if (mViewModel.materialPoolSelection.value?.materialBaseClass == MaterialBaseClassEnum.STEEL_COIL.value) {
            val quantityColumn = Column<Int>("库存数量(卷)", "totalNumber", quantity)
            val colorColumn = Column<String>("颜色", "color")
            val materialColumn =
                arrayOf(sName, tName, width, length, thickness, colorColumn, quantityColumn)
            tableData = TableData("卷钢仓", lists, *materialColumn)
        } else if (mViewModel.materialPoolSelection.value?.materialBaseClass == MaterialBaseClassEnum.ENCLOSURE.value) {
            val quantityColumn = Column<Int>("库存数量(张)", "totalNumber", quantity)
            val totalLength =
                Column<Double>("总长(m)", "totalLength", weight)
            val colorColumn = Column<String>("颜色", "color")
            val materialColumn = arrayOf(
                sName,
                tName,
                Column<String>("型号", "specification"),
                thickness,
                length,
                quantityColumn,
                totalLength,
                colorColumn
            )
            tableData = TableData("围护仓", lists, *materialColumn)
        } else if (mViewModel.materialPoolSelection.value?.materialBaseClass == MaterialBaseClassEnum.AUXILIARY.value) {
            val quantityColumn = Column<Int>("库存数量", "totalNumber", quantity)
            val unitColumn = Column<String>("单位", "unit")
            val colorColumn = Column<String>("颜色", "color")
            val specificationColumn = Column<String>("型号", "specification")
            val materialColumn = arrayOf(
                sName,
                tName,
                specificationColumn,
                quantityColumn,
                unitColumn,
                colorColumn
            )
            tableData = TableData("辅材仓", lists, *materialColumn)
        }
        // Row clicks finish the screen: the item's id goes to the shared view model, and the back
        // stack is popped.
        tableData?.setOnRowClickListener(object : TableData.OnRowClickListener<MaterialPoolListItem> {
            override fun onClick(
                column: Column<*>?,
                item: MaterialPoolListItem,
                col: Int,
                position: Int
            ) {
                // Called before popping, so the request is started while the shared view model is
                // still in use by the screen below.
                mViewModel.getMaterialPoolInfo(item.id)
                findNavController().popBackStack()

            }
        })
        // Applied each time the table is rebuilt: the title row is hidden, body text is size 32 in
        // the main text color, with 24 of vertical padding per cell.
        val config = table.getConfig()
        config.isShowTableTitle = false
        config.contentStyle =
            FontStyle(32, requireActivity().resources.getColor(R.color.text_main))
        config.verticalPadding = 24

        // Replacing the data here discards rows appended by earlier load-more pages.
        table.setTableData(tableData)
    }


    // 初始化基础类型
    private fun initBasicClass() {
        // GAS gets no button, so one fewer slot than the enum size is used. With six values on a
        // 1080-wide display: 5 buttons, (1080 − 16 × 6) / 5 = 984 / 5 = 196 per button by integer
        // division.
        val buttonNumber = MaterialBaseClassEnum.values().size - 1
        val buttonDividerWidth = 16
        val radioButtonWidth =
            (requireActivity().windowManager.defaultDisplay.width - buttonDividerWidth * (buttonNumber + 1)) / buttonNumber

        for ((index, materialBaseClassEnum) in MaterialBaseClassEnum.values().withIndex()) {
            val radioButton = (LayoutInflater.from(getActivity())
                .inflate(R.layout.layout_process_radio_button, null) as RadioButton)
            radioButton.text = materialBaseClassEnum.label
            radioButton.tag = materialBaseClassEnum.value
            // Uses the enum index as the view id so the group listener can map `checkedId` back to
            // a child.
            radioButton.id = index

            val params = RadioGroup.LayoutParams(radioButtonWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            // 设置左右间距
            when (index) {
                // Outer edges get a full 16 gap and inner edges get half on each side, so any two
                // neighbours are 16 apart, which matches the `(buttonNumber + 1)` gaps counted in
                // the width.
                0 -> params.setMargins(buttonDividerWidth, 8, buttonDividerWidth / 2, 8)
                buttonNumber -> params.setMargins(
                    buttonDividerWidth / 2,
                    8,
                    buttonDividerWidth,
                    8
                )
                else -> params.setMargins(
                    buttonDividerWidth / 2,
                    8,
                    buttonDividerWidth / 2,
                    8
                )
            }
            // GAS is left out of the group, but its index still counts in the loop.
            if (materialBaseClassEnum.value != MaterialBaseClassEnum.GAS.value) {
                requireView().findViewById<RadioGroup>(R.id.rgBasicClass).addView(radioButton, params)
            }
            // Checks the button for the selected class, or for steel plate if there is no
            // selection; this fires the group listener.
            if (materialBaseClassEnum.value == mViewModel.materialPoolSelection.value?.materialBaseClass
                ?: MaterialBaseClassEnum.STEEL_PLATE.value)
                requireView().findViewById<RadioGroup>(R.id.rgBasicClass).check(index)
        }
    }

    /**
     * Opens a searchable list of projects. If `projectTree` is null nothing happens; if it is
     * empty a toast is shown instead of the dialog.
     */
    private fun showProjectSelector() {
        val selectList = mViewModel.projectTree
        if (selectList != null) {
            if (selectList.isEmpty()) {
                activity?.errorToast("当前无可选项目")
                return
            }
            // Declared before the click listener that dismisses it and assigned by `show()` at the
            // end; a click can only come after the dialog is shown, so it is set by then.
            var dialog: Dialog? = null
            val builder = AlertDialog.Builder(requireContext())
            val view = View.inflate(context, R.layout.dialog_project_select_list, null)
            val recyclerView = view.findViewById<RecyclerView>(R.id.rv_select_list)
            recyclerView.layoutManager = LinearLayoutManager(context)
            val adapter = BaseBindAdapter<ProjectTreeProject>(R.layout.item_project_selector_dialog, BR.item)
            // The adapter starts with the full list; the search box later replaces its contents
            // with filtered copies.
            adapter.replaceData(selectList)
            adapter.setOnItemClickListener { _, _, position ->
                val project: ProjectTreeProject = adapter.data[position]

                // Sets only the project fields; the other selection fields are passed on to the
                // view model as whatever its defaults are.
                mViewModel.emitPoolSelectionModel(
                    projectId = project.id,
                    projectName = project.name
                )
                dialog?.dismiss()

            }

            val etKeyWord = view.findViewById<TextInputEditText>(R.id.etKeyWord)
            // 监听搜索栏文字变化，按项目名或合同号过滤
            etKeyWord.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Each change filters from the full `selectList`, not from the last result, so
                    // deleting characters widens the list again; an empty key matches every
                    // project because `contains("")` is true.
                    val key = s.toString()
                    val newSelectList = mutableListOf<ProjectTreeProject>()

                    // The match is case-sensitive and checks the name or the contract number; for
                    // example, key "A1" keeps a project whose contractNo contains "A1" even if its
                    // name does not.
                    selectList.forEachIndexed { index, project ->
                        if (project.name.contains(key) || project.contractNo.contains(key))
                            newSelectList.add(project)
                    }
                    adapter.replaceData(newSelectList)
                }
            })

            recyclerView.adapter = adapter
            builder.setView(view)
            dialog = builder.show()
        }
    }


    /**
     * Collects labels and ids in parallel for the requested level from `firstClassList`, then
     * shows them in a dialog. Levels 2 and 3 need the parent ids already in the selection.
     */
    private fun showClassSelector(sType: Int) {
        val selectList = mViewModel.firstClassList
        // With no first-level data there is nothing to walk at any level, so the dialog is not
        // opened.
        if (selectList.isNullOrEmpty()) {
            activity?.errorToast("数据异常")
            return
        }
        val labels = mutableListOf<String>()
        val ids = mutableListOf<Long>()

        when (sType) {
            // Level 1 lists every first-level class.
            1 -> {
                selectList.forEachIndexed { _, materialFCClass ->
                    labels.add(materialFCClass.name)
                    ids.add(materialFCClass.id)
                }
            }
            2 -> {
                // Without a first-level choice there is no parent to list children from, so the
                // user is told to pick one first.
                if (mViewModel.materialPoolSelection.value?.firstClassId == null) {
                    activity?.errorToast("需要选择一级分类")
                    return
                }
                // `return@loop` leaves the whole `run`, ending the `forEachIndexed` at the first
                // matching parent; no match leaves the lists empty.
                run loop@{
                    selectList.forEachIndexed { _, materialFCClass ->
                        if (materialFCClass.id == (mViewModel.materialPoolSelection.value?.firstClassId
                                ?: return@forEachIndexed)
                        ) {
                            materialFCClass.children.forEach { materialSCClass ->
                                labels.add(materialSCClass.name)
                                ids.add(materialSCClass.id)
                            }
                            return@loop
                        }
                    }
                }
            }
            3 -> {
                if (mViewModel.materialPoolSelection.value?.secondClassId == null) {
                    activity?.errorToast("需要选择二级分类")
                    return
                }
                run loop@{
                    selectList.forEachIndexed { _, materialFCClass ->
                        if (materialFCClass.id == (mViewModel.materialPoolSelection.value?.firstClassId
                                ?: return@forEachIndexed)
                        ) {
                            // Walks the matched first-level node's children to find the selected
                            // second-level one; `return@loop2` ends that walk once its children
                            // have been collected.
                            materialFCClass.children.run loop2@{
                                this.forEach { materialSCClass ->
                                    run loop3@{
                                        // `return@loop3` only skips this child when the
                                        // second-level id is null, which the check above has
                                        // already ruled out.
                                        if (materialSCClass.id == (mViewModel.materialPoolSelection.value?.secondClassId
                                                ?: return@loop3)
                                        ) {
                                            materialSCClass.children.forEach { materialTCClass ->
                                                labels.add(materialTCClass.name)
                                                ids.add(materialTCClass.id)
                                            }
                                            return@loop2
                                        }
                                    }
                                }
                            }
                            // Stops scanning first-level classes after the matching one, whether
                            // or not a second-level match was found.
                            return@loop
                        }
                    }
                }
            }
        }

        // Same deferred-assignment pattern as the project dialog: the click handler dismisses the
        // dialog set by `show()`.
        var dialog: Dialog? = null
        val builder = AlertDialog.Builder(requireContext())
        val view = View.inflate(context, R.layout.dialog_select_list, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_select_list)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter gets its own copy, so `labels` stays as built and still lines up with `ids`
        // by position in the click handler.
        val newLabels = mutableListOf<String>()
        labels.forEach { label ->
            newLabels.add(label)
        }
        val adapter = BaseBindAdapter<String>(R.layout.item_string_selector_dialog, BR.item)
        adapter.replaceData(newLabels)
        adapter.setOnItemClickListener { _, _, position ->
            when (sType) {
                // Choosing a new level-1 class clears levels 2 and 3, and choosing level 2 clears
                // level 3, so a lower choice never stays under a different parent.
                1 -> {
                    mViewModel.emitPoolSelectionModel(
                        firstClassId = ids[position],
                        firstClassName = labels[position],
                        secondClassId = null,
                        secondClassName = "",
                        thirdClassId = null,
                        thirdClassName = ""
                    )
                }
                2 -> {
                    mViewModel.emitPoolSelectionModel(
                        secondClassId = ids[position],
                        secondClassName = labels[position],
                        thirdClassId = null,
                        thirdClassName = ""
                    )
                }
                3 -> {
                    mViewModel.emitPoolSelectionModel(
                        thirdClassId = ids[position],
                        thirdClassName = labels[position]
                    )
                }
            }
            dialog?.dismiss()

        }

        recyclerView.adapter = adapter
        builder.setTitle("选择类型")
        builder.setView(view)
        // `show()` returns the dialog, which is stored so the item handler can dismiss it.
        dialog = builder.show()
    }

}
