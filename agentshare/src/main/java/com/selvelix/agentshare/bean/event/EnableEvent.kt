package com.selvelix.agentshare.bean.event

/**
 * 通知default主页面
 */

class EnableEvent(var isEnable: Boolean = false)
