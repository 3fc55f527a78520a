package com.selvelix.agentshare.home

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.rsr.backend.Backend
import com.selvelix.agentshare.R
import com.selvelix.agentshare.StandIn
import com.selvelix.agentshare.ui.agent.home.RentingBatteryActivity
import com.selvelix.agentshare.ui.agent.home.module.order.HomeOrderActivity
import com.selvelix.agentshare.ui.agent.tools.profit.CustomTimeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

/** The home tab, its order drill-down, renting power banks and the custom date range. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class HomeDashboardTest {
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = StandIn.start()
    }

    @After
    fun tearDown() = StandIn.stop(backend)

    /** The row of a list that shows [text], the list's own child holding it. */
    /** Taps day [d] of the month [back] months before this one on the date range screen. */
    private fun day(custom: Activity, back: Int, d: String) {
        val months = StandIn.view<RecyclerView>(custom, R.id.fragment_custom_time_recy)
        val days = months.findViewHolderForAdapterPosition(months.adapter!!.itemCount - 1 - back)!!
            .itemView.findViewById<RecyclerView>(R.id.date_item_recy)
        StandIn.click((0 until days.childCount).map(days::getChildAt)
            .first { it.findViewById<TextView>(R.id.date_day_item_text).text.toString() == d })
    }

    private fun text(activity: Activity, id: Int) = StandIn.view<TextView>(activity, id).text.toString()

    /** The main screen's tabs show their words, and a tap on a tab's icon or word switches to it. */
    @Test
    fun tabsSwitchOnATapOnTheirIconOrWord() {
        val main = StandIn.login()
        StandIn.shows(main, "首页", "工具", "商户", "我的")
        StandIn.touch(main.findViewById(R.id.ivMerchant))
        StandIn.shows(main, "一号店", "三号店")
        StandIn.touch(main.findViewById(R.id.tvHome))
        StandIn.shows(main, "设备总数")
    }

    /** On a phone's screen the home figures stand where the user looks, with a size of their own. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun homeFiguresShowOnThePhonesScreen() {
        dateOrders(String.format("%tF", Calendar.getInstance()))
        val main = StandIn.login()
        StandIn.until("the figures") { main.findViewById<TextView>(R.id.merchant_detail_pay_order_num).text.toString() == "3" }
        for (id in listOf(R.id.tvBalance, R.id.tvProfitValue, R.id.merchant_detail_pay_order_num, R.id.merchant_detail_pay_order_value)) {
            val seen = Rect()
            assertTrue(main.resources.getResourceEntryName(id),
                main.findViewById<View>(id).getGlobalVisibleRect(seen) && seen.width() > 0 && seen.height() > 0)
        }
    }

    /** Moves the orders (at merchant [merchant] only, when given) to the day [day], yyyy-MM-dd, at their own hours. */
    private fun dateOrders(day: String, merchant: Int? = null) = backend.collection("orders")
        .filter { merchant == null || it.getIntValue("merchantCode") == merchant }
        .forEach { it["rentDate"] = day + it.getString("rentDate").substring(10) }

    /**
     * The order card counts the paid orders of the period asked: today's, then yesterday's; the device card the agent's
     * cabinets (a third one placed: 3 of 4 placed, 2 of those 3 online, 1 of 4 lacking); the shop card how long a device
     * has been offline; the balance card's 回款记录 the repayments that the payment history lists (one raised to 650.00).
     */
    @Test
    fun homeShowsTheAgentsFiguresAndEachTabLoadsItsOwn() {
        backend.collection("deviceFees").first { it["opeType"] == "3" }["amount"] = "650.00"
        backend.collection("devices").first { it["snId"] == "EQ0002" }["lastOffTime"] =
            String.format("%tF %<tT", Calendar.getInstance().apply { add(Calendar.HOUR, -26) })
        backend.collection("devices").first { it["snId"] == "EQ0004" }.apply { put("merchantCode", 1003); put("isMedic", 1) }
        val day = Calendar.getInstance()
        dateOrders(String.format("%tF", day), 1001)
        dateOrders(String.format("%tF", day.apply { add(Calendar.DATE, -1) }), 1002)
        val main = StandIn.login()
        StandIn.shows(main, "1280.50", "24.00", "12.00", "铺货率", "75%", "67%", "25%")
        assertEquals("2450.00", text(main, R.id.tvRepaidValue))
        assertEquals("2", text(main, R.id.merchant_detail_pay_order_num))
        StandIn.click(StandIn.view(main, R.id.checkTextYesterday))
        StandIn.until("yesterday's figures") { text(main, R.id.merchant_detail_pay_order_value) == "6.00" }
        assertEquals("1", text(main, R.id.merchant_detail_pay_order_num))
        assertEquals("4", text(main, R.id.tvTotalDevice))
        StandIn.click(StandIn.view(main, R.id.checkTextBattery))
        StandIn.shows(main, "已锁宝", "疑似故障宝")
        assertEquals("7", text(main, R.id.tvTotalDevice))
        StandIn.click(StandIn.view<TabLayout>(main, R.id.tabLayout).getTabAt(1)!!.view)
        StandIn.shows(main, "二号店", "1天2小时")
    }

    @Test
    fun staffHomeUsesTheStaffCalls() {
        val main = StandIn.login(StandIn.STAFF)
        StandIn.shows(main, "126.40", "已铺货", "缺宝率")
        assertEquals("2", text(main, R.id.tvPutRate))
    }

    /** A device tab the server refuses with 8888 is hidden, and the next tab still loads. */
    @Test
    fun refusedDeviceTabIsHiddenAndTheNextOneShows() {
        backend.collection("deviceStats").first { it["ucode"] == "10001" }["refused"] = "8888"
        val main = StandIn.login()
        StandIn.shows(main, "已锁宝")
        assertEquals(View.GONE, main.findViewById<View>(R.id.checkTextDevice).visibility)
        assertEquals("7", text(main, R.id.tvTotalDevice))
    }

    /** Today's drill-down: the paid orders of today by merchant, and one merchant's. */
    @Test
    fun orderFiguresDrillDownToAMerchantsOrders() {
        dateOrders(String.format("%tF", Calendar.getInstance()))
        val main = StandIn.login()
        StandIn.click(StandIn.view(main, R.id.containerInfo))
        val orders = StandIn.open(HomeOrderActivity::class.java)
        StandIn.shows(orders, "今日流水", "一号店", "二号店", "24.00")
        StandIn.click(StandIn.row(orders, "一号店").findViewById(R.id.tvAction))
        StandIn.shows(orders, "已支付订单数：2", "已支付金额：24.00")
    }

    @Test
    fun rentingPowerBanksListsTheRentedOnes() {
        StandIn.login()
        val renting = StandIn.start(RentingBatteryActivity::class.java)
        StandIn.shows(renting, "SN码：PB0006", "租借店铺：一号店")
    }

    /**
     * A range is picked within one month: a second day in another month starts the range again.
     * The home chart and the drill-down then take that range, the drill-down counting the orders in it.
     */
    @Test
    fun customRangeStaysWithinAMonthAndReachesHome() {
        val last = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }
        dateOrders(String.format("%tY-%<tm-02", last), 1001)
        val main = StandIn.login()
        StandIn.click(StandIn.view(main, R.id.checkTextCustom))
        val custom = StandIn.open(CustomTimeActivity::class.java)
        StandIn.click(StandIn.view(custom, R.id.fragment_custom_time_sure))
        assertEquals("请选择时间段", StandIn.toast())
        day(custom, 0, "1")
        day(custom, 1, "1")
        day(custom, 1, "2")
        StandIn.click(StandIn.view(custom, R.id.fragment_custom_time_sure))
        val label = String.format("%d/%02d/01~02", last.get(Calendar.YEAR), last.get(Calendar.MONTH) + 1)
        assertEquals(label, text(main, R.id.checkTextCustom))
        StandIn.click(StandIn.view(main, R.id.containerInfo))
        val orders = StandIn.open(HomeOrderActivity::class.java)
        StandIn.shows(orders, label + "流水", "一号店", "24.00")
        assertFalse(StandIn.texts(orders.window.decorView).contains("二号店"))
    }
}
