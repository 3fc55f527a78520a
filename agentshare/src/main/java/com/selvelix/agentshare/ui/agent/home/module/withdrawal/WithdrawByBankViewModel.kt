/*
 * Builds request bodies for withdrawal, bank card, identity verification, Alipay binding and
 * device fee calls, and passes them to the injected WithdrawApi, UserApi and LoginApi services.
 * Each method returns the service's RxJava Observable unchanged. The view model keeps no state of
 * its own. Fields that depend on the user are read from UserStorage when a method is called, so
 * results follow whoever is logged in at that moment. Nothing is subscribed here, so a request
 * only runs when the caller subscribes, and no call depends on another having run first.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal

import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.GsonUtils
import com.garnotor.sonata.network.ApiRequestBuilder
import com.garnotor.sonata.network.ApiResult
import com.garnotor.sonata.network.PageData
import com.garnotor.sonata.utils.Md5Encrypt
import com.selvelix.agentshare.api.AppRequestBuilder
import com.selvelix.agentshare.api.service.LoginApi
import com.selvelix.agentshare.api.service.UserApi
import com.selvelix.agentshare.api.service.WithdrawApi
import com.selvelix.agentshare.bean.AgentWithdrawInfoBean
import com.selvelix.agentshare.bean.AlipayInfoBean
import com.selvelix.agentshare.bean.AlipayInfoXDBean
import com.selvelix.agentshare.bean.BoundCardItem
import com.selvelix.agentshare.bean.CertificationBean
import com.selvelix.agentshare.bean.PaymentReturnRecordBean
import com.selvelix.agentshare.bean.PaymentReturnStatisticsBean
import com.selvelix.agentshare.bean.VCodeBean
import com.selvelix.agentshare.bean.WithdrawPageInfo
import com.selvelix.agentshare.bean.WithdrawRecordItemBeanForStaff
import com.selvelix.agentshare.bean.WithdrawServiceChargeBean
import com.selvelix.agentshare.bean.WithdrawalInfoBean
import com.selvelix.agentshare.db.UserStorage
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import java.util.TreeMap
import javax.inject.Inject

@HiltViewModel
class WithdrawByBankViewModel @Inject constructor(
    private val api: WithdrawApi,
    private val userApi:UserApi,
    private val loginApi: LoginApi
) : ViewModel() {

    fun getBankCardInfo(): Observable<ApiResult<List<BoundCardItem>>> {
        val builder = AppRequestBuilder()
        builder.addField("uCode", UserStorage.loginInfo.userCode)
        // The login user type decides the uType sent: userType 1 sends "2", and every other value
        // sends "4".
        if (UserStorage.loginInfo.userType == 1) {
            builder.addField("uType", "2")
        } else {
            builder.addField("uType", "4")
        }
        return api.getBoundBankCardList(builder.buildAsBody())
    }

    fun getAgentWithdrawInfo(): Observable<ApiResult<AgentWithdrawInfoBean>> {
        return api.agentWithdrawInfo()
    }

    fun getStaffWithdrawInfo(): Observable<ApiResult<WithdrawPageInfo>> {
        return api.staffWithdrawPageInfo()
    }


    fun getStaffTotalWithdrawAmount(): Observable<ApiResult<Int>> {
        return api.getStaffTotalWithdrawAmount()
    }

    fun withdrawListAmountStatistic(): Observable<ApiResult<String>> {
        return api.withdrawListAmountStatistic(ApiRequestBuilder().buildAsBody())
    }

    fun getCertification(): Observable<ApiResult<CertificationBean>> {
        return api.getCertificationNew()
    }

    /**
     * Sends the identity details together with the SMS code requested through sendAuthCode; idcard
     * goes under the key idNo and attestationName under realName.
     */
    fun addAuthentication(
        idcard: String,
        attestationName: String,
        phone: String,
        authCode: String
    ): Observable<ApiResult<String>> {
        val builder = AppRequestBuilder()
        builder.addField("idNo", idcard)
        builder.addField("realName", attestationName)
        builder.addField("phone", phone)
        builder.addField("authCode", authCode)

        return api.addAuthentication(builder.buildAsBody())
    }

    fun sendAuthCode(phone: String): Observable<ApiResult<VCodeBean>> {
        val builder = ApiRequestBuilder()
        builder.addField("phone", phone)
        // Every code request from here carries the same fixed scenario value, and it goes through
        // LoginApi's login code endpoint rather than WithdrawApi.
        builder.addField("scenario", "6")
        return loginApi.getVCodeForLogin(builder.buildAsBody())
    }

    fun modifyFastSendNo(
        withdrawCode: String,
        trackingNumber: String,
        invoiceType: Int
    ): Observable<ApiResult<String>> {
        val builder = AppRequestBuilder()
        builder.addField("withdrawCode", withdrawCode)
        builder.addField("trackingNumber", trackingNumber)
        return api.modifyFastSendNo(builder.buildAsBody())
    }

    fun withdrawValidate(withdrawBankCode: String): Observable<ApiResult<String>> {
        val builder = AppRequestBuilder()
        builder.addField("withdrawBankCode", withdrawBankCode)
        // version is added as the number 1, not a string, on every validation request.
        builder.addField("version", 1)
        return api.withdrawValidate(builder.buildAsBody())
    }

    fun getTicketInfo(): Observable<ApiResult<String>> {
        return api.getTicketInfo()
    }

    fun agentNoticePic(type: String): Observable<ApiResult<String>> {
        val builder = ApiRequestBuilder()
        // The type argument is sent under the key picUrl.
        builder.addField("picUrl", type)
        return userApi.agentNoticePic(builder.buildAsBody())
    }

    fun findWithdrawServiceCharge(totalAmount: String): Observable<ApiResult<WithdrawServiceChargeBean>> {
        val builder = AppRequestBuilder()
        builder.addField( "withdrawAmt",totalAmount)
        return api.findWithdrawServiceCharge(builder.buildAsBody())
    }

    /**
     * The caller passes the page number and the builder adds its default page size;
     * selectDeviceReturnRecord and selectDeviceRecord page the same way.
     */
    fun  getWithdrawalRecord(page: Int): Observable<ApiResult<PageData<WithdrawRecordItemBeanForStaff>>> {
        return api.withdrawRecordForAgent(
            AppRequestBuilder().addPageNum(page).addDefaultPageSize().buildAsBody()
        )
    }

    fun getTobeSignFlag(type:Int): Observable<ApiResult<Int>> {
        val builder = ApiRequestBuilder()
        builder.addField("type",type)
        return userApi.getTobeSignFlag(builder.buildAsBody())
    }

    fun selectTotalDeviceFee(agentCode:String): Observable<ApiResult<PaymentReturnStatisticsBean>> {
        val builder = ApiRequestBuilder()
        builder.addField("agentCode",agentCode)
        return api.selectTotalDeviceFee(builder.buildAsBody())
    }

    fun selectDeviceReturnRecord(page:Int): Observable<ApiResult<PageData<PaymentReturnRecordBean>>> {
        val builder = ApiRequestBuilder()
        builder.addPageNum(page)
        builder.addDefaultPageSize()
        return api.selectDeviceReturnRecord(builder.buildAsBody())
    }

    fun selectDeviceRecord(page:Int): Observable<ApiResult<PageData<PaymentReturnRecordBean>>> {
        val builder = ApiRequestBuilder()
        builder.addPageNum(page)
        builder.addDefaultPageSize()
        return api.selectDeviceRecord(builder.buildAsBody())
    }

    fun getWithdrawInfo(): Observable<ApiResult<WithdrawalInfoBean>> {
        return api.getWithdrawInfo(ApiRequestBuilder().buildAsBody())
    }

    fun addUserAuth(uid :String, nickName: String, url: String): Observable<ApiResult<AlipayInfoXDBean>> {
        val builder = ApiRequestBuilder()
        builder.addField("uid",uid)
        builder.addField("nickName",nickName)
        builder.addField("url",url)
        // Unlike getBankCardInfo, this reads userInfo rather than loginInfo. userType 1 sends
        // userType 1 with the code as ACode; any other type sends userType 2 with the code as
        // staffCode. A null userCode is replaced by an empty string.
        if (UserStorage.userInfo.userType==1){
            builder.addField("userType",1)
            builder.addField("ACode",UserStorage.userInfo.userCode ?: "")
        }else{
            builder.addField("userType",2)
            builder.addField("staffCode",UserStorage.userInfo.userCode ?: "")
        }
        return api.addUserAuth(builder.buildAsBody())
    }

    fun getBindAlipayAccount(): Observable<ApiResult<AlipayInfoXDBean>> {
        return api.getBindAlipayAccount()
    }

    fun getAliPayInfo(authCode: String): Observable<ApiResult<AlipayInfoBean>>  {
        // One timestamp supplies both the signed nonceStr and the body's nonceStr, so the two
        // strings are identical; reading the clock twice could make them differ, and the signature
        // would then not match the body.
        val timestamp = System.currentTimeMillis()

        // TreeMap sorts its keys, so the JSON always has authCode before nonceStr, for example
        // {"authCode":"x","nonceStr":"1700"}; a map with no fixed order could serialize the keys
        // the other way and change the hash.
        val map: MutableMap<String, String> = TreeMap()
        map["authCode"] = authCode
        map["nonceStr"] = "$timestamp"


        // sign = upper-case MD5 of the sorted JSON followed by the shared salt
        var encrypt = GsonUtils.toJson(map)
        encrypt += "YOUR_SIGN_SALT"

        val md5Encrypt = Md5Encrypt.md5(encrypt)
        val builder = ApiRequestBuilder()

        builder.addField("authCode", authCode)
        builder.addField("nonceStr", "$timestamp")
        // The hex digest is upper-cased before it is sent, and the body carries the two signed
        // fields plus sign.
        builder.addField("sign", md5Encrypt.uppercase())

       return  api.getAliPayInfo(builder.buildAsBody())
    }
}
