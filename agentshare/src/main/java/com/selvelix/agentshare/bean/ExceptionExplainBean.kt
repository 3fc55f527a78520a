/*
 * Holds a title and content text; both have defaults, so it can be built with no arguments.
 */
package com.selvelix.agentshare.bean

data class ExceptionExplainBean(
    var title: String = "",
    var content: String = ""
)
