/*
 * Wraps a list of offline device entries for one page.
 */
package com.selvelix.agentshare.bean

data class PageInfoBean(
    var list: List<OfflineDeviceBean>
)
