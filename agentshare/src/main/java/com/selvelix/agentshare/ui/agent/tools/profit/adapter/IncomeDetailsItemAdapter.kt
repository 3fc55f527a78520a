/*
 * Turns a list of IncomeDetailsBean records into rows of an income-details list, one of several
 * row layouts per record. The init block maps each itemType number to a layout resource, and the
 * base adapter inflates that layout. It then calls convert, which branches on the same itemType to
 * fill the row. Each branch reads one of three sources: staffData when a type-0 item has isStaff
 * set, powerBank for type 1, and agentData for the other types. Holders are reused across items,
 * so most branches set a visibility or color in both outcomes of each test.
 */
package com.selvelix.agentshare.ui.agent.tools.profit.adapter

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnotor.sonata.utils.CommonUtil
import com.garnotor.sonata.utils.DateUtils
import com.garnotor.sonata.utils.setGone
import com.garnotor.sonata.utils.setVisible
import com.selvelix.agentshare.R
import com.selvelix.agentshare.bean.AgentProfitDetailBean
import com.selvelix.agentshare.bean.BatteryTradeDetailPageData
import com.selvelix.agentshare.bean.IncomeDetailsBean
import com.selvelix.agentshare.bean.StaffProfitDetailBean

/**
 * Multi-type adapter from the BaseRecyclerViewAdapterHelper library: the row layout depends on
 * each item's itemType, so a new type must be added in init and handled in convert.
 */
class IncomeDetailsItemAdapter :
    BaseMultiItemQuickAdapter<IncomeDetailsBean, BaseViewHolder>() {

    /**
     * Several types share a layout: 0, 2 and 6 use the "two" layout, and 4 and 5 use the "one"
     * layout. Branches that share a layout write the same view ids, so a view one branch changes
     * must be set again by any other branch that reuses it.
     */
    init {
        addItemType(0, R.layout.item_income_details_two)
        addItemType(1, R.layout.item_income_details_four)
        addItemType(6, R.layout.item_income_details_two)
        addItemType(2, R.layout.item_income_details_two)

        addItemType(3, R.layout.item_income_details_three)

        addItemType(4, R.layout.item_income_details_one)
        addItemType(5, R.layout.item_income_details_one)

    }

    /**
     * Fills one row by itemType. Every text uses Kotlin string templates, so a null field or a
     * null data object prints the word "null" inside the label rather than failing. Amounts go
     * through CommonUtil.saveTwo, with null income replaced by 0.0 first.
     */
    override fun convert(holder: BaseViewHolder, item: IncomeDetailsBean) {
        when (item.itemType) {
            // Type 0 is a rental order row; isStaff decides whether staffData or agentData fills
            // the same "two" layout.
            0 -> {
                // Staff rows test isRefund as the Int 2, while the agent branch below tests the
                // Boolean hasRefund, so the two sources mark refunds differently.
                if (item.isStaff) {

                    // An isOtherOrder of 2 shows the fixed order label instead of the merchant; a
                    // null staffData makes the comparison false and the merchant line reads
                    // "null".
                    if (item.staffData?.isOtherOrder == 2) {
                        holder.itemView.findViewById<TextView>(R.id.income_details_item_two_order_no).text =
                            "异地宝订单"
                    } else {
                        holder.itemView.findViewById<TextView>(R.id.income_details_item_two_order_no).text =
                            "商户名称：${item.staffData?.merchantName}"
                    }

                    // Refund and non-refund both set refund-tag visibility and both value colors,
                    // so a reused row that last showed a refund does not keep the red tag or the
                    // #EF502B color.
                    if (item.staffData?.isRefund == 2) {
                        holder.itemView.findViewById<TextView>(R.id.income_details_item_two_refund).visibility =
                            View.VISIBLE
                        holder.itemView.findViewById<TextView>(R.id.income_details_item_two_value)
                            .setTextColor(Color.parseColor("#EF502B"))
                        holder.itemView.findViewById<TextView>(R.id.income_details_item_two_value_tv)
                            .setTextColor(Color.parseColor("#EF502B"))
                        // Both outcomes format income the same way, so only the tag and the color
                        // tell a refund apart; a null income shows as saveTwo(0.0).
                        holder.itemView.findViewById<TextView>(R.id.income_details_item_two_value).text =
                            "${CommonUtil.saveTwo((item.staffData?.income ?: 0.0))}"
                    } else {
                        holder.itemView.findViewById<TextView>(R.id.income_details_item_two_refund).visibility =
                            View.GONE
                        holder.itemView.findViewById<TextView>(R.id.income_details_item_two_value)
                            .setTextColor(Color.parseColor("#333333"))
                        holder.itemView.findViewById<TextView>(R.id.income_details_item_two_value_tv)
                            .setTextColor(Color.parseColor("#333333"))
                        holder.itemView.findViewById<TextView>(R.id.income_details_item_two_value).text =
                            "${
                                CommonUtil.saveTwo(
                                    item.staffData?.income
                                        ?: 0.0
                                )
                            }"
                    }

                    //开始时间为空时取租借时间
                    var rentTime = item.staffData?.startTime
                    // isNullOrEmpty covers both null and "", so either one falls back to rentTime;
                    // if rentTime is also null the label prints "null".
                    if (rentTime.isNullOrEmpty()) {
                        rentTime = item.staffData?.rentTime
                    }

                    //设备型号含 L 时显示套餐内容
                    val isLineModel =
                        item.staffData?.equipmentModel?.contains("L") == true
                    // contains("L") is case-sensitive, so a model such as "XL2" matches and "xl2"
                    // does not; a null model or staffData gives false. Matching rows show the
                    // package text plus a separate time line; others put the time range in the
                    // content line and hide the time line.
                    if (isLineModel) {
                        holder.itemView.findViewById<LinearLayout>(R.id.income_details_item_two_content_ll).visibility =
                            View.VISIBLE
                        holder.itemView.findViewById<TextView>(R.id.income_details_item_two_time).visibility =
                            View.VISIBLE
                        holder.itemView.findViewById<TextView>(R.id.income_details_item_two_content).text =
                            "套餐内容：${item.staffData?.ext}"
                        holder.itemView.findViewById<TextView>(R.id.income_details_item_two_time).text =
                            "租借时间：$rentTime" + "至" + item.staffData?.returnTime
                    } else {
                        holder.itemView.findViewById<LinearLayout>(R.id.income_details_item_two_content_ll).visibility =
                            View.VISIBLE
                        holder.itemView.findViewById<TextView>(R.id.income_details_item_two_time).visibility =
                            View.GONE
                        holder.itemView.findViewById<TextView>(R.id.income_details_item_two_content).text =
                            "租借时间：$rentTime" + "至" + item.staffData?.returnTime
                    }

                } else {
                    // The non-staff version of type 0 uses the same isOtherOrder == 2 rule for the
                    // top line as the staff branch.
                    if (item.agentData?.isOtherOrder == 2) {
                        holder.itemView.findViewById<TextView>(R.id.income_details_item_two_order_no).text =
                            "异地宝订单"
                    } else {
                        holder.itemView.findViewById<TextView>(R.id.income_details_item_two_order_no).text =
                            "商户名称：${item.agentData?.merchantName}"
                    }

                    //非员工退款
                    if (item.agentData?.hasRefund == true) {
                        // Tag visibility and both colors are reset in each outcome for the same
                        // reuse reason as the staff branch.
                        holder.itemView.findViewById<TextView>(R.id.income_details_item_two_refund).visibility =
                            View.VISIBLE
                        holder.itemView.findViewById<TextView>(R.id.income_details_item_two_value)
                            .setTextColor(Color.parseColor("#EF502B"))
                        holder.itemView.findViewById<TextView>(R.id.income_details_item_two_value_tv)
                            .setTextColor(Color.parseColor("#EF502B"))
                        holder.itemView.findViewById<TextView>(R.id.income_details_item_two_value).text =
                            "${CommonUtil.saveTwo((item.agentData?.income ?: 0.0))}"
                    } else {
                        holder.itemView.findViewById<TextView>(R.id.income_details_item_two_refund).visibility =
                            View.GONE
                        holder.itemView.findViewById<TextView>(R.id.income_details_item_two_value)
                            .setTextColor(Color.parseColor("#333333"))
                        holder.itemView.findViewById<TextView>(R.id.income_details_item_two_value_tv)
                            .setTextColor(Color.parseColor("#333333"))
                        holder.itemView.findViewById<TextView>(R.id.income_details_item_two_value).text =
                            "${CommonUtil.saveTwo(item.agentData?.income ?: 0.0)}"
                    }

                    //开始时间为空时取租借时间
                    var rentTime = item.agentData?.startTime
                    // The fallback to rentTime is computed here, but this branch never shows it;
                    // it shows the order code and profit time.
                    if (rentTime.isNullOrEmpty()) {
                        rentTime = item.agentData?.rentTime
                    }
                    //非员工显示订单号和分润时间
                    holder.itemView.findViewById<LinearLayout>(R.id.income_details_item_two_content_ll).visibility =
                        View.VISIBLE
                    // The content container and the time line are made visible here because a
                    // staff row bound earlier to this holder may have hidden the time line.
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_two_time).visibility =
                        View.VISIBLE
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_two_content).text =
                        "订单号：${item.agentData?.orderCode}"
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_two_time).text =
                        "分润时间：${item.agentData?.profitTime}"
                }

            }
            // Type 100 is a single-entry platform row: a fixed operator label, the profit type
            // name as the source, startTime and the amount.
            100 -> {
                holder.itemView.findViewById<TextView>(R.id.income_details_item_one_name).text =
                    "操作者：示例平台"
                holder.itemView.findViewById<TextView>(R.id.income_details_item_one_source).text =
                    item.agentData?.profitTypeName
                holder.itemView.findViewById<TextView>(R.id.income_details_item_one_time).text =
                    "时间：${item.agentData?.startTime}"
                holder.itemView.findViewById<TextView>(R.id.income_details_item_one_value).text =
                    CommonUtil.saveTwo((item.agentData?.income ?: 0.0))
                // A negative amount turns source, value and unit red. For example income -3.5
                // gives the red #EF502B color, while 0.0 or a null income (treated as 0.0) uses
                // #999999 for the source and #333333 for the value.
                if ((item.agentData?.income ?: 0.0) < 0) {
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_one_source)
                        .setTextColor(Color.parseColor("#EF502B"))
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_one_value)
                        .setTextColor(Color.parseColor("#EF502B"))
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_one_value_tv)
                        .setTextColor(Color.parseColor("#EF502B"))
                } else {
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_one_source)
                        .setTextColor(Color.parseColor("#999999"))
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_one_value)
                        .setTextColor(Color.parseColor("#333333"))
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_one_value_tv)
                        .setTextColor(Color.parseColor("#333333"))
                }
            }
            // Type 101 is a withdrawal row built from agentData in the "three" layout.
            101 -> {
                // type 1 labels the name line with agentName and type 2 with staffName; any other
                // value, including null, falls to merchantName.
                if (item.agentData?.type == 1) {
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_three_name).text =
                        "代理商姓名：${item.agentData?.agentName}"
                } else if (item.agentData?.type == 2) {
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_three_name).text =
                        "员工姓名：${item.agentData?.staffName}"
                } else {
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_three_name).text =
                        "商户名称：${item.agentData?.merchantName}"
                }
                holder.itemView.findViewById<TextView>(R.id.income_details_item_three_value).text =
                    (CommonUtil.saveTwo(item.agentData?.income ?: 0.0))

                // shareProfitTime is passed to DateUtils.timeFormat with the pattern "yyyy-MM-dd
                // HH:mm"; what that returns for null is decided there.
                holder.itemView.findViewById<TextView>(R.id.income_details_item_three_time).text =
                    "提现时间：${DateUtils.timeFormat(item.agentData?.shareProfitTime, "yyyy-MM-dd HH:mm")}"

                holder.itemView.findViewById<TextView>(R.id.income_details_item_three_withdrawal_value).text =
                    "提现金额：" + CommonUtil.saveTwo(
                        (item.agentData?.withdrawMoney ?: "0").toDouble()
                    ) + "元"

            }
            // Type 2 is an adjusted or transferred order row in the "two" layout; the top line
            // depends on adjustType.
            2 -> {
                // adjustType 3 shows the staff name and 1 shows the merchant name, and both hide
                // the time line. Any other value, including null, shows agentNameDesc and puts the
                // merchant name in the time line. setVisible in that branch undoes an earlier
                // setGone on a reused holder.
                if (item.agentData?.adjustType == 3) {
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_two_order_no).text =
                        "员工名称：${item.agentData?.staffName}"
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_two_time).setGone()
                } else if (item.agentData?.adjustType == 1) {
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_two_order_no).text =
                        "商户名称：${item.agentData?.merchantName}"
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_two_time).setGone()
                } else {
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_two_order_no).text =
                        "代理名称：${item.agentData?.agentNameDesc}"
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_two_time).setVisible()
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_two_time).text =
                        "商户名称：${item.agentData?.merchantName}"
                }
                holder.itemView.findViewById<TextView>(R.id.income_details_item_two_type).text =
                    if (item.agentData?.agentTransferOrderRemark == "1") "手动" else "自动"
                //非员工退款
                if (item.agentData?.hasRefund == true) {
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_two_type).text =
                        ""
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_two_refund).visibility =
                        View.VISIBLE
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_two_value)
                        .setTextColor(Color.parseColor("#EF502B"))
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_two_value_tv)
                        .setTextColor(Color.parseColor("#EF502B"))
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_two_value).text =
                        "${CommonUtil.saveTwo((item.agentData?.income ?: 0.0))}"
                } else {
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_two_type).text =
                        ""
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_two_refund).visibility =
                        View.GONE
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_two_value)
                        .setTextColor(Color.parseColor("#333333"))
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_two_value_tv)
                        .setTextColor(Color.parseColor("#333333"))
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_two_value).text =
                        "${CommonUtil.saveTwo(item.agentData?.income ?: 0.0)}"
                }
                // The content line always carries the order code for type 2, whatever adjustType
                // chose above.
                holder.itemView.findViewById<TextView>(R.id.income_details_item_two_content).text =
                    "订单号：${item.agentData?.orderCode}"
            }
            // Types 3, 4 and 5 are balance-change rows. All three write the "one" layout's ids,
            // and opType decides the source text and the name line.
            3, 4, 5 -> {
                // The withdrawal-amount line is hidden first, so only the fee case below shows it,
                // even on a holder that showed it for an earlier row.
                holder.itemView.findViewById<TextView>(R.id.income_details_item_withdrawal_value).setGone()
                // name and text start empty so that an opType matching no case leaves both lines
                // blank instead of stale text.
                var name = ""
                var text = ""
                // opType is matched as a String, so the numeric code 55 only matches if it arrives
                // as the text "55".
                when (item.agentData?.opType) {
                    "55", "59", "60" -> {
                        text = "手续费"
                        holder.itemView.findViewById<TextView>(R.id.income_details_item_withdrawal_value).setVisible()
                        holder.itemView.findViewById<TextView>(R.id.income_details_item_withdrawal_value).text =
                            "提现金额：" + item.agentData?.withdrawAmount

                        // withdrawOrigin 1 names a merchant and 3 a subordinate; every other
                        // value, including null, is labeled as a staff member.
                        if (item.agentData?.withdrawOrigin == 1) {
                            name = "商户名称：" + item.agentData?.opUserName
                        } else if (item.agentData?.withdrawOrigin == 3) {
                            name = "下级姓名：" + item.agentData?.opUserName
                        } else {
                            name = "员工姓名：" + item.agentData?.opUserName
                        }
                    }
                    "56" -> {
                        text = "奖励分润"
                        name = "操作者：" + item.agentData?.opUserName
                    }
                    "57" -> {
                        text = "扣除分润"
                        name = "操作者：" + item.agentData?.opUserName
                    }
                    "58" -> {
                        text = "员工余额转入"
                        name = "员工姓名：" + item.agentData?.opUserName
                    }
                    "40", "41", "42" -> {
                        text = "设备款"
                        name = "类型：归还设备款"
                    }
                }
                // The name and source lines are written after the when, so each row replaces
                // whatever the holder showed before, even when both strings are empty.
                holder.itemView.findViewById<TextView>(R.id.income_details_item_one_name).text =
                    name
                holder.itemView.findViewById<TextView>(R.id.income_details_item_one_source).text =
                    text
                holder.itemView.findViewById<TextView>(R.id.income_details_item_one_time).text =
                    "时间：${item.agentData?.profitTime}"
                holder.itemView.findViewById<TextView>(R.id.income_details_item_one_value).text =
                    CommonUtil.saveTwo(item.agentData?.income ?: 0.0)

                // Same sign rule as type 100: a negative income makes source, value and unit red,
                // and zero or null keeps them grey and dark.
                if ((item.agentData?.income ?: 0.0) < 0) {
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_one_source)
                        .setTextColor(Color.parseColor("#EF502B"))
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_one_value)
                        .setTextColor(Color.parseColor("#EF502B"))
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_one_value_tv)
                        .setTextColor(Color.parseColor("#EF502B"))
                } else {
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_one_source)
                        .setTextColor(Color.parseColor("#999999"))
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_one_value)
                        .setTextColor(Color.parseColor("#333333"))
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_one_value_tv)
                        .setTextColor(Color.parseColor("#333333"))
                }
            }
            // Type 1 is a power-bank trade row from powerBank in the "four" layout. The rules run
            // in order: buy or sell first, then payment type, then the timeout override last. A
            // later rule overwrites the number, unit and colors set by an earlier one.
            1 -> {
                holder.itemView.findViewById<TextView>(R.id.income_details_item_four_order_no).text =
                    "订单编号：${item.powerBank?.orderNum}"
                // numberColor starts dark and is changed to #2266FE in either sell branch, so it
                // is applied to the number and unit only once, after both tests.
                var numberColor = "#333333"
                // buyOrSell 1 means buy; any other value, including null powerBank, takes the sell
                // branch with the merchants swapped and the action in #2266FE.
                if (item.powerBank?.buyOrSell == 1) {
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_four_merchant_first).text =
                        "买入商户：${item.powerBank?.returnMerchantName}"
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_four_merchant_second).text =
                        "卖出商户：${item.powerBank?.merchName}"
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_four_behavior).text =
                        "买入"
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_four_behavior)
                        .setTextColor(Color.parseColor("#333333"))

                } else {
                    //卖
                    numberColor = "#2266FE"
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_four_merchant_first).text =
                        "卖出商户：${item.powerBank?.merchName}"
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_four_merchant_second).text =
                        "买入商户：${item.powerBank?.returnMerchantName}"
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_four_behavior).text =
                        "卖出"
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_four_behavior)
                        .setTextColor(Color.parseColor("#2266FE"))
                }

                holder.itemView.findViewById<TextView>(R.id.income_details_item_four_transaction_time).text =
                    "买卖时间：${item.powerBank?.tradeTime}"
                holder.itemView.findViewById<TextView>(R.id.income_details_item_four_sn).text =
                    "充电宝SN码：${item.powerBank?.psnId}"
                // By default the number counts one trade: "-1" for a buy and "+1" for a sell, with
                // the unit set to "次" below.
                if (item.powerBank?.buyOrSell == 1) {
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_four_number).text =
                        "-1"
                } else {
                    numberColor = "#2266FE"
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_four_number).text =
                        "+1"
                }
                // Both the number and its unit take numberColor, so a buy row is #333333 and a
                // sell row #2266FE.
                holder.itemView.findViewById<TextView>(R.id.income_details_item_four_number)
                    .setTextColor(Color.parseColor(numberColor))
                holder.itemView.findViewById<TextView>(R.id.income_details_item_four_number_tv)
                    .setTextColor(Color.parseColor(numberColor))
                holder.itemView.findViewById<TextView>(R.id.income_details_item_four_number_tv).text =
                    "次"

                // The tips line is hidden by default and shown only for payMentType 2, which
                // resets it on reused holders.
                holder.itemView.findViewById<TextView>(R.id.income_details_item_four_number_tips).visibility =
                    View.GONE
                // With payMentType 2 the row shows money instead of a count. The unit becomes "元"
                // and the number becomes the sign plus powerPrice, for example "-" + 30 gives
                // "-30" for a buy. The color chosen above is kept.
                if (item.powerBank?.payMentType == 2) {
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_four_number_tv).text =
                        "元"
                    if (item.powerBank?.buyOrSell == 1) {
                        holder.itemView.findViewById<TextView>(R.id.income_details_item_four_number).text =
                            "-" + item.powerBank?.powerPrice
                    } else {
                        //卖
                        holder.itemView.findViewById<TextView>(R.id.income_details_item_four_number).text =
                            "+" + item.powerBank?.powerPrice
                    }
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_four_number_tips).visibility =
                        View.VISIBLE
                }
                //订单出库方式，11-超时自动出库
                holder.itemView.findViewById<TextView>(R.id.income_details_item_four_merchant_first).setVisible()
                // outType 11 overrides everything set above because it runs last. It forces "+1"
                // with unit "次", makes number, unit and action #2266FE, relabels the time as
                // compensation, and hides the first merchant and the tips. The setVisible just
                // before it restores the first merchant line on rows without this override.
                if (item.powerBank != null && item.powerBank?.outType == 11) {
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_four_number).text =
                        "+1"
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_four_number)
                        .setTextColor(Color.parseColor("#2266FE"))
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_four_number_tv)
                        .setTextColor(Color.parseColor("#2266FE"))
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_four_behavior)
                        .setTextColor(Color.parseColor("#2266FE"))
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_four_behavior).text =
                        "超时补偿"
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_four_transaction_time).text =
                        "补偿时间：${item.powerBank?.tradeTime}"
                    // Hiding the first merchant line here relies on the unconditional setVisible
                    // above to undo it when the holder is rebound to a normal trade.
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_four_merchant_first).setGone()
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_four_number_tips).setGone()
                    // In the override the second merchant line shows merchName as the rental
                    // merchant, not the buyer or seller.
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_four_merchant_second).text =
                        "租借商户：${item.powerBank?.merchName}"
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_four_number_tv).text =
                        "次"
                }

            }
            // Type 6 is an agent rental row in the "two" layout; it resembles the non-staff type-0
            // branch but shows the rental time range instead of the order code.
            6 -> {
                // The explicit null check gives the same result as the comparison alone, because a
                // null agentData makes isOtherOrder == 2 false.
                if (item.agentData != null && item.agentData?.isOtherOrder == 2) {
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_two_order_no).text =
                        "异地宝订单"
                } else {
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_two_order_no).text =
                        "商户名称：${item.agentData?.merchantName}"
                }

                //退款
                if (item.agentData?.hasRefund == true) {
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_two_refund).visibility =
                        View.VISIBLE
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_two_value)
                        .setTextColor(Color.parseColor("#EF502B"))
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_two_value_tv)
                        .setTextColor(Color.parseColor("#EF502B"))
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_two_value).text =
                        "${CommonUtil.saveTwo((item.agentData?.income ?: 0.0))}"
                } else {
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_two_refund).visibility =
                        View.GONE
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_two_value)
                        .setTextColor(Color.parseColor("#333333"))
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_two_value_tv)
                        .setTextColor(Color.parseColor("#333333"))
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_two_value).text =
                        "${CommonUtil.saveTwo(item.agentData?.income ?: 0.0)}"
                }

                //设备型号含 L 时显示套餐内容
                val isLineModel =
                    item.agentData?.equipmentModel?.contains("L") == true
                // Same "L" rule as the staff branch, but the range uses startTime to endTime with
                // no fallback to rentTime, so a null startTime prints "null".
                if (isLineModel) {
                    holder.itemView.findViewById<LinearLayout>(R.id.income_details_item_two_content_ll).visibility =
                        View.VISIBLE
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_two_time).visibility =
                        View.VISIBLE
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_two_content).text =
                        "套餐内容：${item.agentData?.ext}"
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_two_time).text =
                        "租借时间：${item.agentData?.startTime}" + "至" + item.agentData?.endTime
                } else {
                    holder.itemView.findViewById<LinearLayout>(R.id.income_details_item_two_content_ll).visibility =
                        View.VISIBLE
                    // Without the "L" match the time range moves into the content line and the
                    // separate time line is hidden, so it cannot show text left over from an
                    // earlier row.
                    holder.itemView.findViewById<TextView>(R.id.income_details_item_two_time).visibility =
                        View.GONE

                    holder.itemView.findViewById<TextView>(R.id.income_details_item_two_content).text =
                        "租借时间：${item.agentData?.startTime}" + "至" + item.agentData?.endTime
                }
            }
        }
    }

}
