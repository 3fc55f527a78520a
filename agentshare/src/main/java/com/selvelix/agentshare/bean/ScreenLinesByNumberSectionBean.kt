/*
 * Holds one immutable record whose 33 properties all take part in the generated equals, hashCode,
 * toString, copy and componentN functions, in declaration order.
 */
package com.selvelix.agentshare.bean

/**
 * Most properties are typed Any, so readers must check or cast before use. Only acode,
 * addressException and mcode are Int, model and snId are non-null String, and issueFlag, ownerFlag
 * and storageFlag are nullable String.
 */
data class ScreenLinesByNumberSectionBean(
    val abnormal: Any,
    val acode: Int,
    val addressException: Int,
    val aliToken: Any,
    val borrowCount: Any,
    val borrowNum: Any,
    val burnStatus: Any,
    val code: Any,
    val companyId: Any,
    val createDate: Any,
    val deviceVersion: Any,
    val dsn: Any,
    val exceptionPositionNum: Any,
    val isOnline: Any,
    val issueFlag: String?,
    val latitude: Any,
    val longitude: Any,
    val maintainNum: Any,
    val mcode: Int,
    val model: String,
    val ownerFlag: String?,
    val returnNum: Any,
    val secretCount: Any,
    val secretKey: Any,
    val secretVersion: Any,
    val simCode: Any,
    val snId: String,
    val staffCode: Any,
    val status: Any,
    val storageFlag: String?,
    val terminal: Any,
    val type: Any,
    val updateDate: Any
)
