/*
 * Holds two mutable Double rate values, agentMinRate and withdrawRate, with no defaults.
 */
package com.selvelix.agentshare.bean

data class RateAttributeBean(
    var agentMinRate: Double,
    var withdrawRate: Double,
)
