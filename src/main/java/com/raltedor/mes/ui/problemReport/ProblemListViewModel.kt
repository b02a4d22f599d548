package com.raltedor.mes.ui.problemReport

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raltedor.mes.CoroutinesDispatcherProvider
import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.dto.base.BasePageResponse
import com.raltedor.mes.model.dto.response.ProblemListItem
import com.raltedor.mes.model.repository.ReportRepository
import com.raltedor.mes.model.type.FunctionModelEnum
import kotlinx.coroutines.launch
import luyao.util.ktx.base.BaseViewModel

class ProblemListViewModel(
    private val repository: ReportRepository,
    private val provider: CoroutinesDispatcherProvider
) : BaseViewModel() {

    /**
     * Page number for the next request; reset to 1 on refresh and increased only after a page
     * whose response reports more pages.
     */
    private var currentPage: Int = 1

    /**
     * Equal to FunctionModelEnum.BUILDING.value selects the building list; any other value,
     * including the default -1, selects the bridge list.
     */
    var modelType: Int = -1

    private val _uiState = MutableLiveData<TodoListUiModel>()
    val uiState: LiveData<TodoListUiModel>
        get() = _uiState

    fun getTodoList(isRefresh: Boolean = false) {
        if (isRefresh) currentPage = 1
        viewModelScope.launch(provider.main) {
            val result = when (modelType) {
                FunctionModelEnum.BUILDING.value -> repository.getMesProblemTodoList(currentPage, "$yearSelected-$monthSelected")
                else -> repository.getBridgeProblemTodoList(currentPage, "$yearSelected-$monthSelected")
            }

            if (result is ResultCustom.Success) {
                val data = result.data as BasePageResponse<ProblemListItem>
                if (!data.hasNextPage) {
                    // On the last page currentPage is not increased, and showEnd tells the
                    // observer that no more pages follow.
                    emitTodoListUiState(showSuccess = data, showEnd = true)
                } else {
                    currentPage ++
                    emitTodoListUiState(showSuccess = data, showEnd = false, isRefresh = isRefresh)
                }
            } else if (result is ResultCustom.Error) {
                // The state carries only the exception message, which can be null.
                emitTodoListUiState(showError = result.exception.message)
            }
        }
    }

    private fun emitTodoListUiState(
        showLoading: Boolean = false,
        showError: String? = null,
        showSuccess: BasePageResponse<ProblemListItem>? = null,
        showEnd: Boolean = false,
        goRefresh: Boolean = false,
        isRefresh: Boolean = false
    ) {
        val uiModel = TodoListUiModel(showLoading, showError, showSuccess, showEnd, goRefresh, isRefresh)
        // LiveData value must be set on the main thread, so the fetch coroutine is launched on
        // provider.main.
        _uiState.value = uiModel
    }

    data class TodoListUiModel (
        val showLoading: Boolean,
        val showError: String?,
        val showSuccess: BasePageResponse<ProblemListItem>?,
        val showEnd: Boolean,
        val goRefresh: Boolean,
        val isRefresh: Boolean
    )

    private var yearSelected: String? = null
    fun setYear(year: String) {
        yearSelected = year
        refreshData()
    }

    private var monthSelected: String? = null
    fun setMonth(month: String) {
        monthSelected = month
        refreshData()
    }

    private fun refreshData() {
        // Both parts are needed before a refresh is signalled, and any later change to either
        // emits it again.
        if (yearSelected != null && monthSelected != null) {
            emitTodoListUiState(goRefresh = true)
        }
    }
}
