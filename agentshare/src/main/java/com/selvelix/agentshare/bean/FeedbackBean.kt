package com.selvelix.agentshare.bean

//单条用户意见或建议反馈详情
data class FeedbackBean(
    var content: String,
    var contentType: Int,//0图片 1文本
    var feedbackType: Int, //1.意见或建议 2.机具问题
    var gmtCreate: String,
    var gmtModified: String,
    var handler: String,
    var id: Any,
    var isHandle: Int,//0未处理，1，已处理
    var ucode: String,
    var utype: Int
)
