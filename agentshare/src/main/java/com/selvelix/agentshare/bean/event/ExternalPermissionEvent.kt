package com.selvelix.agentshare.bean.event

/**
 * 文件读写拒绝
 */

class ExternalPermissionEvent
