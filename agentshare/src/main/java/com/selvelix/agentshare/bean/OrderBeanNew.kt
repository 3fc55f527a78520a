/*
 * Holds an order count, a total amount kept as a string, and an OrderItem of rows.
 */
package com.selvelix.agentshare.bean

class OrderBeanNew(
    /**
     * 今日订单机型数量
     */
    val orderCount: Int,
    /**
     * 订单总金额
     */
    val orderAmount: String,
    val orderItemForListPageInfo: OrderItem
)
