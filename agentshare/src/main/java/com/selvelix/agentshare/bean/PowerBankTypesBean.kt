/*
 * Plain class, not a data class, so equality is by reference.
 */
package com.selvelix.agentshare.bean

class PowerBankTypesBean {
    /**
     * Both fields start null, so readers must handle the unset case.
     */
    var types: ArrayList<PowerBankTypes>? = null
    var type: Int? = null
}
