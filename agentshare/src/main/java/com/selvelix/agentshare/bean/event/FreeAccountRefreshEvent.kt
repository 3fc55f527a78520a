package com.selvelix.agentshare.bean.event

/**
 * 我的页面刷新
 */
class FreeAccountRefreshEvent
