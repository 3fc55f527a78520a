package com.selvelix.agentshare.devices

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.rsr.backend.Backend
import com.selvelix.agentshare.R
import com.selvelix.agentshare.StandIn
import com.selvelix.agentshare.ui.MainActivity
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.DeviceMaintainActivity
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.LockedBatteryActivity
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.MaybeProblemBatteryActivity
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.OfflineDeviceActivity
import com.selvelix.agentshare.ui.agent.tools.devicemaintain.OfflineDeviceSearchActivity
import com.selvelix.agentshare.ui.agent.tools.mydevice.MyDeviceActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Issue 24: device maintenance, offline devices, locked power banks and my devices, from the home tab's entries. */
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

    /** The row of a list that shows [text], the list's own child holding it. */
    private fun row(activity: Activity, text: String): View {
        var view: View = StandIn.withText(activity, text)
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    /** Home's device card on [tab] (0: the device tab it opens on) showing [shown], then its tile [tile] tapped. */
    private fun tile(main: MainActivity, tab: Int, shown: String, tile: Int) {
        if (tab != 0) StandIn.click(StandIn.view(main, tab))
        StandIn.shows(main, shown)
        StandIn.click(StandIn.view(main, tile))
    }

    @Test
    fun offlineDevicesListAndSearchBySn() {
        val main = StandIn.login()
        tile(main, 0, "在线率", R.id.title3Ll)
        val offline = StandIn.open(OfflineDeviceActivity::class.java)
        StandIn.shows(offline, "EQ0002", "二号店", "掉线商户:1家，掉线设备:1台")
        StandIn.click(StandIn.view(offline, R.id.search))
        StandIn.click(StandIn.view(offline, R.id.dialog_search_condition_account_ll))
        val search = StandIn.open(OfflineDeviceSearchActivity::class.java)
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
        StandIn.shows(devices, "M6", "SN码：EQ0001", "SN码：EQ0002")
        StandIn.click(row(devices, "SN码：EQ0001"))
        StandIn.shows(devices, "M6：EQ0001", "归属：张代理  13900000001")
    }
}
