/*
 * Groups an Int merchantCode with merchantName and snId strings, all required.
 */
package com.selvelix.agentshare.bean

data class RentPbBean(
    var merchantCode: Int,
    var merchantName: String,
    var snId: String
)
