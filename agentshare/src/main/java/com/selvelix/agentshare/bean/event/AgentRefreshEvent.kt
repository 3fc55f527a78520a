package com.selvelix.agentshare.bean.event

/**
 * 代理统计页面刷新
 */
class AgentRefreshEvent
