/*
 * Holds one order row parsed by Gson, with @SerializedName mapping server JSON keys onto
 * differently named properties. Helper members derive display values from the raw fields: model
 * text falls back from emodel to pmodel, product text from ext to chargeModelExt, and a color
 * comes from statusLabel. Flags are compared as string codes, not parsed numbers. Only
 * isStaffOrSelfOrder is mutable, so callers can set it after parsing.
 */
package com.selvelix.agentshare.bean

import android.content.Context
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.selvelix.agentshare.R

/**
 * 订单列表
 */
data class OrderListBean(
    @SerializedName("orderCode")
    val code: String,
    @SerializedName("rentMerchant")
    val getMerchName: String, //租借商户名称
    @SerializedName("rentDate")
    val createDate: String,  // 创建时间
    @SerializedName("returnDate")
    val closeDate: String?,   //  归还时间
    @SerializedName("combo")
    val ext: String?,     // 租借产品
    val chargeModelExt: String?,
    @SerializedName("payAmount")
    val paymentMoney: String, // 租金
    @SerializedName("income")
    val agentIncome: String?, //代理商收入
    val staffIncome: String?, //商户收入
    @SerializedName("adjustIncome")
    val transferIncome: String,     // 转让成本 > 订单成本

    val statusLabel: String,      // 订单状态
    val status: String,

    @SerializedName("deviceModel")
    val emodel: String?,  // 租借设备型号
    val pmodel: String?,

    val refund: String,   // refund  1 订单可以申请退款（看自己订单才有）
    val showRefundBtn: Boolean,
    val mRefund: String, // mRefund  1 已申请退款  2 申请退款失败  3 未申请退款（看他人订单才有）

    @SerializedName("powerbankSn")
    val psnid: String, // 充电宝id

    // 外卖单 1-代表是普通电（正常订单），2-代表是同样的电（外卖单的例子）
    @SerializedName("consume_type")
    val consumeType: String,
    @SerializedName("freeDesc")
    val consumeScheme: String,
    val orderOwner: String,
    val type: Int,
    val merchantAddress: String,
    val chargeModel: String,
    val incomeSum: Float,
    val extend: String,
    val self: String,
    val repayMerchName: String,
    val eqType: String,
    @SerializedName("isShowMerchant")
    val showMerchant: String,  // 是否显示商户名称
    @SerializedName("isSelf")
    val mySelf: String,
    val esnid: String,
    val acode: String, //android设备标识
    val orderNumber: String?,  // 订单编号
    val isTransferProfit: Int?,  //是否可以归还转让收益
    val showReturnProfitBtn: Boolean,
    var isStaffOrSelfOrder: Boolean // 是否为自己或员工的订单
) {
    // Returns the first non-empty of emodel and pmodel, so emodel "" with pmodel "L3" gives "L3";
    // when both are null or empty it returns "", never null.
    fun realModel(): String {
        return when {
            !emodel.isNullOrEmpty() -> emodel
            !pmodel.isNullOrEmpty() -> pmodel
            else -> ""
        }
    }

    fun getStateColor(context: Context): Int {

        // Matches statusLabel by exact text; three labels share the red resource, and any
        // unmatched label falls back to the same color as the first case.
        return when {
            TextUtils.equals(statusLabel, "已完成") -> context.getColor(R.color.text_333333)
            TextUtils.equals(statusLabel, "租借中") -> context.getColor(R.color.blue_2266fe)
            TextUtils.equals(statusLabel, "异常") -> context.getColor(R.color.red_FB2828)
            TextUtils.equals(statusLabel, "待支付") -> context.getColor(R.color.red_FB2828)
            TextUtils.equals(statusLabel, "未支付") -> context.getColor(R.color.red_FB2828)
            else -> context.getColor(R.color.text_333333)
        }
    }

    fun isLineOrder(): Boolean {
        // Builds on realModel, so an order with no model text yields "" and returns false.
        return realModel().startsWith("L")
    }

    fun isSelfOrder(): Boolean {
        return mySelf == "1"
    }

    fun isNormalOrder(): Boolean {
        // Only the exact string "1" counts; any other value, including "", is false.
        return consumeType == "1"
    }

    fun isRefund(): Boolean {
        // True only when refund equals "2"; an empty refund returns false early.
        return if (refund.isNotEmpty()) refund == "2" else false
    }

    val orderRefund: String
    get() {
        // Encodes showRefundBtn as a string code: true gives "1", false gives "2".
        return if(showRefundBtn) "1" else "2"
    }

    val myExt: String
        get() {
            // Uses the same fallback order as realModel, applied to ext and then chargeModelExt.
            return when {
                !ext.isNullOrEmpty() -> ext
                !chargeModelExt.isNullOrEmpty() -> chargeModelExt
                else -> ""
            }
        }
}
