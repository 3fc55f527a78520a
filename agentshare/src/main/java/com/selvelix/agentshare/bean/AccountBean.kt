/*
 * Holds one account record as mutable properties that Gson can fill from JSON; the record carries
 * amounts, status codes, passwords and timestamps.
 */
package com.selvelix.agentshare.bean

import com.google.gson.annotations.SerializedName

data class AccountBean(
    var aCode: Int,
    var canWithdrawals: Int,
    var createTime: String,
    var freezingAmount: Int,
    var havaWithdraws: Int,
    var id: Int,
    @SerializedName("isShowOrder")
    var showOrder: Int,
    @SerializedName("isShowRate")
    var showRate: Int,
    var loginPwd: String,
    var maCode: String,
    var manualSettingAmount: Int,
    var name: String,
    var phone: String,
    var photo: String,
    var remark: String,
    var staffCode: String,
    var status: Int,
    var totalAmount: Int,
    var updateTime: String,
    var withdrawPwd: String,
    var withdrawsRate: String
)
