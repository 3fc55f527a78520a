package com.selvelix.agentshare.bean.event

/**
 * 订单详情
 */
class OrderDetailRefreshEvent
