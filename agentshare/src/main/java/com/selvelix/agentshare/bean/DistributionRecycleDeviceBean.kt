/*
 * Mutable holder for a batch of device serial IDs, an agent code and an operation type.
 */
package com.selvelix.agentshare.bean

class DistributionRecycleDeviceBean {
    var snIds: List<String> = ArrayList()
    var agentCode: String = ""
    var optType: String = ""

    /**
     * 0 下放 1 回收
     */
    var type: String = ""
}
