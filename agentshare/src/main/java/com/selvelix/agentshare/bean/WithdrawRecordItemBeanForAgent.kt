/*
 * Holds one withdrawal record as shown to an agent, as plain immutable fields. Many fields are
 * typed Any, so the compiler knows nothing of their shape, and readers must check the runtime type
 * before using one as a number or text.
 */
package com.selvelix.agentshare.bean

/**
 * As a data class, equals, hashCode, toString and copy take in all thirty constructor properties.
 */
data class WithdrawRecordItemBeanForAgent(
    val agentCode: Int,
    val agentFee: Any,
    val agentName: Any,
    val amount: Int,
    val bankAddress: Any,
    val bankName: Any,
    val cardId: String,
    val code: Int,
    val createDate: String, //提现申请时间
    val curAmount: Any,
    val curBalance: Any,
    val curWithdrawAmount: Any,
    val fee: Int,
    val feeRate: String, //提现费率
    val gmtWithdraw: Any,
    val invoiceType: Any,
    val ip: Any,
    val nickName: Any, //提现用户名
    val payMsg: Any,
    val platformFee: Any,
    val preAmout: Any,
    val preNickName: Any,
    val remark: Any,
    val status: Int,
    val tel: Any,
    val trackingNumber: Any,
    val type: Int,
    val updateDate: String,
    val version: Any,
    val withdrawalBalanceAfterWithdrawal: Any
)
