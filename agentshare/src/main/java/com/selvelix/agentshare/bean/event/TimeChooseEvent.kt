/*
 * Holds a start and an end time as strings, both empty by default.
 */
package com.selvelix.agentshare.bean.event

/**
 * 时间选择
 */

class TimeChooseEvent {
    var timeStart: String = ""
    var timeEnd: String = ""
}
