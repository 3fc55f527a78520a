/*
 * Mutable holder for one merchant's free-account status, region, free count and applications.
 */
package com.selvelix.agentshare.bean

data class FreeAccountListBean(
    var status: Int,
    var mcode: Int,
    var merchantName: String,
    var regionName: String,
    var freeNum: Int,
    var list:List<FreeAccountApplyBean>
)
