/*
 * Provides NavDirections for the three actions that leave the income details screen, each an
 * ActionOnlyNavDirections with no arguments; the fragment itself navigates by the raw ids so it
 * can attach bundles.
 */
package com.selvelix.agentshare.ui.agent.tools.profit

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

class IncomeDetailsFragmentDirections private constructor() {
    companion object {
        fun actionIncomeDetailsToExchangeDetail(): NavDirections =
            ActionOnlyNavDirections(R.id.action_income_details_to_exchange_detail)

        fun actionIncomeDetailsToCustomTime(): NavDirections =
            ActionOnlyNavDirections(R.id.action_income_details_to_custom_time)

        fun actionIncomeDetailsFragmentToIncomeSearchFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_incomeDetailsFragment_to_incomeSearchFragment)
    }
}
