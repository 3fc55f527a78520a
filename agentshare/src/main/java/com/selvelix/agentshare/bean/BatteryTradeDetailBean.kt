/*
 * Holds a page of trade records in vo together with summary counts and amounts for buys, sells,
 * credit, balance and devices, filled by Gson from a JSON response.
 */
package com.selvelix.agentshare.bean

import com.google.gson.annotations.SerializedName
import com.garnotor.sonata.network.PageData

/**
 * Several properties read a differently named JSON key, such as swapCountTotal into freeApplyNum;
 * unannotated ones like dealNow use their own names as keys. Counts are Int while money values are
 * String.
 */
data class BatteryTradeDetailBean(
    @SerializedName("list")
    val vo: PageData<BatteryTradeDetailPageData>,
    @SerializedName("buyCount")
    val buys: Int,
    val dealNow: Int,
    @SerializedName("subtractMoney")
    val dealPerMonth: String,
    @SerializedName("banlanceCountTotal")
    val dealTotal: Int,
    @SerializedName("swapCountTotal")
    val freeApplyNum: Int,
    @SerializedName("sellCount")
    val sells: Int,
    val settleDate: String,
    val uequipmentCount: Int,
    val upowerBankCount:Int,
    @SerializedName("buyCountTotal")
    val buyTotal: Int,
    @SerializedName("sellCountTotal")
    val sellsTotal: Int,
    val maxCreditTotal: Int,
    val currentCreditTotal: Int,
    val kbalance: String,
    val kbalanceTotal: String,
    val kbuyCountTotalAmount: String,
    val ksellCountTotalAmount: String,
    //买入绿电
    val kbuyCountTotal: String,
    //卖出绿电
    val ksellCountTotal: String,
)
