package com.selvelix.agentshare.devices

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.google.android.material.tabs.TabLayout
import com.rsr.backend.Backend
import com.selvelix.agentshare.R
import com.selvelix.agentshare.StandIn
import com.selvelix.agentshare.ui.MainActivity
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.DeviceMaintainActivity
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.LockedBatteryActivity
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.MapModeActivity
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.MaybeProblemBatteryActivity
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.OfflineDeviceActivity
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.OfflineDeviceSearchActivity
import com.selvelix.agentshare.ui.agent.tools.mydevice.MyDeviceActivity
import com.selvelix.agentshare.widget.AppCheckTextView
import org.junit.After
import com.selvelix.agentshare.orders.row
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
import java.text.SimpleDateFormat
import java.util.Date

/** Device maintenance, offline devices, locked power banks and my devices, from the home tab's entries. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class DeviceMaintainTest {
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = StandIn.start()
    }

    @After
    fun tearDown() = StandIn.stop(backend)

    /**
     * Home's device card on [tab] (0: the device tab it opens on) showing [shown], then its tile [tile] tapped;
     * the card's own first answer selects the device tab, so a tab is tapped only once it has.
     */
    private fun tile(main: MainActivity, tab: Int, shown: String, tile: Int) {
        StandIn.until("the device tab") { main.findViewById<AppCheckTextView>(R.id.checkTextDevice).isChecked }
        if (tab != 0) StandIn.click(StandIn.view(main, tab))
        StandIn.shows(main, shown)
        StandIn.click(StandIn.view(main, tile))
    }

    /** A finger on a list's words: 搜索 asks by what to search, 取消 closes that, 地图模式 opens the map. */
    private fun wordsTakeAFinger(list: DeviceMaintainActivity) {
        StandIn.touch(StandIn.withText(list, "搜索"))
        StandIn.touch(StandIn.withText(list, "取消"))
        assertFalse("商户名称" in StandIn.roots(list).joinToString { StandIn.texts(it) })
        StandIn.touch(StandIn.withText(list, "地图模式"))
        StandIn.next(MapModeActivity::class.java)
    }

    /** The time [hours] hours ago, as the records hold times. */
    private fun ago(hours: Int) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis() - hours * 3_600_000L))

    /**
     * The counts, the lacking and the full devices, each with how long it has been so, those offline over 24 hours
     * and those without orders; with a second device full (for longer, farther off), offline over 24 hours and
     * without orders, each of the last three lists shows both rows, the full ones nearest first or longest first.
     * Their words take a finger as their icons do: 搜索, 取消, 地图模式, a row's 联系商户, the search's and the list's 返回.
     */
    @Test
    fun maintenanceShowsCountsAndLacking_fullAndZeroOrderDevices() {
        backend.collection("devices").first { it["snId"] == "EQ0001" }["fullDate"] = ago(2)
        backend.collection("orders").first { it["orderCode"] == "O202405190003" }["payAmount"] = "0.00"
        backend.collection("devices").first { it["snId"] == "EQ0002" }["fullDate"] = ago(26)
        backend.collection("devices").add(JSONObject(HashMap(backend.collection("devices").first { it["snId"] == "EQ0002" })).apply {
            put("snId", "EQ0079"); put("fullState", 2)
        })
        val main = StandIn.login()
        StandIn.click(StandIn.view(main, R.id.tvDeviceFix))
        val maintain = StandIn.open(DeviceMaintainActivity::class.java)
        StandIn.until("the counts") { maintain.findViewById<TextView>(R.id.tvLossOrFull).text == "2" }
        StandIn.click(StandIn.view(maintain, R.id.containerLossOrFull))
        StandIn.shows(maintain, "U600：EQ0002", "持续缺宝  1天2小时")
        wordsTakeAFinger(maintain)
        StandIn.touch(StandIn.withText(maintain, "联系商户"))
        StandIn.shows(maintain, "呼叫")
        StandIn.touch(StandIn.withText(maintain, "取消"))
        StandIn.touch(StandIn.withText(maintain, "搜索"))
        StandIn.click(StandIn.view(maintain, R.id.dialog_search_condition_name_ll))
        StandIn.touch(StandIn.withText(maintain, "返回"))
        StandIn.answered() // the list loads again
        StandIn.click(StandIn.view<TabLayout>(maintain, R.id.tabLayout).getTabAt(1)!!.view)
        StandIn.shows(maintain, "U600：EQ0001", "持续满宝  2小时", "U600：EQ0079")
        val first = { StandIn.texts(maintain.window.decorView).let { it.indexOf("EQ0079") < it.indexOf("EQ0001") } }
        assertFalse(first())
        StandIn.click(StandIn.view(maintain, R.id.tvFilterLl))
        StandIn.click(row(maintain, "满宝时长由长到短排序") { listOf(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView) })
        StandIn.until("the longest full first") { first() }
        StandIn.touch(StandIn.withText(maintain, "返回"))
        StandIn.click(StandIn.view(maintain, R.id.containerOffline))
        StandIn.shows(maintain, "掉线超24小时设备", "U600：EQ0002", "U600：EQ0079")
        wordsTakeAFinger(maintain)
        maintain.onBackPressed()
        StandIn.click(StandIn.view(maintain, R.id.containerZeroOrder))
        StandIn.shows(maintain, "2|订单数|50%|0元订单占比|SN码: EQ0002(商户:二号店)|1|0元订单数|", "SN码: EQ0079(商户:二号店)")
        wordsTakeAFinger(maintain)
        // the map mode opens on the phone's position, which it marks as the user's own (999)
        maintain.onBackPressed()
        StandIn.touch(StandIn.withText(maintain, "地图模式"))
        val map = StandIn.open(MapModeActivity::class.java)
        StandIn.until("the position on the map") { map.mAMap!!.mapScreenMarkers.any { it.period == 999 && it.position.latitude == 22.53 } }
    }

    @Test
    fun staffMaintenanceUsesTheStaffCalls() {
        val main = StandIn.login(StandIn.STAFF)
        StandIn.click(StandIn.view(main, R.id.tvDeviceFix))
        val maintain = StandIn.open(DeviceMaintainActivity::class.java)
        StandIn.click(StandIn.view(maintain, R.id.containerZeroOrder))
        StandIn.shows(maintain, "EQ0002")
    }

    /**
     * A suspect power bank, handled by a tap on its row's word 处理, is handled only once its state is chosen; it then
     * leaves the list (the empty page shows) and stands in the handling record. A finger on the list's 搜索 opens the
     * search, one on its 返回 leaves it, and one on 地图模式 opens the map.
     */
    @Test
    fun suspectPowerBankIsHandledAndRecorded() {
        val main = StandIn.login()
        tile(main, R.id.checkTextBattery, "已锁宝", R.id.containerLast)
        val maintain = StandIn.open(MaybeProblemBatteryActivity::class.java)
        StandIn.touch(StandIn.withText(maintain, "搜索"))
        StandIn.touch(StandIn.withText(maintain, "返回"))
        StandIn.touch(StandIn.withText(maintain, "地图模式"))
        StandIn.next(MapModeActivity::class.java)
        StandIn.click(StandIn.find(StandIn.row(maintain, "PB0004")) { it is TextView && it.isShown && it.text.toString() == "处理" }!!)
        StandIn.click(StandIn.view(maintain, R.id.tips_dialog_confirm))
        assertEquals("请选择充电宝状态!", StandIn.toast())
        StandIn.view<CompoundButton>(maintain, R.id.normal).isChecked = true
        StandIn.click(StandIn.view(maintain, R.id.tips_dialog_confirm))
        StandIn.click(StandIn.view(maintain, R.id.tips_icon_dialog_confirm))
        StandIn.shows(maintain, "您当前没有异常的充电宝")
        StandIn.click(StandIn.view(maintain, R.id.records))
        StandIn.shows(maintain, "PB0004处理为正常", "PB0007处理为正常")
    }

    /**
     * Offline devices, nearest first with their distance from the phone and how long they have been offline; a second
     * one by 深圳大学, offline for a day, alone in the 0-3 days asked; a finger on the word 搜索 opens the search by SN.
     */
    @Test
    fun offlineDevicesListAndSearchBySn() {
        backend.collection("devices").add(JSONObject(HashMap(backend.collection("devices").first { it["snId"] == "EQ0002" })).apply {
            put("snId", "EQ0079"); put("mlatitude", 22.5333); put("mlongitude", 113.9347); put("lastOffTime", ago(30))
        })
        val main = StandIn.login()
        tile(main, 0, "在线率", R.id.title3Ll)
        // the list loads once the phone's position arrives
        val offline = StandIn.open(OfflineDeviceActivity::class.java)
        StandIn.see(offline, "EQ0002", "二号店", "掉线商户:1家，掉线设备:2台", "距离：606m", "距离：1.57km", "掉线时长：1天6小时")
        assertTrue(StandIn.texts(offline.window.decorView).let { it.indexOf("EQ0079") < it.indexOf("EQ0002") })
        StandIn.click(StandIn.view(offline, R.id.tvFilterLl))
        StandIn.click(row(offline, "掉线0-3天") { listOf(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView) })
        StandIn.see(offline, "掉线设备:1台", "EQ0079")
        assertFalse(StandIn.texts(offline.window.decorView).contains("EQ0002"))
        StandIn.touch(StandIn.withText(offline, "搜索"))
        StandIn.click(StandIn.view(offline, R.id.dialog_search_condition_account_ll))
        // the search goes on from the phone's position
        val intent = StandIn.next(OfflineDeviceSearchActivity::class.java)
        assertEquals("22.53", intent.getStringExtra("lat"))
        val search = StandIn.open(OfflineDeviceSearchActivity::class.java, intent)
        StandIn.view<SearchView>(search, R.id.searchView).setQuery("EQ0002", true)
        StandIn.shows(search, "EQ0002", "二号店")
    }

    /** Unlocking the only locked power bank reaches the stand-in and leaves the empty page. */
    @Test
    fun lockedPowerBankIsUnlocked() {
        val main = StandIn.login()
        tile(main, R.id.checkTextBattery, "已锁宝", R.id.title3Ll)
        val locked = StandIn.open(LockedBatteryActivity::class.java)
        StandIn.shows(locked, "PB0003", "所在机柜：EQ0001")
        StandIn.click(StandIn.view(locked, R.id.unlock))
        StandIn.click(StandIn.view(locked, R.id.tips_dialog_confirm))
        StandIn.click(StandIn.view(locked, R.id.tips_icon_dialog_confirm))
        StandIn.until("the empty page") { locked.findViewById<View>(R.id.no_data).visibility == View.VISIBLE }
        assertEquals(1, backend.collection("powerbanks").first { it["snId"] == "PB0003" }["isLock"].toString().toInt())
    }

    @Test
    fun myDevicesByModelOpenTheirDetail() {
        val main = StandIn.login()
        tile(main, 0, "铺货率", R.id.tvTotalDeviceLl)
        val devices = StandIn.open(MyDeviceActivity::class.java)
        StandIn.shows(devices, "U600", "SN码：EQ0001", "SN码：EQ0002")
        StandIn.click(StandIn.row(devices, "SN码：EQ0001"))
        StandIn.shows(devices, "U600：EQ0001", "归属：张代理  13900000001")
    }

    /** My devices offer the power banks as a category of their own, listing them; a finger on the word 搜索 opens the search. */
    @Test
    fun myDevicesOfferThePowerBanks() {
        val main = StandIn.login()
        tile(main, 0, "铺货率", R.id.tvTotalDeviceLl)
        val devices = StandIn.open(MyDeviceActivity::class.java)
        StandIn.shows(devices, "SN码：EQ0001")
        StandIn.view<RecyclerView>(devices, R.id.fragment_my_device_type_recy).scrollToPosition(3)
        StandIn.click(StandIn.row(devices, "PB5000"))
        StandIn.shows(devices, "设备数：7", "SN码：PB0001")
        StandIn.touch(StandIn.withText(devices, "搜索"))
        StandIn.shows(devices, "我的设备搜索")
    }
}
