package com.selvelix.agentshare.bean.event

/**
 * 银行卡绑定页面刷新
 */
class BindCardRefreshEvent
