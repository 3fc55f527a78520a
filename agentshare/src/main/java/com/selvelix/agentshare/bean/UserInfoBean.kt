/*
 * Describes a user profile for Gson, with several JSON keys mapped to other property names through
 * SerializedName; agent status comes from comparing userType with UserStorage.USER_TYPE_AGENT.
 */
package com.selvelix.agentshare.bean

import com.google.gson.annotations.SerializedName
import com.selvelix.agentshare.db.UserStorage

data class UserInfoBean(
    val userName: String?,
    @SerializedName("code")
    val userCode: String?,
    @SerializedName("phone")
    val userPhone: String?,
    @SerializedName("roleType")
    val userType: Int = 1,
    val mode: Int,
    val modeName: String,
    val state: Int,
    val idCard: String,
    val email: String,
    @SerializedName("havePassword")
    val isSetPassWord: Int,
    val isSetWithdrawPassword: Int,
    val staffIsPopRule: Int,
    val agentPositionEnable: Int,
    val bindWechat: Int? = 0,
    val photo: String? = "",
    val nickName: String? = "",
    val isAutarky: Int? = 0,
    val withdrawType: Int? = 0,
    val brandCode: String? = ""
) {
    fun isAgent(): Boolean = userType == UserStorage.USER_TYPE_AGENT
    /**
     * The JvmName is needed because this property's getter would otherwise compile to isAgent(),
     * clashing with the function above.
     */
    @get:JvmName("isAgentUser") val isAgent: Boolean get() = isAgent()
}
