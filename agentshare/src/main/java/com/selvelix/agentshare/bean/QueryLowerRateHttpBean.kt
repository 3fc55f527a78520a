/*
 * Carries an agent code and a list of modes, both empty by default.
 */
package com.selvelix.agentshare.bean

class QueryLowerRateHttpBean {
    var agentCode: String = ""
    var modes = ArrayList<String>()
}
