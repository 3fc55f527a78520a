package com.selvelix.agentshare.bean.event

/**
 * 商家资源页面刷新
 */
class MerchantRefreshEvent
