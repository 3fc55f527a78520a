/*
 * Pairs a total row count with a mutable list of OrderListBean rows.
 */
package com.selvelix.agentshare.bean

data class OrderItem (
    /**
     * 当前分页的总条数
     */
    val total:Int,

    /**
     * 当前分页的机器数据列表
     */
    val list: MutableList<OrderListBean>,
)
