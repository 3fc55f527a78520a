package com.selvelix.agentshare.bean.event

/**
 * 意见反馈
 */

class FeedbackRefreshEvent
