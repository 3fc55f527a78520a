/*
 * Holds one menu entry's name, code, status, type and perms as mutable strings.
 */
package com.selvelix.agentshare.bean

data class MenuPermission(
    var name: String,
    var code: String,
    var status: String,
    var type: String,
    var perms: String
)
