/*
 * Holds one order's details as Gson reads them, with several JSON keys mapped onto differently
 * named properties through @SerializedName. Three computed getters turn these raw values into
 * display text, putting "--" where a value is empty. The getters only read constructor values, so
 * they reflect any later change to the var properties they use.
 */
package com.selvelix.agentshare.bean

import com.google.gson.annotations.SerializedName

/**
 * profitInfo and the refund and profit-transfer flags are var, so they can be reassigned after
 * parsing; all other properties are fixed.
 */
data class OrderDetailBean(
    val orderCode: String,  //订单号
    val statusLabel: String,  //状态
    val status: String,  //订单类型
    @SerializedName("rentTime")
    val createDate: String,  //租借时间
    @SerializedName("rentAddr")
    val provincialUrbanArea: String,  //租借地址
    @SerializedName("returnTime")
    val closeDate: String,  //归还时间
    @SerializedName("returnAddr")
    val returnAddress: String,  //归还地址
    @SerializedName("powerbankSn")    //充电宝编号
    val powerbankSnId: String,
    @SerializedName("combo")    //套餐
    val ext: String,
    val priceRemark2: String, //费用详情
    @SerializedName("equipmentSn")
    val equipmentSnId: String,  //设备编号
    @SerializedName("ownerStaff")
    val staffName: String,   //服务人员
    @SerializedName("payAmount")
    val payMoney: String, //实付金额
    val payType: String,
    val payTypeLabel: String,  //支付方式
    @SerializedName("equipmentModel")
    val emodel: String,
    @SerializedName("powerbankModel")
    val pmodel: String,
    var profitInfo: List<ProfitInfo>,
    var transactionStatus: Int, // 退款处理项目
    var showRefundBtn: Boolean,// 是否展示退款按钮
    var isTransferProfit: Int, // 是否转分润 判断是否可以点击转分润按钮
    var showReturnProfitBtn: Boolean,//是否展示退还分润按钮
    var consumeType: Int,  //是否展示一键拨打退款状态的按钮


    val agentCode: Int,
    val agentIncome: Double,
    val chargeModel: Int,
    val getMcode: Int,  //订单状态
    val hasReturn: Int,       //退还服务费
    val hasShowMyIncome: String, //我的总收益
    val hisIncome: Double,
    val incomeSum: Double,
    val orderStatus: Int,
    val repayMcode: Int,
    val repayMerchantIncome: Double,
    val repayMerchantName: String,  //归还商户
    val staffCode: Any,
    val staffIncome: Double,  //服务人员收益
) {
    // Returns the close date unchanged when it has any text, otherwise "--".
    val mCloseDate get() = if (closeDate.isNotEmpty()) closeDate else "--"

    val mReturnAddress get() = if (returnAddress.isNotEmpty()) returnAddress else "--"

    // The label wins: a non-empty payTypeLabel is returned first, otherwise the payType code is
    // mapped, otherwise "--".
    val mPayType
        get() =
            if (payTypeLabel.isNotEmpty()) {
                payTypeLabel
            } else if (payType.isNotEmpty()) {
                // Codes map to Alipay or WeChat names, and "2000" maps to wallet payment. An
                // unlisted code such as "12" is shown as is. Example: with payTypeLabel "" and
                // payType "7", the result is "支付宝".
                when (payType) {
                    "1" -> "支付宝"
                    "2" -> "微信"
                    "3" -> "支付宝"
                    "4" -> "微信"
                    "5" -> "微信"
                    "6" -> "微信"
                    "7" -> "支付宝"
                    "8" -> "微信"
                    "9" -> "支付宝"
                    "10" -> "微信"
                    "11" -> "支付宝"
                    "1000" -> "微信"
                    "2000" -> "钱包支付"
                    else -> payType
                }
            } else "--"
}
