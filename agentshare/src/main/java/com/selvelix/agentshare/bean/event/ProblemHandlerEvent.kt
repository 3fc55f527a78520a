package com.selvelix.agentshare.bean.event

/**
 * @param type 0,不掉线重启，1强制重启
 */
class ProblemHandlerEvent(var snId: String, var type: Int, var num: Int)
