/*
 * Data class of merchant statistics in which every field, including the counts and paging values,
 * is kept as a String.
 */
package com.selvelix.agentshare.bean

data class AgentMerchantStatisticsBean(
    var count: String,
    var creatTime: String,
    var equipmentCount: String,
    var lineCount: String,
    var mcode: String,
    var merchantName: String,
    var page: String,
    var pageSize: String,
    var profession: String,
    var startRows: String
)
