package com.selvelix.agentshare.bean

/**
 * One power bank type of the income-details filter: its shown name and the code sent back.
 */
data class PowerBankTypes(
    val code: String? = "",
    val name: String? = ""
)
