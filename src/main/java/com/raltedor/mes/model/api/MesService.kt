/*
 * Declares the HTTP contract a Retrofit client uses to reach one backend: user login and password
 * reset, project, factory and process lookups, production, inspection, installation and shipping
 * records, problem reports, and material warehouse operations. Most features appear twice, once
 * under an /api/mes prefix and once under an /api/bridge prefix, with matching parameters and
 * often the same DTO types. Request data leaves as a JSON body DTO, a path id, single query values
 * or a caller-built query map. Responses come back wrapped in BaseResponse, holding a single
 * object, a BaseListResponse list or a BasePageResponse page; the two drawing downloads instead
 * return a raw streamed ResponseBody. The interface itself keeps no state and imposes no call
 * order; any sequencing lives in the callers.
 */
package com.raltedor.mes.model.api

import com.raltedor.mes.model.dto.base.BaseListResponse
import com.raltedor.mes.model.dto.base.BasePageResponse
import com.raltedor.mes.model.dto.base.BaseResponse
import com.raltedor.mes.model.dto.request.BridgePackageDto
import com.raltedor.mes.model.dto.request.BridgeStockOutDto
import com.raltedor.mes.model.dto.request.ComponentStatus
import com.raltedor.mes.model.dto.request.CorrectiveFeedBack
import com.raltedor.mes.model.dto.request.DeployScanList
import com.raltedor.mes.model.dto.request.EmptyBody
import com.raltedor.mes.model.dto.request.ExamineTaskDone
import com.raltedor.mes.model.dto.request.InstallRecord
import com.raltedor.mes.model.dto.request.ManufactureTaskDone
import com.raltedor.mes.model.dto.request.MaterialOutboundDto
import com.raltedor.mes.model.dto.request.MaterialSaveGasStorageList
import com.raltedor.mes.model.dto.request.NewFeedBack
import com.raltedor.mes.model.dto.request.PackageDto
import com.raltedor.mes.model.dto.request.ResetPasswordBean
import com.raltedor.mes.model.dto.request.StockOutDto
import com.raltedor.mes.model.dto.request.UserLogin
import com.raltedor.mes.model.dto.request.WeightCheckDto
import com.raltedor.mes.model.dto.response.AbnormalProductInfo
import com.raltedor.mes.model.dto.response.AuxiliaryMaterialInformation
import com.raltedor.mes.model.dto.response.BoxAndElementDataBoard
import com.raltedor.mes.model.dto.response.BoxAndElementTrance
import com.raltedor.mes.model.dto.response.BridgeAbnormalProductInfo
import com.raltedor.mes.model.dto.response.BridgeAuxiliaryMaterialInformation
import com.raltedor.mes.model.dto.response.BridgeBoxInformation
import com.raltedor.mes.model.dto.response.BridgeCargoListInformation
import com.raltedor.mes.model.dto.response.BridgeCargoListsItem
import com.raltedor.mes.model.dto.response.BridgeElementInformation
import com.raltedor.mes.model.dto.response.BridgeInstallSummary
import com.raltedor.mes.model.dto.response.BridgeNoticeQuantity
import com.raltedor.mes.model.dto.response.BridgeOutAuditInfo
import com.raltedor.mes.model.dto.response.BridgePackageInformation
import com.raltedor.mes.model.dto.response.BridgePackageSampleInfo
import com.raltedor.mes.model.dto.response.BridgePackageSampleItem
import com.raltedor.mes.model.dto.response.BridgePartDataBoard
import com.raltedor.mes.model.dto.response.BridgePartInformation
import com.raltedor.mes.model.dto.response.BridgeWareHouseSummary
import com.raltedor.mes.model.dto.response.CargoListInformation
import com.raltedor.mes.model.dto.response.CargoListsItem
import com.raltedor.mes.model.dto.response.CompanyManufactureSummary
import com.raltedor.mes.model.dto.response.ComponentDataBoard
import com.raltedor.mes.model.dto.response.ComponentInfoInStructureTree
import com.raltedor.mes.model.dto.response.ComponentInformation
import com.raltedor.mes.model.dto.response.ConfigDetail
import com.raltedor.mes.model.dto.response.DictionaryItem
import com.raltedor.mes.model.dto.response.EnclosureDataBoard
import com.raltedor.mes.model.dto.response.EnclosureInformation
import com.raltedor.mes.model.dto.response.ExamineItemBridge
import com.raltedor.mes.model.dto.response.ExamineItemEnclosure
import com.raltedor.mes.model.dto.response.ExamineItemStructure
import com.raltedor.mes.model.dto.response.FactoryInformation
import com.raltedor.mes.model.dto.response.FactorySampleList
import com.raltedor.mes.model.dto.response.InstallBoxBoard
import com.raltedor.mes.model.dto.response.InstallEnclosureBoard
import com.raltedor.mes.model.dto.response.InstallRecords
import com.raltedor.mes.model.dto.response.InstallStructureBoard
import com.raltedor.mes.model.dto.response.InstallSummary
import com.raltedor.mes.model.dto.response.InstallationQuantity
import com.raltedor.mes.model.dto.response.MaterialFirstClassList
import com.raltedor.mes.model.dto.response.MaterialOrderListItem
import com.raltedor.mes.model.dto.response.MaterialPoolDetailInfo
import com.raltedor.mes.model.dto.response.MaterialPoolFreezable
import com.raltedor.mes.model.dto.response.MaterialPoolListItem
import com.raltedor.mes.model.dto.response.MaterialStorageDetail
import com.raltedor.mes.model.dto.response.MaterialStorageListRecord
import com.raltedor.mes.model.dto.response.MaterialThirdClassInfo
import com.raltedor.mes.model.dto.response.MesNoticeQuantity
import com.raltedor.mes.model.dto.response.OutboundListItem
import com.raltedor.mes.model.dto.response.PackageInformation
import com.raltedor.mes.model.dto.response.PackageSampleInfo
import com.raltedor.mes.model.dto.response.PackageSampleItem
import com.raltedor.mes.model.dto.response.ProblemDetail
import com.raltedor.mes.model.dto.response.ProblemListItem
import com.raltedor.mes.model.dto.response.ProcessItem
import com.raltedor.mes.model.dto.response.ProductLineManufactureBar
import com.raltedor.mes.model.dto.response.ProjectListSampleItem
import com.raltedor.mes.model.dto.response.ProjectTree
import com.raltedor.mes.model.dto.response.RecordBridgeTask
import com.raltedor.mes.model.dto.response.RecordEnclosure
import com.raltedor.mes.model.dto.response.RecordStructureWithC
import com.raltedor.mes.model.dto.response.StockOutAuditInfo
import com.raltedor.mes.model.dto.response.StructureDataBoard
import com.raltedor.mes.model.dto.response.StructureInformation
import com.raltedor.mes.model.dto.response.StructureTrance
import com.raltedor.mes.model.dto.response.TaskItemBridge
import com.raltedor.mes.model.dto.response.TaskItemEnclosure
import com.raltedor.mes.model.dto.response.TaskItemStructure
import com.raltedor.mes.model.dto.response.TeamManufactureBar
import com.raltedor.mes.model.dto.response.Token
import com.raltedor.mes.model.dto.response.UserInformation
import com.raltedor.mes.model.dto.response.UserSampleInfoListItem
import com.raltedor.mes.model.dto.response.WareHouseSummary
import com.raltedor.mes.model.dto.response.WeightCheckResponse

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming

/**
 * Retrofit generates the implementation of this interface at runtime, so each method is only an
 * annotated signature and must stay in a form Retrofit can parse: one HTTP-method annotation,
 * parameters bound by annotations, and a suspend modifier. A suspend method returns the decoded
 * body when the status is 2xx; otherwise Retrofit throws an HttpException, and network failures
 * throw as IOExceptions, so callers need try/catch or a wrapper. Renaming a Kotlin method is
 * harmless, but changing a path string, query name or DTO field changes the wire request.
 */
interface MesService {

    /**
     * The companion holds the only constant here, so callers can read it without an instance of
     * the generated service.
     */
    companion object {
        /**
         * If this is passed as the Retrofit base URL, paths that start with a slash resolve from
         * the host root, while paths without one (the drawing, dashboard and scanCode endpoints)
         * resolve against the base URL's path. Because this base has no path segment, both forms
         * reach the same place today; if a segment is ever added, only the unslashed paths would
         * pick it up.
         */
        const val BASE_URL = "https://mes.demo.example"
    }

    /**
     * Sends the UserLogin DTO as a JSON POST body and expects the payload decoded as a Token. It
     * is the only method here that returns that type, so the client's credential comes from this
     * call. A wrong login can still arrive as a 2xx response carrying an error inside
     * BaseResponse, which callers must check themselves.
     */
    @POST("/api/user/login")
    suspend fun getToken(@Body user: UserLogin): BaseResponse<Token>

    /**
     * The phone number goes out as a URL-encoded query parameter named phone; an empty string is
     * still sent as "phone=". The payload type is left as a star projection, so callers can read
     * only the BaseResponse envelope, not a typed result.
     */
    @GET("/api/user/verifyCode")
    suspend fun getPasswordUpdateCodePhone(@Query("phone") phoneNumber: String): BaseResponse<*>

    /**
     * This uses the same path as updatePasswordEmail below; only GET versus PUT separates asking
     * for the email step from submitting the reset, so changing either HTTP method would send the
     * request to the other handler.
     */
    @GET("/api/user/resetEmail")
    suspend fun getPasswordUpdateCodeEmail(@Query("email") email: String): BaseResponse<*>

    /**
     * The phone reset and the email reset send the same ResetPasswordBean body type and differ
     * only in path (/reset versus /resetEmail). That means which DTO fields the server reads
     * depends on the endpoint, not on the Kotlin type.
     */
    @PUT("/api/user/reset")
    suspend fun updatePasswordPhone(@Body resetPassword: ResetPasswordBean): BaseResponse<*>

    /**
     * A PUT to the same path that the email-code GET uses. The body is serialized as JSON, and the
     * star-projected payload gives callers only the envelope.
     */
    @PUT("/api/user/resetEmail")
    suspend fun updatePasswordEmail(@Body resetPassword: ResetPasswordBean): BaseResponse<*>




    // 用户信息
    @GET("/api/app/user/info")
    suspend fun login(): BaseResponse<UserInformation>

    // 获取项目列表
    @GET("/api/project/simple")
    suspend fun getProjectListSample(): BaseResponse<BaseListResponse<ProjectListSampleItem>>

    // 获取项目关系树
    @GET("/api/mes/project/tree")
    suspend fun getMesProjectTree(): BaseResponse<ProjectTree>

    // 获取项目关系树
    @GET("/api/bridge/project/tree")
    suspend fun getBridgeProjectTree(): BaseResponse<ProjectTree>

    // 获取工厂列表
    @GET("/api/factory/all/simple")
    suspend fun getFactoryList(): BaseResponse<BaseListResponse<FactoryInformation>>

    // 获取产线列表
    @GET("/api/mes/factory/productionLine/all/simple")
    suspend fun getFactorySampleInfoList(): BaseResponse<BaseListResponse<FactorySampleList>>

    // 获取产线列表
    @GET("/api/bridge/factory/productionLine/all/simple")
    suspend fun getBridgeFactorySampleInfoList(): BaseResponse<BaseListResponse<FactorySampleList>>

    // 获取流水线/班组
    @GET("/api/mes/productionLine/team/user")
    suspend fun getUserProcess(@Query("processType") type: Int,): BaseResponse<BaseListResponse<ProcessItem>>

    // 获取质检流水线
    @GET("/api/mes/productionLine/inspection/user")
    suspend fun getUserProcessExamine(@Query("processType") type: Int,): BaseResponse<BaseListResponse<ProcessItem>>

    // 获取桥用户流水线/班组
    @GET("/api/bridge/productionLine/team/user")
    suspend fun getBridgeUserProcess(@Query("processType") type: Int): BaseResponse<BaseListResponse<ProcessItem>>

    // 获取桥质检流水线
    @GET("/api/bridge/productionLine/inspection/user")
    suspend fun getBridgeUserProcessExamine(@Query("processType") type: Int): BaseResponse<BaseListResponse<ProcessItem>>


    /**
     * Fuzzy search of boxes by a free-text condition; Retrofit URL-encodes the text, so spaces and
     * non-ASCII characters are safe to pass. An empty condition is still sent as "condition=", and
     * whether it matches everything or nothing is up to the server. The BridgeBoxInformation items
     * it returns carry the ids that the box detail and element-by-box calls take.
     */
    @GET("/api/bridge/box/app")
    suspend fun getBoxListByKey(@Query("condition") condition: String): BaseResponse<BaseListResponse<BridgeBoxInformation>>

    // 根据箱梁的id获取节段列表
    @GET("/api/bridge/boxTree/elementList")
    suspend fun getElementListByBox(@Query("id") boxId: Long): BaseResponse<BaseListResponse<BridgeElementInformation>>

    // 模糊搜索节段列表
    @GET("/api/bridge/element/app")
    suspend fun getElementListByKey(@Query("condition") condition: String): BaseResponse<BaseListResponse<BridgeElementInformation>>

    // 获取模糊搜索的结构集合
    @GET("/api/mes/artifact/app")
    suspend fun getStructureListByKey(@Query("condition") condition: String): BaseResponse<BaseListResponse<StructureInformation>>

    // 根据构件结构的id获取构建列表
    @GET("/api/mes/artifactTree/machinePartList")
    suspend fun getComponentListByStructure(@Query("id") structureId: Long): BaseResponse<BaseListResponse<ComponentInfoInStructureTree>>

    // 根据构件的id获取结构列表
    @GET("/api/mes/artifactTree/artifactList")
    suspend fun getStructureListByComponent(@Query("id") componentId: Long): BaseResponse<BaseListResponse<StructureInformation>>

    // 获取问题的处置
    @GET("/api/mes/problem/report/listProblem")
    suspend fun getMesProblemHandingList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("month") month: String,
    ): BaseResponse<BasePageResponse<ProblemListItem>>

    /**
     * Mirrors the mes problem list above with the same page, size and month parameters and the
     * same ProblemListItem type, so one paging and rendering path can serve both. The page arrives
     * in a BasePageResponse rather than a BaseListResponse, so the caller drives pagination by
     * incrementing page, for example page 1 then page 2 with size 20 each.
     */
    @GET("/api/bridge/problem/report/listProblem")
    suspend fun getBridgeProblemHandingList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("month") month: String,
    ): BaseResponse<BasePageResponse<ProblemListItem>>


    /**
     * Takes no parameters, so the counts come back for whichever user the session belongs to, as
     * the server decides. The result type differs from the bridge variant below, so the two badges
     * cannot share one parser.
     */
    @GET("/api/mes/notice/find/getTaskNumber")
    suspend fun getMesNoticeQuantity(): BaseResponse<MesNoticeQuantity>

    /**
     * The bridge counterpart returns its own BridgeNoticeQuantity type, unlike most bridge/mes
     * pairs here that share a response DTO; code that merges both counts has to map each type
     * separately.
     */
    @GET("/api/bridge/notice/find/getTaskNumber")
    suspend fun getBridgeNoticeQuantity(): BaseResponse<BridgeNoticeQuantity>


    // 修改构件状态
    @PUT("/api/mes/machinePart/status/app")
    suspend fun changeComponentStatus(@Body componentStatus: ComponentStatus): BaseResponse<*>

    // 修改桥梁部件状态
    @PUT("/api/bridge/machinePart/status/app")
    suspend fun changeBridgePartStatus(@Body componentStatus: ComponentStatus): BaseResponse<*>


    // 根据构件的id获取构建的状态的
    @GET("/api/mes/production/state/machinePart/process/{id}")
    suspend fun getComponentProcessStatusSingle(@Path("id") id: Long):
            BaseResponse<ComponentDataBoard>

    // 根据结构的id获取结构的状态的
    @GET("/api/mes/production/state/artifact/process/{id}")
    suspend fun getStructureProcessStatusSingle(@Path("id") id: Long):
            BaseResponse<StructureDataBoard>

    // 根据箱子的id获取箱子的状态
    @GET("/api/bridge/production/state/box/process/{id}")
    suspend fun getBoxProcessStatusSingle(@Path("id") id: Long):
            BaseResponse<BoxAndElementDataBoard>

    // 根据节段的id获取节段的状态
    @GET("/api/bridge/production/state/element/process/{id}")
    suspend fun getElementProcessStatusSingle(@Path("id") id: Long):
            BaseResponse<BoxAndElementDataBoard>

    // 根据钢围堰的id获取钢围的
    @GET("/api/mes/enclosure/{id}")
    suspend fun getEnclosureInformation(@Path("id") enclosureId: Long): BaseResponse<EnclosureInformation>

    // 根据箱子的id获取箱子的
    @GET("/api/bridge/box/{id}")
    suspend fun getBridgeBoxInformation(@Path("id") id: Long): BaseResponse<BridgeBoxInformation>

    // 根据节段的id获取节段的
    @GET("/api/bridge/element/{id}")
    suspend fun getBridgeElementInformation(@Path("id") id: Long): BaseResponse<BridgeElementInformation>

    // 获取相关附件和辅料
    @GET("/api/mes/auxiliaryMaterial/{id}")
    suspend fun getAuxiliaryMaterialInformation(@Path("id") auxiliaryMaterialId: Long): BaseResponse<AuxiliaryMaterialInformation>

    // 获取相关附件和辅料
    @GET("/api/bridge/auxiliaryMaterial/{id}")
    suspend fun getBridgeAuxiliaryMaterialInformation(@Path("id") auxiliaryMaterialId: Long): BaseResponse<BridgeAuxiliaryMaterialInformation>

    // 根据id获取构件的
    @GET("/api/mes/machinePart/{id}")
    suspend fun getComponentInformation(@Path("id") componentId: Long): BaseResponse<ComponentInformation>

    // 根据id获取节段的部件
    @GET("/api/bridge/machinePart/{id}")
    suspend fun getBridgePartInformation(@Path("id") id: Long): BaseResponse<BridgePartInformation>

    // 根据id获取结构的
    @GET("/api/mes/artifact/{id}")
    suspend fun getStructureInformation(@Path("id") structureId: Long): BaseResponse<StructureInformation>

    // 根据扫码获取异常的产品
    @GET("/api/mes/abnormal/artifact/app/specialScan")
    suspend fun getAbnormalProductList(
        @Query("id") productId: Long,
        @Query("type") productType: Int
    ): BaseResponse<BaseListResponse<AbnormalProductInfo>>


    // 根据扫码获取异常的桥梁产品
    @GET("/api/bridge/abnormal/box/app/specialScan")
    suspend fun getBridgeAbnormalProductList(
        @Query("id") productId: Long,
        @Query("type") productType: Int
    ): BaseResponse<BaseListResponse<BridgeAbnormalProductInfo>>

    // 获取概况
    @GET("/api/mes/manufacture/report/company/year")
    suspend fun getCompanyMonthlyReport(@Query("year") year: String): BaseResponse<BaseListResponse<CompanyManufactureSummary>>

    /**
     * Same year parameter and same CompanyManufactureSummary list type as the mes version just
     * above, so a yearly chart can be filled from either backend without conversion. The year is a
     * plain string and goes out exactly as given.
     */
    @GET("/api/bridge/manufacture/report/company/year")
    suspend fun getBridgeCompanyMonthlyReport(@Query("year") year: String): BaseResponse<BaseListResponse<CompanyManufactureSummary>>

    // 获取概况
    @GET("/api/mes/manufacture/report/production/line/month")
    suspend fun getProductLineBar(@Query("month") month: String): BaseResponse<BaseListResponse<ProductLineManufactureBar>>

    /**
     * Bridge counterpart of getProductLineBar: same month string and same
     * ProductLineManufactureBar element type. The month format is not checked on the client, so a
     * malformed value reaches the server unchanged.
     */
    @GET("/api/bridge/manufacture/report/production/line/month")
    suspend fun getBridgeProductLineBar(@Query("month") month: String): BaseResponse<BaseListResponse<ProductLineManufactureBar>>


    // 获取概况
    @GET("/api/mes/manufacture/report/team/month")
    suspend fun getTeamBar(
        @Query("month") month: String,
        @Query("processId") processId: Long
    ): BaseResponse<BaseListResponse<TeamManufactureBar>>

    /**
     * Needs both a month and a processId, matching the mes team report; the processId normally
     * comes from a ProcessItem returned by the process or production-line lookups. Since the
     * parameter is a non-null Long, a missing process cannot be expressed as an omitted parameter
     * and has to be handled before calling.
     */
    @GET("/api/bridge/manufacture/report/team/month")
    suspend fun getBridgeTeamBar(
        @Query("month") month: String,
        @Query("processId") processId: Long
    ): BaseResponse<BaseListResponse<TeamManufactureBar>>

    // 获取概况
    @GET("/api/mes/manufacture/report/artifact/trace")
    suspend fun getStructureTrance(@Query("artifactId") artifactId: Long): BaseResponse<StructureTrance>

    // 获取概况
    @GET("/api/bridge/manufacture/report/box/trace")
    suspend fun getBoxTrance(@Query("boxId") boxId: Long): BaseResponse<BoxAndElementTrance>

    // 获取概况
    @GET("/api/bridge/manufacture/report/element/trace")
    suspend fun getElementTrance(@Query("elementId") elementId: Long): BaseResponse<BoxAndElementTrance>


    // 获取字典详情
    @GET("/api/dictDetail/all")
    suspend fun getDictDetail(@Query("name") name: String): BaseResponse<BaseListResponse<DictionaryItem>>

    // 下载图纸
    @Streaming
    @GET("api/mes/drawing/product")
    suspend fun downloadDrawing(
        @Query("productId") productId: Long,
        @Query("productType") productType: Int,
    ): ResponseBody

    // 下载图纸
    @Streaming
    @GET("api/bridge/drawing/product")
    suspend fun downloadBridgeDrawing(
        @Query("productId") productId: Long,
        @Query("productType") productType: Int,
    ): ResponseBody

    // 出厂清单审核信息
    @GET("/api/mes/cargoList/auditInfo/{id}")
    suspend fun getStockOutListAuditInfo(@Path("id") stockOutId: Long): BaseResponse<StockOutAuditInfo>

    // 桥梁出厂清单审核信息
    @GET("/api/bridge/cargoList/auditInfo/{id}")
    suspend fun getBridgeStockOutListAuditInfo(@Path("id") stockOutId: Long): BaseResponse<BridgeOutAuditInfo>


    // 审核出厂清单
    @Multipart
    @PUT("/api/mes/cargoList/audit/{id}")
    suspend fun auditStockOutList(
        @Path("id") stockOutId: Long,
        @Part("isAudit") isAudit: Boolean,
    ): BaseResponse<*>


    // 审核出厂清单
    @Multipart
    @PUT("/api/bridge/cargoList/audit/{id}")
    suspend fun auditBridgeStockOutList(
        @Path("id") stockOutId: Long,
        @Part("isAudit") isAudit: Boolean,
    ): BaseResponse<*>


    // 创建清单
    @POST("/api/mes/cargoList")
    suspend fun pushCargoListInfo(@Body stockOutDto: StockOutDto?): BaseResponse<*>

    // 创建清单
    @POST("/api/bridge/cargoList")
    suspend fun pushBridgeCargoListInfo(@Body stockOutDto: BridgeStockOutDto): BaseResponse<*>

    // 清单称重校验
    @POST("/api/mes/cargoList/check")
    suspend fun pushWeightCheck(@Body weightCheckDto: WeightCheckDto): BaseResponse<WeightCheckResponse>

    // 桥梁清单称重校验
    @POST("/api/bridge/cargoList/check")
    suspend fun pushBridgeWeightCheck(@Body weightCheckDto: WeightCheckDto): BaseResponse<WeightCheckResponse>

    // 修改清单
    @PUT("/api/mes/cargoList/{id}")
    suspend fun updateCargoListInfo(
        @Body stockOutDto: StockOutDto?,
        @Path("id") stockOutId: Long,
    ): BaseResponse<*>

    // 修改桥清单
    @PUT("/api/bridge/cargoList/{id}")
    suspend fun updateBridgeCargoListInfo(
        @Body stockOutDto: BridgeStockOutDto,
        @Path("id") stockOutId: Long,
    ): BaseResponse<*>

    // 删除清单
    @DELETE("/api/mes/cargoList/{id}")
    suspend fun deleteCargoInfo(@Path("id") cargoId: Long): BaseResponse<Boolean>

    // 删除清单
    @DELETE("/api/bridge/cargoList/{id}")
    suspend fun deleteBridgeCargoInfo(@Path("id") cargoId: Long): BaseResponse<Boolean>

    // 出厂清单列表
    @GET("/api/mes/cargoList")
    suspend fun getCargoList(
        @QueryMap map: MutableMap<String, String>,
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): BaseResponse<BasePageResponse<CargoListsItem>>


    // 桥梁出厂清单列表
    @GET("/api/bridge/cargoList")
    suspend fun getBridgeCargoList(
        @QueryMap map: MutableMap<String, String>,
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): BaseResponse<BasePageResponse<BridgeCargoListsItem>>


    // 出厂清单信息
    @GET("/api/mes/cargoList/{id}")
    suspend fun getCargoInformation(@Path("id") cargoId: Long): BaseResponse<CargoListInformation>

    // 出厂清单信息
    @GET("/api/bridge/cargoList/{id}")
    suspend fun getBridgeCargoInformation(@Path("id") cargoId: Long): BaseResponse<BridgeCargoListInformation>

    // 校验出厂验证码
    @GET("/api/mes/cargoList/checkCaptcha")
    suspend fun checkCaptcha(@Query("id") id: Long, @Query("verifyCode") verifyCode: String?): BaseResponse<*>

    // 校验桥梁出厂验证码
    @GET("/api/bridge/cargoList/checkCaptcha")
    suspend fun checkBridgeCaptcha(@Query("id") id: Long, @Query("verifyCode") verifyCode: String): BaseResponse<*>

    // 接收出厂清单
    @PUT("/api/mes/cargoList/receipt/{id}")
    suspend fun receiptCargoList(@Path("id") cargoId: Long): BaseResponse<Boolean>

    // 接收桥梁出厂清单
    @PUT("/api/bridge/cargoList/receipt/{id}")
    suspend fun receiptBridgeCargoList(@Path("id") cargoId: Long): BaseResponse<Boolean>

    // 上传图片
    @Multipart
    @POST("/api/attachment/actions/batch-save")
    suspend fun upLoadFile(@Part files: List<MultipartBody.Part>): BaseResponse<BaseListResponse<Long>>


    // 新建分包
    @POST("/api/mes/productBag")
    suspend fun pushNewPackage(@Body packageDto: PackageDto?): BaseResponse<*>


    // 新建分包
    @POST("/api/bridge/pack")
    suspend fun pushBridgeNewPackage(@Body packageDto: BridgePackageDto): BaseResponse<*>


    // 修改分包
    @PUT("/api/mes/productBag/{id}")
    suspend fun updatePackage(
        @Body packageDto: PackageDto?,
        @Path("id") packageId: Long,
    ): BaseResponse<*>

    // 修改分包
    @PUT("/api/bridge/pack/{id}")
    suspend fun updateBridgePackage(
        @Body packageDto: BridgePackageDto,
        @Path("id") packageId: Long,
    ): BaseResponse<*>

    // 删除分包
    @DELETE("/api/mes/productBag/{id}")
    suspend fun deletePackage(@Path("id") packageId: Long): BaseResponse<Boolean>

    // 删除分包
    @DELETE("/api/bridge/pack/{id}")
    suspend fun deleteBridgePackage(@Path("id") packageId: Long): BaseResponse<Boolean>

    // 分包信息
    @GET("/api/mes/productBag/{id}")
    suspend fun getPackageInformation(@Path("id") packageId: Long): BaseResponse<PackageInformation>

    // 分包信息
    @GET("/api/bridge/pack/{id}")
    suspend fun getBridgePackageInformation(@Path("id") packageId: Long): BaseResponse<BridgePackageInformation>

    // 分包信息
    @GET("/api/mes/productBag/user")
    suspend fun getPackageUserList(
        @QueryMap map: MutableMap<String, String>,
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): BaseResponse<BasePageResponse<PackageSampleItem>>

    // 分包信息
    @GET("/api/bridge/pack/user")
    suspend fun getBridgePackageUserList(
        @QueryMap map: MutableMap<String, String>,
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): BaseResponse<BasePageResponse<BridgePackageSampleItem>>

    // 获得用户清单
    @GET("/api/app/user/simple")
    suspend fun getUserSampleInfoList(@QueryMap map: MutableMap<String, String>): BaseResponse<BaseListResponse<UserSampleInfoListItem>>

    // 分包信息
    @GET("/api/mes/productBag/simple/{id}")
    suspend fun getPackageInformationSample(@Path("id") packageId: Long,): BaseResponse<PackageSampleInfo>


    // 分包信息
    @GET("/api/bridge/pack/simple/{id}")
    suspend fun getBridgePackageInformationSample(@Path("id") packageId: Long,): BaseResponse<BridgePackageSampleInfo>

    // 问题详情
    @GET("/api/mes/problem/report/{id}")
    suspend fun getMesProblemDetail(@Path("id") reportId: Long): BaseResponse<ProblemDetail>

    // 问题详情
    @GET("/api/bridge/problem/report/{id}")
    suspend fun getBridgeProblemDetail(@Path("id") reportId: Long): BaseResponse<ProblemDetail>

    // 问题整改反馈
    @PUT("/api/mes/correctiveFeedback")
    suspend fun correctiveMesFeedBack(@Body refuseReason: CorrectiveFeedBack): BaseResponse<*>

    // 问题整改反馈
    @PUT("/api/bridge/correctiveFeedback")
    suspend fun correctiveBridgeFeedBack(@Body refuseReason: CorrectiveFeedBack): BaseResponse<*>

    /**
     * A POST here creates a new feedback entry from NewFeedBack, while the PUT on the same path
     * above sends a CorrectiveFeedBack. The HTTP method alone picks the handler, so swapping them
     * would send the wrong DTO shape to each.
     */
    @POST("/api/mes/correctiveFeedback")
    suspend fun pushMesNewFeedBack(@Body feedBack: NewFeedBack): BaseResponse<*>

    /**
     * Bridge twin of pushMesNewFeedBack: same NewFeedBack body, POST to the bridge
     * correctiveFeedback path, envelope-only result.
     */
    @POST("/api/bridge/correctiveFeedback")
    suspend fun pushBridgeNewFeedBack(@Body feedBack: NewFeedBack): BaseResponse<*>

    @PUT("/api/bridge/problem/report/{id}")
    suspend fun closeBridgeProblemReport(@Path("id") reportId: Long): BaseResponse<*>

    /**
     * Mes counterpart of closeBridgeProblemReport: an empty-body PUT to the same path as the GET
     * detail call, with only the report id in the path.
     */
    @PUT("/api/mes/problem/report/{id}")
    suspend fun closeMesProblemReport(@Path("id") reportId: Long): BaseResponse<*>

    // 钢构件/箱子的 工点数据看板
    @GET("api/mes/app/production/state/artifact/dashboard")
    suspend fun getManufactureStructureDataBoard(
        @QueryMap query: Map<String, String>,
        @Query("areaId") areaId: Long,
        @Query("sort[]") sort: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): BaseResponse<BasePageResponse<StructureDataBoard>>

    // 钢围堰 工点数据看板
    @GET("api/mes/app/production/state/enclosure/dashboard")
    suspend fun getManufactureEnclosureDataBoard(
        @QueryMap query: Map<String, String>,
        @Query("areaId") areaId: Long,
        @Query("sort[]") sort: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): BaseResponse<BasePageResponse<EnclosureDataBoard>>

    // 构件 工点数据看板
    @GET("api/mes/app/production/state/machinePart/dashboard")
    suspend fun getManufactureComponentDataBoard(
        @QueryMap query: Map<String, String>,
        @Query("areaId") areaId: Long,
        @Query("sort[]") sort: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): BaseResponse<BasePageResponse<ComponentDataBoard>>

    // 获取箱的数据看板
    @GET("api/bridge/app/production/state/box/dashboard")
    suspend fun getBridgeManufactureBoxDataBoard(
        @QueryMap query: Map<String, String>,
        @Query("areaId") areaId: Long,
        @Query("sort[]") sort: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): BaseResponse<BasePageResponse<BoxAndElementDataBoard>>

    // 获取节段的数据看板
    @GET("api/bridge/app/production/state/element/dashboard")
    suspend fun getBridgeManufactureElementDataBoard(
        @QueryMap query: Map<String, String>,
        @Query("areaId") areaId: Long,
        @Query("sort[]") sort: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): BaseResponse<BasePageResponse<BoxAndElementDataBoard>>

    // 获取构件的数据看板
    @GET("api/bridge/app/production/state/machinePart/dashboard")
    suspend fun getBridgeManufactureMachinePartDataBoard(
        @QueryMap query: Map<String, String>,
        @Query("areaId") areaId: Long,
        @Query("sort[]") sort: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): BaseResponse<BasePageResponse<BridgePartDataBoard>>


    /**
     * Sends basicClass as a single integer query parameter; the codes accepted are defined by the
     * server, and the value goes out unvalidated.
     */
    @GET("/api/wms/order/find/class-list")
    suspend fun getMaterialOrderList(@Query("basicClass") basicClass: Int)
            : BaseResponse<BaseListResponse<MaterialOrderListItem>>

    /**
     * Here basicClass is put into the path rather than the query, so the same integer is formatted
     * into the URL segment, for example /api/material/firstClass/tree/3 for 3. The call returns
     * the top level of the material class tree that later filters build on.
     */
    @GET("/api/material/firstClass/tree/{basicClass}")
    suspend fun getMaterialFirstClass(@Path("basicClass") basicClass: Int)
            : BaseResponse<BaseListResponse<MaterialFirstClassList>>

    /**
     * Filters come from the caller's map and are sent as one query parameter per entry, in
     * addition to page and size. Retrofit rejects a null key or value in the map with an
     * IllegalArgumentException, and a "page" or "size" key in the map would be sent a second time
     * next to the explicit parameters.
     */
    @GET("/api/wms/material/pool/find/page-list")
    suspend fun getMaterialPoolList(
        @QueryMap query: Map<String, String>,
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): BaseResponse<BasePageResponse<MaterialPoolListItem>>

    /**
     * Looks up a single third-level material class by id in the path and returns a
     * MaterialThirdClassInfo object rather than a list.
     */
    @GET("/api/material/thirdClass/{id}")
    suspend fun getMaterialThirdClassInfo(@Path("id") id: Long)
            : BaseResponse<MaterialThirdClassInfo>

    /**
     * Every filter travels through the query map with no fixed parameters, so an empty map
     * produces a request with no query string at all; what the server returns then is up to it.
     */
    @GET("/api/wms/material/pool/freezable")
    suspend fun getMaterialPoolFreezable(@QueryMap query: Map<String, String>)
            : BaseResponse<MaterialPoolFreezable>

    /**
     * Creates a gas storage list with a POST of the MaterialSaveGasStorageList body;
     * updateGasStorageList sends the same type to the same path with PUT, so only the verb
     * separates creating from editing.
     */
    @POST("/api/wms/storageList/gas")
    suspend fun saveGasStorageList(@Body gasStorageList: MaterialSaveGasStorageList)
            : BaseResponse<*>

    /**
     * Update counterpart of saveGasStorageList. It has no path id, so the record to change has to
     * be identified by data inside the body.
     */
    @PUT("/api/wms/storageList/gas")
    suspend fun updateGasStorageList(@Body gasStorageList: MaterialSaveGasStorageList)
            : BaseResponse<*>

    @GET("/api/wms/material/pool")
    suspend fun getMaterialPoolDetail(@Query("id") poolId: Long)
            : BaseResponse<MaterialPoolDetailInfo>

    /**
     * Paged storage records filtered by the caller's map plus page and size. The map is declared
     * MutableMap, but Retrofit only reads it, so the caller may reuse it across pages and change
     * just page.
     */
    @GET("/api/wms/storageList/page")
    suspend fun getStorageListRecord(
        @QueryMap query: MutableMap<String, String>,
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): BaseResponse<BasePageResponse<MaterialStorageListRecord>>

    /**
     * Detail lookup for one storage list, again with the id as a query parameter rather than in
     * the path, returned as a single MaterialStorageDetail.
     */
    @GET("/api/wms/storageList")
    suspend fun getStorageListDetail(@Query("id") id: Long): BaseResponse<MaterialStorageDetail>

    // 获取临时出库清单
    @GET("/api/wms/outboundDetail/list")
    suspend fun getTemporaryOutboundList(): BaseResponse<BaseListResponse<OutboundListItem>>

    // 删除出库明细
    @HTTP(method = "DELETE", path = "/api/wms/outboundDetail/delete", hasBody = true)
    suspend fun deleteMaterialOutboundDetailItem(@Body array: LongArray): BaseResponse<*>

    // 保存出库
    @POST("/api/wms/outbound/save")
    suspend fun saveMaterialOutBoundUserSelf(@Body body: EmptyBody): BaseResponse<*>

    // 取消出库
    @POST("/api/wms/outbound/cancel")
    suspend fun cancelMaterialOutBoundUserSelf(@Body body: EmptyBody): BaseResponse<*>

    // 获取配置
    @GET("/api/config")
    suspend fun getConfig(): BaseResponse<ConfigDetail>

    // 添加出库明细
    @POST("/api/wms/outboundDetail/save")
    suspend fun addMaterialOutBound(@Body data: MaterialOutboundDto): BaseResponse<*>

    // 仓库概况
    @GET("/api/mes/warehouse/dashboard")
    suspend fun getWareHouseSummaryData(
        @Query("monomerId") monomerId: Long,
        @Query("type") type: Int
    ): BaseResponse<WareHouseSummary>

    // 桥梁仓库概况
    @GET("/api/bridge/warehouse/dashboard")
    suspend fun getBridgeWareHouseSummaryData(
        @Query("monomerId") monomerId: Long,
        @Query("type") type: Int
    ): BaseResponse<BridgeWareHouseSummary>

    // 安装的信息
    @GET("/api/bridge/installation/summary")
    suspend fun getBridgeInstallSummaryData(
        @Query("monomerId") monomerId: Long
    ): BaseResponse<BridgeInstallSummary>

    // 安装的信息
    @GET("/api/mes/installation/summary")
    suspend fun getInstallSummaryData(
        @Query("monomerId") monomerId: Long
    ): BaseResponse<InstallSummary>

    // 桥梁库存数量
    @GET("/api/bridge/warehouse/quantity")
    suspend fun getBridgeInventory(
        @QueryMap query: Map<String, String>
    ): BaseResponse<Int>

    // 库存数量
    @GET("/api/mes/warehouse/quantity")
    suspend fun getInventory(
        @QueryMap query: Map<String, String>
    ): BaseResponse<Int>



    // 安装数量
    @GET("/api/bridge/productRecord/quantity")
    suspend fun getBridgeInstallationQuantity(@Query("productId") productId: Long, @Query("productType") productType: Int): BaseResponse<InstallationQuantity>

    // 安装数量
    @GET("/api/mes/productRecord/quantity")
    suspend fun getInstallationQuantity(@Query("productId") productId: Long, @Query("productType") productType: Int): BaseResponse<InstallationQuantity>

    /**
     * The date is a non-null String, so this call always sends a date query parameter, even when
     * the string is empty.
     */
    @GET("/api/bridge/productRecord")
    suspend fun getBridgeInstallationRecords(@Query("date") date: String): BaseResponse<BaseListResponse<InstallRecords>>

    @GET("/api/mes/productRecord")
    suspend fun getInstallationRecords(@Query("date") date: String?): BaseResponse<BaseListResponse<InstallRecords>>

    // 提交安装记录
    @POST("/api/bridge/productRecord/install")
    suspend fun pushBridgeInstallation(@Body record: InstallRecord): BaseResponse<*>

    // 提交安装记录
    @POST("/api/mes/productRecord/install")
    suspend fun pushInstallation(@Body record: InstallRecord?): BaseResponse<*>

    // 提交生产任务
    @POST("/api/bridge/record/manufacture")
    suspend fun pushBridgeManufactureTask(@Body data: ManufactureTaskDone): BaseResponse<*>

    // 提交生产任务
    @POST("/api/mes/record/manufacture")
    suspend fun pushManufactureTask(@Body data: ManufactureTaskDone): BaseResponse<*>

    // 生产记录
    @GET("/api/mes/record/manufacture/artifact/user")
    suspend fun getStructureManufactureRecords(@Query("date") date: String): BaseResponse<BaseListResponse<RecordStructureWithC>>

    // 生产记录
    @GET("/api/mes/record/manufacture/enclosure/user")
    suspend fun getEnclosureManufactureRecords(@Query("date") date: String): BaseResponse<BaseListResponse<RecordEnclosure>>

    // 生产记录
    @GET("/api/mes/record/manufacture/part/user")
    suspend fun getComponentManufactureRecords(@Query("date") date: String): BaseResponse<BaseListResponse<RecordStructureWithC>>

    // 生产记录
    @GET("/api/bridge/record/manufacture/box/user")
    suspend fun getBridgeBoxManufactureRecords(@Query("date") date: String): BaseResponse<BaseListResponse<RecordBridgeTask>>

    // 生产记录
    @GET("/api/bridge/record/manufacture/element/user")
    suspend fun getBridgeElementManufactureRecords(@Query("date") date: String): BaseResponse<BaseListResponse<RecordBridgeTask>>

    // 生产记录
    @GET("/api/bridge/record/manufacture/part/user")
    suspend fun getBridgeElementPartManufactureRecords(@Query("date") date: String): BaseResponse<BaseListResponse<RecordBridgeTask>>

    // 生产任务
    @GET("/api/mes/record/manufacture/artifact")
    suspend fun getStructureTasks(@QueryMap query: MutableMap<String, String>): BaseResponse<BaseListResponse<TaskItemStructure>>

    // 生产任务
    @GET("/api/mes/record/manufacture/enclosure")
    suspend fun getEnclosureTasks(@QueryMap query: MutableMap<String, String>): BaseResponse<BaseListResponse<TaskItemEnclosure>>

    // 生产任务
    @GET("/api/mes/record/manufacture/part")
    suspend fun getComponentTasks(@QueryMap query: MutableMap<String, String>): BaseResponse<BaseListResponse<TaskItemStructure>>

    // 生产任务
    @GET("/api/bridge/record/manufacture/box")
    suspend fun getBridgeBoxTasks(@QueryMap query: MutableMap<String, String>): BaseResponse<BaseListResponse<TaskItemBridge>>

    // 生产任务
    @GET("/api/bridge/record/manufacture/element")
    suspend fun getBridgeElementTasks(@QueryMap query: MutableMap<String, String>): BaseResponse<BaseListResponse<TaskItemBridge>>

    // 生产任务
    @GET("/api/bridge/record/manufacture/part")
    suspend fun getBridgeElementPartTasks(@QueryMap query: MutableMap<String, String>): BaseResponse<BaseListResponse<TaskItemBridge>>

    // 工序
    @GET("/api/bridge/process/app")
    suspend fun getBridgeProcess(@Query("type") type: Int): BaseResponse<BaseListResponse<ProcessItem>>

    // 工序
    @GET("/api/bridge/process/all/simple")
    suspend fun getBridgeProcessSample(): BaseResponse<BaseListResponse<ProcessItem>>

    // 工序
    @GET("/api/mes/process/all/simple")
    suspend fun getProcessSample(): BaseResponse<BaseListResponse<ProcessItem>>

    // 工序
    @GET("/api/mes/process/app")
    suspend fun getProcess(@Query("type") type: Int): BaseResponse<BaseListResponse<ProcessItem>>

    // 收货的结构
    @GET("api/mes/app/receipt/artifact/dashboard")
    suspend fun getReceiptStructureDataBoard(
        @Query("areaId") areaId: Long,
        @Query("sort[]") sort: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): BaseResponse<BasePageResponse<InstallStructureBoard>>

    // 收货的钢围堰
    @GET("api/mes/app/receipt/enclosure/dashboard")
    suspend fun getReceiptEnclosureDataBoard(
        @Query("areaId") areaId: Long,
        @Query("sort[]") sort: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): BaseResponse<BasePageResponse<InstallEnclosureBoard>>

    // 收货的箱子
    @GET("/api/bridge/app/receipt/box/dashboard")
    suspend fun getReceiptBoxDataBoard(
        @Query("areaId") areaId: Long,
        @Query("sort[]") sort: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): BaseResponse<BasePageResponse<InstallBoxBoard>>

    // 安装的结构的
    @GET("api/mes/app/installation/artifact/dashboard")
    suspend fun getInstallStructureDataBoard(
        @Query("areaId") areaId: Long,
        @Query("sort[]") sort: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): BaseResponse<BasePageResponse<InstallStructureBoard>>

    // 安装的钢围堰
    @GET("api/mes/app/installation/enclosure/dashboard")
    suspend fun getInstallEnclosureDataBoard(
        @Query("areaId") areaId: Long,
        @Query("sort[]") sort: String,
        @Query("page") page: Int,
        @Query("size") size: Int

    ): BaseResponse<BasePageResponse<InstallEnclosureBoard>>

    // 安装的箱子的数据
    @GET("/api/bridge/app/installation/box/dashboard")
    suspend fun getInstallBoxDataBoard(
        @Query("areaId") areaId: Long,
        @Query("sort[]") sort: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): BaseResponse<BasePageResponse<InstallBoxBoard>>


    // 获取构件结构检验记录
    @GET("/api/mes/record/inspection/artifact/user")
    suspend fun getStructureExamineRecords(@Query("date") date: String): BaseResponse<BaseListResponse<RecordStructureWithC>>

    // 获取构件检验记录
    @GET("/api/mes/record/inspection/part/user")
    suspend fun getComponentExamineRecords(@Query("date") date: String): BaseResponse<BaseListResponse<RecordStructureWithC>>

    // 获取钢围堰检验记录
    @GET("/api/mes/record/inspection/enclosure/user")
    suspend fun getEnclosureExamineRecords(@Query("date") date: String): BaseResponse<BaseListResponse<RecordEnclosure>>

    // 获取箱子检验记录
    @GET("/api/bridge/record/inspection/box/user")
    suspend fun getBridgeBoxExamineRecords(@Query("date") date: String): BaseResponse<BaseListResponse<RecordBridgeTask>>

    // 获取节段检验记录
    @GET("/api/bridge/record/inspection/element/user")
    suspend fun getBridgeElementExamineRecords(@Query("date") date: String): BaseResponse<BaseListResponse<RecordBridgeTask>>

    // 获取节段部件检验记录
    @GET("/api/bridge/record/inspection/part/user")
    suspend fun getBridgeElementPartExamineRecords(@Query("date") date: String): BaseResponse<BaseListResponse<RecordBridgeTask>>

    /**
     * Inspection tasks for the artifact kind, filtered only through the query map. It shares the
     * ExamineItemStructure element type with the part call below, so one list adapter can show
     * both.
     */
    @GET("/api/mes/record/inspection/artifact")
    suspend fun getStructureExamineTasks(@QueryMap query: MutableMap<String, String>): BaseResponse<BaseListResponse<ExamineItemStructure>>

    /**
     * Same element type and query-map style as getStructureExamineTasks; only the path segment
     * (part instead of artifact) differs.
     */
    @GET("/api/mes/record/inspection/part")
    suspend fun getComponentExamineTasks(@QueryMap query: MutableMap<String, String>): BaseResponse<BaseListResponse<ExamineItemStructure>>

    /**
     * Enclosure inspection tasks use their own ExamineItemEnclosure type, so they cannot go
     * through the structure adapter unchanged.
     */
    @GET("/api/mes/record/inspection/enclosure")
    suspend fun getEnclosureExamineTasks(@QueryMap query: MutableMap<String, String>): BaseResponse<BaseListResponse<ExamineItemEnclosure>>

    /**
     * The three bridge inspection task calls (box, element, part) all return ExamineItemBridge and
     * differ only in the last path segment, so a caller can pick the path by product kind and keep
     * one parsing path.
     */
    @GET("/api/bridge/record/inspection/box")
    suspend fun getBridgeBoxExamineTasks(@QueryMap query: MutableMap<String, String>): BaseResponse<BaseListResponse<ExamineItemBridge>>

    /**
     * Element-level bridge inspection tasks; same query-map filtering and ExamineItemBridge type
     * as the box call.
     */
    @GET("/api/bridge/record/inspection/element")
    suspend fun getBridgeElementExamineTasks(@QueryMap query: MutableMap<String, String>): BaseResponse<BaseListResponse<ExamineItemBridge>>

    /**
     * Part-level bridge inspection tasks, the last of the three bridge variants. A key missing
     * from the map is simply absent from the URL, so filters are optional at the client.
     */
    @GET("/api/bridge/record/inspection/part")
    suspend fun getBridgeElementPartExamineTasks(@QueryMap query: MutableMap<String, String>): BaseResponse<BaseListResponse<ExamineItemBridge>>

    // 推送检验
    @POST("/api/mes/record/inspection")
    suspend fun pushExamineTask(@Body data: ExamineTaskDone): BaseResponse<Boolean>

    // 推送检验
    @POST("/api/bridge/record/inspection")
    suspend fun pushBridgeExamineTask(@Body data: ExamineTaskDone): BaseResponse<Boolean>


    /**
     * Sends a DeployScanList for abnormal boxes with PUT. This path has no leading slash, so it
     * resolves relative to the base URL's path. The six scanCode handlers that follow share this
     * body type and differ only in the product-kind segment of the path.
     */
    @PUT("api/bridge/abnormal/box/scanCode/handle")
    suspend fun putBridgeAbnormalBoxDeploy(@Body deployScanList: DeployScanList): BaseResponse<*>

    /**
     * Element variant of the abnormal scan handling PUT: same DeployScanList body and
     * envelope-only result, with "element" in place of "box".
     */
    @PUT("api/bridge/abnormal/element/scanCode/handle")
    suspend fun putBridgeAbnormalElementDeploy(@Body deployScanList: DeployScanList): BaseResponse<*>


    /**
     * Bridge machine-part variant. The bridge and mes families each have a machinePart handler, so
     * the backend prefix alone decides which system receives the scan.
     */
    @PUT("api/bridge/abnormal/machinePart/scanCode/handle")
    suspend fun putBridgeAbnormalMachinePartDeploy(@Body deployScanList: DeployScanList): BaseResponse<*>

    /**
     * Mes artifact variant of the scan handling PUT, the counterpart of the bridge box handler,
     * with the same DeployScanList body.
     */
    @PUT("api/mes/abnormal/artifact/scanCode/handle")
    suspend fun putAbnormalArtifactDeploy(@Body deployScanList: DeployScanList): BaseResponse<*>

    /**
     * Mes machine-part variant; the same DeployScanList body goes to the mes backend rather than
     * the bridge one.
     */
    @PUT("api/mes/abnormal/machinePart/scanCode/handle")
    suspend fun putAbnormalMachinePartDeploy(@Body deployScanList: DeployScanList): BaseResponse<*>

    /**
     * Mes enclosure variant, which closes the set of six scan handlers; each returns a
     * star-projected BaseResponse, so success can be read only from the envelope.
     */
    @PUT("api/mes/abnormal/enclosure/scanCode/handle")
    suspend fun putAbnormalEnclosureDeploy(@Body deployScanList: DeployScanList): BaseResponse<*>


}
