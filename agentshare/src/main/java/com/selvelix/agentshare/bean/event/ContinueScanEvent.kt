package com.selvelix.agentshare.bean.event

/**
 * 继续扫码
 */

class ContinueScanEvent
