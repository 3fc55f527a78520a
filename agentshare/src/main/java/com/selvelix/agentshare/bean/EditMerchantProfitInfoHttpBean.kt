package com.selvelix.agentshare.bean

/**
 * All values travel as strings, even flags and rates; version defaults to "1" when a caller omits
 * it.
 */
data class EditMerchantProfitInfoHttpBean(
    //批量修改方式
    var code: String,

    //分润比例
    var rate:String,

    //标准型分润类型 0：分成比例  1：阶梯奖励
    var profitType: String,

    //阶梯奖励
    var referRate: String,

    //阶梯奖励
    var relativeRate: String,

    //黄牛名字
    var maName: String,

    //黄牛电话
    var maPhone: String,

    //黄牛验证码
    var authCode: String,

    //是否显示电池站点
    var isShowOrder: String,

    //是否显示比例
    var isShowRate: String,

    var withdrawsRate:String,

    var version: String="1"
)
