package com.selvelix.agentshare.bean.event

/**
 * 相机拒绝
 */

class CameraPermissionEvent
