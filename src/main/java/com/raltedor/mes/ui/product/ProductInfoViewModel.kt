/*
 * Backs the product information screen. setProductInfo reads the navigation Bundle, fills the
 * process-status header and starts loading product details. For product types 0 and 102 it also
 * loads a list of candidate next processes for the user to pick from. Product details come from
 * one of two repositories, chosen by the numeric product type, and are flattened into a
 * ProductCommonViewBean with a key/value detail list. The quantity to report lives in the
 * observable pushQuantity and is bounded by the plus, minus and verify hooks, and pushRecording
 * sends the report using the ids captured earlier, publishing each outcome as a fresh
 * ProductUiModel.
 */
package com.raltedor.mes.ui.product

import android.os.Bundle

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.raltedor.mes.CoroutinesDispatcherProvider
import com.raltedor.mes.core.ResultCheck
import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.bean.BaseKeyValueStringItem
import com.raltedor.mes.model.bean.ProductCommonViewBean
import com.raltedor.mes.model.dto.response.BridgeBoxInformation
import com.raltedor.mes.model.dto.response.BridgeElementInformation
import com.raltedor.mes.model.dto.response.BridgePartInformation
import com.raltedor.mes.model.dto.response.ComponentInformation
import com.raltedor.mes.model.dto.response.EnclosureInformation
import com.raltedor.mes.model.dto.response.ProcessItem
import com.raltedor.mes.model.dto.response.StructureInformation
import com.raltedor.mes.model.repository.BridgeProductsRepository
import com.raltedor.mes.model.repository.BridgeTasksRepository
import com.raltedor.mes.model.repository.BuildingProductsRepository
import com.raltedor.mes.model.repository.TasksRepository
import com.raltedor.mes.model.repository.UserRepository
import com.raltedor.mes.model.type.FunctionModelEnum
import com.raltedor.mes.model.type.ProductTypes

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import luyao.util.ktx.base.BaseViewModel

/**
 *@Des: 产品信息界面的ViewModel
 */
class ProductInfoViewModel constructor(
    private val productRepositoryBuilding: BuildingProductsRepository,
    private val bridgeProductsRepository: BridgeProductsRepository,
    private val tasksRepository: TasksRepository,
    private val bridgeTasksRepository: BridgeTasksRepository,
        private val userRepository: UserRepository,
    private val provider:CoroutinesDispatcherProvider
):BaseViewModel() {
    //工序显示信息
    private val _processView=MutableLiveData(
        ProcessStatus("?","?","?","","","","0",null)
    )
    /**
     * Exposed read-only; it starts with "?" placeholders and a "0" percentage until setProductInfo
     * replaces it.
     */
    val processView:LiveData<ProcessStatus> get() = _processView
    //要反馈给界面的状态信息
    private val _uiState = MutableLiveData<ProductUiModel>()
    /**
     * Each emission replaces the whole state, so observers should read every field of each
     * ProductUiModel rather than treat it as a change set.
     */
    val uiState: LiveData<ProductUiModel> get() = _uiState
    //产品信息界面要显示的产品数据
    private val _productInformation = MutableLiveData<ProductCommonViewBean>()
    /**
     * Set only by viewProduct after a successful fetch; it stays unset when loading fails.
     */
    val productInformation: LiveData<ProductCommonViewBean> get() = _productInformation

    //外界传递数据进来
    var assistanceId:Long?=null
    /**
     * setProductInfo overwrites these from the Bundle; a productType still at -1 reaches the else
     * branch of getProductInfo and produces the generic failure message.
     */
    var productId:Long = -1L
    var productType: Int = -1
    /**
     * taskId and processId are read by pushRecording and getProcess, and are filled from the
     * Bundle before either runs.
     */
    private  var taskId: Long = -1L
    private var processId: Long = -1L
    /**
     * -1 is a sentinel meaning the user has not yet picked a next process; pushRecording refuses
     * to submit while it holds, and setNextProcessType replaces it.
     */
    private var nextProcessId: Long? = -1L//下一道工序，最后一道工序时为null
    /**
     * Upper bound for the reported quantity, enforced by checkQuantity and quantityPlus;
     * quantityMinus only enforces the lower bound of 1.
     */
    private var excessQuantity: Int = 0

    /**
     * 界面变化的属性，页面根据数据自动刷新
     */
    val pushQuantity=ObservableField("1")
    /**
     * The lambda ignores the text it receives and re-reads pushQuantity, so it relies on the field
     * already holding the new value when it is invoked.
     */
    val verifyInput: ((String) -> Unit)={ checkQuantity()}

    /**
     * 获取产品信息
     */
    private fun getProductInfo(){
        // Launched on the main dispatcher because the branches below assign LiveData values with
        // setValue, which must happen on the main thread.
        viewModelScope.launch (provider.main){
            // Numeric types 0 to 2 go to the building repository and 100 to 102 to the bridge
            // repository; any other value yields null.
            val result = when(productType){
                //建筑构件
                0->{
                    productRepositoryBuilding.getComponentInformation(productId)
                }
                //结构构件
                1->{
                    productRepositoryBuilding.getStructureInformation(productId)
                }
                //围护墙板
                2->{
                    productRepositoryBuilding.getEnclosureInformation(productId)
                }
                100->{
                    bridgeProductsRepository.getBridgeBoxInformation(productId)
                }
                101->{
                    bridgeProductsRepository.getBridgeElementInformation(productId)
                }
                102->{
                    bridgeProductsRepository.getBridgePartInformation(productId)
                }
                else -> null
            }
            // On success the bean is published before the state change, so the screen already has
            // data when the confirm button is enabled.
            if(result is ResultCustom.Success){
                //转化对应的信息给界面显示
                viewProduct(result.data)
                //更新界面状态
                emitUiState(showProgress = false, enableConfirmButton = true)
            }else if(result is ResultCustom.Error){
                // The exception message may be null, in which case the emitted state carries no
                // error text.
                val errMsg:String?=result.exception.message
                emitUiState(showProgress = false, showError = errMsg)
            }else{
                // Reached when productType matched no branch (result is null) or the result is
                // neither Success nor Error.
                emitUiState(showProgress = false, showError = "获取产品信息失败")
            }
        }
    }

    /**
     * Candidate next processes offered to the user; getProcess fills it and setNextProcessType
     * searches it, both on the main thread.
     */
    private val processList = ArrayList<ProcessItem>()
    /**
     * Called only from setProductInfo, for product types 0 and 102.
     */
    private fun getProcess(){
        // The repository call runs on the computation dispatcher, and result handling switches
        // back to main because it touches processList and LiveData.
        viewModelScope.launch(provider.computation) {
            // Only type 0 uses the building process list; since this path is reached only for
            // types 0 and 102, the bridge branch serves type 102.
            val result = if (productType != 0) {
                //桥梁类工序
                userRepository.getBridgeProcess(productType)
            } else {
                //建筑类工序
                userRepository.getProcess(productType)
            }
            withContext(provider.main) {
                // ResultCheck routes the result to one of the two lambdas below.
                ResultCheck(result,
                    doSuccess = { result ->
                        val content = result.content as List<ProcessItem>
                        processList.clear()
                        content.forEach {  processItem ->
                            if (processId != processItem.id && 1L!= processItem.id) {
                                // The current process and the process with id 1 are left out, so
                                // neither can be chosen as the next step. The list is cleared
                                // first so a reload does not duplicate entries, and a fixed "制造完成"
                                // entry is appended after the loop, so it is always the last
                                // choice.
                                processList.add(processItem)
                            }
                        }
                        processList.add(ProcessItem(0,0,0,0,"制造完成",1,0,0))
                        emitUiState(process = processList)
                    },
                    doError = {
                        val errMsg: String? = it.message
                        emitUiState( showError = errMsg)
                    }
                )
            }
        }
    }

    /**
     * 提交工序上报
     */
    fun pushRecording(){
        // Submits unless nextProcessId is still the -1 sentinel. Both null (last process, or
        // "制造完成" chosen) and any real id are accepted.
        if(nextProcessId==null || nextProcessId!=-1L ){
            // The confirm button is disabled before the request so repeated taps do not send
            // duplicates; both response branches below turn it back on.
            emitUiState(showProgress = true, enableConfirmButton = false)
            pushQuantity.get()?.let {
                //未填写数量时按1上报
                val pushNumInt:Int=if(it.isEmpty()) 1 else it.toInt()
                viewModelScope.launch (provider.main){
                    // The repository is chosen by the product's model rather than by the raw type
                    // number, so every non-building model goes to the bridge task repository.
                    val result = if(ProductTypes.getProductModel(productType)!=FunctionModelEnum.BUILDING.value){
                        bridgeTasksRepository.pushManufactureTaskDone(taskId=taskId,processId=processId, nextProcessId = nextProcessId,pushNumInt,assistanceId=assistanceId)
                    }else{
                        tasksRepository.pushManufactureTaskDone(taskId=taskId,processId=processId, nextProcessId = nextProcessId,pushNumInt,assistanceId=assistanceId)
                    }
                    if(result is ResultCustom.Success){
                        // The entered quantity is left unchanged after success; only the UI state
                        // is updated.
                        emitUiState(showProgress = false, enableConfirmButton = true, showSuccess = "上报完成")
                    }else if(result is ResultCustom.Error){
                        val errMsg:String?=result.exception.message
                        emitUiState(showProgress = false, enableConfirmButton = true,showError = errMsg)
                    }
                }
            }
        }else{
            // Shown when the user has not yet picked a next process for a type 0 or 102 product.
            emitUiState(showProgress = false, showError = "请选择工序")
            return
        }
    }

    /**
     * 根据返回的信息判断参数父类型，实例为具体对象，并产生数据
     */
    private fun viewProduct(product: Any){
        // Dispatch is by runtime class. Inside each branch the smart cast lets Kotlin pick the
        // matching getDetailInfo overload at compile time.
        when(product){
            is StructureInformation->{
                _productInformation.value=ProductCommonViewBean(
                    product.shortName,
                    product.contractNo,
                    product.areaDivisionName,
                    product.monomerName,
                    product.serialNumber,
                    product.name,
                    getDetailInfo(product)
                )
            }
            is EnclosureInformation->{
                _productInformation.value=ProductCommonViewBean(
                    product.shortName,
                    product.contractNo,
                    product.areaDivisionName,
                    product.monomerName,
                    product.serialNumber,
                    product.name,
                    productInfo = getDetailInfo(product)
                )
            }
            is ComponentInformation->{
                // Component records pass an empty name into the bean, as does the bridge part
                // branch below.
                _productInformation.value=ProductCommonViewBean(
                    product.shortName,
                    product.contractNo,
                    product.areaDivisionName,
                    product.monomerName,
                    product.serialNumber,
                    "",
                    productInfo = getDetailInfo(product)
                )
            }
            is BridgeBoxInformation->{
                // Bridge payloads carry project, area and monomer as nested objects, so their
                // names are read one level down, unlike the flat building types.
                _productInformation.value=ProductCommonViewBean(
                    product.project.shortName,
                    product.project.contractNo,
                    product.area.name,
                    product.monomer.name,
                    product.serialNumber,
                    product.name,
                    getDetailInfo(product)
                )
            }
            is BridgeElementInformation->{
                _productInformation.value=ProductCommonViewBean(
                    product.project.shortName,
                    product.project.contractNo,
                    product.area.name,
                    product.monomer.name,
                    product.serialNumber,
                    product.name,
                    getDetailInfo(product)
                )
            }
            is BridgePartInformation->{
                _productInformation.value=ProductCommonViewBean(
                    product.project.shortName,
                    product.project.contractNo,
                    product.area.name,
                    product.monomer.name,
                    product.serialNumber,
                    "",
                    getDetailInfo(product)
                )
            }
            else->{
                // Reached when the payload matches none of the six handled types.
                emitUiState(showProgress = false, showError = "产品数据未知")
            }
        }
    }

    /**
     * 下面的都是取某个产品信息的具体字段，并赋为CommonView对应的字段
     */
    private fun getDetailInfo(product:EnclosureInformation):ArrayList<BaseKeyValueStringItem>{
        // Each overload builds its rows in a fixed order and appends units to the numbers. Here
        // total length is in metres while the other sizes are in millimetres; for example, a
        // length of 3000 shows as "3000mm".
        val textKey1 = "长度"
        val textKey2 = "宽度"
        val textKey3 = "厚度"
        val textKey4 = "总长度"
        val textKey5 = "版型"
        val textKey6 = "颜色"
        val res = ArrayList<BaseKeyValueStringItem>()
        res.add(BaseKeyValueStringItem(textKey1,"${product.length}mm"))
        res.add(BaseKeyValueStringItem(textKey2,"${product.effectiveWidth}mm"))
        res.add(BaseKeyValueStringItem(textKey3,"${product.thickness}mm"))
        res.add(BaseKeyValueStringItem(textKey4,"${product.totalLength}m"))
        // Text fields such as plate type and color are passed through without a unit.
        res.add(BaseKeyValueStringItem(textKey5,product.plateType))
        res.add(BaseKeyValueStringItem(textKey6,product.color))
        return res
    }

    /**
     * Builds the same seven rows as the component and bridge part overloads; only the total-weight
     * label differs (总重 here, 总单重 there).
     */
    private fun getDetailInfo(product:StructureInformation):ArrayList<BaseKeyValueStringItem>{
        val textKey1 = "长度"
        val textKey2 = "单重"
        val textKey3 = "总重"
        val textKey4 = "材质"
        val textKey5 = "规格"
        val textKey6 = "图号"
        val textKey7 = "备注"
        val res = ArrayList<BaseKeyValueStringItem>()
        res.add(BaseKeyValueStringItem(textKey1,"${product.length}mm"))
        res.add(BaseKeyValueStringItem(textKey2,"${product.grossWeight}kg"))
        res.add(BaseKeyValueStringItem(textKey3,"${product.totalGrossWeight}kg"))
        res.add(BaseKeyValueStringItem(textKey4,product.material))
        res.add(BaseKeyValueStringItem(textKey5,product.specification))
        res.add(BaseKeyValueStringItem(textKey6,product.drawingNumber))
        res.add(BaseKeyValueStringItem(textKey7,product.remark))
        return res
    }

    private fun getDetailInfo(product:ComponentInformation):ArrayList<BaseKeyValueStringItem>{
        val textKey1 = "长度"
        val textKey2 = "单重"
        val textKey3 = "总单重"
        val textKey4 = "材质"
        val textKey5 = "规格"
        val textKey6 = "图号"
        val textKey7 = "备注"
        val res = ArrayList<BaseKeyValueStringItem>()
        res.add(BaseKeyValueStringItem(textKey1,"${product.length}mm"))
        res.add(BaseKeyValueStringItem(textKey2,"${product.grossWeight}kg"))
        res.add(BaseKeyValueStringItem(textKey3,"${product.totalGrossWeight}kg"))
        res.add(BaseKeyValueStringItem(textKey4,product.material))
        res.add(BaseKeyValueStringItem(textKey5,product.specification))
        res.add(BaseKeyValueStringItem(textKey6,product.drawingNumber))
        res.add(BaseKeyValueStringItem(textKey7,product.remark))
        return res
    }

    private fun getDetailInfo(product:BridgePartInformation):ArrayList<BaseKeyValueStringItem>{
        val textKey1 = "长度"
        val textKey2 = "单重"
        val textKey3 = "总单重"
        val textKey4 = "材质"
        val textKey5 = "规格"
        val textKey6 = "图号"
        val textKey7 = "备注"
        val res = ArrayList<BaseKeyValueStringItem>()
        res.add(BaseKeyValueStringItem(textKey1,"${product.length}mm"))
        res.add(BaseKeyValueStringItem(textKey2,"${product.grossWeight}kg"))
        res.add(BaseKeyValueStringItem(textKey3,"${product.totalGrossWeight}kg"))
        res.add(BaseKeyValueStringItem(textKey4,product.material))
        res.add(BaseKeyValueStringItem(textKey5,product.specification))
        res.add(BaseKeyValueStringItem(textKey6,product.drawingNumber))
        res.add(BaseKeyValueStringItem(textKey7,product.remark))
        return res
    }

    /**
     * Bridge elements and boxes show width and height rows instead of material and specification;
     * this overload and the box overload build identical rows.
     */
    private fun getDetailInfo(product:BridgeElementInformation):ArrayList<BaseKeyValueStringItem>{
        val textKey1 = "长度"
        val textKey2 = "宽度"
        val textKey3 = "高度"
        val textKey4 = "单重"
        val textKey5 = "总单重"
        val textKey6 = "图号"
        val textKey7 = "备注"
        val res = ArrayList<BaseKeyValueStringItem>()
        res.add(BaseKeyValueStringItem(textKey1,"${product.length}mm"))
        res.add(BaseKeyValueStringItem(textKey2,"${product.width}mm"))
        res.add(BaseKeyValueStringItem(textKey3,"${product.height}mm"))
        res.add(BaseKeyValueStringItem(textKey4,"${product.grossWeight}kg"))
        res.add(BaseKeyValueStringItem(textKey5,"${product.totalGrossWeight}kg"))
        res.add(BaseKeyValueStringItem(textKey6,product.drawingNumber))
        res.add(BaseKeyValueStringItem(textKey7,product.remark))
        return res
    }

    /**
     * Kept separate from the element overload because BridgeBoxInformation and
     * BridgeElementInformation are distinct types.
     */
    private fun getDetailInfo(product:BridgeBoxInformation):ArrayList<BaseKeyValueStringItem>{
        val textKey1 = "长度"
        val textKey2 = "宽度"
        val textKey3 = "高度"
        val textKey4 = "单重"
        val textKey5 = "总单重"
        val textKey6 = "图号"
        val textKey7 = "备注"
        val res = ArrayList<BaseKeyValueStringItem>()
        res.add(BaseKeyValueStringItem(textKey1,"${product.length}mm"))
        res.add(BaseKeyValueStringItem(textKey2,"${product.width}mm"))
        res.add(BaseKeyValueStringItem(textKey3,"${product.height}mm"))
        res.add(BaseKeyValueStringItem(textKey4,"${product.grossWeight}kg"))
        res.add(BaseKeyValueStringItem(textKey5,"${product.totalGrossWeight}kg"))
        res.add(BaseKeyValueStringItem(textKey6,product.drawingNumber))
        res.add(BaseKeyValueStringItem(textKey7,product.remark))
        return res
    }

    /**
     * 检测上报数量的合法性，范围在1-最大余量之间
     */
    private fun checkQuantity(){
        // Both checks below compare against the originally parsed number, not the value already
        // written back.
        val pushNum = pushQuantity.get()
        var pushNumInt:Int=if( pushNum.isNullOrEmpty()){
            1
        }else{
            pushNum.toInt()
        }
        // With excessQuantity 5, "8" becomes "5", "0" becomes "1" and "3" stays. With
        // excessQuantity 0, "2" becomes "0" because the lower check still sees 2.
        if(pushNumInt>excessQuantity){
            pushQuantity.set("${excessQuantity}")
        }
        if(pushNumInt<1){
            pushQuantity.set("1")
        }
    }
    /**
     * Increments only while below excessQuantity, so with excessQuantity 3, "3" stays "3". An
     * empty field counts as 1, so one tap gives "2" when the bound allows it.
     */
    fun quantityPlus(){
        val pushNum = pushQuantity.get()
        var pushNumInt:Int=if( pushNum.isNullOrEmpty()){
            1
        }else{
            pushNum.toInt()
        }
        if(pushNumInt<excessQuantity){
            ++pushNumInt
        }
        pushQuantity.set("$pushNumInt")
    }
    /**
     * Floors at 1 with no upper clamp: "5" becomes "4", while "1" or an empty field both stay "1".
     */
    fun quantityMinus(){
        val pushNum = pushQuantity.get()
        var pushNumInt:Int=if( pushNum.isNullOrEmpty()){
            1
        }else{
            pushNum.toInt()
        }
        pushNumInt--
        if(pushNumInt<1){
            pushNumInt=1
        }
        pushQuantity.set("$pushNumInt")
    }

    /**
     * 根据传入参数设置产品和工序信息
     */
    fun setProductInfo(args:Bundle){
        // Missing keys fall back to product type 1 and product id 0.
        productType=args.getInt("product_type",1)
        productId=args.getLong("product_id",0)
        // -1 is the Bundle default and is turned into null, so pushRecording passes null and the
        // process header carries null.
        assistanceId=args.getLong("assistance_id",-1F.toLong())
        if(assistanceId==-1L){
            assistanceId=null
        }
        taskId=args.getLong("product_task_id",0)
        processId=args.getLong("product_process_now_id",0)
        // For these two types the next step is picked on screen. nextProcessId therefore starts at
        // the -1 sentinel, the candidate list is loaded, and the Bundle's next id is ignored.
        if(productType==0
            ||productType==102){//建筑构件、桥箱梁零件由用户选择下一道工序
            nextProcessId=-1L
            getProcess()
        }else{
            val nextProcess = args.getLong("product_process_next_id",0)
            // A next id of 0, or a missing key, marks the current process as the last one, stored
            // as null.
            nextProcessId = if(nextProcess!=0L){
                nextProcess
            }else{
                null
            }
        }
        // finish_quantity defaults to 1 when the key is missing, the same as assign_quantity.
        var assignQuantity=args.getInt("assign_quantity",1)
        val finishQuantity = args.getInt("finish_quantity", 1)
        excessQuantity=args.getInt("excess_quantity",1)
        pushQuantity.set("1")
        val processPrevious = "?"
        val processNow = args.getString("product_process_now_name","未知")
        val processNext = args.getString("product_process_next_name","")
        // The "制造完成" label replaces an empty name only when the process is known to be last. For
        // types 0 and 102 nextProcessId is -1 here, so the name passes through unchanged.
        val processNextStr = (if (processNext.isEmpty()&& nextProcessId==null) { "制造完成" } else { processNext })
        // The percentage uses integer division: 3 finished of 8 assigned gives 300/8 = 37, shown
        // as "37%". The excess figure is prefixed with "最大" and a newline for display.
        _processView.value =ProcessStatus(processPrevious,processNow,processNextStr,
            assignedQuantity = "${assignQuantity}",finishedQuantity = "${finishQuantity}",
            excessQuantity = "最大\n${excessQuantity}",finishedPercentage = "${finishQuantity*100/assignQuantity}%",assistanceId
        )

        // Runs after getProcess has been started (where it applies), but the two coroutines are
        // independent and may finish in either order.
        getProductInfo()
    }

    /**
     * 更新界面状态
     */
    private fun emitUiState(
        showProgress: Boolean = false,
        enableConfirmButton: Boolean = true,
        showError: String? = null,
        showSuccess: String? = null,
        process: List<ProcessItem>? = null
    ){
        // Arguments not passed keep their defaults, so an error emit, for example, also clears any
        // process list and re-enables the confirm button.
        val uiModel = ProductUiModel(showProgress, enableConfirmButton, showError, showSuccess, process)
        // Uses setValue, so it must run on the main thread; each call inside a coroutine here runs
        // on the main dispatcher.
        _uiState.value = uiModel
    }

    /**
     * 产品界面要反馈的数据
     */
    data class ProductUiModel(
        val showProgress: Boolean,
        val enableConfirmButton: Boolean,
        val showError: String?,
        val showSuccess:String?,
        val process:List<ProcessItem>?
    )

    /**
     * 产品的工序状态
     */
    data class ProcessStatus(
        val ProgressPrevious:String,
        val ProgressNow:String,
        var ProgressNext:String,
        val assignedQuantity:String,
        val finishedQuantity: String,
        val excessQuantity: String,
        val finishedPercentage:String,
        val assistanceId:Long?
    )

    /**
     * 设置下道工序后显示
     */
    fun setNextProcessType(type:Long){
        /**
         * Linear search over processList: the first item whose id equals type wins and the
         * function returns, so an unmatched id changes nothing.
         */
        processList.forEach {
            if(it.id==type){
                // Id 0 maps to null, the same value used when the current process is last, so
                // pushRecording treats the choice as a completion report.
                nextProcessId=if(type==0L){
                    null
                }else{
                    it.id
                }
                // The existing ProcessStatus is changed through its var field and then reassigned
                // to itself; the reassignment notifies observers, which the bare field change
                // would not.
                _processView.value?.let { it1 ->
                    it1.ProgressNext=it.name
                    _processView.value= it1
                }
                return
            }
        }
    }
}
