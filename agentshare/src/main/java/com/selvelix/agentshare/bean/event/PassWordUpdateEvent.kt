package com.selvelix.agentshare.bean.event

/**
 * 密码修改
 */

class PassWordUpdateEvent
