/*
 * A mutable holder that pairs an integer date with a clickable flag, defaulting to 0 and false.
 */
package com.selvelix.agentshare.bean

class MonthChooseBean {
    var dateStr: Int = 0
    var isCanClick: Boolean = false
}
