/*
 * Holds one page of order results, with paging counts and totals for pay money, agent and staff
 * income.
 */
package com.selvelix.agentshare.bean

class OrderPageDataBean<T>(
    val page: Int,
    val pageSize: Int,
    val total: Int,
    val totalPage: Int,
    val totalPayMoney: Double,
    val totalAgentIncome: Double,
    val hasChildAgent: Int,
    val totalStaffIncome: Double,
    val list: List<T>
)
