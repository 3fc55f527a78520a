package com.selvelix.agentshare.bean

/**
 * Data class for a merchant's editable info: region codes and names, profession, address,
 * coordinates, hours and cover image. Every field must be passed, and coordinates are kept as
 * strings.
 */
data class EditMerchantInfoHttpBean(
    var provinceCode: String,
    var cityCode: String,
    var areaCode: String,
    var code: String,
    var professionCode: String,
    var profession: String,
    var merchantName: String,
    var provinceName: String,
    var cityName: String,
    var areaName: String,
    var provincialUrbanArea: String, //省市区外的具体地址
    var street: String,
    var longitude: String,
    var latitude: String,
    var businessHours: String,
    var img: String // 封面URL
)
