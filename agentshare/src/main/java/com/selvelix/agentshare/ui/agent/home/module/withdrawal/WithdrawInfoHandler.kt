/*
 * Serves as a callback on an API result and writes two amount labels through the fragment's
 * binding; a missing result, missing field or non-numeric value shows as 0.0.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal

import com.garnotor.sonata.network.ApiResult
import com.garnotor.sonata.utils.CommonUtil
import com.selvelix.agentshare.bean.WithdrawPageInfo

/**
 * Fills in the withdrawable and frozen amount labels from the page info result.
 */
internal class WithdrawInfoHandler(private val fragment: WithdrawByBankFragment) :
    Function1<ApiResult<WithdrawPageInfo>, kotlin.Unit> {
    /**
     * The field is turned into a string and parsed, so a value of 12345 becomes 123.45 before it
     * goes to saveTwo.
     */
    override fun invoke(result: ApiResult<WithdrawPageInfo>) {
        // 金额以分为单位返回，显示时换算成元
        fragment.binding.tvPickAbleProfit.text = "可提现收益：" + CommonUtil.saveTwo(
            (result.data?.canWithdraw?.toString()?.toDoubleOrNull() ?: 0.0) / 100
        ) + "元"
        // The frozen amount follows the same parse and fallback, separately from the withdrawable
        // amount.
        fragment.binding.tvFreezingAmount.text = "冻结金额：" + CommonUtil.saveTwo(
            (result.data?.freezeAmount?.toString()?.toDoubleOrNull() ?: 0.0) / 100
        ) + "元"
    }

}
