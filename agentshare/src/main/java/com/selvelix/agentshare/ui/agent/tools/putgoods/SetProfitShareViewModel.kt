/*
 * Gathers the network calls used while putting goods with a merchant and setting its profit share.
 * Each call builds a request and returns the service's Observable for the caller to subscribe to.
 * Most calls choose between an agent endpoint and a staff endpoint by reading the stored user each
 * time they run, so the choice follows whoever is logged in at that moment. Request bodies are
 * built field by field with AppRequestBuilder or ApiRequestBuilder. The ViewModel keeps no state
 * beyond its three injected services.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods

import androidx.lifecycle.ViewModel
import com.garnotor.sonata.network.ApiRequestBuilder
import com.garnotor.sonata.network.ApiResult
import com.selvelix.agentshare.api.AppRequestBuilder
import com.selvelix.agentshare.api.request.RequestParamsNewMerchant
import com.selvelix.agentshare.api.service.DeviceApi
import com.selvelix.agentshare.api.service.LoginApi
import com.selvelix.agentshare.api.service.MerchantApi
import com.selvelix.agentshare.bean.AccountBean
import com.selvelix.agentshare.bean.EditMerchantProfitInfoHttpBean
import com.selvelix.agentshare.bean.PutGoodsMerchantBean
import com.selvelix.agentshare.bean.RateAttributeBean
import com.selvelix.agentshare.bean.VCodeBean
import com.selvelix.agentshare.db.UserStorage
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import javax.inject.Inject

@HiltViewModel
class SetProfitShareViewModel @Inject constructor(
    private val deviceApi: DeviceApi,
    private val merchantApi: MerchantApi,
    private val loginApi: LoginApi
) : ViewModel() {
    //代理/店员一键铺货
    fun putGoodsInsertMerchant(
            bean: PutGoodsMerchantBean
    ): Observable<ApiResult<String>> {
        // The user is read on every call rather than cached, so a change of user applies to the
        // next request. isAgent true picks the agent endpoint, and false picks the staff endpoint.
        return if (UserStorage.getUserInfo().isAgent) {
            deviceApi.putGoodsInsertMerchant(bean)
        } else {
            deviceApi.staffPutGoodsInsertMerchant(bean)
        }
    }

    //根据设备号发起铺货
    fun agentPutGoods(
        mcode: String,
        snId: String,
        model: String
    ): Observable<ApiResult<String>> {
        // The first three fields are always sent as empty strings; only mcode, model and snId come
        // from the caller.
        val body = AppRequestBuilder()
            .addField("acode", "")
            .addField("code", "")
            .addField("companyId", "")
            .addField("mcode", mcode)
            .addField("model", model)
            .addField("snId", snId)
            .buildAsBody()
        // Unlike the other role checks here, this one reads userType from the login info: 1
        // selects the agent endpoint, and any other value selects the staff endpoint.
        return if (UserStorage.getLoginInfo().userType == 1) {
            deviceApi.putGoodsForAgent(body)
        } else {
            deviceApi.putGoodsForStaff(body)
        }
    }

    //新增商户
    fun createNewMerchant(
        info: RequestParamsNewMerchant
    ): Observable<ApiResult<String>> {
        return merchantApi.createNewMerchant(info)
    }

    //查询代理提现代付成本费率
    fun findMerchantWithdrawFeeRate(
        phone: String,
        rate: String
    ): Observable<ApiResult<String>> {
        val builder = AppRequestBuilder()
        builder.addField("phone", phone)
        builder.addField("magentRate", rate)
        // type follows whether a rate was given. rate "" sends type 1, and rate "0.6" sends type
        // 2. magentRate is sent exactly as given in both cases.
        if (rate.isEmpty()){
            builder.addField("type", 1)
        }else{
            builder.addField("type", 2)
        }
        return merchantApi.findMerchantWithdrawFeeRate(builder.buildAsBody())
    }

    //查询代理提现分润费率
    fun findAgentProfitRate(
        mCode: String,
        snid: String
    ): Observable<ApiResult<RateAttributeBean>> {
        // This call builds its body with the network library's ApiRequestBuilder, not
        // AppRequestBuilder.
        val builder = ApiRequestBuilder()
        builder.addField("snId", snid)
        // mCode "0" sends only snId, while mCode "M12" sends both snId and mcode.
        if (mCode != "0") {
            builder.addField("mcode", mCode)
        }
        return if (UserStorage.getUserInfo().isAgent) {
            merchantApi.findAgentProfitRate(builder.buildAsBody())
        } else {
            merchantApi.staffFindAgentProfitRate(builder.buildAsBody())
        }
    }

    // 获取代理平台费率(后台设置)
    fun findMerchantPlatformRate(
        mCode: String
    ): Observable<ApiResult<Int>> {
        // mCode is passed straight to the service, with no request body built.
        return merchantApi.findMerchantPlatformRate(mCode)
    }

    //发送验证码
    fun sendMsgCode(
        merchantCode: String,
        phone: String
    ): Observable<ApiResult<VCodeBean>> {
        // Only phone and a fixed scenario value go into the body, and the request goes to the
        // login service's code endpoint.
        val builder= com.garnotor.sonata.network.ApiRequestBuilder()
        builder.addField("phone",phone)
        builder.addField("scenario","4")
        return loginApi.getVCodeForLogin(builder.buildAsBody())
    }

    //修改分润
    fun updateProfitCheck(
            code: String,
            rate: String,
            profitType: String,
            referRate: String,
            relativeRate: String,
            maName: String,
            maPhone: String,
            authCode: String,
            isShowOrder: String,
            isShowRate: String,
            withdrawsRate: String
    ): Observable<ApiResult<List<String>>> {
        // All eleven values are sent as strings exactly as passed, with no checks made here. The
        // role check then picks updateProfitCheck or staffUpdateProfitCheck.
        val builder = AppRequestBuilder()
        builder.addField("code",code)
        builder.addField("rate",rate)
        builder.addField("profitType",profitType)
        builder.addField("referRate", referRate)
        builder.addField("relativeRate", relativeRate)
        builder.addField("maName",maName)
        builder.addField("maPhone", maPhone)
        builder.addField("authCode",authCode)
        builder.addField("isShowOrder",isShowOrder)
        builder.addField("isShowRate",isShowRate)
        builder.addField("withdrawsRate",withdrawsRate)
        return if (UserStorage.getUserInfo().isAgent) {
            merchantApi.updateProfitCheck(builder.buildAsBody())
        } else {
            merchantApi.staffUpdateProfitCheck(builder.buildAsBody())
        }
    }

    fun queryMerchantShopNums(
        code: String,
        phone: String,
        magentRate: String
    ): Observable<ApiResult<List<String>>> {
        // Sent to a single endpoint for every role, with no agent or staff split.
        val builder = AppRequestBuilder()
        builder.addField("code",code)
        builder.addField("phone",phone)
        builder.addField("magentRate",magentRate)
        return merchantApi.queryMerchantShopNums(builder.buildAsBody())
    }

    fun queryMerchantAccount(phone: String): Observable<ApiResult<AccountBean>> {
        val builder = AppRequestBuilder()
        builder.addField("phone",phone)
        return if (UserStorage.getUserInfo().isAgent) {
            merchantApi.queryMerchantAccount(builder.buildAsBody())
        } else {
            merchantApi.queryStaffMerchantAccount(builder.buildAsBody())
        }
    }

    // 修改商户分润信息
    fun editMerchantProfitInfo(
        bean: EditMerchantProfitInfoHttpBean
    ): Observable<ApiResult<String>> {
        return if (UserStorage.getUserInfo().isAgent) {
            merchantApi.editMerchantProfitInfo(bean)
        } else {
            merchantApi.staffEditMerchantProfitInfo(bean)
        }
    }

    // 直连店铺修改商户分润信息
    fun editMerchantShopProfitInfo(
        bean: EditMerchantProfitInfoHttpBean
    ): Observable<ApiResult<String>> {
        // Takes the same bean type as editMerchantProfitInfo. The caller's choice between the two
        // methods decides the endpoint family, and the role check then picks the agent or staff
        // variant.
        return if (UserStorage.getUserInfo().isAgent) {
            merchantApi.editMerchantShopProfitInfo(bean)
        } else {
            merchantApi.staffEditMerchantShopProfitInfo(bean)
        }
    }

}
