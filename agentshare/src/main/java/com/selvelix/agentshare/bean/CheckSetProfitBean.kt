/*
 * Pairs a Boolean flag with a mutable list of LowerRateBean entries.
 */
package com.selvelix.agentshare.bean

/**
 * Both properties are vars, so either can be reassigned after construction.
 */
data class CheckSetProfitBean(
    var checkOut: Boolean,
    var rate: ArrayList<LowerRateBean>
)
