package com.selvelix.agentshare.bean.event

/**
 * 提现记录页面刷新
 */
class WithdrawRecordRefreshEvent
