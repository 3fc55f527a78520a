package com.selvelix.agentshare.bean.event

/**
 * 切换首页底部标签: position 1 to 4.
 */
class HomePositionEvent(val position: Int)
