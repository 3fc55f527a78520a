package com.selvelix.agentshare.bean.event

/**
 * 设备详情更新
 */
class DeviceInfoUpdateEvent
