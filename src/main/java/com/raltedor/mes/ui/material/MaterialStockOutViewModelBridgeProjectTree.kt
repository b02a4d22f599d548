/*
 * Loads the bridge project list, marks each fetched project with the bridge model type, appends
 * any projects the caller passed in, and gives the combined list to setProjects on the main
 * dispatcher.
 */
package com.raltedor.mes.ui.material

import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.dto.response.ProjectTree
import com.raltedor.mes.model.type.FunctionModelEnum
import kotlinx.coroutines.withContext

internal suspend fun MaterialStockOutViewModel.getBridgeProjectTree(tree: ProjectTree?) {
    when (val result = projectRepository.getBridgeProjectTree()) {
        is ResultCustom.Success -> {
            val projectTree = result.data
            // Tagging runs before the caller's projects are added, so only the fetched entries get
            // the bridge type.
            projectTree.forEach { p ->
                p.modelType = FunctionModelEnum.BRIDGE.value
            }
            tree?.let { projectTree.addAll(it) }
            withContext(provider.main) {
                setProjects(projectTree)
            }
        }

        is ResultCustom.Error -> {
            val msg = result.exception.message
            // On failure keep the projects that were passed in
            withContext(provider.main) {
                setProjects(tree)
            }
        }
    }
}
