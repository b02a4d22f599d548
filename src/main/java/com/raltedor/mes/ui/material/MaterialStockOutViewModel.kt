/*
 * Drives a material stock-out screen. A PoolSelectionModel holds the search filter, and a
 * MaterialPoolModel holds the outbound form for one chosen pool. emitPoolSelectionModel merges
 * non-null arguments into the current filter, then either reloads first-level classes or refreshes
 * the pool list. A pool chosen by scan or id reaches parsingPoolInfo, which builds display rows,
 * picks an input type and unit, and requests the freezable amount; that amount caps the text in
 * pushQuantity. pushMaterialOutBound validates the form into a MaterialOutboundDto, multiplying
 * weight and length by 1000, while every network step runs in viewModelScope on the provider's
 * computation dispatcher.
 */
package com.raltedor.mes.ui.material

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raltedor.mes.CoroutinesDispatcherProvider
import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.bean.MaterialInfoItem
import com.raltedor.mes.model.bean.ScanResultBean
import com.raltedor.mes.model.dto.base.BasePageResponse
import com.raltedor.mes.model.dto.request.MaterialOutboundDto
import com.raltedor.mes.model.dto.response.FactorySampleList
import com.raltedor.mes.model.dto.response.MaterialFirstClassList
import com.raltedor.mes.model.dto.response.MaterialPoolDetailInfo
import com.raltedor.mes.model.dto.response.MaterialPoolListItem
import com.raltedor.mes.model.dto.response.OutboundListItem
import com.raltedor.mes.model.dto.response.ProjectTree
import com.raltedor.mes.model.dto.response.UserSampleInfoListItem
import com.raltedor.mes.model.repository.CommonRepository
import com.raltedor.mes.model.repository.MaterialRepository
import com.raltedor.mes.model.repository.ProjectRepository
import com.raltedor.mes.model.repository.UserRepository
import com.raltedor.mes.model.type.FunctionModelEnum
import com.raltedor.mes.model.type.MaterialBaseClassEnum
import com.raltedor.mes.model.type.MaterialCutMode
import com.raltedor.mes.model.type.MaterialOutBoundInputType
import com.raltedor.mes.model.type.MaterialOutMode
import com.raltedor.mes.model.type.MaterialPoolTypeEnum
import com.raltedor.mes.utils.DecimalUtil
import kotlinx.coroutines.launch
import luyao.util.ktx.base.BaseViewModel

/**
 * The four repositories and the dispatcher provider are passed in from outside; only
 * projectRepository is called directly in this class, and other loads go through helper objects
 * that receive this view model.
 */
class MaterialStockOutViewModel(
    val materialRepository: MaterialRepository,
    val projectRepository: ProjectRepository,
    val commonRepository: CommonRepository,
    val userRepository: UserRepository,
    val provider: CoroutinesDispatcherProvider,
) : BaseViewModel() {

    /**
     * Each emitUiState call replaces the whole model, so any flag it is not given falls back to
     * false or null. For example, emitting an error also clears a loading flag set earlier.
     */
    private val _uiState: MutableLiveData<MaterialStockOutUiModel> = MutableLiveData()
    val uiState: LiveData<MaterialStockOutUiModel> get() = _uiState
    /**
     * Stays null until emitMaterialPoolModel first runs; while it is null, checkOutBoundData
     * rejects a push with "数据异常".
     */
    private val _materialPoolModel: MutableLiveData<MaterialPoolModel> = MutableLiveData()
    val materialPoolModel: LiveData<MaterialPoolModel> get() = _materialPoolModel
    /**
     * Stays null until emitPoolSelectionModel first runs; getFirstClassList and
     * getMaterialPoolList do nothing while it is null.
     */
    private val _materialPoolSelection: MutableLiveData<PoolSelectionModel> = MutableLiveData()
    val materialPoolSelection: LiveData<PoolSelectionModel> get() = _materialPoolSelection

    /**
     * Freezable amount in display units (by weight or length, the server value divided by 1000).
     * Quantity input is clamped against this value.
     */
    private var freezableAmount = 0.0
    /**
     * Copied unchanged into the DTO's freezableAmount by checkOutBoundData and reset to 0.0 by
     * clearMaterialOutData.
     */
    internal var freezableAmountFroServer: Double = 0.0
    /**
     * Written only by setProjects, and only with a non-empty tree. setPoolType uses its first
     * entry as the default project.
     */
    var projectTree: ProjectTree? = null
    /**
     * Raw text of the outbound amount, read through getPushAmount and clamped by checkQuantity,
     * quantityPlus and quantityMinus.
     */
    val pushQuantity: ObservableField<String> = ObservableField("0")
    /**
     * Only read when the out mode is HALF, where it must parse as a number and becomes the DTO's
     * cutMete.
     */
    val halfOutValue: ObservableField<String> = ObservableField("0")
    /**
     * Read by thicknessChange. A blank or non-numeric value becomes thickness 0.0, which
     * getMaterialPoolList leaves out of the query.
     */
    val thicknessInput: ObservableField<String> = ObservableField("")
    val temporaryQuantity:ObservableField<Int> = ObservableField(0)


    // -1 表示未选择物料池
    private var materialPoolId: Long = -1L
    /**
     * Next page to request. It is reset to 1 on refresh and advanced after each successful page.
     */
    internal var currentPage = 1
    val factorySampleList = ArrayList<FactorySampleList>()
    val firstClassList = ArrayList<MaterialFirstClassList>()
    /**
     * materialOutBoundOperation refuses to confirm or cancel while this list is null or empty.
     */
    val outboundList = MutableLiveData<List<OutboundListItem>>()
    val users = ArrayList<UserSampleInfoListItem>()


    /**
     * The lambda ignores its String argument and re-reads pushQuantity, so it assumes the
     * observable already holds the new text.
     */
    val verifyInput: (String) -> Unit = { checkQuantity() }
    /**
     * With no arguments this calls the private thicknessChange function, not this property, and it
     * also drops the text passed in.
     */
    val thicknessChange: (String) -> Unit = { thicknessChange() }

    /**
     * Both the building tree and the bridge tree are fetched on the computation dispatcher, and a
     * failed building fetch does not stop the bridge fetch.
     */
    fun getProjectTree() {
        viewModelScope.launch(provider.computation) {
            when (val result = projectRepository.getMesProjectTree()) {
                is ResultCustom.Success<ProjectTree> -> {
                    // Each building entry is tagged BUILDING before the tree is passed on;
                    // getCraneProjectTree tags bridge entries BRIDGE the same way, so entries in a
                    // merged list keep their origin.
                    result.data.forEach {
                        it.modelType = FunctionModelEnum.BUILDING.value
                    }
                    getBridgeProjectTree(result.data)
                }
                is ResultCustom.Error -> {
                    result.exception.message
                    // Passing null still fetches the bridge tree, which is then offered on its
                    // own; only when that fails too does setProjects show the empty-project error.
                    getBridgeProjectTree(null)
                }
            }
        }
    }

    /**
     * Fetches the bridge tree, tags its entries BRIDGE and hands the result to setProjects. On
     * success a non-null tree is changed in place by addAll, so the caller's list grows too.
     */
    private fun getCraneProjectTree(tree: ProjectTree?) {
        viewModelScope.launch(provider.computation) {
            when (val result = projectRepository.getBridgeProjectTree()) {
                is ResultCustom.Success<ProjectTree> -> {
                    result.data.forEach {
                        it.modelType = FunctionModelEnum.BRIDGE.value
                    }
                    // Crane entries are appended to an existing building tree. When tree is null
                    // they are offered on their own.
                    setProjects(tree?.apply { addAll(result.data) } ?: result.data)
                }
                is ResultCustom.Error -> {
                    // On failure the given tree goes through unchanged; if it is null or empty,
                    // setProjects shows the "无可选项目" error.
                    setProjects(tree)
                }
            }
        }
    }

    /**
     * A null or empty list only emits an error and leaves projectTree as it was. Any other list
     * replaces it, so a later empty result does not erase an earlier tree.
     */
    internal fun setProjects(projects: ProjectTree?) {
        if (projects.isNullOrEmpty()) {
            emitUiState(showError = "无可选项目")
        }else{
            projectTree = projects
        }
    }

    fun getUserList() {
        viewModelScope.launch(provider.computation) {
            fetchUserList()
        }
    }

    fun getFactoryList() {
        viewModelScope.launch(provider.computation) {
            FactoryListLoader(this@MaterialStockOutViewModel).load()
        }
    }

    private fun getFirstClassList() {
        // Reads materialBaseClass at call time. emitPoolSelectionModel calls this after storing
        // the new selection, so it sees the class that was just chosen.
        materialPoolSelection.value?.let {
            val baseClass = it.materialBaseClass
            // Loading is emitted on the calling thread before the coroutine starts.
            emitUiState(showLoading = true)
            viewModelScope.launch(provider.computation) {
                FirstClassListLoader(baseClass, this@MaterialStockOutViewModel).load()
            }
        }
    }

    fun getTemporaryOutBoundDetailList() {
        viewModelScope.launch(provider.computation){
            TemporaryOutBoundFetcher(this@MaterialStockOutViewModel).fetch()
        }
    }

    fun getMaterialPoolList(isRefresh: Boolean = false) {
        // Builds the query from the current selection. For example, thickness 12.0, firstClassId 3
        // and a NORMAL pool give basicClass, thickness "12.0", firstClassId "3" and type. A
        // thickness that is null or not above 0 is left out, and projectId is sent only for
        // PROJECT pools.
        materialPoolSelection.value?.let { selection->
            emitUiState(showLoading = true)
            val queryMap = HashMap<String, String>().apply {
                put("basicClass",selection.materialBaseClass.toString())
                if (selection.thickness!=null && selection.thickness >0){
                    put("thickness",selection.thickness.toString())
                }
                selection.firstClassId?.let { put("firstClassId",it.toString()) }
                selection.secondClassId?.let { put("secondClassId",it.toString()) }
                selection.thirdClassId?.let { put("thirdClassId",it.toString()) }
                if (selection.poolType == MaterialPoolTypeEnum.PROJECT.value){
                    selection.projectId?.let { put("projectId",it.toString())}
                }
                put("type",selection.poolType.toString())
            }
            // The page counter is reset before the coroutine starts, so the fetcher launched below
            // reads page 1.
            if (isRefresh){
                currentPage = 1
            }
            viewModelScope.launch(provider.computation) {
                MaterialPoolListFetcher(queryMap, this@MaterialStockOutViewModel, isRefresh).fetch()
            }
        }
    }

    /**
     * Empty input, or text that is no number yet such as ".", becomes 0.0 and not null. A null
     * thickness would keep the old value in emitPoolSelectionModel's merge.
     */
    private fun thicknessChange() {
        emitPoolSelectionModel(thickness = thicknessInput.get()?.toDoubleOrNull() ?: 0.0)
    }

    fun parsingScanData(data: ScanResultBean) {
        // Only a scan whose type is 5 loads pool details; any other type shows an error and leaves
        // every other state untouched.
        if (data.type == 5) {
            getMaterialPoolInfo(data.id)
        } else {
            emitUiState(showError = "仅支持扫描物料池二维码")
        }
    }

    private fun getMaterialPoolFreezable(id: Long, projectId:Long? = null, inputType: MaterialOutBoundInputType) {
        viewModelScope.launch(provider.computation) {
            loadMaterialPoolFreezable(id, projectId, inputType)
        }
    }

    fun getMaterialPoolInfo(id:Long){
        viewModelScope.launch(provider.computation){
            loadMaterialPoolInfo(id)
        }
    }

    fun deleteOutBoundItem(id:Long) {
        viewModelScope.launch(provider.computation){
            removeOutBoundItem(id)
        }
    }

    fun pushMaterialOutBound(){
        // checkOutBoundData emits its own error and returns null when a check fails, so in that
        // case nothing is sent and isBusy is never raised.
        val data = checkOutBoundData()?: return
        emitUiState(isBusy = true)
        viewModelScope.launch(provider.computation) {
            pushMaterialOutBoundDto(data)
        }
    }

    fun materialOutBoundConfirm(){
        materialOutBoundOperation(true)
    }

    fun materialOutBoundCancel(){
        materialOutBoundOperation(false)
    }

    /**
     * isSave is true for confirm and false for cancel; both paths share the empty-list check and
     * set isBusy before launching.
     */
    private fun materialOutBoundOperation(isSave: Boolean){
        val list = outboundList.value
        if (list.isNullOrEmpty()){
            emitUiState(showError = "当前清单空空如也")
            return
        }
        emitUiState(isBusy = true)
        viewModelScope.launch(provider.computation){
            runMaterialOutBoundOperation(isSave)
        }
    }

    /**
     * Checks run in this order: a model must exist, a pool must be chosen, and a project must be
     * set unless the class is AUXILIARY. Only then are the amount fields filled in, based on
     * outMode and inputType.
     */
    private fun checkOutBoundData():MaterialOutboundDto?{
        val poolModel = _materialPoolModel.value
        if (poolModel == null){
            emitUiState(showError = "数据异常")
            return null
        }
        if (materialPoolId == -1L){
            emitUiState(showError = "请扫码或选择一个物料")
            return null
        }else if(poolModel.projectId == null && poolModel.basicClass != MaterialBaseClassEnum.AUXILIARY.value){
            emitUiState(showError = "请选择项目")
            return null
        }else{
            // outMode is non-null in every model that emitMaterialPoolModel builds, because its
            // default is ALL and merging keeps the old value when no new one is given.
            val data = MaterialOutboundDto(
                cutMode = poolModel.cutMode?.value,
                factoryId = poolModel.factoryId,
                freezableAmount = freezableAmountFroServer,
                materialPoolId = materialPoolId,
                projectId = poolModel.projectId,
                outMode = poolModel.outMode!!.value,
                outboundType = poolModel.inputType.outBoundType,
                userId = poolModel.userId,
                cutMete = null, number = null, totalLength = null, weight = null,
            )
            // With TOTAL, number, weight, totalLength and cutMete all stay null.
            if (poolModel.outMode != MaterialOutMode.TOTAL){
                when(poolModel.inputType){
                    MaterialOutBoundInputType.BY_QUANTITY -> {
                        // toInt cuts off the fraction, so text "3.7" sends number 3.
                        data.number = getPushAmount().toInt()
                    }
                    MaterialOutBoundInputType.BY_WEIGHT -> {
                        // The displayed amount is multiplied by 1000, so "2.5" sends weight
                        // 2500.0. This is the inverse of transferUnit's division.
                        data.weight = getPushAmount() * 1000
                    }
                    MaterialOutBoundInputType.BY_LENGTH -> {
                        data.totalLength = getPushAmount() * 1000
                    }
                    else -> {}
                }
                if (poolModel.outMode == MaterialOutMode.HALF){
                    val halfValue = halfOutValue.get()?.toDoubleOrNull()
                    // Empty or non-numeric text is rejected, but the default "0" passes and sends
                    // cutMete 0.0.
                    if (halfValue == null){
                        emitUiState(showError = "半出长度不能为空")
                        return null
                    }else{
                        data.cutMete = halfOutValue.get()!!.toDouble()
                    }
                }
            }
            return data
        }
    }

    /**
     * Sets materialPoolId first, so the freezable requests below use the new pool. Each base class
     * gives its own display rows, input type and unit; an unmatched class keeps BY_QUANTITY, an
     * empty unit and no rows.
     */
    internal fun parsingPoolInfo(info: MaterialPoolDetailInfo) {
        materialPoolId = info.id
        var inputType: MaterialOutBoundInputType = MaterialOutBoundInputType.BY_QUANTITY
        var unit: String? = ""
        val infoItems = ArrayList<MaterialInfoItem>()
        when (info.basicClass) {
            MaterialBaseClassEnum.STEEL_PLATE.value -> {
                // transferUnit divides by 1000 before formatting, so a width of 1500.0 is shown as
                // 1.5 m.
                val width = transferUnit(info.width)
                infoItems.add(MaterialInfoItem("宽度", width, "m"))
                val length = transferUnit(info.length)
                infoItems.add(MaterialInfoItem("长度", length, "m"))
                // Thickness is shown as sent by the server, without the division by 1000.
                val thickness = info.thickness?.toString() ?: "---"
                infoItems.add(MaterialInfoItem("厚度", thickness, "mm"))
                // Whether totalNumber is present decides the mode for plates: without a count,
                // stock is entered by weight in kg; with one, it is entered as a whole number of
                // sheets.
                if (info.totalNumber == null) {
                    val stock = transferUnit(info.totalWeight)
                    infoItems.add(MaterialInfoItem("库存", stock, "kg"))
                    inputType = MaterialOutBoundInputType.BY_WEIGHT
                    unit = "kg"
                } else {
                    val stock = info.totalNumber?.toInt().toString()
                    infoItems.add(MaterialInfoItem("库存", stock, "张"))
                    inputType = MaterialOutBoundInputType.BY_QUANTITY
                    unit = "张"
                }
            }
            MaterialBaseClassEnum.SECTION_STEEL.value -> {
                val length = transferUnit(info.length)
                infoItems.add(MaterialInfoItem("定尺长度", length, "m"))
                val specification = info.specification
                infoItems.add(MaterialInfoItem("规格", specification, ""))
                val stock = info.totalNumber.toString()
                infoItems.add(MaterialInfoItem("库存", stock, "支"))
                inputType = MaterialOutBoundInputType.BY_QUANTITY
                unit = "支"
            }
            MaterialBaseClassEnum.STEEL_COIL.value -> {
                val length = transferUnit(info.length)
                infoItems.add(MaterialInfoItem("长度", length, "m"))
                val width = transferUnit(info.width)
                infoItems.add(MaterialInfoItem("宽度", width, "m"))
                val totalWeight = transferUnit(info.totalWeight)
                infoItems.add(MaterialInfoItem("重量", totalWeight, "kg"))
                val color = info.color
                infoItems.add(MaterialInfoItem("颜色", color, ""))
                val stock = info.totalNumber.toString()
                infoItems.add(MaterialInfoItem("库存", stock, "卷"))
                // Coils get two stock rows, one as a count in rolls and one as a total length in
                // metres, and they are entered by length.
                val totalLength = transferUnit(info.totalLength)
                infoItems.add(MaterialInfoItem("库存", totalLength, "m"))
                inputType = MaterialOutBoundInputType.BY_LENGTH
                unit = "m"
            }
            MaterialBaseClassEnum.ENCLOSURE.value -> {
                val length = transferUnit(info.length)
                infoItems.add(MaterialInfoItem("长度", length, "m"))
                val totalLength = transferUnit(info.totalLength)
                infoItems.add(MaterialInfoItem("总长", totalLength, "m"))
                val width = transferUnit(info.width)
                infoItems.add(MaterialInfoItem("宽度", width, "m"))
                val model = info.specification
                infoItems.add(MaterialInfoItem("型号", model, ""))
                val brand = info.brand
                infoItems.add(MaterialInfoItem("品牌", brand, ""))
                val stock = info.totalNumber.toString()
                infoItems.add(MaterialInfoItem("库存", stock, "张"))
                inputType = MaterialOutBoundInputType.BY_QUANTITY
                unit = "张"
            }
            MaterialBaseClassEnum.AUXILIARY.value -> {
                val specification = info.specification
                infoItems.add(MaterialInfoItem("规格", specification, ""))
                val color = info.color
                infoItems.add(MaterialInfoItem("颜色", color, ""))
                val stock = info.totalNumber.toString()
                // Auxiliary material takes its unit from the server, and that unit is used for
                // both the stock row and the form.
                unit = info.unit
                infoItems.add(MaterialInfoItem("库存", stock, unit))
                inputType = MaterialOutBoundInputType.BY_QUANTITY
            }
        }
        val poolId = info.id
        /**
         * 通用
         */
        val projectId = if (info.projectId == 0L) null else info.projectId
        // First freezable request for the new pool, sent even when projectId is null.
        getMaterialPoolFreezable(poolId, projectId, inputType)
        val className =
            "${info.firstClassName}/${info.secondClassName}/${info.thirdClassName}"
        val basicClass = info.basicClass
        /**
         * 项目
         */
        val projectName = info.project?.name ?: ""
        // A project or factory counts as locked when its id is present and not 0.
        val isProjectLock = (info.projectId != null && info.projectId != 0L)
        /**
         * 加工厂
         */
        val factoryId = info.factoryId
        val factoryName = info.factory?.name?:""
        val isFactoryLock = (info.factoryId != null && info.factoryId != 0L)

        // Passes projectId with 0 read as no project. A non-null value makes emitMaterialPoolModel
        // fetch the freezable amount once more.
        emitMaterialPoolModel(
            inputType = inputType,
            basicClass = basicClass,
            unit = unit,
            className = className,
            projectId = projectId,
            projectName = projectName,
            isProjectLock = isProjectLock,
            factoryId = factoryId,
            factoryName = factoryName,
            isFactoryLock = isFactoryLock,
            infoItems = infoItems
        )
    }

    /**
     * Returns "---" for null. Otherwise it divides by 1000 and formats with DecimalUtil, so 2500.0
     * becomes 2.5 before formatting.
     */
    fun transferUnit(data: Double?): String {
        if (data == null) {
            return "---"
        }
        return DecimalUtil.getNoMoreThanTwoDigits(data.div(1000))
    }

    /**
     * Writes to pushQuantity only when the amount is out of range. With freezableAmount 10.0, "12"
     * becomes "10.0" and "-3" becomes "0"; text within range, or unparsable text, is left as
     * typed.
     */
    private fun checkQuantity() {
        val num = getPushAmount()

        if (num > freezableAmount) pushQuantity.set(freezableAmount.toString())
        if (num < 0) pushQuantity.set("0")
    }

    fun quantityPlus() {
        val pushQuantity = getPushAmount()
        // Adds 1 only while the amount is below freezableAmount. Either way the text is rewritten
        // as a Double, so "3" becomes "4.0".
        val result = if (pushQuantity < freezableAmount) pushQuantity + 1 else pushQuantity
        this.pushQuantity.set(result.toString())
    }

    fun quantityMinus() {
        val pushQuantity = getPushAmount() - 1
        // Never goes below zero: "0.5" minus 1 gives -0.5, which is written as "0.0".
        val result = if (pushQuantity <= 0.0) 0.0 else pushQuantity
        this.pushQuantity.set(result.toString())
    }

    private fun getPushAmount(): Double {
        // Empty text, and text that is no number yet such as ".", counts as 0.
        return pushQuantity.get()?.toDoubleOrNull() ?: 0.0
    }

    internal fun emitUiState(
        showLoading: Boolean = false,
        isBusy: Boolean = false,
        showError: String? = null,
        showSuccess: String? = null,
        showEnd:Boolean = false,
        isRefresh:Boolean = false,
        poolListData: BasePageResponse<MaterialPoolListItem>? = null,
    ) {
        // Every call builds a fresh model, so each flag or message here applies only to this one
        // emission.
        val uiModel = MaterialStockOutUiModel(
            showLoading = showLoading,
            isBusy = isBusy,
            showError = showError,
            showSuccess = showSuccess,
            showEnd = showEnd,
            isRefresh = isRefresh,
            poolListData = poolListData
        )
        _uiState.value = uiModel
    }

    internal fun clearMaterialOutData(){
        // isInit resets the model to its defaults. Passing freezableAmount 0.0 also runs
        // checkQuantity, which turns any positive text into "0.0" before it is reset to "0" below.
        emitMaterialPoolModel(freezableAmount = 0.0, isInit = true)
        freezableAmountFroServer = 0.0
        materialPoolId = -1L
        pushQuantity.set("0")
        halfOutValue.set("0")
    }

    /**
     * Merges each non-null argument into the current model; null means keep the old value, so a
     * field can only be cleared back to its default through isInit. A non-null projectId also
     * triggers a new freezable request.
     */
    fun emitMaterialPoolModel(
        inputType: MaterialOutBoundInputType? = null,
        outMode: MaterialOutMode? = null,
        cutMode: MaterialCutMode? = null,
        basicClass: Int? = null,
        unit: String? = null,
        className: String? = null,
        projectId: Long? = null,
        projectName: String? = null,
        isProjectLock: Boolean? = null,
        factoryId: Long? = null,
        factoryName: String? = null,
        isFactoryLock: Boolean? = null,
        userId: Long? = null,
        userName: String? = null,
        freezableAmount: Double? = null,
        infoItems: ArrayList<MaterialInfoItem>? = null,
        isInit: Boolean = false
    ){
        // The limit is updated and the quantity clamped before anything else, so this also happens
        // when isInit is true.
        if (freezableAmount != null) {
            this.freezableAmount = freezableAmount
            checkQuantity()
        }
        val typeModelDefault = MaterialPoolModel(
            inputType = MaterialOutBoundInputType.BY_QUANTITY,
            outMode = MaterialOutMode.ALL,
            cutMode = MaterialCutMode.LENGTH,
            basicClass = null,
            unit = "",
            className = "--/--/--",
            projectId = null,
            projectName = "",
            isProjectLock = false,
            factoryId = null,
            factoryName = "",
            isFactoryLock = false,
            userId = null,
            userName = "",
            freezableAmount = 0.0,
            infoItems = ArrayList()
        )
        if (isInit){
            _materialPoolModel.value = typeModelDefault
        }else{
            // Before any model exists, the defaults act as the base for the merge.
            val temModel = _materialPoolModel.value ?: typeModelDefault
            _materialPoolModel.value = MaterialPoolModel(
                inputType = inputType ?: temModel.inputType,
                outMode = outMode ?: temModel.outMode,
                cutMode = cutMode ?: temModel.cutMode,
                basicClass = basicClass ?: temModel.basicClass,
                unit = unit ?: temModel.unit,
                className = className ?: temModel.className,
                projectId = projectId ?: temModel.projectId,
                projectName = projectName ?: temModel.projectName,
                isProjectLock = isProjectLock ?: temModel.isProjectLock,
                factoryId = factoryId ?: temModel.factoryId,
                factoryName = factoryName ?: temModel.factoryName,
                isFactoryLock = isFactoryLock ?: temModel.isFactoryLock,
                userId = userId ?: temModel.userId,
                userName = userName ?: temModel.userName,
                freezableAmount = freezableAmount ?: temModel.freezableAmount,
                infoItems = infoItems ?: temModel.infoItems
            )
            // Only a projectId given in this call triggers the request, and it uses the input type
            // in effect after the merge.
            if (projectId != null){
                getMaterialPoolFreezable(materialPoolId,projectId,inputType ?: temModel.inputType)
            }
        }
    }

    /**
     * Merges non-null arguments into the current filter. Choosing a first class clears the second
     * and third levels, and choosing a second class clears the third. Afterwards a new base class
     * reloads first-level classes; otherwise the pool list is refreshed unless doNotSearch is set,
     * and that includes calls with isInit.
     */
    fun emitPoolSelectionModel(
        materialBaseClass: Int? = null,
        poolType: Int? = null,
        projectId: Long? = null,
        projectName: String? = null,
        thickness: Double? = null,
        firstClassId: Long? = null,
        firstClassName: String? = null,
        secondClassId: Long? = null,
        secondClassName: String? = null,
        thirdClassId: Long? = null,
        thirdClassName: String? = null,
        isInit: Boolean = false,
        doNotSearch: Boolean = false
    ){
        val sectionModelDefault = PoolSelectionModel(
            materialBaseClass = MaterialBaseClassEnum.STEEL_PLATE.value,
            poolType = MaterialPoolTypeEnum.NORMAL.value,
            projectId = null,
            projectName = "",
            thickness = null,
            firstClassId = null,
            firstClassName = "",
            secondClassId = null,
            secondClassName = "",
            thirdClassId = null,
            thirdClassName = "",
        )
        if (isInit){
            _materialPoolSelection.value = sectionModelDefault
        }else{
            val temModel = _materialPoolSelection.value ?: sectionModelDefault
            // The child levels are cleared on the object still held in the LiveData before the new
            // copy replaces it. For example, first 2, second 5 and third 9, with firstClassId 3
            // passed in, gives first 3 with second and third empty.
            if (firstClassId != null) {
                temModel.secondClassId = null
                temModel.secondClassName = ""
                temModel.thirdClassId = null
                temModel.thirdClassName = ""
            }
            if (secondClassId != null) {
                temModel.thirdClassId = null
                temModel.thirdClassName = ""
            }
            _materialPoolSelection.value = PoolSelectionModel(
                materialBaseClass = materialBaseClass ?: temModel.materialBaseClass,
                poolType = poolType ?: temModel.poolType,
                projectId = projectId ?: temModel.projectId,
                projectName = projectName ?: temModel.projectName,
                thickness = thickness ?: temModel.thickness,
                firstClassId = firstClassId ?: temModel.firstClassId,
                firstClassName = firstClassName ?: temModel.firstClassName,
                secondClassId = secondClassId ?: temModel.secondClassId,
                secondClassName = secondClassName ?: temModel.secondClassName,
                thirdClassId = thirdClassId ?: temModel.thirdClassId,
                thirdClassName = thirdClassName ?: temModel.thirdClassName,
            )
        }

        // A change of base class reloads first-level classes and does not search pools, even when
        // doNotSearch is false.
        if (materialBaseClass != null) {
            getFirstClassList()
        } else if (!doNotSearch) {
            getMaterialPoolList(true)
        }
    }

    fun setPoolType(poolType:Int){
        // Switching to PROJECT while no project is selected picks the first entry of projectTree.
        // With a project already set, or no tree, only poolType changes. Both paths end by
        // refreshing the pool list.
        if (poolType == MaterialPoolTypeEnum.PROJECT.value) {
            val temId = _materialPoolSelection.value?.projectId
            if (temId == null) {
                val list = projectTree
                if (!list.isNullOrEmpty()) {
                    val temProjectId = list[0].id
                    emitPoolSelectionModel(
                        poolType = poolType,
                        projectId = temProjectId,
                        projectName = list[0].name
                    )
                    return
                }
            }
        }
        emitPoolSelectionModel(poolType = poolType)
    }

    /**
     * Carries one-shot screen events; poolListData is filled only when a page of pools is emitted.
     */
    data class MaterialStockOutUiModel(
        val showLoading:Boolean,
        val isBusy:Boolean,
        val showError:String?,
        val showSuccess:String?,
        val showEnd:Boolean,
        val isRefresh:Boolean,
        var poolListData:BasePageResponse<MaterialPoolListItem>?
    )

    /**
     * Form state for the chosen pool. Its nullable fields get their non-null defaults from
     * emitMaterialPoolModel and keep old values whenever an update passes null.
     */
    data class MaterialPoolModel(
        val inputType: MaterialOutBoundInputType,
        val outMode: MaterialOutMode?,
        val cutMode: MaterialCutMode?,
        val basicClass:Int?,
        val unit:String?,
        val className:String?,
        val projectId:Long?,
        val projectName:String?,
        val isProjectLock:Boolean,
        val factoryId:Long?,
        val factoryName:String?,
        val isFactoryLock:Boolean,
        val userId:Long?,
        val userName:String?,
        val freezableAmount:Double?,
        val infoItems:ArrayList<MaterialInfoItem>?
    )

    /**
     * The class ids and names are var so emitPoolSelectionModel can clear the lower levels in
     * place when a higher level changes.
     */
    data class PoolSelectionModel(
        val materialBaseClass:Int,
        val poolType:Int,
        val projectId:Long?,
        val projectName:String?,
        val thickness:Double?,
        var firstClassId:Long?,
        var firstClassName:String?,
        var secondClassId:Long?,
        var secondClassName:String?,
        var thirdClassId:Long?,
        var thirdClassName:String?
    )
}
