/*
 * Fetches and updates bridge product data through MesService for callers that need it as suspend
 * functions. Each method runs one service call inside a safeApiCall block, hands the response to
 * executeResponse with an empty block, and gives safeApiCall a Chinese failure message. Methods
 * share no state beyond the injected service, so they can be called in any order. Integer type
 * codes choose either the endpoint or the product name inserted into the message.
 */
package com.raltedor.mes.model.repository

import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.api.BaseRepository
import com.raltedor.mes.model.api.MesService
import com.raltedor.mes.model.dto.request.ComponentStatus
import com.raltedor.mes.model.dto.request.DeployScanList
import com.raltedor.mes.model.type.ProductTypes

/**
 * 功    能：桥梁产品信息仓库
 */


class BridgeProductsRepository(private val mesService: MesService):BaseRepository() {

    //获取构件信息
    suspend fun getBridgeBoxInformation(id:Long)=
        safeApiCall({
            val response=mesService.getBridgeBoxInformation(id)
            // executeResponse is the block's last expression, so its result becomes the block's
            // value; the empty trailing block adds no extra handling.
            executeResponse(response){}
        },"获取${ProductTypes.getProductTypeName(100)}信息失败!")

    //获取单元件信息
    suspend fun getBridgeElementInformation(id:Long)=
        safeApiCall({
            val response=mesService.getBridgeElementInformation(id)
            executeResponse(response){}
        },"获取${ProductTypes.getProductTypeName(101)}信息失败!")

    //获取零件信息
    suspend fun getBridgePartInformation(id:Long)=
        safeApiCall({
            val response=mesService.getBridgePartInformation(id)
            executeResponse(response){}
        },"获取${ProductTypes.getProductTypeName(102)}信息失败!")

    //获取辅料信息
    suspend fun getBridgeAuxiliaryMaterialInformation(id:Long)=
        safeApiCall({
            val response=mesService.getBridgeAuxiliaryMaterialInformation(id)
            executeResponse(response){}
        },"获取${ProductTypes.getProductTypeName(103)}信息失败!")


    //查询构件中关联单元件列表
    suspend fun getElementListByBox(structureId:Long)=
        safeApiCall({
            val response=mesService.getElementListByBox(structureId)
            executeResponse(response){}
        },"查询关联单元件信息失败!")

    //查询节段中关联构件列表
    suspend fun getBoxListByKey(key:String)=
        safeApiCall({
            val response=mesService.getBoxListByKey(key)
        executeResponse(response){}
        },"查询相关节段信息失败!")

    //根据关键字查询单元件列表
    suspend fun getElementListByKey(key:String)=
        safeApiCall({
            val response=mesService.getElementListByKey(key)
            executeResponse(response){}
        },"查询相关节段信息失败!")

    //查询工厂信息列表
    suspend fun getFactoryList()=
        safeApiCall({
            val response=mesService.getFactoryList()
            executeResponse(response){}
        },"获取工厂信息失败")


    //获取溯源信息
    suspend fun getBoxAndElementTrance(id:Long, type:Int)=
        safeApiCall({
            // Only type 100 calls getBoxTrance; any other value, such as 101 or 0, calls
            // getElementTrance.
            val response=if (type== 100) mesService.getBoxTrance(id) else mesService.getElementTrance(id)
            executeResponse(response){}
        },"获取溯源信息失败")


     //更改零件状态
     suspend fun pauseBridgePart(productId:Long, reason:String?, goalState:Int): ResultCustom<out Any> {
         // The request object is built before safeApiCall runs, so constructing it is not part of
         // the wrapped block.
         val changeStatus=ComponentStatus(productId, reason, goalState)
         return safeApiCall({
             val response=mesService.changeBridgePartStatus(changeStatus)
             executeResponse(response){}
         },"更改零件状态失败")
     }

    //获取关联异常
    suspend fun getAbnormalProductList(id:Long, type:Int)=
        safeApiCall({
            val response=mesService.getBridgeAbnormalProductList(id, type)
            executeResponse(response){}
        },"获取相关异常失败")

    //提交关联异常分配
    suspend fun putAbnormalArtifactDeploy(deployScanList: DeployScanList, type: Int)=
        when(type){
            // The type code picks both the deploy endpoint and the failure message for the same
            // DeployScanList.
            100->{
                safeApiCall({
                    val response=mesService.putBridgeAbnormalBoxDeploy(deployScanList)
                    executeResponse(response){}
                },"提交构件分配信息失败")
            }

            101->{
                safeApiCall({
                    val response=mesService.putBridgeAbnormalElementDeploy(deployScanList)
                    executeResponse(response){}
                },"提交零件分配信息失败")
            }

            else->{
                // Every code other than 100 and 101 lands here; for example, 102 or -1 both call
                // putBridgeAbnormalMachinePartDeploy.
                safeApiCall({
                    val response=mesService.putBridgeAbnormalMachinePartDeploy(deployScanList)
                    executeResponse(response){}
                },"提交围护分配信息失败")
            }
        }
}
