/*
 * Holds a district query result: status codes plus a list of districts.
 */
package com.selvelix.agentshare.bean

class QueryCityCodeBean {
    var status: String = ""
    var info:String = ""
    var infocode: String = ""
    var districts = ArrayList<DistrictsBean>()
}
