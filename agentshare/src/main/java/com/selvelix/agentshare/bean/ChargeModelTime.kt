/*
 * Holds an immutable record of eight values, four integers and four strings, with no behaviour.
 */
package com.selvelix.agentshare.bean

data class ChargeModelTime(
    val code: Int,
    val createTime: String,
    val ext: String,
    val sort: Int,
    val status: Int,
    val time: Int,
    val timeInfo: String,
    val updateTime: String
)
