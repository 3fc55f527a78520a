package com.selvelix.agentshare.bean

import com.garnotor.sonata.network.PageData

/***
 * 下级代理订单信息
 */
data class LowerLevelOrderBean(
    val otherOrderCount:String,
    val otherOrderAmount:String,

    val subAgentOrderList:PageData<LowLevelOrderJsonBean>
)
