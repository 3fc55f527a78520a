package com.selvelix.agentshare.bean

/**
 * WeChat's answer to sns/oauth2/access_token.
 */
data class WxAccessTokenBean(
    val access_token: String? = "",
    val expires_in: Int? = 0,
    val refresh_token: String? = "",
    val openid: String? = "",
    val scope: String? = "",
    val unionid: String? = ""
)
