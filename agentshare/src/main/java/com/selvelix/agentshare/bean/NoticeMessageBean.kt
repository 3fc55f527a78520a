/*
 * Data class whose fields are all var, so instances stay editable.
 */
package com.selvelix.agentshare.bean

data class NoticeMessageBean(
    var content: String,
    var title: String,
    var code: String,
    var haveNewest: Boolean,
    var ids: String
)
