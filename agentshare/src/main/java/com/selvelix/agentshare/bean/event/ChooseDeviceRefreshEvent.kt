package com.selvelix.agentshare.bean.event

/**
 * 首页设备刷新
 */

class ChooseDeviceRefreshEvent
