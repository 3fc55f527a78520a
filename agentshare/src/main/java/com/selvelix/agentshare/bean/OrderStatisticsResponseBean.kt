/*
 * Holds order statistics totals as strings, plus one location-specific statistics entry and a
 * paged list of per-merchant statistics.
 */
package com.selvelix.agentshare.bean

import com.garnotor.sonata.network.PageData

data class OrderStatisticsResponseBean(
    //行业订单总数
    var payedOrderCount: String,
    //行业订单总额
    var payedOrderAmount: String,
    //订单总收益
    var orderIncomeAmount: String,
    //行业订单平均价
    var payedOrderAvgAmount: String,
    var differentLocation: OrderStatisticsBean,
    var merchantOrderListItemPageInfo: PageData<OrderStatisticsBean>

)
