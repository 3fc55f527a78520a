/*
 * Carries one staff account's fields as a Gson-deserialized data class; every property is a var,
 * so values can be changed after parsing.
 */
package com.selvelix.agentshare.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the isSeeorder key into seeOrder, while every other property binds to a JSON key
 * spelled exactly like it.
 */
data class StaffInfoBean(
    var acceptProfit:Int,
    var advPermission:String,
    var agentCode:String,
    var code:String,
    var companyId:String,
    var email:String,
    var gmtCreate:String,
    var gmtModified:String,
    var gradeRale:String,
    var idCard:String,
    var isInitial:String,
    @SerializedName("isSeeorder")
    var seeOrder:Int,
    var isSetWithdrawPassword:String,
    var isWithdraw:Int,
    var loginStatus:String,
    var loginTime:String,
    var name:String,
    var password:String,
    var phone:String,
    var pid:String,
    var status:Int,
    var terminal:String,
    var token:String,
    var userType:String,
    var withdrawPassword:String,
    var withdrawRate:String)
