package com.selvelix.agentshare.ui.agent.tools.profit

/**
 * fileName       : IncomeDetailsFragment
 * des            : 收益
 */
const val SELECTION_CODE_ORDER_PROFIT: Int = 1
/**
 * Codes 1, 2 and 4 tell selection types apart, so a new code must not reuse them.
 */
const val SELECTION_CODE_BMM: Int = 2
const val SELECTION_CODE_ADJUST_PROFIT_SHARE: Int = 4
