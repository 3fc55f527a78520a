/*
 * Entry for a device offline too long, with an integer count and the offline time as text.
 */
package com.selvelix.agentshare.bean

data class HomeStoreOfflineTooLongDeviceItemBean(
    val mcode: Int,
    val merchantName: String,
    val number: Int,
    val offLineTimeStr: String,
    val snId: String
)
