/*
 * Holds one mutable entry whose type and name may be null.
 */
package com.selvelix.agentshare.bean

class DateTimeBean(
    var timeType: Int?,
    var clickAble: Boolean,
    var name: String?
)
