package com.selvelix.agentshare.orders

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.rsr.backend.Backend
import com.selvelix.agentshare.R
import com.selvelix.agentshare.StandIn
import com.selvelix.agentshare.ui.MainActivity
import com.selvelix.agentshare.ui.agent.tools.profit.AdjustProfitActivity
import com.selvelix.agentshare.ui.agent.tools.profit.HandSetAgentActivity
import com.selvelix.agentshare.ui.agent.tools.profit.IncomeDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** Income details and adjusting profit shares, from the tools tab. */
@RunWith(RobolectricTestRunner::class)
class ProfitTest {
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = StandIn.start()
    }

    @After
    fun tearDown() = StandIn.stop(backend)

    /** This user's tools tab, its entry [entry] tapped. */
    private fun tools(phone: String, entry: String): MainActivity {
        val main = StandIn.login(phone)
        StandIn.click(StandIn.view(main, R.id.itemUtil))
        // The agent's tab adds 调整分润 once its switch is answered, rebinding the order rows (laid
        // out in their own height now): a row found before that answer is no longer there to tap.
        if (phone == StandIn.AGENT) row(main, "调整分润")
        StandIn.click(row(main, entry))
        return main
    }

    /** The agent's income of the month with its total: a line of today, not the one of May 2024; a finger on the word 搜索 opens the search. */
    @Test
    fun agentSeesIncomeDetails() {
        backend.collection("profits").first { it["merchantName"] == "一号店" }["profitTime"] = "${LocalDate.now()} 11:00:00"
        tools(StandIn.AGENT, "收益明细")
        val screen = StandIn.open(IncomeDetailsActivity::class.java)
        StandIn.shows(screen, "合计：2.0", "全部")
        row(screen, "商户名称：一号店")
        assertFalse(StandIn.texts(screen.window.decorView).contains("二号店"))
        StandIn.touch(StandIn.withText(screen, "搜索"))
        StandIn.shows(screen, "收益明细搜索")
    }

    /** A day of last month chosen in the calendar stays when the list is back: its line under its label, not this month's. */
    @Test
    fun agentChoosesADayInTheCalendar() {
        val day = LocalDate.now().minusMonths(1).withDayOfMonth(1)
        backend.collection("profits").first { it["merchantName"] == "一号店" }["profitTime"] = "$day 11:00:00"
        backend.collection("profits").first { it["merchantName"] == "二号店" }["profitTime"] = "${LocalDate.now()} 11:00:00"
        tools(StandIn.AGENT, "收益明细")
        val screen = StandIn.open(IncomeDetailsActivity::class.java)
        row(screen, "商户名称：二号店")
        StandIn.click(StandIn.view(screen, R.id.fragment_income_details_choose_time))
        val month = row(screen, "%d年%02d月".format(day.year, day.monthValue))
        StandIn.click(StandIn.row(StandIn.find(month) { it is TextView && it.text == "1" }!!))
        StandIn.click(StandIn.view(screen, R.id.fragment_custom_time_sure))
        StandIn.shows(screen, day.toString().replace("-", "/"))
        row(screen, "商户名称：一号店")
        assertFalse(StandIn.texts(screen.window.decorView).contains("二号店"))
    }

    /** The staff member's income details: its commissions of the month (one of today, not one of May 2024), not the agent's profits. */
    @Test
    fun staffSeesItsCommissions() {
        val line = backend.collection("staffProfits").first()
        backend.collection("staffProfits").add(JSONObject(HashMap(line)).apply { put("merchantName", "二号店") })
        line["gmtCreate"] = "${LocalDate.now()} 11:00:00"
        tools(StandIn.STAFF, "收益明细")
        val screen = StandIn.open(IncomeDetailsActivity::class.java)
        row(screen, "商户名称：一号店")
        row(screen, "0.20")
        assertFalse(StandIn.texts(screen.window.decorView).contains("二号店"))
    }

    /** The running adjust rule is stopped; the reload offers to start it again. */
    @Test
    fun agentStopsTheAdjustRule() {
        tools(StandIn.AGENT, "调整分润")
        val screen = StandIn.open(AdjustProfitActivity::class.java)
        StandIn.withText(screen, "启用中，点击停止")
        StandIn.click(StandIn.view(screen, R.id.adjust_profit_open))
        StandIn.click(StandIn.view(screen, R.id.tips_icon_dialog_confirm))
        StandIn.withText(screen, "开启")
        assertEquals("2", backend.collection("adjustRoles")[0].getString("optType"))
    }

    /**
     * A merchant chosen for hand-set adjusting, its count checked (0-30), shows in the list; a finger on 删除 in a row
     * asks, and confirmed, takes that merchant off the list.
     */
    @Test
    fun agentAddsAMerchantToAdjust() {
        tools(StandIn.AGENT, "调整分润")
        StandIn.click(StandIn.view(StandIn.open(AdjustProfitActivity::class.java), R.id.adjust_profit_all_level_name_list))
        val screen = StandIn.open(HandSetAgentActivity::class.java)
        row(screen, "一号店")
        StandIn.click(StandIn.view(screen, R.id.hand_set_agent_add))
        StandIn.click(StandIn.view(screen, R.id.choose_merchant))
        StandIn.click(row(screen, "二号店"))
        StandIn.withText(screen, "二号店")
        StandIn.view<CompoundButton>(screen, R.id.rbAdjust).isChecked = true
        StandIn.type(screen, R.id.adjust_profit_add_merchant_num, "31")
        ShadowToast.reset()
        StandIn.click(StandIn.view(screen, R.id.confirm))
        assertEquals("请在0-30之间设置", StandIn.toast())
        StandIn.type(screen, R.id.adjust_profit_add_merchant_num, "5")
        StandIn.click(StandIn.view(screen, R.id.confirm))
        StandIn.click(StandIn.view(screen, R.id.tips_icon_dialog_confirm))
        row(screen, "二号店")
        val added = backend.collection("merchantRefConfs").first { it.getString("mcode") == "1002" }
        assertEquals("5", added.getString("intervalCount"))
        StandIn.touch(StandIn.find(row(screen, "一号店")) { it is TextView && it.text.toString() == "删除" }!!)
        StandIn.withText(screen, "删除后，该代理将走默认设置，是否确认删除?")
        StandIn.click(StandIn.view(screen, R.id.tips_dialog_confirm))
        StandIn.until("the list without 一号店") { "一号店|" !in StandIn.texts(StandIn.view(screen, R.id.hand_set_agent_recy)) }
        row(screen, "二号店")
    }
}
