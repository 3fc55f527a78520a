package com.selvelix.agentshare.bean.event

/**
 * 用户信息修改（修改商家信息且不在首页），更新信息
 */
class UserInfoUpdateEvent
