/*
 * Pairs a mode label with a rate, defaulting to empty and zero.
 */
package com.selvelix.agentshare.bean

class DeviceRatesBean(var mode: String = "", var rate: Double = 0.0)
