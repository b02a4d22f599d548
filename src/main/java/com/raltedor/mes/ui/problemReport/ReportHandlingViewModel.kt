/*
 * Backs a problem-report screen that both files new problem reports and handles existing ones:
 * loading details, adding feedback, refusing feedback and closing the problem. Photos are uploaded
 * first through upLoadFiles, and the returned ids are then passed to either pushNewReport or
 * pushNewFeedBack. Every outcome reaches the view as a freshly built ReportUIModel in uiState. The
 * modelType field picks the endpoint family for each request: FunctionModelEnum.BUILDING uses the
 * Mes repository calls, and any other value uses the bridge calls. Callers must set modelType and
 * reportId through setReportDto or setReportId before requesting anything.
 */
package com.raltedor.mes.ui.problemReport

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.raltedor.mes.CoroutinesDispatcherProvider
import com.raltedor.mes.MesApplication
import com.raltedor.mes.core.ResultCheck
import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.bean.BaseKeyValueStringItem
import com.raltedor.mes.model.bean.ProblemProcess
import com.raltedor.mes.model.dto.request.ExamineTaskDone
import com.raltedor.mes.model.dto.request.ProblemReportContent
import com.raltedor.mes.model.dto.response.CarbonCopyInProblem
import com.raltedor.mes.model.dto.response.DictionaryItem
import com.raltedor.mes.model.dto.response.ProblemDetail
import com.raltedor.mes.model.dto.response.UserSampleInfoListItem
import com.raltedor.mes.model.repository.BridgeTasksRepository
import com.raltedor.mes.model.repository.CommonRepository
import com.raltedor.mes.model.repository.ReportRepository
import com.raltedor.mes.model.repository.TasksRepository
import com.raltedor.mes.model.repository.UserRepository
import com.raltedor.mes.model.type.DicTypes
import com.raltedor.mes.model.type.FunctionModelEnum
import com.raltedor.mes.model.type.ProblemStatusEnum
import com.raltedor.mes.model.type.ProductTypes
import com.raltedor.mes.utils.DateUtil
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import luyao.util.ktx.base.BaseViewModel

class ReportHandlingViewModel(
    private val reportRepository: ReportRepository,
    private val userRepository: UserRepository,
    private val tasksRepository: TasksRepository,
    private val bridgeTasksRepository: BridgeTasksRepository,
    private val commonRepository: CommonRepository,
    val provider: CoroutinesDispatcherProvider

) : BaseViewModel() {

    /**
     * Permission flags written by getProblemDetail. They are all false once the problem is closed,
     * and otherwise depend on whether the current user is among the sponsors or responsible
     * people.
     */
    var feedbackEnable = false
    /**
     * True when the loaded detail has no corrective feedback. passProblemReport reads it to decide
     * whether to ask for confirmation. It stays false until a detail has been loaded.
     */
    private var isNoFeedback = false
    var isProblemClosed = false
    var operationEnable = false
    /**
     * The task being completed when a new problem is filed; pushNewReport attaches the problem
     * request to it and sends it.
     */
    var reportContentDto: ExamineTaskDone? = null

    data class ReportUIModel(
        val showLoading: Boolean,
        val taskComplete: Boolean,
        val showError: String?,
        val showSuccess: String?,
        val ccPersonSelectList: List<UserSampleInfoListItem>?,
        val ccPerson: List<CarbonCopyInProblem>?,
        val detailProductInfo: ArrayList<BaseKeyValueStringItem>?,
        val detailProblemProcess: ArrayList<ProblemProcess>?,
        val enablePushButton: Boolean,
        val showConfirmDialog: Boolean?
    )


    /**
     * Read when the report is pushed; a null value in either field blocks filing a new report.
     */
    val dateSelected = ObservableField<String>()
    val reportContent = ObservableField<String>()

    private val _uiState = MutableLiveData<ReportUIModel>()
    val uiState: LiveData<ReportUIModel> = _uiState

    private val _reportProductInfo = MutableLiveData<ReportProductInfo>()
    val reportProductInfo: LiveData<ReportProductInfo> = _reportProductInfo

    /**
     * Starts as an empty list rather than null, so removePhoto and setPicSelectedArray always have
     * a list to work with.
     */
    private val _picSelectedArray = MutableLiveData <ArrayList<Photo>>(arrayListOf())
    val picSelectedArray: LiveData<ArrayList<Photo>> = _picSelectedArray
    fun setPicSelectedArray(array: ArrayList<Photo>){
        _picSelectedArray.value = array
        reportDataChanged()
    }

    private val _problemTypeSelectedArray = MutableLiveData<ArrayList<DictionaryItem>>()
    val problemTypes: LiveData<ArrayList<DictionaryItem>> = _problemTypeSelectedArray

    private val _personSelectedArray = MutableLiveData<ArrayList<UserSampleInfoListItem>>()
    val personSelectedArray: LiveData<ArrayList<UserSampleInfoListItem>> = _personSelectedArray

    /**
     * Sentinel until setReportId is called; detail, feedback and close requests all send this id.
     */
    private var reportId: Long = -1
    private var modelType = -1

    /**
     * The upload runs on the IO dispatcher and the results are handled on main. Local files are
     * deleted only after a successful upload, so they are kept after an error. On success, the
     * returned image ids (pics.content) go to the feedback or report push. Loading is hidden right
     * after that push is launched, and the push finishes on its own.
     */
    suspend fun upLoadFiles(files: List<File>,isFeedBack: Boolean = false) {
        viewModelScope.launch(provider.io) {
            val result = reportRepository.upLoadImages(files)
            withContext(provider.main) {
                if (result is ResultCustom.Success) {
                    val pics = result.data
                    for (file in files) {
                        if (file.exists()) {
                            file.delete()
                        }
                    }


                    if (isFeedBack) {
                        pushNewFeedBack(pics.content)
                    } else {
                        pushNewReport(pics.content)
                    }
                    emitUiState(showLoading = false)

                } else if (result is ResultCustom.Error) {
                    val error = result.exception.message
                    emitUiState(showLoading = false, showError = error)
                }
            }

        }
    }

    //    参与人选择===============================================
    fun getUserList(keyWord: String? = null) {
        // Called with the search keyword; a null keyword is passed straight through to the
        // repository. The matches fill ccPersonSelectList for the carbon-copy picker.
        viewModelScope.launch(provider.main) {
            val result = userRepository.getUserList(keyWord)
            if (result is ResultCustom.Success) {
                emitUiState(ccPersonSelectList = result.data.content)
            } else if (result is ResultCustom.Error) {
                emitUiState(showError = result.exception.message)
            }
        }
    }

    //    设置问题类型
    fun getProblemTypes_2() {
        // Loads the problem-type dictionary into problemTypes. An empty dictionary shows an error
        // instead of publishing an empty list.
        viewModelScope.launch(provider.main) {
            val result = commonRepository.getDictDetail(DicTypes.DIC_PROBLEM_TYPE.type)
            if (result is ResultCustom.Success) {
                val types = result.data.content
                if (types.isEmpty()) {
                    emitUiState(showError = "当前系统中无可选的问题类型")
                } else {
                    val list = ArrayList<DictionaryItem>()
                    list.addAll(types)
                    _problemTypeSelectedArray.value = list
                }
            } else if (result is ResultCustom.Error) {
                emitUiState(showError = result.exception.message)
            }
        }
    }

    //    获取问题详情
    fun getProblemDetail() {
        // The request runs on the computation dispatcher and the UI state is emitted on main. The
        // permission flags are set before getProductProcess runs, because each feedback entry
        // copies the current operationEnable.
        viewModelScope.launch(provider.computation) {
            val result = if (modelType != FunctionModelEnum.BUILDING.value) {
                reportRepository.getBridgeProblemDetail(reportId)
            } else {
                reportRepository.getMesProblemDetail(reportId)
            }
            if (result is ResultCustom.Success) {
                val problemDetail = result.data
                // A closed problem turns off both operations. Otherwise, for example, a user whose
                // id is in sponsorIds but not in responsibleIds may operate but not give feedback.
                if (problemDetail.status == ProblemStatusEnum.PROBLEM_CLOSED.status) {
                    isProblemClosed = true
                    operationEnable = false
                    feedbackEnable = false
                } else {
                    /**
                     * 操作权限
                     */
                    isProblemClosed = false
                    operationEnable = isInTeam(problemDetail.sponsorIds)
                    feedbackEnable = isInTeam(problemDetail.responsibleIds)
                }
                val productInfo = getProductInfo(problemDetail)
                val processInfo = getProductProcess(problemDetail)
                withContext(provider.main) {
                    emitUiState(
                        ccPerson = problemDetail.carbonCopy,
                        detailProductInfo = productInfo,
                        detailProblemProcess = processInfo,
                    )
                }
            } else if (result is ResultCustom.Error) {
                val error = result.exception.message
                withContext(provider.main) {
                    emitUiState(showLoading = false, showError = error)

                }
            }
        }
    }

    /**
     * Linear scan comparing each id with the logged-in user's id; an empty list gives false.
     */
    private fun isInTeam(list: List<Long>): Boolean {
        val userId = MesApplication.CURRENT_USER.id
        list.forEach {
            if (it == userId)
                return true
        }
        return false
    }

    /**
     * Builds the timeline shown to the user. The first entry is always the original description,
     * with an empty refuse reason and no operation flag. One entry per corrective feedback
     * follows, in list order, and each carries the feedback id so it can be refused later.
     */
    private fun getProductProcess(problemDetail: ProblemDetail): ArrayList<ProblemProcess> {
        val processList = arrayListOf<ProblemProcess>()
        processList.add(
            ProblemProcess(
                "问题描述",
                problemDetail.description,
                problemDetail.createTime,
                problemDetail.filePath,
                "",
                false
            )
        )
        isNoFeedback = problemDetail.correctiveFeedback == null || problemDetail.correctiveFeedback.isEmpty()
        var count = 0
        // count is pre-incremented, so three feedbacks are titled "第 1 次反馈", "第 2 次反馈" and "第 3
        // 次反馈".
        problemDetail.correctiveFeedback.forEach {
            processList.add(
                ProblemProcess(
                    "第 ${++count} 次反馈",
                    it.content,
                    it.createTime,
                    it.filePath,
                    it.refuseReason,
                    operationEnable,
                    it.id
                )
            )
        }

        return processList

    }

    /**
     * Flattens the detail into ordered key/value rows for display; the order of the add calls is
     * the display order.
     */
    private fun getProductInfo(detail: ProblemDetail): ArrayList<BaseKeyValueStringItem> {
        val infoList = arrayListOf<BaseKeyValueStringItem>()
        var problemTypes = ""
        // Joins the type names with ", " and no trailing separator: ["A", "B", "C"] becomes "A, B,
        // C", ["A"] becomes "A", and a null list leaves an empty string.
        detail.problemType?.let {
            var i = 0
            for (typeName in it) {
                problemTypes += typeName
                if (i != it.size - 1) {
                    problemTypes += ", "
                }
                ++i
            }
        }

        infoList.add(BaseKeyValueStringItem("问题类型", problemTypes))
        infoList.add(BaseKeyValueStringItem("项目", detail.projectName))
        infoList.add(BaseKeyValueStringItem("产品编号", detail.productSerialNumber))
        infoList.add(BaseKeyValueStringItem("产品名称", detail.productName))
        infoList.add(BaseKeyValueStringItem("工序", detail.processName))
        infoList.add(BaseKeyValueStringItem("质检人", detail.sponsor))
        infoList.add(BaseKeyValueStringItem("质检数量", detail.quantity.toString()))
        infoList.add(BaseKeyValueStringItem("责任班组", detail.responsibleTeam))
        infoList.add(BaseKeyValueStringItem("责任生产线", detail.productLineName))
        infoList.add(
            BaseKeyValueStringItem(
                "截止日期",
                DateUtil.transferLongToDate("yyyy-MM-dd", detail.endDate)
            )
        )
        return infoList
    }


    /**
     * Lambda that views can hand to a text watcher; each text change calls reportDataChanged.
     */
    val verifyInput: (String) -> Unit = {

        reportDataChanged()

    }

    fun reportDataChanged() {
    }

    //    删除图片
    fun removePhoto(position: Int) {
        // position must be a valid index of the current list. The same list instance is reassigned
        // so that observers are notified.
        val list = _picSelectedArray.value
        list?.let {
            it.removeAt(position)
            _picSelectedArray.value = it
        }

    }


    //    删除抄送人
    fun removeCc(position: Int) {
        val list = _personSelectedArray.value
        list?.let {
            it.removeAt(position)
            _personSelectedArray.value = it
        }

    }

    //    添加抄送人
    fun addCc(userInfoListItem: UserSampleInfoListItem) {
        // Creates the list on the first add. A user already present with the same id is ignored,
        // so each person appears at most once.
        val personSelected = _personSelectedArray.value ?: arrayListOf()
        personSelected.forEach {
            if (it.id == userInfoListItem.id)
                return
        }
        personSelected.add(userInfoListItem)

        _personSelectedArray.value = personSelected
    }

    fun setProblemTypeSelected(position: Int) {
        //问题类型选择
        val problemTypes = _problemTypeSelectedArray.value
        // Toggles the selection flag in place. A position at or beyond the list size is ignored,
        // and selecting the same position twice undoes the selection.
        if (problemTypes != null && problemTypes.size > position) {
            val typeSelected = problemTypes[position]
            typeSelected.isSelected = !typeSelected.isSelected
            problemTypes[position] = typeSelected
            _problemTypeSelectedArray.value = problemTypes
        }
    }


    //    propose problem
    private fun pushNewReport(pics: List<Long>) {
        // Gathers the chosen carbon-copy user ids and the values of the selected problem types,
        // then builds the request from them and the uploaded image ids.
        viewModelScope.launch(provider.main) {
            val cidSelected = arrayListOf<Long>()
            val arrayCC = _personSelectedArray.value
            arrayCC?.forEach {
                cidSelected.add(it.id)
            }

            val problemTypeList = ArrayList<String>()
            problemTypes.value?.forEach {
                if (it.isSelected)
                    problemTypeList.add(it.value)
            }

            // Both fields must be set before upload finishes; a null here shows an error after the
            // images are already uploaded and the local files deleted.
            val description = reportContent.get()
            val uploadTime = dateSelected.get()
            if (description == null || uploadTime == null) {
                emitUiState(showLoading = false, showError = "请填写问题描述和日期")
                return@launch
            }
            val taskRequest =
                ProblemReportContent(description, uploadTime, problemTypeList, pics, cidSelected)
            // The request is sent only when setReportDto has supplied a task. Its productType
            // decides whether the bridge or the building repository receives it.
            reportContentDto?.let {
                it.problemRequest = taskRequest
                val result = if (modelType != FunctionModelEnum.BUILDING.value) {
                    bridgeTasksRepository.pushExamineTaskDone(it)
                } else {
                    tasksRepository.pushExamineTaskDone(it)
                }

                // When checkPostResult returns true, its callback has already handled the result
                // and the coroutine stops. Otherwise an Error result is shown below.
                if (ResultCheck.checkPostResult(result) { findSuccess: Boolean ->
                        if (findSuccess) {
                            emitUiState(
                                showLoading = false,
                                taskComplete = findSuccess,
                                showSuccess = "问题上报完成"
                            )
                        }
                    }) return@let

                if (result is ResultCustom.Error) {
                    val error = result.exception.message
                    emitUiState(showLoading = false, showError = error)

                }
            }
        }

    }

    //    new feed back
    private fun pushNewFeedBack(pics: List<Long>) {
        viewModelScope.launch(provider.main) {

            // Sends the typed content and uploaded image ids as a new feedback on the current
            // reportId.
            val result = if (modelType != FunctionModelEnum.BUILDING.value) {
                // A null field is sent as empty feedback content.
                reportRepository.pushBridgeNewFeedBack(pics, reportContent.get() ?: "", reportId)
            } else {
                reportRepository.pushMesNewFeedBack(pics, reportContent.get() ?: "", reportId)
            }

            // On success, the photo list and the text field are cleared for the next feedback, and
            // the detail is reloaded so the new entry appears in the timeline.
            if (ResultCheck.checkPostResult(result) {

                    emitUiState(
                        showLoading = false,
                        showSuccess = "新建反馈完成"

                    )
                    _picSelectedArray.value = arrayListOf()
                    reportContent.set("")
                    getProblemDetail()
                }

            ) return@launch

            if (result is ResultCustom.Error) {
                val error = result.exception.message
                emitUiState(showLoading = false, showError = error)
            }
        }
    }

    //    拒绝反馈
    fun refuseFeedback(feedbackId: Long, reason: String) {
        // feedbackId identifies a single feedback entry, not the problem report. After success the
        // detail is reloaded to show the refuse reason.
        viewModelScope.launch(provider.main) {
            val result = if (modelType != FunctionModelEnum.BUILDING.value) {
                reportRepository.refuseBridgeFeedback(feedbackId, reason)
            } else {
                reportRepository.refuseMesFeedback(feedbackId, reason)
            }
            if (ResultCheck.checkPostResult(result) {
                    emitUiState(showSuccess = "拒绝反馈完成")
                    getProblemDetail()
                }

            ) return@launch

            if (result is ResultCustom.Error) {
                val error = result.exception.message
                emitUiState(showError = error)

            }
        }
    }

    //    通过问题单：没有反馈时先请求确认，否则直接关闭
    fun passProblemReport() {
        // isNoFeedback comes from the last loaded detail. The view is expected to call
        // closeProblemReport once the user confirms the dialog.
        if (isNoFeedback) {
            emitUiState(showConfirmDialog = true)
        } else {
            closeProblemReport()
        }

    }

    fun closeProblemReport() {
        // Closes the problem by reportId. The reload that follows sees the closed status and
        // clears all operation and feedback flags.
        viewModelScope.launch(provider.main) {
            val result = if (modelType != FunctionModelEnum.BUILDING.value) {
                reportRepository.closeBridgeProblemReport(reportId)
            } else {
                reportRepository.closeMesProblemReport(reportId)
            }
            if (ResultCheck.checkPostResult(result) {
                    emitUiState(showSuccess = "关闭问题成功")
                    getProblemDetail()
                }

            ) return@launch

            if (result is ResultCustom.Error) {
                val error = result.exception.message
                emitUiState(showError = error)

            }
        }
    }


    /**
     * Every call replaces the whole state, and any argument left out falls back to its default.
     * For example, emitUiState(showSuccess = "x") also hides loading, clears all lists and dialogs
     * and enables the push button. Callers must therefore pass every field they want to keep.
     */
    fun emitUiState(
        showLoading: Boolean = false,
        taskComplete: Boolean = false,
        showError: String? = null,
        showSuccess: String? = null,
        ccPersonSelectList: List<UserSampleInfoListItem>? = null,
        ccPerson: List<CarbonCopyInProblem>? = null,
        detailProductInfo: ArrayList<BaseKeyValueStringItem>? = null,
        detailProblemProcess: ArrayList<ProblemProcess>? = null,
        enablePushButton: Boolean = true,
        showConfirmDialog: Boolean? = null
    ) {
        val model = ReportUIModel(
            showLoading,
            taskComplete,
            showError,
            showSuccess,
            ccPersonSelectList,
            ccPerson,
            detailProductInfo,
            detailProblemProcess,
            enablePushButton,
            showConfirmDialog
        )
        // Assigning value requires the main thread, which is why the background paths switch to
        // provider.main before emitting.
        _uiState.value = model
    }

    /**
     * Used when filing a new report. The model type is derived from the task's productType, and -1
     * is passed when there is no task. The header info falls back to an empty serial number and a
     * quantity of 0.
     */
    fun setReportDto(reportDto: ExamineTaskDone?) {
        reportContentDto = reportDto
        modelType = ProductTypes.getProductModel(reportDto?.productType ?: -1)
        _reportProductInfo.value = ReportProductInfo(
            reportDto?.sNumber ?: "",
            reportDto?.quantity ?: 0
        )


    }

    /**
     * Used when handling an existing report. It sets both the id and the endpoint family and
     * overrides any modelType set by setReportDto. It must run before getProblemDetail or any
     * feedback or close call.
     */
    fun setReportId(id: Long, modelType: Int) {
        reportId = id
        this.modelType = modelType
    }


}
