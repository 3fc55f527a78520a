/*
 * Holds a nickname and photo string in mutable properties.
 */
package com.selvelix.agentshare.bean

data class BindWechatInfoBean(
    var nickName:String,
    var photo:String
)
