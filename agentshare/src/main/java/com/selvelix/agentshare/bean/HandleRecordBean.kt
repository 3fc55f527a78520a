/*
 * Holds one handled-device record from Gson, where the JSON key operateDate fills createDate.
 */
package com.selvelix.agentshare.bean

import com.google.gson.annotations.SerializedName

data class HandleRecordBean(
    var code: String,
    @SerializedName("operateDate")
    var createDate: String,
    var snId: String,
    var type: Int,
    var typeStr: String
)
