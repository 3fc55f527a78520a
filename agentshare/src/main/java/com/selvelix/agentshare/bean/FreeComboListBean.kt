/*
 * Read-only package record, where only ext and gmtModify may be null.
 */
package com.selvelix.agentshare.bean

data class FreeComboListBean(
    val duration: Int,
    val ext: String?,
    val gmtCreate: String,
    val gmtModify: String?,
    val id: Int,
    val model: String,//机器型号
    val name: String,//套餐名称
    val status: Int
)
