/*
 * Builds the home screen's workbench from the current user's permissions and the stored workshop
 * selection, then fills in the to-do counts, publishing each stage through one LiveData of
 * HomeUiModel. initFunctionList is the entry point: on a computation dispatcher it rebuilds the
 * function list when needed, then starts getMesNoticeQuantity, which chains into
 * getBridgeNoticeQuantity with one shared list. functionMap links these steps. It holds only the
 * functions that were shown, and getNoticeItem looks items up there, so a to-do entry can only
 * exist for a visible function. Every UI update goes through emitHomeUiState on the main
 * dispatcher.
 */
package com.raltedor.mes.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raltedor.mes.CoroutinesDispatcherProvider
import com.raltedor.mes.MesApplication
import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.bean.WorkbenchFunctionItemBean
import com.raltedor.mes.model.repository.UserRepository
import com.raltedor.mes.model.type.FunctionModelEnum
import com.raltedor.mes.model.type.FunctionTags
import com.raltedor.mes.utils.Preference
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import luyao.util.ktx.base.BaseViewModel

class HomeViewModel(
    private val userRepository: UserRepository, private val provider: CoroutinesDispatcherProvider
) : BaseViewModel() {

    /**
     * Bit mask of the selected workshop types, read and written through Preference under the key
     * "model_selected". It defaults to the sum of the BUILDING, BRIDGE and MATERIAL values.
     */
    private var modelSelected
            by Preference(
                "model_selected",
                FunctionModelEnum.BUILDING.value + FunctionModelEnum.BRIDGE.value + FunctionModelEnum.MATERIAL.value
            )

    private val _uiState = MutableLiveData<HomeUiModel>()
    val uiState: LiveData<HomeUiModel>
        get() = _uiState

    /**
     * Permission string to item, for the functions currently shown; filled only by
     * initWorkbenchFunction.
     */
    private val functionMap = HashMap<String, WorkbenchFunctionItemBean>()
    /**
     * The selection used for the last rebuild. It starts at -1, so a rebuild happens whenever it
     * differs from modelSelected.
     */
    private var modelSelectedUsing = -1

    private fun emitHomeUiState(
        functionList: ArrayList<WorkbenchFunctionItemBean>? = null,
        todoList: ArrayList<WorkbenchFunctionItemBean>? = null,
        showLoading: Boolean = false,
        showTodoLoading: Boolean = false,
        showError: String? = null,
        showEnd: Boolean = false,
        isRefresh: Boolean = false,
        needLogin: Boolean? = null
    ) {
        val uiModel = HomeUiModel(
            functionList,
            todoList,
            showLoading,
            showTodoLoading,
            showError,
            showEnd,
            isRefresh,
            needLogin
        )
        // Assigning value is the main-thread LiveData setter, which is why every caller switches
        // to provider.main first.
        _uiState.value = uiModel
    }

    private fun getMesNoticeQuantity() {
        viewModelScope.launch(provider.computation) {
            withContext(provider.main) {
                // Marks the to-do area as loading before any network work starts.
                emitHomeUiState(showTodoLoading = true)
            }
            // Collects building to-dos first, in this fixed order; the bridge entries are appended
            // after them.
            val todoList = ArrayList<WorkbenchFunctionItemBean>()
            when (val result = userRepository.getMesNoticeQuantity()) {
                is ResultCustom.Success -> {
                    val noticeQuantity = result.data
                    var item = getNoticeItem(
                        FunctionTags.STRUCTURE_MANUFACTURE,
                        noticeQuantity.artifactManufactureNumber
                    )
                    if (item != null) {
                        todoList.add(item)
                    }
                    item = getNoticeItem(
                        FunctionTags.STRUCTURE_EXAMINE,
                        noticeQuantity.artifactInspectionNumber
                    )
                    if (item != null) {
                        todoList.add(item)
                    }
                    item = getNoticeItem(
                        FunctionTags.ENCLOSURE_MANUFACTURE,
                        noticeQuantity.enclosureManufactureNumber
                    )
                    if (item != null) {
                        todoList.add(item)
                    }
                    item = getNoticeItem(
                        FunctionTags.ENCLOSURE_EXAMINE,
                        noticeQuantity.enclosureInspectionNumber
                    )
                    if (item != null) {
                        todoList.add(item)
                    }
                    item = getNoticeItem(
                        FunctionTags.COMPONENTS_MANUFACTURE,
                        noticeQuantity.machinePartManufactureNumber
                    )
                    if (item != null) {
                        todoList.add(item)
                    }
                    item = getNoticeItem(
                        FunctionTags.COMPONENTS_EXAMINE,
                        noticeQuantity.machinePartInspectionNumber
                    )
                    if (item != null) {
                        todoList.add(item)
                    }
                    item = getNoticeItem(
                        FunctionTags.BUILDING_PROBLEM_REPORT,
                        noticeQuantity.problemNumber
                    )
                    if (item != null) {
                        todoList.add(item)
                    }
                    item = getNoticeItem(
                        FunctionTags.STOCK_OUT,
                        noticeQuantity.cargoListNumber
                    )
                    if (item != null) {
                        todoList.add(item)
                    }
                    item = getNoticeItem(
                        FunctionTags.STOCK_OUT_REVIEW,
                        noticeQuantity.auditNumber
                    )
                    if (item != null) {
                        todoList.add(item)
                    }
                    // The list is handed on rather than emitted, so the screen gets one combined
                    // to-do list.
                    getBridgeNoticeQuantity(todoList)
                }
                is ResultCustom.Error -> {
                    result.exception.message?.let {
                        //TODO 待办数量查询失败
                    }
                    // A failed building query still goes on to the bridge counts, so the list then
                    // holds only bridge entries.
                    getBridgeNoticeQuantity(todoList)
                }
            }
        }
    }

    private fun getBridgeNoticeQuantity(
        todoList: ArrayList<WorkbenchFunctionItemBean>
    ) {
        // A separate coroutine that keeps appending to the caller's list; nothing is emitted until
        // all nine bridge tags are checked.
        viewModelScope.launch(provider.computation) {
            when (val result = userRepository.getBridgeNoticeQuantity()) {
                is ResultCustom.Success -> {
                    val noticeQuantity = result.data
                    var item = getNoticeItem(
                        FunctionTags.BRIDGE_BOX_MANUFACTURE,
                        noticeQuantity.boxManufactureNumber
                    )
                    if (item != null) {
                        todoList.add(item)
                    }
                    item = getNoticeItem(
                        FunctionTags.BRIDGE_ELEMENT_MANUFACTURE,
                        noticeQuantity.elementManufactureNumber
                    )
                    if (item != null) {
                        todoList.add(item)
                    }
                    item = getNoticeItem(
                        FunctionTags.BRIDGE_PART_MANUFACTURE,
                        noticeQuantity.bridgeMachinePartManufactureNumber
                    )
                    if (item != null) {
                        todoList.add(item)
                    }
                    item = getNoticeItem(
                        FunctionTags.BRIDGE_BOX_EXAMINE,
                        noticeQuantity.boxInspectionNumber
                    )
                    if (item != null) {
                        todoList.add(item)
                    }
                    item = getNoticeItem(
                        FunctionTags.BRIDGE_ELEMENT_EXAMINE,
                        noticeQuantity.elementInspectionNumber
                    )
                    if (item != null) {
                        todoList.add(item)
                    }
                    item = getNoticeItem(
                        FunctionTags.BRIDGE_PART_EXAMINE,
                        noticeQuantity.bridgeMachinePartInspectionNumber
                    )
                    if (item != null) {
                        todoList.add(item)
                    }
                    item = getNoticeItem(
                        FunctionTags.BRIDGE_PROBLEM_REPORT,
                        noticeQuantity.bridgeProblemNumber
                    )
                    if (item != null) {
                        todoList.add(item)
                    }
                    item = getNoticeItem(
                        FunctionTags.BRIDGE_STOCK_OUT,
                        noticeQuantity.bridgeCargoListNumber
                    )
                    if (item != null) {
                        todoList.add(item)
                    }
                    item = getNoticeItem(
                        FunctionTags.BRIDGE_STOCK_OUT_REVIEW,
                        noticeQuantity.bridgeAuditNumber
                    )
                    if (item != null) {
                        todoList.add(item)
                    }
                    // Success and failure both emit whatever was collected, which also replaces
                    // the loading state set earlier.
                    withContext(provider.main) {
                        emitHomeUiState(todoList = todoList)
                    }
                }
                is ResultCustom.Error -> {
                    result.exception.message?.let {
                        //TODO 待办数量查询失败
                    }
                    withContext(provider.main) {
                        emitHomeUiState(todoList = todoList)
                    }
                }
            }
        }
    }

    //当不需要展示该条待办时，传入待办数量为0，返回null
    private fun getNoticeItem(tag: FunctionTags, quantity: Int) =
        if (quantity == 0) {
            // A zero count hides the entry.
            null
        } else {
            functionMap[tag.permission]?.apply {
                todoQuantity = quantity
            }
        }

    fun initFunctionList(needInit: Boolean) {
        // Clearing the map forces the rebuild check below to pass even if the selection is
        // unchanged.
        if (needInit) {
            functionMap.clear()
        }
        viewModelScope.launch(provider.computation) {
            // The rebuild runs only on first use, after a forced clear, or after the workshop
            // selection changed. The to-do refresh below runs every time.
            if (functionMap.isEmpty() || modelSelectedUsing != modelSelected) {
                modelSelectedUsing = modelSelected
                val tempMap = HashMap<String, WorkbenchFunctionItemBean>()
                // Creates a fresh item for every FunctionTags constant, keyed by its permission,
                // as the pool to choose from.
                FunctionTags.values().forEach {
                    tempMap[it.permission] = WorkbenchFunctionItemBean(
                        it,
                        it.label,
                        it.icon,
                        it.colorId,
                        it.sort,
                        it.model
                    )
                }
                // Runs on the computation dispatcher and rewrites functionMap as a side effect.
                val functionList = initWorkbenchFunction(tempMap)
                withContext(provider.main) {
                    emitHomeUiState(functionList = functionList)
                }
            }
            getMesNoticeQuantity()
        }
    }

    /**
     * Selects, from the given pool, the items the user holds a permission for and whose model type
     * is selected. It returns them ordered by sort.
     */
    private fun initWorkbenchFunction(functions: HashMap<String, WorkbenchFunctionItemBean>): ArrayList<WorkbenchFunctionItemBean> {
        // When the user has no permission list, the result is empty and functionMap is left
        // unchanged.
        val permissions = MesApplication.CURRENT_USER.permissions
        return if (permissions != null) {
            // The map is reset here so that it ends up matching exactly the returned list.
            functionMap.clear()
            val list = ArrayList<WorkbenchFunctionItemBean>()
            // Iterating the user's permissions instead of the pool means permissions with no
            // matching tag are simply skipped.
            permissions.forEach { permission ->
                functions[permission]?.also { item ->
                    // 判断该功能功能立项归属于当前已勾选的车间专业
                    if (item.modelType and modelSelected != 0) {
                        // The bitwise test keeps an item if its modelType shares at least one set
                        // bit with modelSelected. A modelType with no bit in the selection is
                        // dropped.
                        list.add(item)
                        functionMap[item.tag.permission] = item
                    }
                }
            }
            if (list.size > 1) {
                // sortBy is stable, so items with equal sort values keep their permission order.
                list.sortBy {
                    it.sort
                }
            }
            list
        } else {
            ArrayList()
        }
    }

    fun clear() {
        emitHomeUiState(functionList = ArrayList())
    }
}
