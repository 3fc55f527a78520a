package com.selvelix.agentshare.bean.event

/**
 * 微信授权返回的 code
 */
class WxCodeEventBean(val code: String?)
