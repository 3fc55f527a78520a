package com.selvelix.agentshare.device

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.rsr.backend.Backend
import com.selvelix.agentshare.R
import com.selvelix.agentshare.StandIn
import com.selvelix.agentshare.StandIn.click
import com.selvelix.agentshare.StandIn.open
import com.selvelix.agentshare.StandIn.row
import com.selvelix.agentshare.StandIn.shows
import com.selvelix.agentshare.StandIn.view
import com.selvelix.agentshare.StandIn.withText
import com.selvelix.agentshare.ui.agent.merchant.MerchantDetailActivity
import com.selvelix.agentshare.ui.agent.tools.devicepop.DeviceLocationFragment
import com.selvelix.agentshare.ui.agent.tools.devicepop.DeviceSearchAndPopActivity
import com.selvelix.agentshare.ui.agent.tools.putgoods.PutGoodsActivity
import com.selvelix.agentshare.ui.agent.tools.putgoods.ScanActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs 14-16 (issue 23): putting devices out, taking them back, looking one up and ejecting a battery. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp") // a tall screen: the main screen's bottom bar (a column of placeholders) leaves room for the tab's lists
class DeviceTest {
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = StandIn.start()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun tearDown() = StandIn.stop(backend)

    private fun device(sn: String) = backend.collection("devices").first { it.getString("snId") == sn }

    /** The camera is a device: the code is handed to the shown scanner. */
    private fun scan(activity: Activity, code: String) {
        view<QRCodeView>(activity, R.id.zxView).onCodeRead(code)
        StandIn.idle()
    }

    /** Job 14: from a merchant's detail, a scanned free cabinet is put out there; a line charger can't join it. */
    @Test
    fun agentPutsScannedDeviceAtMerchant() {
        val main = StandIn.login()
        click(main.findViewById(R.id.itemMerchant))
        click(row(withText(main, "一号店")))
        val detail = open(MerchantDetailActivity::class.java)
        shows(detail, "商户编号：1001")
        click(view(detail, R.id.tvPutGoodsLl))
        val put = open(PutGoodsActivity::class.java)
        click(view(put, R.id.cardScan))
        scan(put, "https://qr.example/EQ0003")
        shows(put, "EQ0003")
        click(view(put, R.id.continue_scan))
        scan(put, "LN0002")
        assertEquals("线充和机柜无法同时铺货", StandIn.toast())
        shows(put, "EQ0003")
        assertFalse(StandIn.texts(put.window.decorView).contains("LN0002"))
        click(view(put, R.id.btnPut))
        view<View>(put, R.id.add_device)
        assertEquals(1001, device("EQ0003").getIntValue("merchantCode"))
        assertEquals(1, device("EQ0003").getIntValue("isMedic"))
    }

    /** Job 14: line chargers put out at a merchant by a number range (the batch screen lists the range first). */
    @Test
    fun agentPutsLineChargersByNumberRange() {
        val main = StandIn.login()
        click(main.findViewById(R.id.itemMerchant))
        click(row(withText(main, "一号店")))
        val detail = open(MerchantDetailActivity::class.java)
        shows(detail, "商户编号：1001")
        click(view(detail, R.id.tvPutGoodsLl))
        val put = open(PutGoodsActivity::class.java)
        click(put.findViewById(R.id.cardDevice))
        val models = view<RecyclerView>(put, R.id.device_type_recy) // a row wider than the screen
        StandIn.until("the models") { (models.adapter?.itemCount ?: 0) > 1 }
        StandIn.answered() // the first model's devices: the screen takes another model only once its list is loaded
        for (i in 0 until models.adapter!!.itemCount) {
            models.scrollToPosition(i)
            StandIn.idle()
            if ("L1|" in StandIn.texts(models)) break
        }
        click(row(withText(put, "L1")))
        click(view(put, R.id.cardPiliang))
        put.findViewById<TextView>(R.id.inputStartSN).text = "LN0002"
        put.findViewById<TextView>(R.id.inputEndSN).text = "LN0003"
        click(put.findViewById(R.id.btnCommit))
        shows(put, "数量：2", "LN0002", "LN0003")
        click(put.findViewById(R.id.btnPut))
        view<View>(put, R.id.add_device)
        assertEquals(1001, device("LN0002").getIntValue("merchantCode"))
        assertEquals(1001, device("LN0003").getIntValue("merchantCode"))
    }

    /** Job 14 as staff: the centre button, a free cabinet picked from the agent's list, an existing merchant chosen for it. */
    @Test
    fun staffPutsPickedDeviceAtChosenMerchant() {
        val main = StandIn.login(StandIn.STAFF)
        click(main.findViewById(R.id.ivPut))
        val put = open(PutGoodsActivity::class.java)
        click(put.findViewById(R.id.cardDevice))
        click(row(withText(put, "SN：EQ0004")))
        click(put.findViewById(R.id.btnPutGoods))
        click(withText(put, "选择已有店铺"))
        shows(put, "一号店", "二号店")
        assertFalse(StandIn.texts(put.window.decorView).contains("三号店"))
        click(row(withText(put, "二号店")))
        view<View>(put, R.id.add_device)
        assertEquals(1002, device("EQ0004").getIntValue("merchantCode"))
        assertEquals("20001", device("EQ0004").getString("staffCode"))
    }

    /** Job 15: Tools' take-back scan lists a placed device, an unknown code is refused and adds nothing, then it is taken back. */
    @Test
    fun agentTakesBackScannedDevice() {
        val main = StandIn.login()
        click(main.findViewById(R.id.itemUtil))
        click(row(withText(main, "撤机")))
        val scanner = open(ScanActivity::class.java)
        scan(scanner, "EQ0002")
        shows(scanner, "EQ0002")
        click(view(scanner, R.id.continue_scan))
        scan(scanner, "XX0000")
        assertEquals("设备不存在或未铺货", StandIn.toast())
        shows(scanner, "EQ0002")
        click(view(scanner, R.id.btnPut))
        view<View>(scanner, R.id.goHome)
        assertNull(device("EQ0002").get("merchantCode"))
        assertEquals(0, device("EQ0002").getIntValue("isMedic"))
        assertEquals(1001, device("EQ0001").getIntValue("merchantCode"))
    }

    /** Job 16: a placed line charger looked up by number shows its plain detail and is taken back from there. */
    @Test
    fun agentLooksUpLineChargerAndTakesItBack() {
        val main = StandIn.login()
        click(main.findViewById(R.id.itemUtil))
        click(row(withText(main, "查询/弹出")))
        val pop = open(DeviceSearchAndPopActivity::class.java)
        pop.findViewById<TextView>(R.id.snEt).text = "LN0001"
        click(pop.findViewById(R.id.fragment_device_search_pop_confirm))
        shows(pop, "L1（已铺货）", "LN0001")
        click(view(pop, R.id.device_detail_normal_weaning_rl))
        click(view(pop, R.id.tips_dialog_confirm))
        shows(pop, "已撤机")
        assertNull(device("LN0001").get("merchantCode"))
    }

    /** Job 16 as staff: Tools' look-up by number through the staff route, then a battery ejected from its slot. */
    @Test
    fun staffLooksUpDeviceAndEjectsBattery() {
        // a cabinet model the detail screen draws, and a battery of the user's own (status 1 is someone else's)
        device("EQ0001")["model"] = "U12"
        backend.collection("powerbanks").first { it.getString("pbSn") == "PB0001" }["status"] = 0
        val main = StandIn.login(StandIn.STAFF)
        click(main.findViewById(R.id.itemUtil))
        click(row(withText(main, "查询/弹出")))
        val pop = open(DeviceSearchAndPopActivity::class.java)
        StandIn.type(pop, R.id.snEt, "EQ0001")
        click(view(pop, R.id.fragment_device_search_pop_confirm))
        shows(pop, "U12：EQ0001", "宝SN码：PB0001", "一号店 >")
        click(view(pop, R.id.device_detail_pop))
        shows(pop, "宝SN码：空槽位")
        assertNull(backend.collection("powerbanks").first { it.getString("pbSn") == "PB0001" }.get("eqSn"))
        // the device's location: the map opens on its merchant
        click(view(pop, R.id.device_detail_location))
        val location = StandIn.fragment(pop) as DeviceLocationFragment
        StandIn.until("the merchant on the map") { location.mAMap!!.mapScreenMarkers.any { it.position.latitude == 22.5401 } }
    }
}
