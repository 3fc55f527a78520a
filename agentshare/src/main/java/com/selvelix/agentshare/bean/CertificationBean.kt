/*
 * Holds one record of twenty-one mutable fields, nineteen strings and two integers, with no logic
 * of its own.
 */
package com.selvelix.agentshare.bean

/**
 * Every property is a non-null var with no default, so a caller must supply all twenty-one values,
 * and equals and copy cover every field.
 */
data class CertificationBean(
    var authRoleCode: String,
    var gmtCreate: String,
    var gmtModified: String,
    var identifyCard: String,
    var identifyCardFront: String,
    var identifyCardHand: String,
    var identifyCardReverse: String,
    var name: String,
    var phone: String,
    var remark: String,
    var roleType: Int,
    var status: Int,
    var code: String,
    var ucode: String,
    var userType: String,
    var attestationName: String,
    var idcard: String,
    var terminal: String,
    var resetTime: String,
    var createCode: String,
    var createName: String
)
