package com.selvelix.agentshare.bean.event

/**
 * 商家资源（修改商家信息且不在首页），更新信息
 */
class MerchantInfoUpdateEvent
