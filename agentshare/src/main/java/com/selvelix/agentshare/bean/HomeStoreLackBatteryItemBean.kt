/*
 * Groups lack-battery devices under one merchant code, with Gson filling merchantList from the
 * JSON key list.
 */
package com.selvelix.agentshare.bean

import com.google.gson.annotations.SerializedName

data class HomeStoreLackBatteryItemBean(
    @SerializedName("list")
    val merchantList: List<Merchant>,
    val mcode: Int,
    val mname: String
) {
    data class Merchant(
        val mcode: Int,
        val merchantName: Any,
        val number: String,
        val snId: String
    )
}
