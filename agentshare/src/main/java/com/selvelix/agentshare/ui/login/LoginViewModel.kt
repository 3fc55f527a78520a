/*
 * Builds request bodies for login, verification-code, password, registration, WeChat and account
 * calls and hands them to LoginApi or UserApi. Each method fills a fresh ApiRequestBuilder, turns
 * it into a body and returns the service's Observable unchanged; nothing here subscribes, so no
 * request happens until a caller does. The only shared state is vCodeMsgId, which login and
 * register read. getUserInfo and getLoginOut pick the user or staff endpoint from records held in
 * UserStorage, so those records must be stored before either is called.
 */
package com.selvelix.agentshare.ui.login

import androidx.lifecycle.ViewModel
import com.garnotor.sonata.network.ApiRequestBuilder
import com.garnotor.sonata.network.ApiResult
import com.selvelix.agentshare.api.service.LoginApi
import com.selvelix.agentshare.api.service.UserApi
import com.selvelix.agentshare.bean.BindWechatInfoBean
import com.selvelix.agentshare.bean.BrandBean
import com.selvelix.agentshare.bean.CustomerServiceBean
import com.selvelix.agentshare.bean.NewLoginBean
import com.selvelix.agentshare.bean.UserInfoBean
import com.selvelix.agentshare.bean.VCodeBean
import com.selvelix.agentshare.bean.VersionBean
import com.selvelix.agentshare.bean.WxAccessTokenBean
import com.selvelix.agentshare.db.UserStorage
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import javax.inject.Inject

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val api: LoginApi,
    private val userApi: UserApi
) : ViewModel() {

    /**
     * Starts empty, and among these methods only login and register read it, sending it as msgId.
     * updatePasswordValidateCode takes its own msgId argument instead.
     */
    var vCodeMsgId: String = ""

    /**
     * Passes the four values straight to the service, without the body builder the other calls
     * use.
     */
    fun accessToken(
        appid: String,
        secret: String,
        code: String,
        grant_type: String
    ): Observable<WxAccessTokenBean> {
        return api.access_token(
            appid = appid,
            secret = secret,
            code = code,
            grant_type = grant_type
        )
    }

    fun getTermVersion(): Observable<ApiResult<VersionBean>> {

        val builder: ApiRequestBuilder = ApiRequestBuilder()
        builder.run {
            addField("termCode", "3")
        }
        return userApi.getTermVersion(builder.buildAsBody())
    }

    /**
     * validateType picks the credential: 1 sends grantType sms with vCode as passWord, 2 sends
     * password with the password, and any other value sends wx with thirdCode. For example,
     * validateType 3 sends code = vCode and passWord = thirdCode, with phone as both phone and
     * userName.
     */
    fun login(
        validateType: Int,
        phone: String,
        vCode: String,
        password: String,
        thirdCode: String,
        unionId: String? = "",
        brandCode: String? = ""
    ): Observable<ApiResult<NewLoginBean>> {

        val builder: ApiRequestBuilder = ApiRequestBuilder()
        builder.run {
            addField("validateType", validateType)
            addField("thirdCode", thirdCode)
            addField("phone", phone)

            // 账号密码登录与验证码登录这里区分验证码，密码
            addField("code", if (validateType == 2) password else vCode)

            addField("loginType", 1)
            addField("msgId", vCodeMsgId)
            // A null or empty unionId adds neither isAuthCode nor ext; a non-empty one adds both,
            // with ext set to the unionId.
            unionId?.let {
                if(unionId.isNotEmpty()) {
                    addField("isAuthCode", "1")
                    addField("ext", it)
                }
            }
            when (validateType) {
                // 验证码
                1 -> {
                    addField("grantType", "sms")
                    addField("passWord", vCode)
                }
                // 账号密码
                2 -> {
                    addField("grantType", "password")
                    addField("passWord", password)
                }
                else -> {
                    addField("grantType", "wx")
                    addField("passWord", thirdCode)
                }
            }
            addField("userName", phone)
            // A null brandCode is sent as an empty string, so the field is always present.
            addField("brandCode", brandCode ?: "")

        }
        return api.login(builder.buildAsBody())
    }

    /**
     * 账号查询
     */
    fun selectAccount(phone: String): Observable<ApiResult<ArrayList<BrandBean>>> {

        val builder: ApiRequestBuilder = ApiRequestBuilder()
        builder.run {
            addField("phone", phone)
        }
        return api.selectAccount(builder.buildAsBody())
    }

    fun getUserInfo(): Observable<ApiResult<UserInfoBean>> {
        // Chooses the endpoint from the stored login info: userType 1 goes to getUserInfo, and
        // every other value goes to getStaffUserInfo.
        return if (UserStorage.getLoginInfo().userType == 1){
            userApi.getUserInfo()
        }else{
            userApi.getStaffUserInfo()
        }
    }

    fun getVCode(phone: String, scenario: String): Observable<ApiResult<VCodeBean>> {
        val builder: ApiRequestBuilder = ApiRequestBuilder()
        builder.run {
            addField("phone", phone)
            addField("scenario", scenario)
        }
        return api.getVCodeForLogin(builder.buildAsBody())
    }

    fun getCustomerService(): Observable<ApiResult<CustomerServiceBean>> {
        val builder: ApiRequestBuilder = ApiRequestBuilder()
        // The body comes from a builder with no fields added.
        return api.getCustomerService(builder.buildAsBody())
    }

    fun getLoginOut(): Observable<ApiResult<String>> {
        // Branches on isAgent from the stored user info, rather than on the login info's userType
        // that getUserInfo reads.
        return if (UserStorage.getUserInfo().isAgent) {
            api.logOut(ApiRequestBuilder().buildAsBody())
        } else {
            api.staffLogOut(ApiRequestBuilder().buildAsBody())
        }
    }

    fun updatePasswordValidateCode(
        phone: String,
        code: String,
        msgId: String
    ): Observable<ApiResult<String>> {
        val builder: ApiRequestBuilder = ApiRequestBuilder()
        builder.run {
            addField("phone", phone)
            addField("code", code)
            addField("msgId", msgId)
        }
        return api.updatePasswordValidateCode(builder.buildAsBody())
    }

    fun bindWechat(phone: String): Observable<ApiResult<BindWechatInfoBean>> {
        val builder: ApiRequestBuilder = ApiRequestBuilder()
        builder.run {
            addField("phone", phone)
        }
        return api.bindWechat(builder.buildAsBody())
    }

    fun bindMobile(
        phone: String,
        unionId: String,
        authCode: String
    ): Observable<ApiResult<Any>> {
        val builder: ApiRequestBuilder = ApiRequestBuilder()
        builder.run {
            addField("phone", phone)
            addField("authCode", authCode)
            addField("unionId", unionId)
        }
        return api.bindMobile(builder.buildAsBody())
    }

    /**
     * 重置密码
     */
    fun updatePassword(
        phone: String,
        password: String,
        secondPassword: String, authCode: String, brandCode: String
    ): Observable<ApiResult<String>> {
        val builder: ApiRequestBuilder = ApiRequestBuilder()
        builder.run {
            addField("passWord", password)
            addField("confirmPassWord", secondPassword)
            addField("phone", phone)
            addField("authCode", authCode)
            addField("brandCode", brandCode)
        }
        return api.updatePassword(builder.buildAsBody())
    }

    fun forgetPassword(
        phone: String,
        password: String,
        secondPassword: String
    ): Observable<ApiResult<String>> {
        val builder: ApiRequestBuilder = ApiRequestBuilder()
        builder.run {
            addField("password", password)
            addField("secondPassword", secondPassword)
            addField("phone", phone)
            // Sends needToken as the boolean false. Like updatePassword, it does not compare the
            // two password values and passes both as given.
            addField("needToken", false)
        }
        return api.forgetPassword(builder.buildAsBody())
    }

    fun register(phone: String, password: String, code: String): Observable<ApiResult<String>> {
        val builder: ApiRequestBuilder = ApiRequestBuilder()
        builder.run {
            addField("phone", phone)
            addField("password", password)
            addField("authCode", code)
            // Reads the shared vCodeMsgId instead of taking a parameter, so whatever the field
            // holds at call time is sent, which is empty if it was never set.
            addField("msgId", vCodeMsgId)

        }
        return api.register(builder.buildAsBody())
    }


}
