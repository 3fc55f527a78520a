package com.selvelix.agentshare.bean.event

/**
 * 授权页面刷新
 */
class AuthRefreshEvent
