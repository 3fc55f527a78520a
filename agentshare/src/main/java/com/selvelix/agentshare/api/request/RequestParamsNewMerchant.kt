/*
 * Holds the fields of a new-merchant request as plain strings, with two nested enums that carry
 * the string codes for profit type and ratio visibility.
 */
package com.selvelix.agentshare.api.request

import com.google.gson.annotations.SerializedName

/**
 * Only merchantName may be null; Gson serializes profitType under the key "proitType", and every
 * other property keeps its own name.
 */
data class RequestParamsNewMerchant(
    val areaName: String,
    val cityName: String,
    val code: String,
    val contactsName: String,
    val img: String,
    /**
     * 是否查看每单分润
     */
    val isSeeOrder: String,
    val latitude: String,
    val longitude: String,
    val magentRate: String,
    val mPlatformRate: String,
    val merchantName: String?,
    val phone: String,
    /**
     * 分润
     */
    @SerializedName("proitType")
    val profitType: String,
    val provinceName: String,
    val provincialUrbanArea: String,
    val rate: String,
    /**
     * 1 是 2 否
     */
    val seeMerRatio: String,
    val time: String,
    val timeCode: String,
    /**
     * 置顶
     */
    val top: String,
    /**
     * 单价
     */
    val unitPrice: String,
    val chargeModeStr: String,
    /**
     * 街道
     */
    val street: String,
    val profession: String,
    val professionCode: String,
    val snId: String,
    val businessHours: String,
    /**
     * 省编码
     */
    val provinceCode: String,
    val cityCode: String,
    val areaCode: String
) {

    /**
     * Each constant keeps its string code in value, so ABS gives "1" and RELATIVE gives "2".
     */
    enum class ProfitType(val value: String) {
        ABS("1"),
        RELATIVE("2")
    }

    /**
     * Y carries "1" and N carries "2", matching the yes and no codes noted on seeMerRatio.
     */
    enum class SeeMerRatio(val value: String) {
        Y("1"),
        N("2")
    }
}
