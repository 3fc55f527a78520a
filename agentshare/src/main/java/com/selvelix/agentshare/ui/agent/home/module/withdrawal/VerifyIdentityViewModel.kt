/*
 * Builds the requests for a withdrawal that needs a verified phone code. The shared msgId ties the
 * calls together: getCode or sendMsgCode stores it from the code answer, and validateCode sends it
 * back, so a code must be requested on this same ViewModel before it can be checked. The checked
 * withdraw runs validateCode, then the plain withdraw only on success. The plain withdraw picks
 * the agent or staff endpoint from the stored user type and sends the amount in cents.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal

import android.content.Context

import androidx.lifecycle.ViewModel

import com.garnotor.sonata.network.ApiResult
import com.garnotor.sonata.network.ApiTransformer
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.api.AppRequestBuilder
import com.selvelix.agentshare.api.apiCommonTransformer
import com.selvelix.agentshare.api.service.LoginApi
import com.selvelix.agentshare.api.service.WithdrawApi
import com.selvelix.agentshare.bean.AlipayInfoXDBean
import com.selvelix.agentshare.bean.BoundCardItem
import com.selvelix.agentshare.bean.CustomerServiceBean
import com.selvelix.agentshare.bean.VCodeBean
import com.selvelix.agentshare.db.UserStorage

import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable

import javax.inject.Inject

@HiltViewModel
class VerifyIdentityViewModel @Inject constructor(private val api: WithdrawApi, private val loginApi: LoginApi) : ViewModel() {
    /**
     * Stays empty until a code answer arrives, and becomes empty again if an answer has no data.
     */
    var msgId = ""//记录msgId

    /**
     * Takes the phone from UserStorage with !!, so it throws when no phone is stored; each answer
     * ends up as Unit, so callers see only whether the call went through.
     */
    fun getCode(context: Context): Observable<Unit> =
        loginApi.getVCode(AppRequestBuilder()
            .addField("phone", UserStorage.userInfo.userPhone!!).buildAsBody())
            .doOnNext {
                // Taken from the raw answer before apiCommonTransformer is applied.
                msgId = it.data?.msgId ?: ""
            }
            .compose(apiCommonTransformer(context))
            .map { Unit }

    // The fragment's form of getCode: the answer is handed on, its msgId kept for validateCode.
    fun sendMsgCode(phone: String): Observable<ApiResult<VCodeBean>> =
        loginApi.getVCode(AppRequestBuilder().addField("phone", phone).buildAsBody())
            .doOnNext { msgId = it.data?.msgId ?: "" }

    fun getCustomerService(): Observable<ApiResult<CustomerServiceBean>> =
        loginApi.getCustomerService(AppRequestBuilder().buildAsBody())

    /**
     * Sends whatever msgId the last code request stored, or an empty string if none was made.
     */
    fun validateCode(code: String): Observable<ApiResult<String>> =
        loginApi.vCodeValidate(
            AppRequestBuilder()
            .addField("phone", UserStorage.userInfo.userPhone!!)
                .addField("code", code)
                .addField("msgId", msgId)
            .buildAsBody())

    // The code is validated first; a refused code is the answer, and no withdrawal is asked for.
    // The Alipay account is the one the server holds for the user (getBindAlipayAccount).
    fun withdraw(amount: String, cardInfo: BoundCardItem?, alipayInfo: AlipayInfoXDBean?, fapiaoType: Int, fapiaoSendType: Int, trackingNumber: String?, code: String): Observable<ApiResult<String>> =
        validateCode(code).flatMap {
            if (it.code == ApiTransformer.SUCCESS_CODE) withdraw(amount, cardInfo, fapiaoType, fapiaoSendType, trackingNumber)
            else Observable.just(it)
        }

    // amount is sent in cents
    fun withdraw(amount: String, cardInfo: BoundCardItem?, fapiaoType: Int, fapiaoSendType: Int, trackingNumber:String? = null): Observable<ApiResult<String>> {
        // With no fapiao (fapiaoType 0) the type is 0; otherwise fapiaoSendType 1 gives 2 and any
        // other value gives 1, e.g. fapiaoType 1 with fapiaoSendType 1 gives 2.
        val invoiceType = if (fapiaoType == 0) 0 else if (fapiaoSendType == 1)2 else 1
        // Without a fapiao the tracking number is sent blank; otherwise it goes through
        // CommonUtil.string2SpaceIfNull.
        val trackNum = if (fapiaoType == 0) "" else CommonUtil.string2SpaceIfNull(trackingNumber)
        // Type 3 is a withdrawal without a fapiao, 4 one with a fapiao.
        val withdrawType = if (fapiaoType == 0) 3 else 4
        // userType 1 uses the agent endpoint with the field "amount"; every other type uses the
        // staff endpoint with "totalAmount". Both send an empty bank code when no card is given.
        return if (UserStorage.userInfo.userType == 1) {
            api.withdrawRequestForAgent(
                AppRequestBuilder().addField("amount", Math.round(amount.toDouble() * 100).toInt())
                    .addField("type", withdrawType)
                    .addField("trackingNumber", trackNum)
                    .addField("invoiceType", invoiceType)
                    .addField("withdrawBankCode", cardInfo?.code.orEmpty())
                    .buildAsBody()
            )
        } else {
            api.withdrawRequestForStaff(
                AppRequestBuilder()
                    .addField("type", withdrawType)
                    .addField("withdrawBankCode", cardInfo?.code.orEmpty())
                    .addField("totalAmount", Math.round(amount.toDouble() * 100).toInt())
                    .addField("invoiceType", invoiceType)
                    .addField("trackingNumber", trackNum)
                    .buildAsBody()
            )
        }
    }
}
