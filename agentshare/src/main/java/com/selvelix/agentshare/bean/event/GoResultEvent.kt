package com.selvelix.agentshare.bean.event

/**
 * 跳转结果页
 */

class GoResultEvent
