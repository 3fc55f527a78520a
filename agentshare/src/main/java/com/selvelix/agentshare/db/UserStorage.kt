/*
 * Keeps the logged-in user's session and the app's preference flags in the "_user" preferences
 * file through SPUtils, with Gson turning the login and user beans into JSON strings.
 * updateLoginInfo writes login_info and sets is_login. After that, getLoginInfo, the two user-type
 * dispatchers and isHasPermission read login_info back. doOnLogout clears the file but carries
 * five flags over, so those outlive a session while balance, profit and the login and user data do
 * not.
 */
package com.selvelix.agentshare.db

import android.text.TextUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.selvelix.agentshare.bean.LoginBean
import com.selvelix.agentshare.bean.MenuPermission
import com.selvelix.agentshare.bean.NewLoginBean
import com.selvelix.agentshare.bean.UserInfoBean

object UserStorage {

    /**
     * Every property below reads and writes this one store, so clearing it in doOnLogout resets
     * all of them at once.
     */
    private val sp = SPUtils.getInstance("_user")
    /**
     * These are compared with the userType of the LoginBean that getLoginInfo builds; any other
     * value matches neither dispatcher branch.
     */
    const val USER_TYPE_AGENT = 1
    const val USER_TYPE_STAFF = 2

    var balance: Float
        set(value) {
            sp.put("balance", value)
        }
        get() {
            // Falls back to 0 when reading fails, such as when the key holds a value of another
            // type and getFloat throws.
            return try {
                sp.getFloat("balance", 0f)
            } catch (e: Exception) {
                0f
            }
        }

    var profit: Float
        set(value) {
            sp.put("profit", value)
        }
        get() {
            return try {
                sp.getFloat("profit", 0f)
            } catch (e: Exception) {
                0f
            }
        }

    /**
     * JvmName gives Java the accessors getIsShowAddAgentTips and setIsShowAddAgentTips in place of
     * the default isShowAddAgentTips and setShowAddAgentTips.
     */
    @get:JvmName("getIsShowAddAgentTips")
    @set:JvmName("setIsShowAddAgentTips")
    var isShowAddAgentTips: Boolean
        set(value) {
            sp.put("isShowAddAgentTips", value)
        }
        get() {
            return sp.getBoolean("isShowAddAgentTips", false)
        }

    @get:JvmName("getIsShowNotice")
    @set:JvmName("setIsShowNotice")
    var isShowNotice: Boolean
        set(value) {
            sp.put("isShowNotice", value)
        }
        get() {
            return sp.getBoolean("isShowNotice", false)
        }


    var ignoreUpdate: Boolean
        set(value) {
            sp.put("ignoreUpdate", value)
        }
        get() {
            return sp.getBoolean("ignoreUpdate", false)
        }

    /**
     * 是否已经初始化设备
     */
    @get:JvmName("getIsInitializeDevice")
    @set:JvmName("setIsInitializeDevice")
    var isInitializeDevice: Boolean
        set(value) {
            // The stored key is "isInitialize", not the property name; register ("showRegister")
            // and showSuperpose ("isShowSuperpose") differ the same way.
            sp.put("isInitialize", value)
        }
        get() {
            return sp.getBoolean("isInitialize", false)
        }

    var register: Boolean
        set(value) {
            sp.put("showRegister", value)
        }
        get() {
            return sp.getBoolean("showRegister", false)
        }

    /**
     * 是否同意运营条款
     */
    @get:JvmName("getIsAgree")
    @set:JvmName("setIsAgree")
    var isAgree: Boolean
        set(value) {
            sp.put("isAgree", value)
        }
        get() {
            return sp.getBoolean("isAgree", false)
        }

    /**
     * 是否显示叠加声明
     */
    var showSuperpose: Boolean
        set(value) {
            sp.put("isShowSuperpose", value)
        }
        get() {
            return sp.getBoolean("isShowSuperpose", false)
        }

    @get:JvmName("getIsLogin")
    val isLogin: Boolean get() = sp.getBoolean("is_login", false)

    /**
     * 用户中心登录后
     */
    fun updateLoginInfo(info: LoginBean) {
        val loginInfo = Gson().toJson(info)
        // Both overloads write the same key, so the last call wins; getLoginInfo always parses it
        // as NewLoginBean.
        sp.put("login_info", loginInfo)
        sp.put("is_login", true)
    }

    fun updateLoginInfo(info: NewLoginBean) {
        val loginInfo = Gson().toJson(info)
        sp.put("login_info", loginInfo)
        sp.put("is_login", true)
    }
    /**
     * 更新用户信息，个人中心
     */
    fun updateUserInfo(info: UserInfoBean) {
        val userInfo = Gson().toJson(info)
        sp.put("user_info", userInfo)
    }

    /**
     * 获取登录信息
     */
    fun getLoginInfo(): LoginBean {
        val loginInfo = sp.getString("login_info")
        // On a missing or empty login_info, the lambda throws a NullPointerException with this
        // message instead of the IllegalArgumentException that require would throw.
        require(!TextUtils.isEmpty(loginInfo)) {
            throw NullPointerException("you may not login APP.")
        }
        val info = Gson().fromJson(loginInfo, NewLoginBean::class.java)
        // Keeps only roleType and token from the stored bean; the other two arguments are fixed.
        return LoginBean(info.roleType, 0, info.token,"0")
    }

    @get:JvmName("loginInfo") val loginInfo: LoginBean get() = getLoginInfo()
    @get:JvmName("userInfo") val userInfo: UserInfoBean get() = getUserInfo()

    /**
     * 获取用户信息，个人中心
     */
    fun getUserInfo(): UserInfoBean {
        val userInfo = sp.getString("user_info")
        return Gson().fromJson(userInfo, UserInfoBean::class.java)
    }

    /**
     * 退出登录
     */
    fun doOnLogout() {
        // The five flags are read before clear and written back after it, which is how they
        // survive logout.
        val isInitializeDevice = isInitializeDevice
        val isAgree = isAgree
        val isShowNotice = isShowNotice
        val ignoreUpdate = ignoreUpdate
        val showSuperpose = showSuperpose
        sp.clear()
        this.isInitializeDevice = isInitializeDevice
        this.isAgree = isAgree
        this.isShowNotice = isShowNotice
        this.ignoreUpdate = ignoreUpdate
        this.showSuperpose = showSuperpose
    }

    fun getEncryptPhone(mobile: String): String {
        // Only 11-character strings are masked: "12345678901" becomes "123****8901", and any other
        // length comes back unchanged.
        return if (TextUtils.isEmpty(mobile) || mobile.length != 11) {
            mobile
        } else mobile.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2")
    }

    fun dispatchUserTypeAction(agent: () -> Unit, staff: () -> Unit) {
        // Runs neither lambda when userType matches neither constant; login_info is parsed again
        // for each comparison.
        if (getLoginInfo().userType==USER_TYPE_AGENT) agent() else if (getLoginInfo().userType==USER_TYPE_STAFF) staff()
    }

    fun <T> dispatchUserTypeReturnAction(agent: () -> T, staff: () -> T): T? {
        // Returns null when userType is neither agent nor staff, which is why the result is
        // nullable.
        return if (getLoginInfo().userType==USER_TYPE_AGENT) agent() else if (getLoginInfo().userType==USER_TYPE_STAFF) staff() else null
    }


    fun isHasPermission(perms: String): Boolean {
        val loginInfo = sp.getString("login_info")
        val info = Gson().fromJson(loginInfo, NewLoginBean::class.java)
        // A roleType equal to USER_TYPE_STAFF is granted every permission without checking the
        // menu list.
        if(info.roleType==USER_TYPE_STAFF){
            return true
        }
        // Otherwise perms must equal the perms of some entry in menuPermission; an absent or empty
        // list denies.
        if(info.menuPermission!=null&&info.menuPermission.size>0){
            info.menuPermission.forEach {
                if(it.perms==perms){
                    return true
                }
            }
        }

        return false
    }

}
