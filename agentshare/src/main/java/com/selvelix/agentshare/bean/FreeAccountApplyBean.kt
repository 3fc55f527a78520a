/*
 * Holds one free-account application record for Gson to fill from JSON, with four properties
 * renamed from their JSON keys.
 */
package com.selvelix.agentshare.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson maps uphoto, uname, schemeName and isInvalid onto headimg, nickname, freeTime and invalid.
 * freeTime is the only property with a nullable type, and the Any-typed properties accept whatever
 * JSON value arrives.
 */
data class FreeAccountApplyBean(
    @SerializedName("uphoto") val headimg: String,
    @SerializedName("uname") val nickname: String,
    @SerializedName("schemeName") val freeTime: String?,
    val ucode: String,
    val schemeId: String,
    val address: String,
    val agentId: Any,
    val eqSn: String,
    val gmtAudit: Any,
    val gmtCreate: String,
    val gmtModify: Any,
    val id: Int,
    @SerializedName("isInvalid") val invalid: Int,
    val isInvalidStr: String,
    val merchId: String,
    val merchantName: String,
    val model: String,
    val reason: Any,
    val snIds: Any,
    val status: Int,
    val statusStr: String,
    val terminalCode: Any
)
