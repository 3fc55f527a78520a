/*
 * Immutable record of an operation's name, two icon ints, an enabled flag and an action code.
 */
package com.selvelix.agentshare.bean

data class AgentOperationBean(
    val name: String,
    val iconEnable: Int,
    val iconDisable: Int,
    val isEnable: Boolean,
    val action: Int
)
