/*
 * Supplies the device selection screen with merchant details, device models, paged device lists
 * and the calls that check devices and place them at a merchant. Each method returns an RxJava
 * Observable built fresh per call, and the ViewModel keeps no state. The endpoint is chosen per
 * call from UserStorage: userInfo.isAgent for most calls and loginInfo.userType for agentPutGoods.
 * The merchant detail, check, situation and placement calls send the same fields as those in
 * PutGoodsPiLiangResultViewModel.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods

import androidx.lifecycle.ViewModel
import com.garnotor.sonata.network.ApiRequestBuilder
import com.garnotor.sonata.network.ApiResult
import com.garnotor.sonata.network.PageData
import com.selvelix.agentshare.api.AppRequestBuilder
import com.selvelix.agentshare.api.service.DeviceApi
import com.selvelix.agentshare.api.service.MerchantApi
import com.selvelix.agentshare.bean.DeviceInfoNewBean
import com.selvelix.agentshare.bean.MerchantDetailBean
import com.selvelix.agentshare.db.UserStorage
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import javax.inject.Inject

@HiltViewModel
class PutGoodsSelectDeviceViewModel @Inject constructor(
    private val deviceApi: DeviceApi,
    private val merchantApi: MerchantApi
) :
    ViewModel() {

    // 获取商家详情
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

    // 获取设备型号列表
    fun getDeviceModel(): Observable<ApiResult<List<String>>> {
        // Takes no arguments, so only the user role decides which model list is fetched.
        if (UserStorage.userInfo.isAgent) {
            return deviceApi.getAgentDeviceModels()
        } else {
            return deviceApi.getStaffDeviceModels()
        }
    }

    //根据设备型号查询设备列表
    fun getDeviceList(
        page: Int,
        model: String,
        keywords: String?
    ): Observable<ApiResult<PageData<DeviceInfoNewBean>>> {
        // Asks for pages of 20 rows and passes the caller's page index through addPageNum, so
        // passing page 3 asks for page 3 at 20 rows each.
        val request = ApiRequestBuilder()
            .addPageNum(page)
            .addField("pageSize", 20)
            .addField("model", model)
        // A null or empty keywords value leaves out the snId field, so the request then filters by
        // model only.
        if (!keywords.isNullOrEmpty()) {
            request.addField("snId", keywords)
        }
        // buildAsBody runs in whichever branch is taken, after the optional snId field has been
        // added.
        return if (UserStorage.userInfo.isAgent) {
            deviceApi.getAgentDevicesByModel(request.buildAsBody())
        } else {
            deviceApi.getStaffDevicesByModel(request.buildAsBody())
        }
    }

    // 查询商家的 ext 字段
    fun findExt(merchantCode: String): Observable<ApiResult<String>> {
        // findExt and situation send the same single merchantCode parameter, built as a map rather
        // than a body.
        val params = AppRequestBuilder()
        params.addField("merchantCode", merchantCode)
        return deviceApi.findExt(params.buildAsMap())
    }

    // 检测商家情况
    fun situation(merchantCode: String): Observable<ApiResult<String>> {
        val params = AppRequestBuilder()
        params.addField("merchantCode", merchantCode)
        return deviceApi.situation(params.buildAsMap())
    }

    // 用户投放设备
    fun agentPutGoods(mcode: String, snId: String, model: String): Observable<ApiResult<String>> {
        val jieyuanparams = AppRequestBuilder()
            .addField("acode", "")
            .addField("code", "")
            .addField("companyId", "")
            .addField("mcode", mcode)
            .addField("model", model)
            .addField("snId", snId)
            .buildAsBody()
        // A userType of 1 selects the agent endpoint, and every other value selects the staff one.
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
        // chargeModeList is added with addListField but snIds with plain addField, and the target
        // endpoint then follows userInfo.isAgent.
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
}
