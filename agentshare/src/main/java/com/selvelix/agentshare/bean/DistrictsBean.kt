/*
 * Plain mutable holder for one district's codes, name, center and level.
 */
package com.selvelix.agentshare.bean

class DistrictsBean {
    var citycode: String = ""
    var adcode: String = ""
    var name: String = ""
    var center: String = ""
    var level: String = ""
}
