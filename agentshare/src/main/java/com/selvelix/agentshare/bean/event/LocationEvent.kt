/*
 * Holds a picked location; lat and lnt stay 0.0 until set.
 */
package com.selvelix.agentshare.bean.event

/**
 * 选择的位置
 */
class LocationEvent {
    var lat: Double = 0.0
    var lnt: Double = 0.0
}
