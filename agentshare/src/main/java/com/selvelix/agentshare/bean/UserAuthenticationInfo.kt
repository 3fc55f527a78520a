/*
 * Holds a name, ID number, code and integer status for authentication.
 */
package com.selvelix.agentshare.bean

data class UserAuthenticationInfo(
    val name: String,
    val idNo: String,
    val code: String,
    val status: Int
)
