/*
 * Holds one record for Gson, where the JSON key phone fills termValue; only code is non-null.
 */
package com.selvelix.agentshare.bean

import com.google.gson.annotations.SerializedName

data class CustomerServiceBean(
    val code: Double,
    val updateTime: String?,
    val createTime: String?,
    val termKey: String?,
    @SerializedName("phone")
    val termValue: String?,
    val remark: String?
)
