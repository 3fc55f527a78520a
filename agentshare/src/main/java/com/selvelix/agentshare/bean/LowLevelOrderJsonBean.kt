package com.selvelix.agentshare.bean

import com.google.gson.annotations.SerializedName

/***
 * 下级代理订单信息
 */
data class LowLevelOrderJsonBean(
    //用户id
    @SerializedName("agentId") val acode: Int,
    //充电总台数
    @SerializedName("equipmentCount") val equipmentSum: Int,
    //充电孔总个数
    @SerializedName("chargerCount") val lineChargingSum: Int,
    //模式
    val mode: Int,
    //用户名
    val name: String,
    //订单总数
    @SerializedName("totalOrderCount") val orderCount: Int,
    //用户电话
    val phone: String,
    @SerializedName("totalOrderAmount") val totalAmount: String,
    //是否下下级
    var isIndirect: Boolean = false
)
