/*
 * Carries a contract's code, status, view URL and signing dates; when parsed by Gson, the two
 * dates come from differently named JSON keys.
 */
package com.selvelix.agentshare.bean

import com.google.gson.annotations.SerializedName

data class ContractBean(
    var contractCode: String,
    @SerializedName("contractSignDate") var signDate: String,
    @SerializedName("contractSignValidDate") var signtoryValidDate: String,
    var status: Int,
    var viewUrl: String
)
