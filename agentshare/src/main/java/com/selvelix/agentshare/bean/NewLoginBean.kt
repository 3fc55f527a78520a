/*
 * Immutable data class pairing a token with roleType and menuPermission entries.
 */
package com.selvelix.agentshare.bean

data class NewLoginBean(
    val roleType: Int,
    val menuPermission: List<MenuPermission>,
    val token: String,
    val unionId: String,
    val bpcmCode: String
)
