/*
 * Mutable data class holding a rate, its maximum, and related identifier and timestamp strings.
 */
package com.selvelix.agentshare.bean

data class ProfitShareRatioBean(
        var maxRate: Double,
        var id: String,
        var typeId: Int,
        var rate: Double,
        var gmtCreate: String,
        var gmtModify: String,
        var deviceType: String,
        var acode: String,
        var ext: String)
