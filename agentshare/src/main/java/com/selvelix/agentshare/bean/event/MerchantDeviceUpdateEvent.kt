package com.selvelix.agentshare.bean.event

/**
 * 商家设备资源更新
 */
class MerchantDeviceUpdateEvent
