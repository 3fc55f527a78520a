/*
 * Carries start and end time strings for posting; both start out empty.
 */
package com.selvelix.agentshare.bean.event

/**
 * 首页时间选择
 */

class TimeHomeChooseEvent {
    var timeStart: String = ""
    var timeEnd: String = ""
}
