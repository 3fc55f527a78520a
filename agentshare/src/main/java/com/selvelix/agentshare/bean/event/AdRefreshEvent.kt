package com.selvelix.agentshare.bean.event

/**
 * 首页广告交易页面刷新
 */

class AdRefreshEvent
