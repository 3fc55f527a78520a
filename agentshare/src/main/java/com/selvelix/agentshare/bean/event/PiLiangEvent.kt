package com.selvelix.agentshare.bean.event

/**
 * 问题上报
 */

class PiLiangEvent
