package com.selvelix.agentshare.bean

import com.google.gson.annotations.SerializedName

/**
 *@description :租赁套餐
 */
data class LineComboBean(
    var billing: Int ,
    var chargeMode: Int,
    var createDate: String,
    var depoist: Int,
    @SerializedName("isMulti")
    var multi: Int,
    @SerializedName("isRecommend")
    var recommend: Int,
    var name: String,
    var remark: String,
    var status: Int,
    var type: String,
    var updateDate: String,
    var describe :String //描述
)
