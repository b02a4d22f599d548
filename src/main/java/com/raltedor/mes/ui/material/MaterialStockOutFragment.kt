/*
 * Drives the material stock-out screen: it shows scanned material items in a list and turns radio
 * choices, dialog picks and scan results into calls to the view model's emitMaterialPoolModel.
 * Data flows in a loop: user input and scan events go into the view model, and its
 * materialPoolModel LiveData comes back to refill the list and re-check the radio groups. initView
 * wires the listeners, initData asks the view model to load projects, factories, users and cached
 * out-bound details, and startObserve subscribes to UI state, the pool model and the "scan_data"
 * bus channel. A scan is requested by posting to the "scan_action" bus channel, not by starting a
 * scanner here. The three selector dialogs share one pattern: a RecyclerView inside an AlertDialog
 * whose item click emits the chosen id and name, then dismisses the dialog.
 */
package com.raltedor.mes.ui.material

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.adapter.BaseBindAdapter
import com.raltedor.mes.databinding.FragmentMaterialStockOutBinding
import com.raltedor.mes.model.bean.MaterialInfoItem
import com.raltedor.mes.model.bean.ScanResultBean
import com.raltedor.mes.model.dto.response.ProjectTreeProject
import com.raltedor.mes.model.dto.response.UserSampleInfoListItem
import com.raltedor.mes.model.type.MaterialCutMode
import com.raltedor.mes.model.type.MaterialOutMode
import com.raltedor.mes.utils.errorToast
import com.raltedor.mes.utils.successToast
import com.jeremyliao.liveeventbus.LiveEventBus
import luyao.util.ktx.base.BaseVMFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MaterialStockOutFragment :
    BaseVMFragment<MaterialStockOutViewModel>() {

    override fun getLayoutResId(): Int = R.layout.fragment_material_stock_out

    /**
     * The view model is taken from the activity scope, so its state outlives this fragment's view;
     * the !! throws if the fragment is not attached.
     */
    override fun initVM(): MaterialStockOutViewModel =
        activity?.getViewModel<MaterialStockOutViewModel>()!!

    /**
     * Binds each MaterialInfoItem to the row layout through the BR.data variable.
     */
    private val infoAdapter by lazy {
        BaseBindAdapter<MaterialInfoItem>(R.layout.item_material_info_item, BR.data)
    }

    override fun initView() {
        // The lifecycle owner lets LiveData expressions in the layout refresh, and the cast
        // exposes the generated viewModel variable of this layout's binding.
        mBinding.lifecycleOwner = this
        (mBinding as FragmentMaterialStockOutBinding).viewModel = mViewModel

        requireView().findViewById<RecyclerView>(R.id.rvMaterialPoolDetail).apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = infoAdapter
        }
        // The empty view, shown while the list has no items, doubles as a scan trigger (see
        // getEmptyDataView).
        infoAdapter.setEmptyView(getEmptyDataView())

        // Any id other than ALL or HALF, including -1 when the group is cleared, maps to TOTAL;
        // RadioGroup.check returns early for the already checked id, so the observer re-checking
        // the same button does not fire this listener again.
        requireView().findViewById<RadioGroup>(R.id.rgOutMode)
            .setOnCheckedChangeListener { _, checkedId ->
                mViewModel.emitMaterialPoolModel(
                    outMode = when (checkedId) {
                        MaterialOutMode.ALL.id -> MaterialOutMode.ALL
                        MaterialOutMode.HALF.id -> MaterialOutMode.HALF
                        else -> MaterialOutMode.TOTAL
                    }
                )
            }

        // Only LENGTH is matched; every other id, including a cleared group, becomes WIDTH.
        requireView().findViewById<RadioGroup>(R.id.rgCutMode)
            .setOnCheckedChangeListener { _, checkedId ->
                mViewModel.emitMaterialPoolModel(
                    cutMode = when (checkedId) {
                        MaterialCutMode.LENGTH.id -> MaterialCutMode.LENGTH
                        else -> MaterialCutMode.WIDTH
                    }
                )
            }

        requireView().findViewById<CardView>(R.id.cdProjectSelector).setOnClickListener {
            showProjectSelector()
        }
        requireView().findViewById<CardView>(R.id.cdSelectFactory).setOnClickListener {
            showFactorySelector()
        }
        requireView().findViewById<CardView>(R.id.cdRescan).setOnClickListener {
            scanCode()
        }

        requireView().findViewById<CardView>(R.id.cdOutBoundList).setOnClickListener {
            findNavController().navigate(R.id.action_nav_material_stock_out_to_list)
        }
        requireView().findViewById<CardView>(R.id.cdMaterialPool).setOnClickListener {
            findNavController().navigate(R.id.action_nav_material_stock_out_to_pool)
        }

        requireView().findViewById<CardView>(R.id.cdPersonSelector).setOnClickListener {
            showPersonSelectedDialog()
        }
    }

    /**
     * The four loads are started together; if a selector is opened before its list is filled,
     * showProjectSelector does nothing while projectTree is null, and the factory and person
     * dialogs show an error toast for an empty list.
     */
    override fun initData() {
        mViewModel.run {
            getProjectTree() // 获取项目树
            getFactoryList() // 获取工厂列表
            getUserList() // 获取人员列表
            getTemporaryOutBoundDetailList() // 获取已缓存列表
        }
    }

    override fun startObserve() {
        // A state may carry a success message, an error message, both or neither; each non-null
        // one becomes its own toast.
        mViewModel.uiState.observe(viewLifecycleOwner, Observer { uiChange ->
            uiChange.showSuccess?.apply {
                activity?.successToast(this)
            }
            uiChange.showError?.apply {
                activity?.errorToast(this)
            }
        })
        // Only non-null fields are applied, so an emission that carries just a new cut mode leaves
        // the list and the out-mode group untouched.
        mViewModel.materialPoolModel.observe(viewLifecycleOwner, Observer { mMaterialPoolModel ->

            mMaterialPoolModel.infoItems?.apply {
                infoAdapter.replaceData(this)
            }

            mMaterialPoolModel.outMode?.apply {
                requireView().findViewById<RadioGroup>(R.id.rgOutMode).check(this.id)
            }

            mMaterialPoolModel.cutMode?.apply {
                requireView().findViewById<RadioGroup>(R.id.rgCutMode).check(this.id)
            }

        })
        // init
        mViewModel.emitMaterialPoolModel()

        // Scan results are tied to the view lifecycle and stop arriving when the view is
        // destroyed; each ScanResultBean is handed to the view model to parse.
        LiveEventBus.get("scan_data", ScanResultBean::class.java)
            .observe(viewLifecycleOwner, Observer {
                mViewModel.parsingScanData(it)
            })
    }

    private fun scanCode() {
        // The millisecond suffix makes each posted string differ from the previous one.
        LiveEventBus.get<String>("scan_action").post("STOCK_SCAN_${System.currentTimeMillis()}")
    }

    private fun getEmptyDataView(): View {
        // Passing the RecyclerView with attachToRoot false gives the view its parent's layout
        // params while leaving attachment to the adapter.
        val view = layoutInflater.inflate(
            R.layout.layout_empty_view_scan,
            requireView().findViewById<RecyclerView>(R.id.rvMaterialPoolDetail),
            false
        )
        view.setOnClickListener {
            scanCode()
        }
        return view
    }

    private fun showProjectSelector() {
        // A null tree does nothing at all, while an empty tree shows a toast.
        mViewModel.projectTree?.let { tree ->

            if (tree.isEmpty()) {
                activity?.errorToast("当前无可选项目")
                return@let
            }

            // Declared before the adapter so the click handler can capture it; it is assigned when
            // builder.show() returns, before any item can be tapped.
            var dialog: Dialog? = null

            val builder = AlertDialog.Builder(requireContext())
            val view = View.inflate(context, R.layout.dialog_project_select_list, null)
            val rvSelectList = view.findViewById<RecyclerView>(R.id.rv_select_list)

            rvSelectList.layoutManager = LinearLayoutManager(context)

            val adapter =
                BaseBindAdapter<ProjectTreeProject>(R.layout.item_project_selector_dialog, BR.item).apply {
                    replaceData(tree)

                    // position indexes the adapter's current data, which after a search is the
                    // filtered subset rather than tree, so the tapped project is the one emitted.
                    setOnItemClickListener { _, _, position ->
                        mViewModel.emitMaterialPoolModel(
                            projectId = data[position].id,
                            projectName = data[position].name
                        )
                        dialog?.dismiss()
                    }
                }

            view.findViewById<TextInputEditText>(R.id.etKeyWord).addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    // Every edit filters the full tree again with a case-sensitive substring match
                    // on name or contract number; clearing the text matches every project and
                    // restores the whole list.
                    override fun afterTextChanged(s: Editable?) {
                        adapter.replaceData(tree.filter {
                            it.name.contains(s.toString()) || it.contractNo.contains(s.toString())
                        })
                    }

                })

            rvSelectList.adapter = adapter

            builder.setView(view)

            dialog = builder.show()

        }
    }

    private fun showFactorySelector() {
        if (mViewModel.factorySampleList.isEmpty()) {
            activity?.errorToast("无可选工厂")
            return
        }

        var dialog: Dialog? = null

        val builder = AlertDialog.Builder(requireContext())
        // Factory names are copied into a plain string list because this dialog's adapter binds
        // strings.
        val view = View.inflate(context, R.layout.dialog_select_list, null)
        val rvSelectList = view.findViewById<RecyclerView>(R.id.rv_select_list)
        rvSelectList.layoutManager = LinearLayoutManager(context)

        val nameList: MutableList<String> = arrayListOf()
        mViewModel.factorySampleList.forEach {
            nameList.add(it.name)
        }

        val adapter = BaseBindAdapter<String>(R.layout.item_string_selector_dialog, BR.item).apply {
            replaceData(nameList)
            // position indexes factorySampleList directly, which lines up because the name list is
            // built in the same order and this dialog never filters it.
            setOnItemClickListener { _, _, position ->
                mViewModel.emitMaterialPoolModel(
                    factoryId = mViewModel.factorySampleList[position].id,
                    factoryName = mViewModel.factorySampleList[position].name
                )
                dialog?.dismiss()
            }
        }

        rvSelectList.adapter = adapter

        builder.setTitle("选择工厂")
        builder.setView(view)

        dialog = builder.show()
    }

    /**
     * Clearing the activity's whole ViewModelStore discards the shared view model along with any
     * other activity-scoped ones, so the next visit starts from freshly loaded data.
     */
    override fun onDestroy() {
        activity?.viewModelStore?.clear()
        super.onDestroy()
    }

    /**
     * 选择个人弹窗
     */
    private fun showPersonSelectedDialog() {
        // Both a null and an empty user list stop here, which makes the later !! non-null.
        if (mViewModel.users == null || mViewModel.users!!.isEmpty()) {
            activity?.errorToast("无可选人员")
            return
        }
        val users = mViewModel.users!!
        var personSelectDialog: Dialog? = null

        val personSelectDialogBuilder = AlertDialog.Builder(requireContext())
        val personSelectDialogContentView = View.inflate(requireContext(), R.layout.dialog_person_select, null)
        val rvSelectList = personSelectDialogContentView.findViewById<RecyclerView>(R.id.rv_select_list)
        rvSelectList.layoutManager = LinearLayoutManager(requireContext())
        // The lazy delegate is local and read on the next line, so it behaves like a plain val.
        val userAdapter: BaseBindAdapter<UserSampleInfoListItem> by lazy {
            BaseBindAdapter<UserSampleInfoListItem>(R.layout.item_persion_sample_dialog, BR.item)
        }
        userAdapter.replaceData(users)
        // Reads userAdapter.data rather than users so that a click after a search picks from the
        // filtered list.
        userAdapter.setOnItemClickListener { _, _, position ->
            mViewModel.emitMaterialPoolModel(
                userId = userAdapter.data[position].id,
                userName = userAdapter.data[position].name
            )
            personSelectDialog?.dismiss()
        }
        rvSelectList.adapter = userAdapter

        // 搜索
        val cdSearch = personSelectDialogContentView.findViewById<CardView>(R.id.cd_search)
        val etSearch = personSelectDialogContentView.findViewById<EditText>(R.id.et_search)
        // The search button matches the keyword against name, phone or email.
        cdSearch.setOnClickListener {
            val keyword = etSearch.text.toString()
            userAdapter.replaceData(users.filter {
                it.name.contains(keyword) || it.phone.contains(keyword) || it.email.contains(
                    keyword
                )
            })
        }
        etSearch.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Typing filters on name and phone only; an email match is found only through the
            // search button, and the next edit replaces it.
            override fun afterTextChanged(p0: Editable?) {
                val keyword = p0.toString()
                userAdapter.replaceData(users.filter {
                    it.name.contains(keyword) || it.phone.contains(keyword)
                })
            }
        })


        personSelectDialogBuilder.setTitle("选择领料人")
        personSelectDialogBuilder.setView(personSelectDialogContentView)

        personSelectDialog = personSelectDialogBuilder.show()
    }

}
