/*
 * Holds one record of twenty-four read-only fields with no logic of its own; most are typed as
 * String, even where their names suggest numbers, and three are Int.
 */
package com.selvelix.agentshare.bean

/**
 * As a data class, equality, hashing and copy use every field, and all fields are declared
 * non-null.
 */
data class CpPowerbankDTOS(
    val abnormal: String,
    val acode: String,
    val ascription: String,
    val borrowCount: String,
    val burnStatus: String,
    val code: String,
    val companyId: String,
    val createDate: String,
    val dsn: String,
    val electricity: String,
    val electricityStatus: String,
    val eqSnId: String,
    val isAbnormal: Int,
    val isLock: Int,
    val leaseExceptions: Int,
    val model: String,
    val position: String,
    val powerBankStatus: String,
    val powerBankStatusStr: String,
    val snId: String,
    val staffCode: String,
    val status: String,
    val type: String,
    val updateDate: String
)
