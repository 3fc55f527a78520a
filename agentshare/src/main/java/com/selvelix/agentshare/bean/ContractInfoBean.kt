/*
 * Holds a contract's code, creation type, signer's name and phone, and signing URL.
 */
package com.selvelix.agentshare.bean

data class ContractInfoBean(
    var contractCode: String,
    var createType: Int,
    var signerName: String,
    var signerPhone: String,
    var signtoryUrl: String
)
