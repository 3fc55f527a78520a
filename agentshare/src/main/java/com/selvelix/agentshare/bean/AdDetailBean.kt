/*
 * Holds one ad's detail fields in an immutable data class, so equality, hashing, copy and toString
 * all come from the constructor values; areaTree and eqSns stay untyped as List<Any>.
 */
package com.selvelix.agentshare.bean

data class AdDetailBean(
        val address: String,
        val alias: String,
        val appAdvertBeginTime: String,
        val areaTree: List<Any>,
        val beginDate: String,
        val betweens: String,
        val code: String,
        val comName: String,
        val consumeCount: Int,
        val contact: String,
        val content: String,
        val deviceRange: String,
        val displayType: Int,
        val endDate: String,
        val eqSns: List<Any>,
        val forwardType: Int,
        val linkUrl: String,
        val pName: String,
        val phone: String,
        val reason: String,
        val status: Int,
        val tName: String,
        val totalCount: Int
) {
    companion object {
        /**
         * Compile-time constant, so its value is copied into each place that reads it, and those
         * places need recompiling if it changes.
         */
        const val STATE_NO = 4
    }
}
