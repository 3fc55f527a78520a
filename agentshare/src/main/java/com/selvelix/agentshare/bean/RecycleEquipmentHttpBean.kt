/*
 * Wraps RecycleEquipmentBean entries in a mutable eqSimpleVO list, empty by default.
 */
package com.selvelix.agentshare.bean

data class RecycleEquipmentHttpBean(
    var eqSimpleVO: MutableList<RecycleEquipmentBean> = mutableListOf()
)
