package com.selvelix.agentshare.bean.event

/**
 * 邀请页面刷新
 */
class AgentAddRefreshEvent
