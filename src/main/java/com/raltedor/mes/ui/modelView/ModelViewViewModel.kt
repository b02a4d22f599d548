/*
 * Loads building and bridge project trees on a background dispatcher, tags each project with its
 * model type, and merges them into one list kept in projectTree. Loading runs in sequence:
 * getProjectTree_2 fetches buildings first, then getBridgeProjectTree fetches bridges and switches
 * to the main dispatcher before setProjects writes state. uiState tells the view whether to show
 * the project selector or an error, while projectSelected holds the current project and monomer
 * choice made through setProject and setMonomer.
 */
package com.raltedor.mes.ui.modelView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raltedor.mes.CoroutinesDispatcherProvider
import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.dto.response.ProjectTree
import com.raltedor.mes.model.dto.response.ProjectTreeMonomer
import com.raltedor.mes.model.dto.response.ProjectTreeProject
import com.raltedor.mes.model.dto.response.ProjectTreeSelected
import com.raltedor.mes.model.repository.ProjectRepository
import com.raltedor.mes.model.type.FunctionModelEnum
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import luyao.util.ktx.base.BaseViewModel

class ModelViewViewModel(
    private val projectRepository: ProjectRepository,
    private val provider: CoroutinesDispatcherProvider,
) : BaseViewModel() {
    data class ModelUiModel(
        val showProjectSelector: Boolean,
        val showSuccess: String?,
        val showError: String?
    )

    /**
     * Set only by setProjects with a non-empty list, so it stays null until some load returns
     * projects.
     */
    var projectTree: ProjectTree? = null

    private val _projectSelected = MutableLiveData<ProjectTreeSelected>()
    val projectSelected: LiveData<ProjectTreeSelected>
        get() = _projectSelected

    private val _uiState = MutableLiveData<ModelUiModel>()
    val uiState: LiveData<ModelUiModel>
        get() = _uiState

    /*
     Loads the building project tree, then hands it on to be merged
     behind the bridge projects.
     */
    fun getProjectTree_2() {
        viewModelScope.launch(provider.computation) {
            when (val result = projectRepository.getMesProjectTree()) {
                is ResultCustom.Success -> {
                    for (project in result.data)
                        project.modelType = FunctionModelEnum.BUILDING.value
                    getBridgeProjectTree(result.data)
                }
                is ResultCustom.Error -> {
                    result.exception.message
                    // A failed building fetch still goes on to load bridges, passing null so a
                    // bridge-only list can be shown.
                    getBridgeProjectTree(null)
                }
            }
        }
    }

    private fun getBridgeProjectTree(
        mesProjectTree: ProjectTree?
    ) {
        viewModelScope.launch(provider.computation) {
            when (val bridgeResult = projectRepository.getBridgeProjectTree()) {
                is ResultCustom.Success -> {
                    for (x in bridgeResult.data)
                        x.modelType = FunctionModelEnum.BRIDGE.value
                    // This mutates the bridge result list in place, so setProjects receives a
                    // single combined list.
                    mesProjectTree?.let { bridgeResult.data.addAll(it) }
                    // LiveData values here are set with setValue, which must run on the main
                    // thread.
                    withContext(provider.main) {
                        setProjects(bridgeResult.data)
                    }
                }
                is ResultCustom.Error -> {
                    val msg = bridgeResult.exception.message
                    withContext(provider.main) {
                        // With bridges failing, only the building list goes on; if that was null
                        // too, setProjects reports the error.
                        setProjects(mesProjectTree)
                    }
                }
            }
        }
    }


    private fun setProjects(projects: ProjectTree?) {
        // An empty or null list leaves projectTree unchanged and hides the selector with an error
        // message.
        if (projects.isNullOrEmpty()) {
            emitUiState(false, null, "无可选项目")
            return
        }
        this.projectTree = projects
        emitUiState(true, null, null)
    }

    fun setProject(projectS: ProjectTreeProject) {
        val temp = ProjectTreeSelected(projectS)
        _projectSelected.value = temp
    }

    fun setMonomer(monomerS: ProjectTreeMonomer) {
        val temp = _projectSelected.value
        // Does nothing until setProject has created a selection; reassigning the same object makes
        // observers see the mutated selection.
        temp?.let {
            it.monomer = monomerS
            temp.area = null
            _projectSelected.value = it
        }
    }

    /**
     * Omitted arguments fall back to a hidden selector and no messages, so each call replaces the
     * whole previous state.
     */
    private fun emitUiState(
        showProjectSelector: Boolean = false,
        showSuccess: String? = null,
        showError: String? = null
    ) {
        val dataToEmit =
            ModelUiModel(
                showProjectSelector = showProjectSelector,
                showSuccess = showSuccess,
                showError = showError
            )
        _uiState.value = dataToEmit
    }

}
