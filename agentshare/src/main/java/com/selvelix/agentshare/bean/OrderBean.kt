package com.selvelix.agentshare.bean

import com.garnotor.sonata.network.PageData

/**
 *订单总列表数据实体类
 */
class OrderBean(
    page:Int,
    pageSize:Int,
    total:Int,
    totalPage:Int,
    list:MutableList<OrderListBean>,
    val totalPayMoney:Float,
    val totalAgentIncome:Float,
    val hasChildAgent:Int,
    val totalStaffIncome:Float
):PageData<OrderListBean>(page, pageSize, total, totalPage, list)
