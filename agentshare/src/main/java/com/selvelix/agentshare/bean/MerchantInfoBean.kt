/*
 * Mutable holder of merchant and device codes and names, each defaulting to an empty string.
 */
package com.selvelix.agentshare.bean

class MerchantInfoBean {
    var merchantCode:String = ""
    var merchantName: String = ""
    var snid: String = ""
    var code: String = ""
    var name: String = ""
}
