/*
 * Builds the network requests behind the merchant selection step of putting goods: merchant detail
 * and paged search, two merchant queries by code, and the calls that place devices. Most methods
 * choose between an agent endpoint and a staff endpoint by the role stored in UserStorage, so that
 * user data must be present before they run. Nothing here subscribes. Each method returns the api
 * Observable, and the caller owns subscription and threading.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods

import androidx.lifecycle.ViewModel

import com.garnotor.sonata.network.ApiResult
import com.garnotor.sonata.network.PageData
import com.selvelix.agentshare.api.AppRequestBuilder
import com.selvelix.agentshare.api.service.DeviceApi
import com.selvelix.agentshare.api.service.MerchantApi
import com.selvelix.agentshare.bean.MerchantBean
import com.selvelix.agentshare.bean.MerchantDetailBean
import com.selvelix.agentshare.bean.PutGoodsMerchantBean
import com.selvelix.agentshare.db.UserStorage

import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable

import javax.inject.Inject

@HiltViewModel
class ChooseMerchantViewModel @Inject constructor(
    private val merchantApi: MerchantApi,
    private val deviceApi: DeviceApi
) : ViewModel() {

    /**
     * Sends the merchant code as "code" in a body. The agent detail endpoint is used when
     * userInfo.isAgent() is true, and the staff endpoint otherwise.
     */
    fun getMerchantDetail(mCode:String): Observable<ApiResult<MerchantDetailBean>> {
        val builder = AppRequestBuilder().addField("code", mCode)
        return if (UserStorage.userInfo.isAgent()) {
            merchantApi.getMerchantDetail(builder.buildAsBody())
        } else {
            merchantApi.getStaffMerchantDetail(builder.buildAsBody())
        }
    }
    fun findAllMerchant(
        merchantName: String,
        page: Int
    ): Observable<ApiResult<PageData<MerchantBean>>> {
        val builder = AppRequestBuilder()
        builder.addField("merchantName", merchantName)
        builder.addDefaultPageSize()
        // The page size comes from the builder's default and the page number is passed through
        // unchanged, so the caller tracks which page to ask for next.
        builder.addPageNum(page)
        return if (UserStorage.userInfo.isAgent()) {
            merchantApi.getMerchantList(builder.buildAsBody())
        } else {
            merchantApi.staffGetMerchantList(builder.buildAsBody())
        }
    }

    /**
     * Sends merchantCode as a map rather than a body, and calls the same endpoint for every role.
     */
    fun findExt(merchantCode:String): Observable<ApiResult<String>> {
        val builder = AppRequestBuilder()
        builder.addField("merchantCode",merchantCode)
        return deviceApi.findExt(builder.buildAsMap())
    }

    /**
     * Has the same request shape as findExt, sent to the situation endpoint, and is also the same
     * for every role.
     */
    fun situation(merchantCode: String): Observable<ApiResult<String>> {
        val builder = AppRequestBuilder()
        builder.addField("merchantCode",merchantCode)
        return deviceApi.situation(builder.buildAsMap())
    }

    fun agentPutGoods(
        mcode: String,
        snId: String,
        model: String
    ): Observable<ApiResult<String>> {
        // The fields acode, code and companyId are always sent empty, so only mcode, model and
        // snId vary between calls.
        val builder = AppRequestBuilder()
            .addField("acode", "")
            .addField("code", "")
            .addField("companyId", "")
            .addField("mcode", mcode)
            .addField("model", model)
            .addField("snId", snId)
        // This role test uses loginInfo.userType equal to 1 instead of userInfo.isAgent(), so any
        // other userType goes to the staff endpoint.
        if (UserStorage.loginInfo.userType == 1) {
            return deviceApi.putGoodsForAgent(builder.buildAsBody())
        } else {
            return deviceApi.putGoodsForStaff(builder.buildAsBody())
        }
    }

    fun putGoodsSelectMerchant(
        code: String,
        ext: String,
        chargeModeList: List<Int>,
        snIds: List<String>
    ): Observable<ApiResult<String>> {
        // Sends the merchant code, extra data and charge modes together with the device serials to
        // place. The endpoint is chosen by isAgent.
        val builder = AppRequestBuilder()
            .addField("code", code)
            .addListField("chargeModeList", chargeModeList)
            .addField("ext", ext)
            .addField("snIds", snIds)
        return if (UserStorage.userInfo.isAgent()) {
            deviceApi.putGoodsSelectMerchant(builder.buildAsBody())
        } else {
            deviceApi.staffPutGoodsSelectMerchant(builder.buildAsBody())
        }
    }

    /**
     * Passes the bean straight to the api without a builder. Only the endpoint depends on the
     * role.
     */
    fun putGoodsInsertMerchant(bean: PutGoodsMerchantBean): Observable<ApiResult<String>> {
        return if (UserStorage.userInfo.isAgent()) {
            deviceApi.putGoodsInsertMerchant(bean)
        } else {
            deviceApi.staffPutGoodsInsertMerchant(bean)
        }
    }


    /**
     * Builds the same body as agentPutGoods but always calls the staff endpoint, whatever the
     * stored role.
     */
    fun putGoodsForStaff(
        mcode: String,
        snId: String,
        model: String
    ): Observable<ApiResult<String>> {
        val builder = AppRequestBuilder()
            .addField("acode", "")
            .addField("code", "")
            .addField("companyId", "")
            .addField("mcode", mcode)
            .addField("model", model)
            .addField("snId", snId)
        return deviceApi.putGoodsForStaff(builder.buildAsBody())
    }
}
