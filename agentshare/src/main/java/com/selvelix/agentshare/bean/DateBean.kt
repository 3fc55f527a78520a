/*
 * Holds mutable date fields for one entry.
 */
package com.selvelix.agentshare.bean

class DateBean(
    var timeStr: String,
    name: String,
    var isEnd: Boolean,
    var endDay: Int
) {
    /**
     * Seeded from the name argument, which is not kept as a property.
     */
    var monthStr: String = name
}
