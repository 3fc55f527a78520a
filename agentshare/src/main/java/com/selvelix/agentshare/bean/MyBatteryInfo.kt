/*
 * Holds one battery record as an immutable data class whose equality, hashing and copy come from
 * all twenty-four constructor properties.
 */
package com.selvelix.agentshare.bean

/**
 * No parameter has a default, so every value must be supplied, and properties typed Any need a
 * cast before use.
 */
data class MyBatteryInfo(
    val abnormal: Int,
    val acode: Int,
    val ascription: Any,
    val borrowCount: Int,
    val burnStatus: Boolean,
    val code: Int,
    val companyId: Int,
    val createDate: String,
    val dsn: Any,
    val electricity: Any,
    val electricityStatus: Any,
    val eqSnId: Any,
    val isAbnormal: Any,
    val isLock: Any,
    val leaseExceptions: Any,
    val model: String,
    val position: Any,
    val powerBankStatus: Any,
    val powerBankStatusStr: Any,
    val snId: String,
    val staffCode: Any,
    val status: Int,
    val type: String,
    val updateDate: String
)
