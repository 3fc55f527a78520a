/*
 * Pairs an acode with a type as two mutable, non-null strings.
 */
package com.selvelix.agentshare.bean

data class WhiteListBean(var acode: String,
                         var type: String)
