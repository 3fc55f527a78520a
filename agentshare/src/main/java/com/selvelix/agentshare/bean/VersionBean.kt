/*
 * Holds one version record as plain fields; every property is a non-null var, so any value can be
 * reassigned after construction.
 */
package com.selvelix.agentshare.bean

data class VersionBean(
    var createTime: String,
    var displayVersion: String,
    var forcedUpgrade: String,
    var id: String,
    var insideVersion: String,
    var remark: String,
    var status: Int,
    var termCode: Int,
    var termVersion: String,
    var updateTime: String,
    var upgradeDesc: String,
    var url: String,
    var userAgre: String
)
