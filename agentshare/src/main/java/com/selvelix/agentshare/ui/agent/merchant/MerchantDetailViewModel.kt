/*
 * Wraps the merchant, device and order endpoints used by the merchant detail screens and returns
 * each call as an RxJava Observable for the caller to subscribe to. Most methods build a request
 * body with AppRequestBuilder or ApiRequestBuilder, then pick between an agent and a staff variant
 * of the endpoint from the current user in UserStorage. Two role checks are in use: some methods
 * test UserStorage.userInfo.isAgent() and others test UserStorage.loginInfo.userType == 1. Both
 * are read at call time, and the ViewModel keeps no state beyond its three injected API services.
 */
package com.selvelix.agentshare.ui.agent.merchant

import androidx.lifecycle.ViewModel

import com.garnotor.sonata.network.ApiRequestBuilder
import com.garnotor.sonata.network.ApiResult
import com.garnotor.sonata.utils.DateUtils
import com.selvelix.agentshare.api.AppRequestBuilder
import com.selvelix.agentshare.api.service.DeviceApi
import com.selvelix.agentshare.api.service.MerchantApi
import com.selvelix.agentshare.api.service.OrderApi
import com.selvelix.agentshare.bean.ChargeModelTime
import com.selvelix.agentshare.bean.EditMerchantInfoHttpBean
import com.selvelix.agentshare.bean.LineComboBean
import com.selvelix.agentshare.bean.MerchantDetailBean
import com.selvelix.agentshare.bean.MerchantDeviceDetailBean
import com.selvelix.agentshare.bean.MerchantDeviceStatusBean
import com.selvelix.agentshare.bean.OrderStatisticsBean
import com.selvelix.agentshare.bean.ParentOrderStatisticsChartBean
import com.selvelix.agentshare.bean.PriceSectionBean
import com.selvelix.agentshare.bean.ProfessionInfo
import com.selvelix.agentshare.bean.PutGoodsMerchantBean
import com.selvelix.agentshare.bean.QueryCityCodeBean
import com.selvelix.agentshare.bean.RecycleDeviceBean
import com.selvelix.agentshare.bean.RecycleEquipmentHttpBean
import com.selvelix.agentshare.db.UserStorage

import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable

import javax.inject.Inject

/**
 * Hilt supplies the three API services. Because no role is cached here, each call sees the current
 * UserStorage values.
 */
@HiltViewModel
class MerchantDetailViewModel @Inject constructor(
    private val api: MerchantApi,
    private val deviceApi: DeviceApi,
    private val orderApi: OrderApi
) : ViewModel(){

    /**
     * userId is always sent, with null sent as an empty string. startDate and endDate are added
     * only when the matching string is non-empty. Each is parsed with the yyyy-MM-dd HH:mm:ss
     * pattern and sent as the parsed value's time rather than as the original text.
     */
    fun getOrderChartData(
        startTime: String?,
        endTime: String?,
        userId: String?,
    ): Observable<ApiResult<ParentOrderStatisticsChartBean>> {
        val request = ApiRequestBuilder().addField("userId", userId ?: "")
            if (!startTime.isNullOrEmpty()){
                val start = DateUtils.parseServerTime(startTime, "yyyy-MM-dd HH:mm:ss")
                request.addField("startDate", "${start?.time}")
            }
            if (!endTime.isNullOrEmpty()){
                val end = DateUtils.parseServerTime(endTime, "yyyy-MM-dd HH:mm:ss")
                request.addField("endDate", "${end?.time}")
            }
        val requestBody = request.buildAsBody()
        // There is no agent/staff split here, so one order endpoint serves both roles.
        return orderApi.getMerchantOrderDayOrHourStatistics(requestBody)
    }


    /**
     * Routes on loginInfo.userType: a value of 1 goes to the agent endpoint and any other value
     * goes to the staff one. The bean is passed through as given.
     */
    fun recycleDeviceForAgent(
        bean: RecycleEquipmentHttpBean
    ): Observable<ApiResult<String>> {
        return if (UserStorage.loginInfo.userType == 1){
            deviceApi.recycleDeviceForAgent(bean)
        }
        else {
            deviceApi.recycleDeviceForStaff(bean)
        }
    }

    /**
     * Same userType routing as recycleDeviceForAgent, applied to revoking equipment.
     */
    fun revokeEquipment(
        bean: RecycleDeviceBean
    ): Observable<ApiResult<String>> {
        return if (UserStorage.loginInfo.userType == 1){
            deviceApi.revokeEquipment(bean)
        }
        else {
            deviceApi.revokeStaffEquipment(bean)
        }
    }


    
    /**
     * Routes on userInfo.isAgent() rather than loginInfo.userType, so a role change must show in
     * both stores for every method here to pick the same side.
     */
    fun putGoodsInsertMerchant(
        bean: PutGoodsMerchantBean
    ): Observable<ApiResult<String>> {
        return if (UserStorage.userInfo.isAgent()) {
            deviceApi.putGoodsInsertMerchant(bean)
        } else {
            deviceApi.staffPutGoodsInsertMerchant(bean)
        }
    }

    fun putGoodsSelectMerchant(
        code: String,
        ext: String,
        chargeModeList: List<Int>,
        snIds: List<String>
    ): Observable<ApiResult<String>> {
        // chargeModeList goes through addListField while snIds goes through plain addField, so the
        // two lists are encoded by different builder paths.
        val requestBody = AppRequestBuilder()
            .addField("code", code)
            .addListField("chargeModeList", chargeModeList)
            .addField("ext", ext)
            .addField("snIds", snIds)
            .buildAsBody()
        return if (UserStorage.userInfo.isAgent()) {
            deviceApi.putGoodsSelectMerchant(requestBody)
        } else {
            deviceApi.staffPutGoodsSelectMerchant(requestBody)
        }
    }

    fun agentPutGoods(
        mcode: String,
        snId: String,
        model: String
    ): Observable<ApiResult<String>> {
        // Only mcode, model and snId come from the caller. acode, code and companyId are always
        // sent blank.
        val requestBody = AppRequestBuilder()
            .addField("acode", "")
            .addField("code", "")
            .addField("companyId", "")
            .addField("mcode", mcode)
            .addField("model", model)
            .addField("snId", snId)
            .buildAsBody()
        // Uses the userType check, not isAgent(), like the recycle and revoke methods above.
        return if (UserStorage.loginInfo.userType == 1) {
            deviceApi.putGoodsForAgent(requestBody)
        } else {
            deviceApi.putGoodsForStaff(requestBody)
        }
    }

    fun getMerchantDetail(mCode: Int): Observable<ApiResult<MerchantDetailBean>> {
        // This endpoint takes the merchant code under the key code, while the device status and
        // device list calls below send the same value under mcode.
        val requestBody = AppRequestBuilder()
            .addField("code", mCode)
            .buildAsBody()
        return if (UserStorage.userInfo.isAgent()){
            api.getMerchantDetail(requestBody)
        } else {
            api.getStaffMerchantDetail(requestBody)
        }
    }

    fun getMerchantDeviceStatus(mCode: Int): Observable<ApiResult<MerchantDeviceStatusBean>> {
        val requestBody = AppRequestBuilder()
            .addField("mcode", mCode)
            .buildAsBody()
        return if (UserStorage.userInfo.isAgent()) {
            api.getMerchantDeviceStatus(requestBody)
        } else {
            api.getStaffMerchantDeviceStatus(requestBody)
        }
    }

    fun getMerchantDevice(
        mCode: Int,
        modelType: Int,
        refresh: Int
    ): Observable<ApiResult<List<MerchantDeviceDetailBean>>> {
        // modelType and refresh are forwarded as given, with no check of their values here.
        val requestBody = AppRequestBuilder()
            .addField("mcode", mCode)
            .addField("modelType", modelType)
            .addField("refresh", refresh)
            .buildAsBody()
        return if (UserStorage.userInfo.isAgent()) {
            api.getMerchantDeviceDetail(requestBody)
        } else {
            api.getStaffMerchantDeviceDetail(requestBody)
        }
    }

    fun deleteMerchant(code: Int): Observable<ApiResult<String>> {
        val requestBody = AppRequestBuilder()
            .addField("code", code)
            .buildAsBody()
        return if (UserStorage.userInfo.isAgent()) {
            api.deleteMerchant(requestBody)
        } else {
            api.staffDeleteMerchant(requestBody)
        }
    }

    fun isLastMerchant(
        code: String,
    ): Observable<ApiResult<String>> {
        // The code goes straight to the API as an argument, with no request body and no role
        // split.
        return api.isLastMerchant(
            code
        )
    }

    /**
     * 判断商户是否可以删除
     */
    fun deleteCheck(code: String): Observable<ApiResult<String>> {
        // The builder is left unbuilt so that whichever branch runs calls buildAsBody on it
        // exactly once.
        val requestBody =
            ApiRequestBuilder()
                .addField("code", code)
        return if (UserStorage.userInfo.isAgent()) {
            api.deleteCheck(requestBody.buildAsBody())
        } else {
            api.staffDeleteCheck(requestBody.buildAsBody())
        }
    }

    fun getOrderData(
        dateType: Int,
        startTime: String?,
        endTime: String?,
        mCode: String,
    ): Observable<ApiResult<OrderStatisticsBean>> {
        // type and merCode are always sent. Unlike getOrderChartData, start and end are passed as
        // the caller's strings with no parsing, and each is left out when null or empty.
        val requestBody =
            ApiRequestBuilder()
                .addField("type", dateType)
                .addField("merCode", mCode)
        if (!startTime.isNullOrEmpty()) {
            requestBody.addField(
                "start",
                startTime
            )
        }
        if (!endTime.isNullOrEmpty()) {
            requestBody.addField(
                "end",
                endTime
            )
        }
        // There is one statistics endpoint for both roles.
        return api.getOrderStatistics(
            requestBody
                .buildAsBody()
        )
    }

    /**
     * 上传图片
     */
    fun uploadImg(
        content:String,
    ): Observable<ApiResult<String>> {
        // Prepends a JPEG data-URI header, so content must be bare Base64. A string that already
        // carries the header would be sent with it twice.
        return api.uploadImgNew("data:image/jpeg;base64,$content")
    }

    fun editMerchantInfo(
        bean: EditMerchantInfoHttpBean
    ): Observable<ApiResult<String>> {
        return if (UserStorage.userInfo.isAgent()){
            api.editMerchantInfo(bean)
        } else {
            api.staffEditMerchantInfo(bean)
        }
    }

    /**
     * 	查询行业分类信息
     */
    fun findProfession(): Observable<ApiResult<List<ProfessionInfo>>> {
        return if (UserStorage.userInfo.isAgent()) {
            api.findProfession()
        } else {
            api.staffFindProfession()
        }
    }

    /**
     * 获取套餐列表
     */
    fun getLineCombo(): Observable<ApiResult<List<LineComboBean>>> {
        return if (UserStorage.userInfo.isAgent()) {
            deviceApi.getLineCombo()
        } else {
            deviceApi.staffGetLineCombo()
        }
    }

    /**
     * Neither this method nor getPriceSection splits by role.
     */
    fun getChargeModelTime(): Observable<ApiResult<List<ChargeModelTime>>> {
        return deviceApi.getChargeModelTime()
    }

    fun getPriceSection(): Observable<ApiResult<PriceSectionBean>> {
        return deviceApi.getPriceSection()
    }

    /**
     * 	修改商户手机号
     */
    fun modifyMerchantMobile(mcode: String, newPhone: String, remark: String): Observable<ApiResult<String>> {
        // The merchant code goes under code and the new number under maPhone. There is no staff
        // variant of this call.
        return api.modifyMerchantMobile(
            AppRequestBuilder()
                .addField("code", mcode)
                .addField("maPhone", newPhone)
                .addField("remark", remark)
                .buildAsBody()
        )
    }

    /**
     * 	查询商户修改手机号记录
     */
    fun findMerchantPhoneAudit(mcode: String, maPhone: String): Observable<ApiResult<List<String>>> {
        // Uses the same code and maPhone keys as modifyMerchantMobile, so a record lookup can
        // mirror the values of a change request.
        return api.findMerchantPhoneAudit(
            AppRequestBuilder()
                .addField("code", mcode)
                .addField("maPhone", maPhone)
                .buildAsBody())
    }

    fun modifyChargeTemplate(code: Int, top: Int, unitPrice: Int, timeCode: Int, time: Int): Observable<ApiResult<String>> {
        // All five integers are forwarded unchecked, and a single endpoint serves both roles.
        return api.modifyChargeTemplate(
            AppRequestBuilder()
                .addField("code", code)
                .addField("time", time)
                .addField("timeCode", timeCode)
                .addField("top", top)
                .addField("unitPrice", unitPrice)
                .buildAsBody()
        )
    }

    /**
     *	修改商户收费方案
     */
    fun updatePrice(code: Int, chargeMode: List<Int>, ext: String): Observable<ApiResult<String>> {
        // The merchant code is sent under mcode here, while modifyLinePricePolicy below sends it
        // under code. The charge modes go as a list through addListField rather than as a single
        // string.
        val requestBody = AppRequestBuilder()
            .addField("mcode", code)
            .addListField("chargeModeList", chargeMode)
            .addField("ext", ext)
            .buildAsBody()
        return if (UserStorage.userInfo.isAgent()) {
            api.updatePrice(requestBody)
        } else {
            api.staffUpdatePrice(requestBody)
        }
    }

    /**
     *	修改商户收费方案
     */
    fun modifyLinePricePolicy(code: Int, chargeModeStr: String): Observable<ApiResult<String>> {
        // chargeModeStr is sent as one string field, not a list, and there is no staff variant.
        val requestBody = AppRequestBuilder()
            .addField("code", code)
            .addField("chargeModeStr", chargeModeStr)
            .buildAsBody()
        return api.modifyLinePricePolicy(requestBody)
    }

    /**
     *	添加商户时 设置收益方案
     */
    fun addLinePricePolicy(code: String, chargeModeStr: String): Observable<ApiResult<String>> {
        // The keys here are merchantCode and comboCodes, unlike the code and chargeModeStr keys of
        // modifyLinePricePolicy, even though both take a code and a string.
        val requestBody = AppRequestBuilder()
            .addField("merchantCode", code)
            .addField("comboCodes", chargeModeStr)
            .buildAsBody()
        return api.addLinePricePolicy(requestBody)
    }

    /**
     * Unlike every other method here, this returns a bare QueryCityCodeBean rather than an
     * ApiResult. city is the only caller input, and the other three arguments are fixed.
     */
    fun queryDistrict(city: String): Observable<QueryCityCodeBean> {
        return api.queryDistrict(city, "1", "base", "YOUR_API_KEY")
    }


}
