package com.selvelix.agentshare.tools

import android.Manifest
import android.app.Activity
import android.view.View
import androidx.appcompat.widget.SearchView
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.rsr.backend.Backend
import com.selvelix.agentshare.R
import com.selvelix.agentshare.StandIn
import com.selvelix.agentshare.StandIn.click
import com.selvelix.agentshare.StandIn.row
import com.selvelix.agentshare.StandIn.see
import com.selvelix.agentshare.StandIn.tapRow
import com.selvelix.agentshare.StandIn.shows
import com.selvelix.agentshare.StandIn.type
import com.selvelix.agentshare.StandIn.view
import com.selvelix.agentshare.StandIn.withText
import com.selvelix.agentshare.ui.agent.tools.myagent.AgentActivity
import com.selvelix.agentshare.ui.agent.tools.mystaff.MyStaffActivity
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
import org.robolectric.annotation.Config

/** The agent's sub-agents and staff, from the tools tab, against the stand-in. */
// a tall screen, so that the placeholder layouts give every list row room
@Config(qualifiers = "w360dp-h6000dp")
@RunWith(RobolectricTestRunner::class)
class AgentsStaffTest {
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = StandIn.start()
    }

    @After
    fun tearDown() = StandIn.stop(backend)

    /** The agent's tools tab, then the grid entry [entry]: the screen it opens. */
    private fun <T : Activity> fromTools(entry: String, screen: Class<T>): T {
        val main = StandIn.login()
        click(main.findViewById(R.id.itemUtil))
        tapRow(main, entry)
        return StandIn.open(screen)
    }

    /**
     * The list shows the stand-in's sub-agents; one added with its own U600 rate and one deleted reach it and
     * the list, and the added one's rates screen shows that rate within the agent's own; a device reaches the added one.
     */
    @Test
    fun agentAddsAndDeletesSubAgents() {
        val agents = fromTools("我的代理", AgentActivity::class.java)
        see(agents, "王代理", "赵代理")

        click(view(agents, R.id.fragment_agent_add_iv))
        see(agents, "U600：")
        type(agents, R.id.fragment_agent_add_name, "钱代理")
        type(agents, R.id.fragment_agent_add_phone, "13900000013")
        (withText(agents, "U600：").parent as View).findViewById<android.widget.EditText>(R.id.item_profit_edit_value).setText("50")
        assertTrue(view<View>(agents, R.id.fragment_agent_add_confirm).isEnabled)
        click(view(agents, R.id.fragment_agent_add_confirm))
        click(withText(agents, "返回列表"))
        see(agents, "钱代理")
        val added = backend.collection("agents").single { it["phone"] == "13900000013" }
        assertEquals("10001", added["parentCode"])

        click(row(agents, "赵代理").findViewById(R.id.item_agent_edit))
        tapRow(agents, "删除代理")
        click(withText(agents, "是否确认删除该代理？").rootView.findViewById(R.id.tips_dialog_confirm))
        click(view(agents, R.id.tips_icon_dialog_confirm))
        StandIn.until("the list without 赵代理") { backend.collection("agents").none { it["name"] == "赵代理" } }
        see(agents, "王代理", "钱代理")
        assertFalse(StandIn.texts(view(agents, R.id.fragment_agent_recy)).contains("赵代理"))

        click(row(agents, "钱代理").findViewById(R.id.item_agent_edit))
        tapRow(agents, "分润设置")
        val rate = withText(agents, "U600分润：").parent as View
        StandIn.until("the kept rate") { rate.findViewById<android.widget.TextView>(R.id.item_agent_profit_share_value).text.toString() == "50" }
        assertEquals("可设置80以下的分润比例", rate.findViewById<android.widget.TextView>(R.id.item_agent_profit_share_value).hint.toString())

        // with its own U600 rate, a U600 device goes to it at once
        agents.onBackPressed()
        tapRow(agents, "分配设备")
        click(view(agents, R.id.fragment_agent_distribution_device_choose))
        tapRow(agents, "U600")
        tapRow(agents, "SN：EQ0004")
        click(withText(agents, "确认分配"))
        shows(agents, "分配成功")
        assertEquals(added["agentCode"], backend.collection("devices").single { it["snId"] == "EQ0004" }["agentCode"])
    }

    /** A finger on the word 搜索 offers the name and the account; by account it lists the sub-agent with that phone. */
    @Test
    fun agentSearchesSubAgentsByAccount() {
        val agents = fromTools("我的代理", AgentActivity::class.java)
        StandIn.touch(withText(agents, "搜索"))
        shows(agents, "代理商姓名")
        click(withText(agents, "代理商账号").parent as View)
        val search = view<SearchView>(agents, R.id.fragment_agent_search_searchView)
        assertEquals("请输入代理商账号", search.queryHint)
        search.setQuery("13900000012", true)
        see(agents, "赵代理")
        assertFalse(StandIn.texts(view(agents, R.id.fragment_agent_choose_search_recy)).contains("王代理"))
    }

    /** Without the permission to delete agents, the last operation is 冻结金额: a tap on it opens that screen. */
    @Test
    fun lastOperationWithoutDeletePermissionOpensItsScreen() {
        backend.collection("users").first { it["code"] == "10001" }.getJSONArray("menuPermission")
            .removeIf { (it as Map<*, *>)["perms"] == "console:sys:company:add94" }
        val agents = fromTools("我的代理", AgentActivity::class.java)
        click(row(agents, "赵代理").findViewById(R.id.item_agent_edit))
        tapRow(agents, "冻结金额")
        view<View>(agents, R.id.fragment_agent_frozen_amount)
        assertFalse(StandIn.texts(agents.window.decorView).contains("是否确认删除该代理？"))
    }

    /** Devices of two models for 王代理, who has a U600 rate (0.7) and no U12 one: his U600 rate shows as 70 and is kept. */
    @Test
    fun subAgentKeepsHisRateWhenAnotherIsSet() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val agents = fromTools("我的代理", AgentActivity::class.java)
        click(row(agents, "王代理").findViewById(R.id.item_agent_edit))
        tapRow(agents, "分配设备")
        click(view(agents, R.id.fragment_agent_distribution_device_scan))
        view<QRCodeView>(agents, R.id.zxView).onCodeRead("EQ0004")
        see(agents, "SN：EQ0004")
        click(view(agents, R.id.fragment_agent_scan_device_result_continue))
        view<QRCodeView>(agents, R.id.zxView).onCodeRead("EQ0003")
        see(agents, "SN：EQ0004", "SN：EQ0003")
        click(withText(agents, "确认分配"))
        val u600 = (withText(agents, "U600分润：").parent as View).findViewById<android.widget.EditText>(R.id.item_agent_profit_share_value)
        assertEquals("70", u600.text.toString())
        (withText(agents, "U12分润：").parent as View).findViewById<android.widget.EditText>(R.id.item_agent_profit_share_value).setText("50")
        click(view(agents, R.id.fragment_profit_share_ratio_confirm))
        StandIn.until("both devices with the sub-agent") {
            backend.collection("devices").filter { it["snId"] in listOf("EQ0003", "EQ0004") }.all { it["agentCode"] == "10002" }
        }
        assertEquals("0.7", backend.collection("agentRates").single { it["acode"] == "10002" && it["deviceType"] == "U600" }["rate"].toString())
    }

    /** A sub-agent's frozen amount (at most 20000) reaches the stand-in and shows on the next load of the list. */
    @Test
    fun agentSetsSubAgentFrozenAmount() {
        val agents = fromTools("我的代理", AgentActivity::class.java)
        click(row(agents, "王代理").findViewById(R.id.item_agent_edit))
        tapRow(agents, "冻结金额")
        type(agents, R.id.fragment_agent_frozen_amount, "25000")
        click(view(agents, R.id.fragment_agent_frozen_amount_confirm))
        assertEquals("冻结金额不得超过2万元", StandIn.toast())
        type(agents, R.id.fragment_agent_frozen_amount, "500")
        click(view(agents, R.id.fragment_agent_frozen_amount_confirm))
        click(view(agents, R.id.tips_icon_dialog_confirm))
        assertEquals("500", backend.collection("agents").single { it["name"] == "王代理" }["freezingAmount"].toString())

        agents.onBackPressed()
        click(row(agents, "王代理").findViewById(R.id.item_agent_edit))
        tapRow(agents, "冻结金额")
        StandIn.until("the saved amount") { view<android.widget.TextView>(agents, R.id.fragment_agent_frozen_amount).text.toString() == "500.0" }
    }

    /**
     * The sub-agents' distribution and recovery: an unplaced device chosen from the agent's own goes to the sub-agent in the
     * stand-in, which the list's count of his cabinets follows, and is taken back from him; a scanned one leaves the scan
     * result by a finger on its 删除, and two scanned one after the other by 继续扫码 are listed and handed over together,
     * once the rate of the model he has none for (U12) is set within the agent's own; so is an L1 chosen for 赵代理.
     */
    @Test
    fun agentDistributesDeviceToSubAgent() {
        val agents = fromTools("我的代理", AgentActivity::class.java)
        see(agents, "机柜：1台")
        click(row(agents, "王代理").findViewById(R.id.item_agent_edit))
        tapRow(agents, "分配设备")
        click(view(agents, R.id.fragment_agent_distribution_device_choose))
        tapRow(agents, "U600")
        tapRow(agents, "SN：EQ0004")
        click(withText(agents, "确认分配"))
        StandIn.until("the device with the sub-agent") {
            backend.collection("devices").single { it["snId"] == "EQ0004" }["agentCode"] == "10002"
        }
        click(view(agents, R.id.fragment_agent_distribution_recovery_result_return))
        see(agents, "机柜：2台")

        click(row(agents, "王代理").findViewById(R.id.item_agent_edit))
        tapRow(agents, "回收设备")
        click(view(agents, R.id.fragment_agent_distribution_device_choose))
        tapRow(agents, "U600")
        tapRow(agents, "SN：EQ0004")
        click(withText(agents, "确认回收"))
        shows(agents, "回收成功")
        assertEquals("10001", backend.collection("devices").single { it["snId"] == "EQ0004" }["agentCode"])

        // a scanned device, before it is handed over, leaves the list by a finger on its 删除
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        click(view(agents, R.id.fragment_agent_distribution_recovery_result_return))
        click(row(agents, "王代理").findViewById(R.id.item_agent_edit))
        tapRow(agents, "分配设备")
        click(view(agents, R.id.fragment_agent_distribution_device_scan))
        view<QRCodeView>(agents, R.id.zxView).onCodeRead("EQ0004")
        see(agents, "SN：EQ0004")
        StandIn.touch(withText(agents, "删除"))
        StandIn.until("the list without EQ0004") { "EQ0004" !in StandIn.texts(view(agents, R.id.fragment_agent_scan_device_result_recy)) }

        // devices scanned one after the other by 继续扫码 stay on the scan result together and are handed over at once
        click(view(agents, R.id.fragment_agent_scan_device_result_continue))
        view<QRCodeView>(agents, R.id.zxView).onCodeRead("EQ0004")
        see(agents, "SN：EQ0004")
        click(view(agents, R.id.fragment_agent_scan_device_result_continue))
        view<QRCodeView>(agents, R.id.zxView).onCodeRead("EQ0003")
        see(agents, "SN：EQ0004", "SN：EQ0003", "机柜：2台")
        click(withText(agents, "确认分配"))
        val u12 = (withText(agents, "U12分润：").parent as View).findViewById<android.widget.EditText>(R.id.item_agent_profit_share_value)
        assertEquals("可设置80以下的分润比例", u12.hint.toString())
        u12.setText("90")
        click(view(agents, R.id.fragment_profit_share_ratio_confirm))
        assertEquals("分润比例不能超过本身拥有的", StandIn.toast())
        u12.setText("50")
        click(view(agents, R.id.fragment_profit_share_ratio_confirm))
        StandIn.until("both devices with the sub-agent") {
            backend.collection("devices").filter { it["snId"] in listOf("EQ0003", "EQ0004") }.all { it["agentCode"] == "10002" }
        }
        assertEquals("0.5", backend.collection("agentRates").single { it["acode"] == "10002" && it["deviceType"] == "U12" }["rate"].toString())

        click(view(agents, R.id.fragment_agent_distribution_recovery_result_return))
        click(row(agents, "赵代理").findViewById(R.id.item_agent_edit))
        tapRow(agents, "分配设备")
        click(view(agents, R.id.fragment_agent_distribution_device_choose))
        StandIn.answered()
        tapRow(agents, "L1")
        tapRow(agents, "SN：LN0002")
        click(withText(agents, "确认分配"))
        (withText(agents, "L1分润：").parent as View).findViewById<android.widget.EditText>(R.id.item_agent_profit_share_value).setText("50")
        click(view(agents, R.id.fragment_profit_share_ratio_confirm))
        shows(agents, "分配成功")
        assertEquals("10003", backend.collection("devices").single { it["snId"] == "LN0002" }["agentCode"])
    }

    /** The add screen's checks (a number not starting with 1, a rate above the agent's own) and the stand-in's refusal of a taken number. */
    @Test
    fun addAgentChecksPhoneAndRates() {
        val agents = fromTools("我的代理", AgentActivity::class.java)
        click(view(agents, R.id.fragment_agent_add_iv))
        see(agents, "U600：")
        type(agents, R.id.fragment_agent_add_name, "钱代理")
        type(agents, R.id.fragment_agent_add_phone, "23900000013")
        click(view(agents, R.id.fragment_agent_add_confirm))
        assertEquals("请输入正确的手机号", StandIn.toast())

        type(agents, R.id.fragment_agent_add_phone, "13900000013")
        val rate = withText(agents, "U600：").parent as View
        rate.findViewById<android.widget.EditText>(R.id.item_profit_edit_value).setText("90")
        click(view(agents, R.id.fragment_agent_add_confirm))
        assertEquals("U600分润比例不得超过80", StandIn.toast())

        rate.findViewById<android.widget.EditText>(R.id.item_profit_edit_value).setText("50")
        type(agents, R.id.fragment_agent_add_phone, "13900000011")
        click(view(agents, R.id.fragment_agent_add_confirm))
        StandIn.until("the stand-in's refusal") { StandIn.toast() == "已存在" }
        assertEquals(2, backend.collection("agents").size)
    }

    /**
     * The staff list, each member with the merchants and devices placed there and its earnings; a member added
     * and one edited reach the stand-in and show on the next load; on a member's merchants a finger on the word 搜索
     * opens their search.
     */
    @Test
    fun agentAddsAndEditsStaff() {
        val staff = fromTools("我的员工", MyStaffActivity::class.java)
        see(staff, "员工人数：2人", "李员工", "周员工", "建立商户：2家/ 铺货机柜：2台/ 铺货线充：1条", "员工收益：426.40")
        // a finger on the word 分润规则 opens the rules
        StandIn.touch(withText(staff, "分润规则"))
        see(staff, "员工收益按代理设置的分润比例结算。")
        staff.onBackPressed()

        click(view(staff, R.id.my_staff_add))
        type(staff, R.id.add_staff_name, "吴员工")
        type(staff, R.id.add_staff_mobile, "13900000014")
        type(staff, R.id.add_staff_profit_ratio, "20")
        assertTrue(view<View>(staff, R.id.add_staff_confirm).isEnabled)
        click(view(staff, R.id.add_staff_confirm))
        click(view(staff, R.id.tips_icon_dialog_confirm))
        see(staff, "员工人数：3人", "吴员工")
        assertEquals("0.20", backend.collection("staff").single { it["phone"] == "13900000014" }["rate"])

        click(row(staff, "周员工").findViewById(R.id.my_staff_item_edit_rl))
        tapRow(staff, "基础信息")
        see(staff, "修改基础信息")
        StandIn.until("the member's data") { view<android.widget.TextView>(staff, R.id.add_staff_mobile).text.toString() == "13900000003" }
        type(staff, R.id.add_staff_name, "周组长")
        click(view(staff, R.id.add_staff_confirm))
        click(view(staff, R.id.tips_icon_dialog_confirm))
        see(staff, "周组长")
        assertEquals("周组长", backend.collection("staff").single { it["code"] == "20002" }["name"])
        click(row(staff, "周组长").findViewById(R.id.my_staff_item_edit_rl))
        tapRow(staff, "铺货商户")
        StandIn.touch(withText(staff, "搜索"))
        see(staff, "商户搜索")
    }

    /** A member's account enabled on the status screen reaches the stand-in. */
    @Test
    fun agentEnablesStaffAccount() {
        val staff = fromTools("我的员工", MyStaffActivity::class.java)
        click(row(staff, "周员工").findViewById(R.id.my_staff_item_edit_rl))
        tapRow(staff, "账号状态")
        click(view(staff, R.id.fragment_staff_status_switch))
        click(view(staff, R.id.tips_dialog_confirm))
        StandIn.until("the stand-in's answer") { StandIn.toast() == "操作成功" }
        assertEquals("1", backend.collection("staff").single { it["code"] == "20002" }["status"].toString())
    }

    /** With no staff the list gives way to the empty page, and the count says so; the staff rules still show. */
    @Test
    fun emptyStaffPageAndRules() {
        backend.collection("staff").clear()
        val staff = fromTools("我的员工", MyStaffActivity::class.java)
        see(staff, "员工人数：0人")
        assertFalse(staff.findViewById<View>(R.id.my_staff_list_rl).isShown)
        click(view(staff, R.id.my_staff_rule))
        see(staff, "员工收益按代理设置的分润比例结算。")
    }
}
