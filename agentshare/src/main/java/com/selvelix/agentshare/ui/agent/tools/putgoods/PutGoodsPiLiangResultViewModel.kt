/*
 * Wraps the device and merchant API calls used by the batch result screen, and each returns an
 * RxJava Observable that the caller subscribes to. Most methods pick an agent or staff endpoint
 * from UserStorage.userInfo.isAgent at call time, while agentPutGoods decides by
 * loginInfo.userType instead. The ViewModel keeps no state of its own, so the calls may happen in
 * any order, and request bodies are rebuilt on every call.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods

import androidx.lifecycle.ViewModel
import com.garnotor.sonata.network.ApiRequestBuilder
import com.garnotor.sonata.network.ApiResult
import com.selvelix.agentshare.api.AppRequestBuilder
import com.selvelix.agentshare.api.service.DeviceApi
import com.selvelix.agentshare.api.service.MerchantApi
import com.selvelix.agentshare.bean.MerchantDetailBean
import com.selvelix.agentshare.bean.ScreenLinesByNumberSectionBean
import com.selvelix.agentshare.db.UserStorage
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import javax.inject.Inject

@HiltViewModel
class PutGoodsPiLiangResultViewModel @Inject constructor(
    private val deviceApi: DeviceApi,
    private val merchantApi: MerchantApi
) :
    ViewModel() {

    // 按段筛选设备列表
    fun piliangSelectDevice(
        start: String,
        end: String
    ): Observable<ApiResult<List<ScreenLinesByNumberSectionBean>>> {
        if (UserStorage.userInfo.isAgent) {
            // Sends start and end as body fields without checking them here, so an empty or
            // reversed range is passed on as given.
            return deviceApi.screenLinesByNumberSection(
                ApiRequestBuilder()
                    .addField("start", start)
                    .addField("end", end)
                    .buildAsBody()
            )
        } else {
            return deviceApi.staffScreenLinesByNumberSection(
                ApiRequestBuilder()
                    .addField("start", start)
                    .addField("end", end)
                    .buildAsBody()
            )
        }
    }

    // 检测商家情况
    fun situation(merchantCode: String): Observable<ApiResult<String>> {
        // Unlike most calls here, the parameters are built as a map rather than a request body.
        val params = AppRequestBuilder()
        params.addField("merchantCode", merchantCode)
        return deviceApi.situation(params.buildAsMap())
    }

    // 用户投放设备
    fun agentPutGoods(mcode: String, snId: String, model: String): Observable<ApiResult<String>> {
        // The acode, code and companyId fields are always sent as empty strings; only mcode, model
        // and snId come from the arguments.
        val jieyuanparams = AppRequestBuilder()
            .addField("acode", "")
            .addField("code", "")
            .addField("companyId", "")
            .addField("mcode", mcode)
            .addField("model", model)
            .addField("snId", snId)
            .buildAsBody()
        // A userType of exactly 1 goes to the agent endpoint, and any other value goes to the
        // staff endpoint.
        return if (UserStorage.loginInfo.userType == 1) {
            deviceApi.putGoodsForAgent(jieyuanparams)
        } else {
            deviceApi.putGoodsForStaff(jieyuanparams)
        }
    }

    // 投放设备到商家
    fun putGoodsSelectMerchant(
        code: String,
        ext: String,
        chargeModeList: List<Int>,
        snIds: List<String>
    ): Observable<ApiResult<String>> {
        // chargeModeList goes through addListField while snIds goes through plain addField, so the
        // two lists reach the builder by different paths.
        val params = AppRequestBuilder()
            .addField("code", code)
            .addListField("chargeModeList", chargeModeList)
            .addField("ext", ext)
            .addField("snIds", snIds)
            .buildAsBody()
        return if (UserStorage.userInfo.isAgent) {
            deviceApi.putGoodsSelectMerchant(params)
        } else {
            deviceApi.staffPutGoodsSelectMerchant(params)
        }
    }

    // 获取商户详情
    fun getMerchantDetail(mCode: String): Observable<ApiResult<MerchantDetailBean>> {
        return if (UserStorage.userInfo.isAgent) {
            merchantApi.getMerchantDetail(
                AppRequestBuilder().addField("code", mCode).buildAsBody()
            )
        } else {
            merchantApi.getStaffMerchantDetail(
                AppRequestBuilder().addField("code", mCode).buildAsBody()
            )
        }
    }

    //多设备是否可以投放查询
    fun putGoodsMedicCheck(snIds: List<String>): Observable<ApiResult<String>> {
        // snIds is added with addStringListField, and nothing checks for an empty list, so the
        // request is made even when snIds is empty.
        if (UserStorage.userInfo.isAgent) {
            return merchantApi.putGoodsMedicCheck(
                AppRequestBuilder().addStringListField("snIds", snIds).buildAsBody()
            )
        } else {
            return merchantApi.staffPutGoodsMedicCheck(
                AppRequestBuilder().addStringListField("snIds", snIds).buildAsBody()
            )
        }
    }
}
