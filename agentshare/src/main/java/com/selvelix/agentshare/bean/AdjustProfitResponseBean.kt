/*
 * Holds two code strings, a transfer time and start and end strings for date, hour and minute,
 * plus four integers: two counts and two type selectors.
 */
package com.selvelix.agentshare.bean

data class AdjustProfitResponseBean(
    var acode: String,
    var code: String,
    var transferTime: String,
    var dateStart: String,
    var dateEnd: String,
    var hourStart: String,
    var hourEnd: String,
    var minuteStart: String,
    var minuteEnd: String,
    var intervalCount: Int,
    var skipCount: Int,
    var optType: Int,
    var selectType: Int
)
