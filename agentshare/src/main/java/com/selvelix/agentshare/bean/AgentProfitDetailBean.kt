/*
 * Holds one agent profit detail row as Gson reads it from JSON. Times and most money fields stay
 * strings, while income is the only Double.
 */
package com.selvelix.agentshare.bean

import com.google.gson.annotations.SerializedName

/**
 * Two JSON keys map to other property names: orderCategory fills isOtherOrder and profitAmount
 * fills income. Renaming these properties leaves the JSON keys unchanged.
 */
data class AgentProfitDetailBean(
    val acode: Int,
    val endTime: String,
    val withdrawMoney: String,
    val equipmentModel: String,
    val ext: String?,
    val powerbankModel: String,
    val profitType: Int,
    val type: Int,
    val profitTypeName: String,
    val startTime: String,
    val rentTime: String,
    val staffName: String,
    val agentName: String,
    val totalIncome: String,
    val shareProfitTime: String,
    val agentTransferOrderRemark: String, //调账备注
    val adjustType: Int,
    val withdrawOrigin: Int,
    val withdrawAmount: String,
    val agentNameDesc: String,
    @SerializedName("orderCategory")
    val isOtherOrder: Int,
    val orderCode: String,
    val merchantName: String,
    val profitTime: String,
    @SerializedName("profitAmount")
    val income: Double,
    val hasRefund: Boolean,
    val opUserName: String,
    val opType: String
)
