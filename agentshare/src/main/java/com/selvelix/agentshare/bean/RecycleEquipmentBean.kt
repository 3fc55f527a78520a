/*
 * Pairs an mcode string with an snId string; both are required and non-null.
 */
package com.selvelix.agentshare.bean

data class RecycleEquipmentBean(
    var mcode: String,
    var snId: String
)
