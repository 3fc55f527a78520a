/*
 * Holds the fields of a merchant-modification request as an immutable value that Gson can
 * serialize, with two nested enums giving string codes for choice fields.
 */
package com.selvelix.agentshare.api.request

import com.google.gson.annotations.SerializedName
import com.selvelix.agentshare.db.UserStorage

/**
 * profitType is written to and read from JSON under the key "proitType". The token default is read
 * from UserStorage.loginInfo each time an instance is built without one.
 */
data class RequestParamsModifyMerchant (
    val areaName: String, // 1
    val cityName: String, // 2
    val code: String, // 3
    val contactsName: String, // 4
    val img: String, // 5
    val isSeeOrder: String, // 6
    val latitude: String, // 7
    val longitude: String, // 8
    val mAgentRate: String, // 9
    val mPlatformRate: String, // 10
    val merchantName: String?, // 11
    val phone: String, // 12
    @SerializedName("proitType")
    val profitType: String, // 13
    val provinceName: String, // 14
    val provincialUrbanArea: String, // 15
    val rate: String, // 16
    val seeMerRatio: String, // 17
    val time: String, // 18
    val timeCode: String, // 19
    val top: String, // 20
    val unitPrice: String, // 21
    val chargeModeStr: String, // 22
    val snId: String, // 23
    val state: Int, // 24
    val terminal: Int, // 25
    val unbindEq: Boolean, // 26
    val createTime: Long,
    val updateTime: Long,
    val token: String = UserStorage.loginInfo.token
) {
    /**
     * The data class keeps plain Strings, so code is passed by value: Y.value is "1".
     */
    enum class SeeMerRatio(val value: String) {
        Y("1"),
        N("2")
    }

    /**
     * ABS.value is "1" and RELATIVE.value is "2".
     */
    enum class ProfitType(val value: String) {
        ABS("1"),
        RELATIVE("2")
    }
}
