package com.selvelix.agentshare.orders

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.rsr.backend.Backend
import com.selvelix.agentshare.R
import com.selvelix.agentshare.StandIn
import com.selvelix.agentshare.ui.agent.tools.ordermanage.FinishOrderActivity
import com.selvelix.agentshare.ui.agent.tools.ordermanage.OrderActivity
import com.selvelix.agentshare.ui.agent.tools.ordermanage.OrderFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/** The order screens from the tools tab, ending an order and taking or returning profit. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = StandIn.start()
    }

    @After
    fun tearDown() = StandIn.stop(backend)

    private fun order(code: String) = backend.collection("orders").first { it.getString("orderCode") == code }

    /** Moves these orders to today, at their own hours: the order lists but the renting one ask for this month's. */
    private fun today(vararg codes: String) = codes.forEach {
        order(it)["rentDate"] = String.format("%tF", Calendar.getInstance()) + order(it).getString("rentDate").substring(10)
    }

    /** This user's order screen behind the tools tab's entry [entry]. */
    private fun orders(phone: String, entry: String): OrderActivity {
        val main = StandIn.login(phone)
        StandIn.click(StandIn.view(main, R.id.itemUtil))
        // as in ProfitTest: the agent's 调整分润 answer rebinds the order rows, so a row is tapped after it
        if (phone == StandIn.AGENT) row(main, "调整分润")
        StandIn.click(row(main, entry))
        return StandIn.open(OrderActivity::class.java)
    }

    private fun open(screen: Activity, code: String) = StandIn.click(row(screen, "订单号：$code"))

    /**
     * The agent's orders of this month (one of May 2024 left out), a renting one's detail, its whole profit taken (the
     * reload offers the return, which asks its question) and returned.
     */
    @Test
    fun agentTakesAndReturnsTheProfitOfARentingOrder() {
        today("O202405200001", "O202405200002", "O202405180004")
        val screen = orders(StandIn.AGENT, "全部订单")
        row(screen, "订单号：O202405200001")
        row(screen, "订单号：O202405180004")
        assertFalse(StandIn.texts(screen.window.decorView).contains("O202405170005"))
        open(screen, "O202405200002")
        StandIn.shows(screen, "EQ0001", "PB0006")
        StandIn.click(StandIn.view(screen, R.id.btnChangeProfit))
        StandIn.click(StandIn.view(screen, R.id.tips_dialog_confirm))
        StandIn.click(StandIn.view(screen, R.id.tips_icon_dialog_confirm))
        assertEquals("2", order("O202405200002").getString("isTransferProfit"))
        StandIn.click(StandIn.view(screen, R.id.btnProfitReturn))
        StandIn.shows(screen, "确认归还该订单的调整分润？")
        StandIn.click(StandIn.view(screen, R.id.tips_dialog_confirm))
        StandIn.shows(screen, "已归还")
        assertEquals("1", order("O202405200002").getString("isTransferProfit"))
    }

    /**
     * The staff member's renting orders: one ended from its row, a return time being required first; rented 90 minutes
     * ago, it costs two hours at the merchant's 2 yuan an hour, which ending it charges. A finger on the words beside
     * the icons does what the icons do: the row's 复制 copies the order's number (it opened the order), 搜索 offers
     * the search's fields, the ending screen's 复制 copies too.
     */
    @Test
    fun staffEndsARentingOrder() {
        order("O202405200002")["rentDate"] = String.format("%tF %<tT", Calendar.getInstance().apply { add(Calendar.MINUTE, -90) })
        val screen = orders(StandIn.STAFF, "租借中")
        StandIn.answered() // the screen's late answers move its words: the finger waits until they stand
        StandIn.touch(StandIn.find(row(screen, "订单号：O202405200002")) { it is TextView && it.text == "复制" }!!)
        assertEquals("O202405200002", StandIn.copied())
        StandIn.touch(StandIn.withText(screen, "搜索"))
        StandIn.shows(screen, "机柜SN码")
        StandIn.click(StandIn.view(screen, R.id.dialog_search_condition_confirm))
        StandIn.click(row(screen, "订单号：O202405200002").findViewById<View>(R.id.btnFinishOrder))
        val finish = StandIn.open(FinishOrderActivity::class.java)
        ShadowToast.reset()
        StandIn.touch(StandIn.withText(finish, "复制"))
        assertEquals("复制成功", StandIn.toast())
        ShadowToast.reset()
        StandIn.click(finish.findViewById(R.id.finishOrder))
        assertEquals("请选择归还时间", StandIn.toast())
        StandIn.click(finish.findViewById(R.id.returnTimeTv))
        StandIn.click(StandIn.withText(finish, "确定"))
        StandIn.until("the amount") { finish.findViewById<TextView>(R.id.payValue).text == "4.00" }
        StandIn.click(finish.findViewById(R.id.finishOrder))
        StandIn.click(StandIn.view(finish, R.id.tips_icon_dialog_confirm))
        assertTrue(finish.isFinishing)
        assertEquals("已完成", order("O202405200002").getString("statusLabel"))
        assertEquals("4.00", order("O202405200002").getString("payAmount"))
    }

    /**
     * A second merchant with a renting order: the renting orders' merchant filter, built from the
     * merchants' own answer, offers both, and the one chosen lists its orders only.
     */
    @Test
    fun rentingOrdersAreFilteredByMerchant() {
        backend.collection("merchants").first { it["code"] == 1002 }["renting"] = 1
        order("O202405190003")["status"] = "1"
        val screen = orders(StandIn.AGENT, "租借中")
        StandIn.shows(screen, "订单数：2")
        StandIn.until("the merchants") { (StandIn.fragment(screen) as OrderFragment).mlist.any { it.name == "二号店" } }
        StandIn.click(StandIn.view(screen, R.id.containerFilter))
        val popup = { listOf(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView) }
        row(screen, "一号店", popup)
        StandIn.click(row(screen, "二号店", popup))
        StandIn.shows(screen, "订单数：1")
        row(screen, "订单号：O202405190003")
    }

    /** Back from a renting order's detail, the renting orders' merchant filter offers each merchant once. */
    @Test
    fun merchantFilterOffersEachMerchantOnceAfterADetail() {
        val screen = orders(StandIn.AGENT, "租借中")
        open(screen, "O202405200002")
        StandIn.shows(screen, "EQ0001")
        screen.onBackPressed()
        StandIn.answered()
        StandIn.click(StandIn.view(screen, R.id.containerFilter))
        val popup = { listOf(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView) }
        val names = StandIn.texts(row(screen, "一号店", popup).parent as View).split("|")
        assertEquals(1, names.count { it == "一号店" })
    }

    /** A timeout order's profit return: the stand-in's refusal is shown and nothing changes. */
    @Test
    fun aRefusedProfitReturnShowsTheReason() {
        today("O202405180004")
        val screen = orders(StandIn.AGENT, "超时订单")
        open(screen, "O202405180004")
        StandIn.answered() // the detail's buttons are laid out again when its answers arrive
        StandIn.click(StandIn.view(screen, R.id.btnProfitReturn))
        StandIn.shows(screen, "该订单不支持退回分润")
        assertEquals("2", order("O202405180004").getString("isTransferProfit"))
    }

    /**
     * Lower-level orders: each sub-agent's orders of this month counted from the records (one of 赵代理's today, 王代理's
     * of May 2024 left out), a finger on the word 搜索 offers the search's fields, and one without orders this month
     * shows an empty page.
     */
    @Test
    fun aSubAgentWithoutOrdersShowsAnEmptyPage() {
        today("O202405190003")
        order("O202405190003")["agentCode"] = "10003"
        val screen = orders(StandIn.AGENT, "全部订单")
        StandIn.click(StandIn.view(screen, R.id.cardLowLevelOrder))
        assertEquals("赵代理  (13900000012)|1|订单数|¥6.00|订单金额|", StandIn.texts(row(screen, "赵代理  (13900000012)")))
        assertEquals("王代理  (13900000011)|0|订单数|1|机柜数|¥0.00|订单金额|", StandIn.texts(row(screen, "王代理  (13900000011)")))
        StandIn.touch(StandIn.withText(screen, "搜索"))
        StandIn.shows(screen, "代理商手机号")
        StandIn.click(StandIn.view(screen, R.id.dialog_search_condition_confirm))
        StandIn.click(row(screen, "王代理  (13900000011)"))
        StandIn.shows(screen, "订单数：0条")
        StandIn.view<View>(screen, R.id.fragment_agent_low_level_order_no_data)
    }
}
