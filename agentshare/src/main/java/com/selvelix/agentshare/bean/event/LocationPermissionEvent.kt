package com.selvelix.agentshare.bean.event

/**
 * 定位拒绝
 */

class LocationPermissionEvent
