/*
 * Loads the first-class list for one basic class and applies it to the view model on the main
 * dispatcher. On success it empties the list, clears every class level of the pool selection,
 * refills the list and refreshes the pool list. On error it only shows the exception message,
 * leaving the list and selection unchanged.
 */
package com.raltedor.mes.ui.material

import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.dto.base.BaseListResponse
import com.raltedor.mes.model.dto.response.MaterialFirstClassList
import kotlinx.coroutines.withContext

class FirstClassListLoader(
    private val basicClass: Int,
    private val model: MaterialStockOutViewModel,
) {

    suspend fun load() {
        val result = model.materialRepository.getMaterialFirstClass(basicClass)
        withContext(model.provider.main) {
            if (result is ResultCustom.Success) {
                // Assumes a success result here always carries a BaseListResponse of first-class
                // items.
                val pageData = (result.data as BaseListResponse<MaterialFirstClassList>)
                withContext(model.provider.main) {
                    model.firstClassList.clear()

                    // Clear the current class selection before the new first-class list is shown
                    model.materialPoolSelection.value?.apply { firstClassId = null; secondClassId = null; thirdClassId = null }
                    model.emitPoolSelectionModel(
                        firstClassId = null,
                        firstClassName = "",
                        secondClassId = null,
                        secondClassName = "",
                        thirdClassId = null,
                        thirdClassName = "",
                        doNotSearch = true,
                    )

                    // Null or empty content leaves the list empty, but the pool list is still
                    // refreshed.
                    if (pageData.content?.isNotEmpty() == true) {
                        model.firstClassList.addAll(pageData.content as Collection<MaterialFirstClassList>)
                    }
                    
                    // Runs only after the list is rebuilt and the selection cleared.
                    model.getMaterialPoolList(isRefresh = true)
                }
            } else if (result is ResultCustom.Error) {
                val msg = result.exception.message
                model.emitUiState(showError = msg)
            }
        }
    }
}
