package com.selvelix.agentshare.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 收益明细的Item
 */
class IncomeDetailsBean(
    override val itemType: Int,
    var isStaff: Boolean = false,
    var agentData: AgentProfitDetailBean? = null,
    var staffData: StaffProfitDetailBean? = null,
    var powerBank: BatteryTradeDetailPageData? = null
) : MultiItemEntity
