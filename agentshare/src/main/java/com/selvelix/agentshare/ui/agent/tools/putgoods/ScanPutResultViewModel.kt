/*
 * Builds the requests for the put-goods result screen and returns each API Observable without
 * subscribing, leaving threading and the subscription to the caller. Most methods fill an
 * AppRequestBuilder and send it as a body or a map; the two revoke or recycle calls pass their
 * bean through unchanged. Role picks the endpoint, but not in one way: some methods test
 * UserStorage.userInfo.isAgent(), while others test UserStorage.loginInfo.userType == 1, choosing
 * an agent or staff variant. findExt and situation have no role split.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods

import androidx.lifecycle.ViewModel
import com.garnotor.sonata.network.ApiResult
import com.selvelix.agentshare.api.AppRequestBuilder
import com.selvelix.agentshare.api.service.DeviceApi
import com.selvelix.agentshare.api.service.MerchantApi
import com.selvelix.agentshare.bean.MerchantDetailBean
import com.selvelix.agentshare.bean.RecycleDeviceBean
import com.selvelix.agentshare.bean.RecycleEquipmentHttpBean
import com.selvelix.agentshare.db.UserStorage
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import javax.inject.Inject

@HiltViewModel
class ScanPutResultViewModel @Inject constructor(
    val deviceApi: DeviceApi, private val merchantApi: MerchantApi
) : ViewModel() {


    /**
     * Sends the merchant code as field "code"; agents and staff hit different detail endpoints
     * with the same body.
     */
    fun getMerchantDetail(mCode: String): Observable<ApiResult<MerchantDetailBean>> {
        val request = AppRequestBuilder()
            .addField("code", mCode)
        return if (UserStorage.userInfo.isAgent()) {
            merchantApi.getMerchantDetail(request.buildAsBody())
        } else {
            merchantApi.getStaffMerchantDetail(request.buildAsBody())
        }
    }

    fun revokeEquipment(bean: RecycleDeviceBean): Observable<ApiResult<String>> {
        // A userType of 1 picks the agent endpoint, and any other value picks the staff one; the
        // bean is sent as given.
        return if (UserStorage.loginInfo.userType == 1) {
            deviceApi.revokeEquipment(bean)
        } else {
            deviceApi.revokeStaffEquipment(bean)
        }
    }

    fun recycleDeviceForAgent(bean: RecycleEquipmentHttpBean): Observable<ApiResult<String>> {
        return if (UserStorage.loginInfo.userType == 1) {
            //代理
            deviceApi.recycleDeviceForAgent(bean)
        } else {
            deviceApi.recycleDeviceForStaff(bean)
        }
    }

    /**
     * Unlike most methods here, this one builds a map rather than a body and has one endpoint for
     * all roles.
     */
    fun findExt(merchantCode: String): Observable<ApiResult<String>> {
        val request = AppRequestBuilder()
        request.addField("merchantCode", merchantCode)
        return deviceApi.findExt(request.buildAsMap())
    }

    fun situation(merchantCode: String): Observable<ApiResult<String>> {
        // Same map request as findExt, sent to the situation endpoint.
        return deviceApi.situation(AppRequestBuilder().addField("merchantCode", merchantCode).buildAsMap())
    }

    fun agentPutGoods(
        mcode: String,
        snId: String,
        model: String
    ): Observable<ApiResult<String>> {

        // The fields acode, code and companyId are always sent as empty strings; only mcode, model
        // and snId carry the caller's values.
        val request = AppRequestBuilder()
            .addField("acode", "")
            .addField("code", "")
            .addField("companyId", "")
            .addField("mcode", mcode)
            .addField("model", model)
            .addField("snId", snId)
        return if (UserStorage.loginInfo.userType == 1) {
            deviceApi.putGoodsForAgent(request.buildAsBody())
        } else {
            deviceApi.putGoodsForStaff(request.buildAsBody())
        }
    }

    fun putGoodsSelectMerchant(
        code: String,
        ext: String,
        chargeModeList: List<Int>,
        snIds: List<String>
    ): Observable<ApiResult<String>> {
        // chargeModeList goes through addListField while snIds goes through plain addField, so the
        // two lists may be encoded differently by AppRequestBuilder.
        val request = AppRequestBuilder()
            .addField("code", code)
            .addListField("chargeModeList", chargeModeList)
            .addField("ext", ext)
            .addField("snIds", snIds)
        // Agents use putGoodsSelectMerchant and everyone else uses staffPutGoodsSelectMerchant,
        // both with the same body.
        return if (UserStorage.userInfo.isAgent()) deviceApi.putGoodsSelectMerchant(request.buildAsBody()) else deviceApi.staffPutGoodsSelectMerchant(
            request.buildAsBody()
        )
    }

    fun putGoodsMedicCheck(
        snIds: List<String>
    ): Observable<ApiResult<String>> {
        // Here snIds goes through addStringListField, unlike the addField call in
        // putGoodsSelectMerchant.
        val request = AppRequestBuilder()
            .addStringListField("snIds", snIds)
        return if (UserStorage.userInfo.isAgent()) {
            merchantApi.putGoodsMedicCheck(request.buildAsBody())
        } else {
            merchantApi.staffPutGoodsMedicCheck(request.buildAsBody())
        }
    }
}
