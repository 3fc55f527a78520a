package com.selvelix.agentshare.bean.event

/**
 * 订单页面刷新
 */

class OrderRefreshEvent
