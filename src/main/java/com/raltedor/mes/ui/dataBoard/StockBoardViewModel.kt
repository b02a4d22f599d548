/*
 * Loads paged stock board data for one product type and area and publishes each page, or an error,
 * as a single DataBoardModel through LiveData. Callers set the area and type with setDataType,
 * then call getProductDataBoard; setSearchKey stores a filter and restarts from page one. Each
 * page request runs on the computation dispatcher under loadParent, a supervisor child of the view
 * model's job, so a refresh cancels pending page loads without touching other work. Results are
 * posted on the main dispatcher, where currentPage advances only after a successful page.
 * getAllProcess separately fills processMap with process names keyed by id.
 */
package com.raltedor.mes.ui.dataBoard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raltedor.mes.CoroutinesDispatcherProvider
import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.dto.base.BasePageResponse
import com.raltedor.mes.model.dto.response.BoxAndElementDataBoard
import com.raltedor.mes.model.dto.response.BridgePartDataBoard
import com.raltedor.mes.model.dto.response.ComponentDataBoard
import com.raltedor.mes.model.dto.response.EnclosureDataBoard
import com.raltedor.mes.model.dto.response.ProjectTreeSelected
import com.raltedor.mes.model.dto.response.StructureDataBoard
import com.raltedor.mes.model.repository.BridgeDataRepository
import com.raltedor.mes.model.repository.DataRepository
import com.raltedor.mes.model.repository.UserRepository
import com.raltedor.mes.model.type.ProductTypes
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import luyao.util.ktx.base.BaseViewModel

class StockBoardViewModel(
        private val dataRepository: DataRepository,
        private val bridgeDataRepository: BridgeDataRepository,
        private val userRepository: UserRepository,
        private val provider: CoroutinesDispatcherProvider
) : BaseViewModel() {
    /**
     * Null or empty means no filter. It is read inside the launched coroutine, so the value seen
     * is the one current when the coroutine starts.
     */
    var searchKeyWord: String? = null
    private val _projectSelected = MutableLiveData<ProjectTreeSelected>()
    fun getProjectSelected(): LiveData<ProjectTreeSelected> = _projectSelected

    private val _dataModel = MutableLiveData<DataBoardModel>()
    val dataModel: LiveData<DataBoardModel> get() = _dataModel
    /**
     * The default of -1 matches no branch in getProductDataBoard, so nothing loads until
     * setDataType supplies 0, 1, 2, 100, 101 or 102.
     */
    var productType: Int = -1

    /**
     * Starts at -1, and only a refresh sets it to 1. Each successful page then adds one, so after
     * a refresh, pages 1 and then 2 are requested.
     */
    private var currentPage = -1
    /**
     * Being a child of the view model's job, it is cancelled when the view model is cleared. It is
     * replaced on refresh because a cancelled job cannot parent new coroutines.
     */
    private var loadParent = SupervisorJob(viewModelScope.coroutineContext[Job])
    private var areaId: Long = -1
    /**
     * A value of 1 sends the keyword as serialNumber; any other value sends it as name.
     */
    var searchKeyType: Int = 1

    /**
     * Maps process id to name. It is only written on the main dispatcher by getAllProcess.
     */
    val processMap = hashMapOf<Long, String>()

    fun setProjectSelected(projectSelected: ProjectTreeSelected) {
        _projectSelected.value = projectSelected
    }

    fun getProductDataBoard(isRefresh: Boolean = false) {
        if (isRefresh) {
            // Cancelling the old job first stops responses from the previous query from emitting
            // or advancing currentPage after the reset.
            loadParent.cancel()
            loadParent = SupervisorJob(viewModelScope.coroutineContext[Job])
            currentPage = 1
        }
        // The page is captured at call time. Two calls made before either finishes therefore
        // request the same page, because the increment happens later.
        val page = currentPage
        viewModelScope.launch(provider.computation + loadParent) {
            val searchString = searchKeyWord
            // An empty map means no filter. For example, searchKeyType 2 with keyword "A1" gives
            // the map {"name" to "A1"}.
            var hashMap: HashMap<String, String> = hashMapOf()
            if (!searchString.isNullOrEmpty()) {
                hashMap = hashMapOf(Pair(if (searchKeyType == 1) "serialNumber" else "name", searchString))
            }
            // Building types 0 to 2 go to dataRepository, and bridge types 100 to 102 go to
            // bridgeDataRepository. Any other value emits nothing.
            when (productType) {
                0 -> {
                    val customResult = dataRepository.getComponentDataBoard(hashMap, page, areaId)
                    when (customResult) {
                        is ResultCustom.Success -> {
                            val componentData = customResult.data
                            // Incrementing and emitting on the main dispatcher keeps currentPage
                            // and the LiveData written from one thread, in step with each other.
                            withContext(provider.main) {
                                currentPage++
                                emiDataModel(componentData = componentData)
                            }
                        }
                        is ResultCustom.Error -> {
                            // The message may be null, so an error can be emitted as a model whose
                            // fields are all null.
                            val customError = customResult.exception.message
                            withContext(provider.main) {
                                emiDataModel(showError = customError)
                            }
                        }
                    }
                }
                1 -> {
                    val customResult = dataRepository.getStructureDataBoard(hashMap, page, areaId)
                    when (customResult) {
                        is ResultCustom.Success -> {
                            val structureData = customResult.data
                            withContext(provider.main) {
                                currentPage++
                                emiDataModel(structureData = structureData)
                            }
                        }
                        is ResultCustom.Error -> {
                            val customError = customResult.exception.message
                            withContext(provider.main) {
                                emiDataModel(showError = customError)
                            }
                        }
                    }
                }
                2 -> {
                    val customResult = dataRepository.getEnclosureDataBoard(hashMap, page, areaId)
                    when (customResult) {
                        is ResultCustom.Success -> {
                            val enclosureData = customResult.data
                            withContext(provider.main) {
                                currentPage++
                                emiDataModel(enclosureData = enclosureData)
                            }
                        }
                        is ResultCustom.Error -> {
                            val customError = customResult.exception.message
                            withContext(provider.main) {
                                emiDataModel(showError = customError)
                            }
                        }
                    }
                }
                100 -> {
                    // Boxes and elements both fill boxAndElementData, so observers cannot tell
                    // them apart by field; only productType distinguishes them.
                    val customResult = bridgeDataRepository.getBoxDataBoard(hashMap, page, areaId)
                    when (customResult) {
                        is ResultCustom.Success -> {
                            val boxAndElementData = customResult.data
                            withContext(provider.main) {
                                currentPage++
                                emiDataModel(boxAndElementData = boxAndElementData)
                            }
                        }
                        is ResultCustom.Error -> {
                            val customError = customResult.exception.message
                            withContext(provider.main) {
                                emiDataModel(showError = customError)
                            }
                        }
                    }
                }
                101 -> {
                    val customResult = bridgeDataRepository.getElementDataBoard(hashMap, page, areaId)
                    when (customResult) {
                        is ResultCustom.Success -> {
                            val boxAndElementData = customResult.data
                            withContext(provider.main) {
                                currentPage++
                                emiDataModel(boxAndElementData = boxAndElementData)
                            }
                        }
                        is ResultCustom.Error -> {
                            val customError = customResult.exception.message
                            withContext(provider.main) {
                                emiDataModel(showError = customError)
                            }
                        }
                    }
                }
                102 -> {
                    val customResult = bridgeDataRepository.getMachinePartDataBoard(hashMap, page, areaId)
                    when (customResult) {
                        is ResultCustom.Success -> {
                            val bridgePartData = customResult.data
                            withContext(provider.main) {
                                currentPage++
                                emiDataModel(bridgePartData = bridgePartData)
                            }
                        }
                        is ResultCustom.Error -> {
                            val customError = customResult.exception.message
                            withContext(provider.main) {
                                emiDataModel(showError = customError)
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Builds a fresh model with at most one field set and the rest null. Each emission therefore
     * carries a single page or error, never an accumulated list.
     */
    private fun emiDataModel(structureData: BasePageResponse<StructureDataBoard>? = null, enclosureData: BasePageResponse<EnclosureDataBoard>? = null, componentData: BasePageResponse<ComponentDataBoard>? = null, boxAndElementData: BasePageResponse<BoxAndElementDataBoard>? = null, bridgePartData: BasePageResponse<BridgePartDataBoard>? = null, showError: String? = null) {
        val dataBoardModel = DataBoardModel(structureData, enclosureData, componentData, boxAndElementData, bridgePartData, showError = showError)
        _dataModel.value = dataBoardModel
    }

    /**
     * Only stores the values. It neither loads data nor resets currentPage, so a refresh or
     * setSearchKey is needed to start from page one.
     */
    fun setDataType(areaId: Long, productType: Int) {
        this.productType = productType
        this.areaId = areaId
    }

    /**
     * Always triggers a refresh, so changing the search restarts paging at page 1 and cancels
     * loads still running.
     */
    fun setSearchKey(type: Int, key: String) {
        searchKeyType = type
        searchKeyWord = key
        getProductDataBoard(true)
    }

    /**
     * Runs on viewModelScope directly rather than under loadParent, so a page refresh does not
     * cancel it.
     */
    fun getAllProcess() {
        viewModelScope.launch(provider.computation) {
            // Picks the building or bridge process list from productType. It should therefore run
            // after setDataType.
            val isBelongBuilding = ProductTypes.isBelongBuilding(productType)
            val customResult = if (isBelongBuilding) {
                userRepository.getProcessSample()
            } else {
                userRepository.getBridgeProcessSample()
            }
            withContext(provider.main) {
                when (customResult) {
                    is ResultCustom.Success -> {
                        val processModel = customResult.data
                        // Clearing first drops ids absent from the new list. If an id appears
                        // twice, the later item's name wins.
                        processMap.clear()
                        processModel.content.forEach { item ->
                            processMap[item.id] = item.name
                        }
                    }
                    is ResultCustom.Error -> {
                        val customError = customResult.exception.message
                        // Process errors share the dataModel channel with page errors, so
                        // observers see them the same way.
                        emiDataModel(showError = customError)
                    }
                }
            }
        }
    }

    /**
     * Holds one result per emission: one typed page in the field matching the requested product
     * type, or an error message in showError.
     */
    data class DataBoardModel(
            val structureData: BasePageResponse<StructureDataBoard>?,
            val enclosureData: BasePageResponse<EnclosureDataBoard>?,
            val componentData: BasePageResponse<ComponentDataBoard>?,
            val boxAndElementData: BasePageResponse<BoxAndElementDataBoard>?,
            val bridgePartData: BasePageResponse<BridgePartDataBoard>?,
            val showError: String?
    )
}
