/*
 * Data class of user profile fields; only avatar, nickName and userId may be null or omitted,
 * defaulting to empty strings.
 */
package com.selvelix.agentshare.bean

data class AlipayInfoBean(
    var avatar: String? = "",
    var city: String,
    var gender: String,
    var isCertified: String,
    var isStudentCertified: String,
    var nickName: String? = "",
    var province: String,
    var sign: String,
    var userId: String? = "",
    var userStatus: String,
    var userType: String
)
