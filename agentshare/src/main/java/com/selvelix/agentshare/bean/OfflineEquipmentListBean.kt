/*
 * Holds merchant and equipment counts alongside a PageInfoBean value.
 */
package com.selvelix.agentshare.bean

data class OfflineEquipmentListBean(
    var countMerchant:Int,
    var countEquipment:Int,
    var pageInfo : PageInfoBean
)
