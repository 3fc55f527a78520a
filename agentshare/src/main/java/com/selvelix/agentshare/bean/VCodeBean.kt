/*
 * Carries a single msgId string and no other fields.
 */
package com.selvelix.agentshare.bean

data class VCodeBean(
    val msgId: String
)
