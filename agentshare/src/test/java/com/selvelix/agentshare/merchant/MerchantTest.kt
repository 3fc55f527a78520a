package com.selvelix.agentshare.merchant

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import com.rsr.backend.Backend
import com.selvelix.agentshare.R
import com.selvelix.agentshare.StandIn
import com.selvelix.agentshare.StandIn.click
import com.selvelix.agentshare.StandIn.open
import com.selvelix.agentshare.StandIn.row
import com.selvelix.agentshare.StandIn.shows
import com.selvelix.agentshare.StandIn.view
import com.selvelix.agentshare.StandIn.withText
import com.selvelix.agentshare.ui.agent.merchant.BasePricingFragment
import com.selvelix.agentshare.ui.agent.merchant.MerchantDetailActivity
import com.selvelix.agentshare.ui.agent.merchant.MerchantInfoEditActivity
import com.selvelix.agentshare.ui.agent.merchant.MerchantSearchActivity
import com.selvelix.agentshare.ui.agent.merchant.PricingActivity
import com.selvelix.agentshare.ui.agent.merchant.ShopProfitActivity
import com.selvelix.agentshare.ui.agent.tools.putgoods.ChoosePoiActivity
import com.selvelix.agentshare.ui.agent.tools.putgoods.SelectPositionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The merchant tab, its search, the merchant detail and its edits. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp") // a tall screen: the main screen's bottom bar (a column of placeholders) leaves room for the tab's lists
class MerchantTest {
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = StandIn.start()
    }

    @After
    fun tearDown() = StandIn.stop(backend)

    private fun merchant(code: Int) = backend.collection("merchants").first { it.getIntValue("code") == code }

    /**
     * The agent's merchants and figures on the tab (一号店's cabinet gone offline too, so two with a device
     * offline); a search with no match, then one that opens a detail, with today's figures counted from its orders,
     * its withdrawal fee as a percentage and its cabinet's power banks in the slots; its cabinet offline, the shop reads
     * 连续掉线超过24小时 and the cabinet 掉线, in its row and in its own detail.
     */
    @Test
    fun agentListsSearchesAndOpensMerchants() {
        backend.collection("orders").filter { it["merchantCode"] == 1002 }
            .forEach { it["rentDate"] = String.format("%tF", java.util.Calendar.getInstance()) + it.getString("rentDate").substring(10) }
        backend.collection("devices").first { it["snId"] == "EQ0001" }["isOffline"] = 2
        val main = StandIn.login()
        click(main.findViewById(R.id.itemMerchant))
        shows(main, "一号店", "二号店", "三号店")
        // the figures come in their own answer (merchant/count), apart from the list's
        val total = main.findViewById<TextView>(R.id.tvTotalMerchantCount)
        StandIn.until("the merchant count") { total.text.isNotEmpty() }
        assertEquals("3", total.text.toString())
        assertEquals("2", main.findViewById<TextView>(R.id.tvMerchantDeviceOfflineCount).text.toString())

        click(main.findViewById(R.id.merchant_search_ll))
        val search = open(MerchantSearchActivity::class.java)
        val query = search.findViewById<SearchView>(R.id.merchant_search_searchView)
        query.setQuery("没有这家", false)
        click(search.findViewById(R.id.merchant_search_tvSearch))
        view<View>(search, R.id.merchant_choose_search_no_data)
        StandIn.answered() // a search while the last one still loads is dropped
        query.setQuery("二号", false)
        click(search.findViewById(R.id.merchant_search_tvSearch))
        shows(search, "二号店")
        assertFalse(StandIn.texts(search.window.decorView).contains("一号店"))

        click(row(withText(search, "二号店")))
        val detail = open(MerchantDetailActivity::class.java)
        shows(detail, "商户编号：1002", "手机号：13700000002（店主二）", "0.6%", "仓位数：6", "在仓数：1")
        StandIn.until("the figures") { view<TextView>(detail, R.id.merchant_detail_pay_order_value).text.toString() == "6.00" }
        assertEquals("1", view<TextView>(detail, R.id.merchant_detail_pay_order_num).text.toString())
        shows(detail, "连续掉线超过24小时")
        assertEquals("掉线", view<TextView>(detail, R.id.tvNetworkState).text.toString())
        click(view(detail, R.id.btnDeviceManage))
        shows(detail, "设备已掉线")
    }

    /**
     * The detail from the list, its info edited (a name is required; a finger on the word 选择时间 opens the hours,
     * one on their 取消 closes them) and shown again from the stand-in; its phone changes, the pending one too.
     */
    @Test
    fun agentEditsMerchantInfo() {
        val main = StandIn.login()
        click(main.findViewById(R.id.itemMerchant))
        click(row(withText(main, "一号店")))
        val detail = open(MerchantDetailActivity::class.java)
        shows(detail, "商户编号：1001", "手机号：13700000001（店主一）")

        click(view(detail, R.id.tvEdit1))
        val edit = open(MerchantInfoEditActivity::class.java)
        val name = edit.findViewById<TextView>(R.id.inputMerchantName)
        name.text = ""
        assertFalse(edit.findViewById<View>(R.id.confirm).isEnabled)
        name.text = "一号新店"
        assertTrue(edit.findViewById<View>(R.id.confirm).isEnabled)
        StandIn.touch(withText(edit, "选择时间"))
        val hours = shadowOf(edit.application).latestPopupWindow
        StandIn.touch(StandIn.find(hours.contentView) { it is TextView && it.text == "取消" }!!)
        assertFalse(hours.isShowing)
        // the address from the place picker: the places around the phone's position; a search by name
        // (one that finds nothing lists nothing) moves the picker to the place found, first in its list
        click(edit.findViewById(R.id.inputAddressLl))
        val picker = open(SelectPositionActivity::class.java)
        StandIn.see(picker, "深圳大学", "科兴科学园")
        click(view(picker, R.id.searchView))
        val search = open(ChoosePoiActivity::class.java)
        StandIn.type(search, R.id.editText, "书")
        StandIn.see(search, "南山书城")
        StandIn.type(search, R.id.editText, "火星")
        StandIn.settle(500)
        assertEquals(0, search.adpater!!.data.size)
        StandIn.see(search, "暂无数据")
        StandIn.type(search, R.id.editText, "书城")
        StandIn.tapRow(search, "南山书城")
        StandIn.until("the place found first") { picker.adpater!!.data.firstOrNull()?.title == "南山书城" }
        click(view(picker, R.id.tvConfirm))
        shows(edit, "广东省深圳市南山区南海大道2748号")
        click(edit.findViewById(R.id.confirm))
        shows(edit, "修改成功")
        assertEquals("一号新店", merchant(1001).getString("merchantName"))
        assertEquals("科技园路1号一楼", merchant(1001).getString("street"))
        assertEquals("广东省深圳市南山区南海大道2748号", merchant(1001).getString("provincialUrbanArea"))
        assertEquals("22.5247", merchant(1001).getString("latitude"))
        shows(detail, "一号新店")
        click(view(detail, R.id.editHistory))
        shows(detail, "13700000099", "审核中")
    }

    /**
     * The cabinet price set on the pricing screen, re-created first (a turn of the phone) with the merchant's prices
     * kept; the first-stage hours must lie in 1-24.
     */
    @Test
    fun agentSetsMerchantPrice() {
        val main = StandIn.login()
        click(main.findViewById(R.id.itemMerchant))
        click(row(withText(main, "一号店")))
        val detail = open(MerchantDetailActivity::class.java)
        shows(detail, "商户编号：1001")
        click(detail.findViewById(R.id.titlePriceLl))
        val pricing = Robolectric.buildActivity(PricingActivity::class.java, StandIn.next(PricingActivity::class.java))
            .setup().recreate().get()
        val page = pricing.supportFragmentManager.fragments.first { it is BasePricingFragment }.requireView()
        assertEquals("20", page.findViewById<TextView>(R.id.inputMaxPrice).text.toString())
        page.findViewById<TextView>(R.id.inputPrice).text = "3"
        page.findViewById<TextView>(R.id.inputMaxPrice).text = "30"
        page.findViewById<CompoundButton>(R.id.openStageCharging).isChecked = true
        page.findViewById<TextView>(R.id.stageChargingHour).text = "30"
        page.findViewById<TextView>(R.id.stageChargingValue).text = "1"
        click(page.findViewById(R.id.confirm))
        assertEquals("阶段计费小时为1-24小时", StandIn.toast())
        assertEquals("{\"\$per\":200,\"\$top\":2000,\"\$time\":60}", merchant(1001).getString("ext"))

        page.findViewById<TextView>(R.id.stageChargingHour).text = "2"
        click(page.findViewById(R.id.confirm))
        shows(pricing, "修改成功")
        assertEquals("{\"\$per\":300,\"\$top\":3000,\"\$time\":60,\"stagePrice\":{\"phaseFirstTime\":2,\"phaseFirstPrice\":100}}",
            merchant(1001).getString("ext"))
    }

    /**
     * One of the merchant's two devices picked and taken back from its detail, which then loads again; first a
     * finger on each word beside an icon does what the icon does: 复制 copies the merchant's, the cabinet's and the
     * line's number, 联系商家 offers the call, 导航 the maps.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the words measured as drawn, so that a finger finds each where it lies
    fun agentTakesBackMerchantDevice() {
        val main = StandIn.login()
        click(main.findViewById(R.id.itemMerchant))
        click(row(withText(main, "一号店")))
        val detail = open(MerchantDetailActivity::class.java)
        shows(detail, "商户编号：1001", "L1000（1条）")
        StandIn.answered() // the screen's late answers move its words: the finger waits until they stand
        StandIn.touch(withText(detail, "复制"))
        assertEquals("1001", StandIn.copied())
        StandIn.touch(StandIn.find(row(withText(detail, "U600：EQ0001"))) { it is TextView && it.text == "复制" }!!)
        assertEquals("EQ0001", StandIn.copied())
        StandIn.touch(StandIn.find(row(withText(detail, "LN0001"))) { it is TextView && it.text == "复制" }!!)
        assertEquals("LN0001", StandIn.copied())
        StandIn.touch(withText(detail, "联系商家"))
        shows(detail, "电话：13700000001")
        click(view(detail, R.id.tips_dialog_cancel))
        StandIn.touch(withText(detail, "导航"))
        shows(detail, "高德地图")
        click(view(detail, R.id.cancle))
        click(detail.findViewById(R.id.tvCancelDeviceLl))
        click(row(withText(detail, "U600：EQ0001")))
        click(detail.findViewById(R.id.recycle))
        click(view(detail, R.id.tips_dialog_confirm))
        click(view(detail, R.id.go_merchant_details))
        shows(detail, "商户编号：1001")
        val devices = backend.collection("devices")
        assertEquals(null, devices.first { it.getString("snId") == "EQ0001" }.get("merchantCode"))
        assertEquals(1001, devices.first { it.getString("snId") == "LN0001" }.getIntValue("merchantCode"))
    }

    /** The merchant's free-use customers, one of them removed. */
    @Test
    fun agentRemovesMerchantFreeAccount() {
        val main = StandIn.login()
        click(main.findViewById(R.id.itemMerchant))
        click(row(withText(main, "一号店")))
        val detail = open(MerchantDetailActivity::class.java)
        // the row shows from the layout, but is only wired once the detail has loaded
        shows(detail, "商户编号：1001")
        click(view(detail, R.id.titleFreeAccountLl))
        shows(detail, "体验人数：1人", "申请人ID：U0001")
        click(row(withText(detail, "顾客1")).findViewById(R.id.free_account_customer_delete))
        click(view(detail, R.id.tips_dialog_confirm))
        StandIn.until("the customer gone") { !StandIn.texts(detail.window.decorView).contains("顾客1") }
        shows(detail, "体验人数：0人")
        assertTrue(backend.collection("freeUsers").none { it.getIntValue("id") == 1 })
    }

    /** A merchant without devices, which reads none of the devices' tags, deleted from its detail after the check and the confirmation. */
    @Test
    fun agentDeletesMerchant() {
        val main = StandIn.login()
        click(main.findViewById(R.id.itemMerchant))
        click(row(withText(main, "三号店")))
        val detail = open(MerchantDetailActivity::class.java)
        shows(detail, "商户编号：1003")
        StandIn.answered()
        assertFalse(Regex("连续掉线|缺宝|满宝|异常宝").containsMatchIn(StandIn.texts(detail.window.decorView)))
        click(detail.findViewById(R.id.merchant_detail_delete))
        shows(detail, "是否确认删除商户？")
        click(view(detail, R.id.tips_icon_dialog_double_confirm))
        StandIn.until("the merchant removed") { backend.collection("merchants").none { it.getIntValue("code") == 1003 } }
    }

    /** The merchant's profit share and contact edited; the relative value may not pass the agent's own share. */
    @Test
    fun agentEditsMerchantProfitShare() {
        val main = StandIn.login()
        click(main.findViewById(R.id.itemMerchant))
        click(row(withText(main, "一号店")))
        val detail = open(MerchantDetailActivity::class.java)
        shows(detail, "商户编号：1001")
        click(detail.findViewById(R.id.titleProfitShareLl))
        val refer = view<TextView>(detail, R.id.relativeProfitEd)
        StandIn.until("the agent's share") { refer.hint == "设置您要相对的值，不超过30%" }
        refer.text = "40"
        click(detail.findViewById(R.id.btnNext))
        assertEquals("相对分润值不得超过30", StandIn.toast())
        assertEquals("店主一", merchant(1001).getString("maName"))

        refer.text = "20"
        detail.findViewById<TextView>(R.id.name).text = "店主新"
        click(detail.findViewById(R.id.btnNext))
        shows(detail, "修改成功")
        assertEquals("店主新", merchant(1001).getString("maName"))
        assertEquals("0.20", merchant(1001).getString("referRate"))
        assertEquals("0.50", merchant(1001).getString("relativeRate"))
    }

    /** As staff: the shop's relative profit share changed; the merchant's contact stays as it was. */
    @Test
    fun staffChangesShopProfitShare() {
        val main = StandIn.login(StandIn.STAFF)
        click(main.findViewById(R.id.itemMerchant))
        click(row(withText(main, "一号店")))
        val detail = open(MerchantDetailActivity::class.java)
        shows(detail, "相对50.00%分润50.00%")
        click(detail.findViewById(R.id.shopProfitLL))
        val profit = open(ShopProfitActivity::class.java)
        profit.findViewById<TextView>(R.id.relativeProfitEd).text = "60"
        profit.findViewById<TextView>(R.id.profitRateEd).text = "40"
        click(profit.findViewById(R.id.btnNext))
        shows(profit, "修改成功")
        assertEquals("0.60", merchant(1001).getString("referRate"))
        assertEquals("0.40", merchant(1001).getString("relativeRate"))
        assertEquals("40%", merchant(1001).getString("rateStr"))
        assertEquals("店主一", merchant(1001).getString("maName"))
        shows(detail, "相对60.00%分润40.00%")

        // an absolute share's ratio is its rate
        profit.findViewById<CompoundButton>(R.id.absoluteProfitRb).isChecked = true
        profit.findViewById<TextView>(R.id.profitRateEd).text = "20"
        click(profit.findViewById(R.id.btnNext))
        StandIn.until("the absolute share") { merchant(1001).getString("rateStr") == "20%" }
    }

    /** A stored absolute share of 0.29 shows as 29 and, saved unchanged, stays 0.29. */
    @Test
    fun staffKeepsStoredShopProfitShare() {
        merchant(1001).apply { this["profitType"] = 2; this["rate"] = 0.29 }
        val main = StandIn.login(StandIn.STAFF)
        click(main.findViewById(R.id.itemMerchant))
        click(row(withText(main, "一号店")))
        val detail = open(MerchantDetailActivity::class.java)
        shows(detail, "商户编号：1001")
        click(detail.findViewById(R.id.shopProfitLL))
        val profit = open(ShopProfitActivity::class.java)
        assertEquals("29", profit.findViewById<TextView>(R.id.profitRateEd).text.toString())
        click(profit.findViewById(R.id.btnNext))
        shows(profit, "修改成功")
        assertEquals("0.29", merchant(1001).getString("rate"))
    }

    /** As staff: only the staff member's merchants, and a phone change sent for review over a pending one. */
    @Test
    fun staffAsksForMerchantPhoneChange() {
        val main = StandIn.login(StandIn.STAFF)
        click(main.findViewById(R.id.itemMerchant))
        shows(main, "一号店", "二号店")
        assertFalse(StandIn.texts(main.window.decorView).contains("三号店"))
        click(row(withText(main, "一号店")))
        val detail = open(MerchantDetailActivity::class.java)
        shows(detail, "商户编号：1001")

        click(view(detail, R.id.editHistory))
        shows(detail, "手机号：13700000001")
        detail.findViewById<TextView>(R.id.new_mobile).text = "13700000088"
        detail.findViewById<TextView>(R.id.tvReason).text = "换号"
        click(detail.findViewById(R.id.btnCommit))
        click(view(detail, R.id.tips_dialog_confirm))
        shows(detail, "您之前已提交过申请，还在审核中，重新提交后，之前的将自动取消，是否重新提交？")
        click(view(detail, R.id.tips_dialog_confirm))
        shows(detail, "提交成功，请耐心等待代理商审核")
        val asked = backend.collection("phoneAudits").last()
        assertEquals("13700000088", asked.getString("currPhone"))
        assertEquals("1001", asked.getString("maCode"))
        assertEquals("20001", asked.getString("applyAcode"))
    }

    /** The list row that holds [view]. */}
