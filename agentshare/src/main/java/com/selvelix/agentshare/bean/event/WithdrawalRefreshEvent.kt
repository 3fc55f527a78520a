package com.selvelix.agentshare.bean.event

/**
 * 提现页面刷新
 */
class WithdrawalRefreshEvent
