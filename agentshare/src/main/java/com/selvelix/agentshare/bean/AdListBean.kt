/*
 * Holds one ad list entry in an immutable data class with non-null fields only; beyond the fields
 * the detail class shares, it adds auditUser, createUserCode, gmtCreate, gmtModify, pCode, tCode
 * and userCode.
 */
package com.selvelix.agentshare.bean

data class AdListBean(
        val alias: String,
        val auditUser: String,
        val beginDate: String,
        val code: String,
        val comName: String,
        val consumeCount: Int,
        val content: String,
        val createUserCode: String,
        val displayType: Int,
        val endDate: String,
        val gmtCreate: String,
        val gmtModify: String,
        val pCode: String,
        val pName: String,
        val reason: String,
        val status: Int,
        val tCode: String,
        val userCode: String
)
