/*
 * Mutable pair of counts for pending items and free users.
 */
package com.selvelix.agentshare.bean

data class FreeAccountNumberBean(
    var pendingNum:Int,
    var freeUserNum:Int
)
