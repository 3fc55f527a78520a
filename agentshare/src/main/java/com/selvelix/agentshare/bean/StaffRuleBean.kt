/*
 * Mutable rule record; fields typed Any need casting before use.
 */
package com.selvelix.agentshare.bean

data class  StaffRuleBean(
    var category: Any,
    var code: Int,
    var content: String,
    var createDate: String,
    var eqModel: Any,
    var sorted: Any,
    var subSorted: Any,
    var title: String,
    var type: Int,
    var updateDate: String
)
