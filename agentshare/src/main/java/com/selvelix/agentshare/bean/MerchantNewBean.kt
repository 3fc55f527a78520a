/*
 * Holds one merchant record as a plain Kotlin data class with no behaviour of its own, so its
 * equals, hashCode, toString, copy and component functions come from the language and cover every
 * constructor property.
 */
package com.selvelix.agentshare.bean

/**
 * Every property is non-null and has no default, so callers must supply all of them. Because each
 * one is a var, equality and hashCode follow later changes.
 */
data class MerchantNewBean(
    var activeState: Int,
    var agentId: String,
    var areaName: String,
    var bpcmCode: String,
    var businessHours: String,
    var chargeMode: String,
    var cityName: String,
    var code: Int,
    var contactsName: String,
    var createTime: String,
    var ext: String,
    var priceRemark2: String,

    var floor: String,
    var img: String,
    var isShowOrder: String,
    var isShowRate: String,
    var latitude: String,
    var linerNumber: Int,
    var longitude: String,
    var maCode: String,
    var merchantName: String,
    var moneyFlowCode: String,
    var number: String,
    var onlineStr: String,
    var phone: String,
    var price: String,
    var profession: String,
    var professionCode: String,
    var profitType: Int,
    var provinceName: String,
    var provincialUrbanArea: String,
    var rate: Double,
    var rateStr: String,
    var referRate: Double,
    var relativeRate: Double,
    var state: Int,
    var street: String,
    var terminal: String,
    var time: String,
    var top: String,
    var updateTime: String,
    var withdrawsRate: String
)
