/*
 * Holds a start and an end time, each with separate hour and minute strings.
 */
package com.selvelix.agentshare.bean

data class AdjustProfitBean(
    var endTime: String,
    var end_hour: String,
    var end_minute: String,
    var startTime: String,
    var start_hour: String,
    var start_minute: String
)
