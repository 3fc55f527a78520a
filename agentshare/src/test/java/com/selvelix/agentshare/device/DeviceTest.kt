package com.selvelix.agentshare.device

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.widget.CompoundButton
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
import com.selvelix.agentshare.ui.agent.tools.putgoods.SelectPositionActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Putting devices out, taking them back, looking one up and ejecting a battery. */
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

    /**
     * From the detail of the merchant without devices, a scanned free cabinet is put out there; a line charger
     * can't join it. The merchant tab then counts no merchant without devices, and the merchant's row reads 在线.
     */
    @Test
    fun agentPutsScannedDeviceAtMerchant() {
        val main = StandIn.login()
        click(main.findViewById(R.id.itemMerchant))
        click(row(withText(main, "三号店")))
        val detail = open(MerchantDetailActivity::class.java)
        shows(detail, "商户编号：1003")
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
        assertEquals(1003, device("EQ0003").getIntValue("merchantCode"))
        assertEquals(1, device("EQ0003").getIntValue("isMedic"))
        click(view(put, R.id.add_device))
        StandIn.until("no merchant without devices") { main.findViewById<TextView>(R.id.tvMerchantNoneDeviceCount).text == "0" }
        StandIn.until("三号店 online") { "三号店|在线|" in StandIn.texts(main.window.decorView) }
    }

    /**
     * Line chargers put out at a merchant by a number range (the batch screen lists the range first, and a finger
     * on a row's word 删除 takes it off); the merchant tab then counts the merchant's two.
     */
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
        StandIn.touch(StandIn.find(row(withText(put, "LN0003"))) { it is TextView && it.text == "删除" }!!)
        shows(put, "数量：1")
        click(put.findViewById(R.id.btnPut))
        view<View>(put, R.id.add_device)
        assertEquals(1001, device("LN0002").getIntValue("merchantCode"))
        assertNull(device("LN0003").get("merchantCode"))
        click(view(put, R.id.add_device))
        shows(main, "线充:2条")
    }

    /** As staff: the centre button, a free cabinet picked from the agent's list, an existing merchant chosen for it. */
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

    /**
     * A free cabinet put out at a new shop: its photo uploaded, its address a place chosen from the place
     * picker's list (a finger on its word 定位 takes the map back to the phone's position), then its payee (a phone
     * without a merchant account keeps the name typed) and share; the shop is made with that place and holds the
     * cabinet, and the merchant tab lists it with its price and share; its detail shows the payee.
     */
    @Test
    fun agentPutsDeviceAtANewShopThroughThePlacePicker() {
        val main = StandIn.login()
        click(main.findViewById(R.id.ivPut))
        val put = open(PutGoodsActivity::class.java)
        click(put.findViewById(R.id.cardDevice))
        click(row(withText(put, "SN：EQ0004")))
        click(put.findViewById(R.id.btnPutGoods))
        StandIn.type(put, R.id.inputMerchantName, "四号店")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        click(view(put, R.id.ivMerchantAvatar))
        click(view(put, R.id.tvPhoto))
        val photo = File(put.cacheDir, "shop.jpg").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        shadowOf(put).receiveResult(StandIn.next(), Activity.RESULT_OK,
            PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { path = photo.path; realPath = photo.path })))
        click(view(put, R.id.choose_address_ll))
        val picker = open(SelectPositionActivity::class.java)
        StandIn.tapRow(picker, "南山书城")
        StandIn.touch(withText(picker, "定位"))
        assertEquals(22.53, picker.mAMap!!.mapScreenMarkers.single().position.latitude, 0.0)
        StandIn.until("the places around it again") { picker.adpater!!.position == 0 }
        StandIn.tapRow(picker, "南山书城")
        click(view(picker, R.id.tvConfirm))
        shows(put, "广东省深圳市南山区南海大道2748号")
        StandIn.type(put, R.id.inputDetailAddress, "一楼")
        click(view(put, R.id.choose_profession_ll))
        click(row(withText(put, "餐饮")).findViewById(R.id.item_trade_list_ll))
        click(row(withText(put, "中餐")))
        click(view(put, R.id.confirm))
        click(view(put, R.id.choose_business_time_ll))
        click(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(R.id.btConfirm))
        StandIn.type(put, R.id.inputPrice, "2")
        view<CompoundButton>(put, R.id.rb60).isChecked = true
        StandIn.type(put, R.id.inputMaxPrice, "20")
        // a stage price pasted too long is cut to four characters; the shop is then made without stages
        view<CompoundButton>(put, R.id.openStageCharging).isChecked = true
        StandIn.type(put, R.id.stageChargingValue, "123456")
        assertEquals("1234", view<TextView>(put, R.id.stageChargingValue).text.toString())
        view<CompoundButton>(put, R.id.openStageCharging).isChecked = false
        StandIn.until("the photo's address") { view<View>(put, R.id.btnNext).isEnabled }
        click(view(put, R.id.btnNext))
        StandIn.type(put, R.id.name, "店主四")
        StandIn.type(put, R.id.phone, "13700000004")
        StandIn.answered() // the phone's account and the agent's rate: their answers set the share fields
        // the screen starts in the relative share: a ratio of 40 passes, the relative value may not pass the agent's 30
        StandIn.type(put, R.id.relativeProfitEd, "40")
        StandIn.type(put, R.id.profitRateEd, "40")
        click(view(put, R.id.btnNext))
        assertEquals("相对分润值不得超过30", StandIn.toast())
        StandIn.type(put, R.id.relativeProfitEd, "20")
        click(view(put, R.id.btnNext))
        view<View>(put, R.id.add_device)
        val shop = backend.collection("merchants").first { it.getString("merchantName") == "四号店" }
        assertEquals("广东省深圳市南山区南海大道2748号", shop.getString("provincialUrbanArea"))
        assertEquals("22.5247", shop.getString("latitude"))
        assertEquals(shop.getString("code"), device("EQ0004").getString("merchantCode"))
        assertEquals("店主四", shop.getString("maName"))
        click(main.findViewById(R.id.itemMerchant))
        StandIn.see(main, "2元/60分钟，封顶20元")
        // the relative share's ratio is the shop's share in its row
        val row = StandIn.texts(StandIn.row(main, "四号店"))
        assertTrue(row, "商户分润：|40%|" in row)
        StandIn.tapRow(main, "四号店")
        shows(open(MerchantDetailActivity::class.java), "手机号：13700000004（店主四）")
    }

    /** A first code the stand-in doesn't know opens an empty put list; a cabinet scanned next stands in it. */
    @Test
    fun putListShowsADeviceScannedAfterAnUnknownCode() {
        val main = StandIn.login()
        click(main.findViewById(R.id.ivPut))
        val put = open(PutGoodsActivity::class.java)
        click(view(put, R.id.cardScan))
        scan(put, "XX0000")
        click(view(put, R.id.continue_scan))
        scan(put, "EQ0004")
        shows(put, "SN：EQ0004")
    }

    /**
     * Tools' take-back scan lists a placed device, an unknown code is refused and adds nothing, a second device
     * is listed and a finger on its row's 删除 takes it off the list again, then the first is taken back alone; the
     * result's 返回首页 leaves the take-back screens for the main screen.
     */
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
        click(view(scanner, R.id.continue_scan))
        scan(scanner, "EQ0001")
        StandIn.touch(StandIn.find(row(withText(scanner, "SN：EQ0001"))) { it is TextView && it.text == "删除" }!!)
        assertFalse(StandIn.texts(scanner.window.decorView).contains("EQ0001"))
        click(view(scanner, R.id.btnPut))
        view<View>(scanner, R.id.goHome)
        assertNull(device("EQ0002").get("merchantCode"))
        assertEquals(0, device("EQ0002").getIntValue("isMedic"))
        assertEquals(1001, device("EQ0001").getIntValue("merchantCode"))
        click(view(scanner, R.id.goHome))
        assertTrue(scanner.isFinishing)
    }

    /** The take-back scanner, left for another app and come back to, still reads a code. */
    @Test
    fun takeBackScannerReadsAfterTheAppComesBack() {
        val main = StandIn.login()
        click(main.findViewById(R.id.itemUtil))
        click(row(withText(main, "撤机")))
        val scanner = Robolectric.buildActivity(ScanActivity::class.java, StandIn.next(ScanActivity::class.java)).setup()
        scanner.pause().stop().restart().resume()
        scan(scanner.get(), "EQ0002")
        shows(scanner.get(), "EQ0002")
    }

    /**
     * A placed line charger looked up by number shows its plain detail and is taken back from there; its shop's
     * cabinet then too, and the shop reads no device tag.
     */
    @Test
    fun agentLooksUpLineChargerAndTakesItBack() {
        val main = StandIn.login()
        click(main.findViewById(R.id.itemUtil))
        // Tools' 查询/弹出 with a device's number
        val lookUp = { sn: String ->
            click(row(withText(main, "查询/弹出")))
            open(DeviceSearchAndPopActivity::class.java).also {
                it.findViewById<TextView>(R.id.snEt).text = sn
                click(it.findViewById(R.id.fragment_device_search_pop_confirm))
            }
        }
        val pop = lookUp("LN0001")
        shows(pop, "L1（已铺货）", "LN0001")
        click(view(pop, R.id.device_detail_normal_weaning_rl))
        click(view(pop, R.id.tips_dialog_confirm))
        shows(pop, "已撤机")
        assertNull(device("LN0001").get("merchantCode"))
        // its shop's cabinet taken back too, with its power banks (one abnormal): the shop has no device and no device tag
        val again = lookUp("EQ0001")
        shows(again, "U600：EQ0001", "一号店 >")
        click(view(again, R.id.device_detail_weaning))
        click(view(again, R.id.tips_dialog_confirm))
        click(main.findViewById(R.id.itemMerchant))
        StandIn.until("一号店 without devices") { "无设备" in StandIn.texts(row(main, "一号店")) }
        click(row(main, "一号店"))
        val detail = open(MerchantDetailActivity::class.java)
        shows(detail, "商户编号：1001")
        StandIn.answered()
        assertFalse(Regex("连续掉线|缺宝|满宝|异常宝").containsMatchIn(StandIn.texts(detail.window.decorView)))
    }

    /**
     * As staff: Tools' look-up by number through the staff route (the time since it was handed down, a battery's
     * health; it opens with no 清除 and 查询 disabled, a finger on 清除 empties the number, and the word goes with its
     * icon), then a battery ejected from its slot, which the counts follow; a finger on 复制, 下一个仓位, 上一个仓位 and
     * 状态说明 copies the number, steps through the slots and explains the states.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the words measured as drawn, so that a finger finds each where it lies
    fun staffLooksUpDeviceAndEjectsBattery() {
        val main = StandIn.login(StandIn.STAFF)
        click(main.findViewById(R.id.itemUtil))
        click(row(withText(main, "查询/弹出")))
        val pop = open(DeviceSearchAndPopActivity::class.java)
        // it opens as the code leaves an empty field: 清除's frame invisible, 查询 disabled
        assertFalse(view<View>(pop, R.id.fragment_device_search_pop_confirm).isEnabled)
        assertEquals(View.INVISIBLE, (pop.findViewById<View>(R.id.clear).parent as View).visibility)
        StandIn.type(pop, R.id.snEt, "EQ000")
        StandIn.touch(withText(pop, "清除"))
        assertEquals("", view<TextView>(pop, R.id.snEt).text.toString())
        assertFalse("清除" in StandIn.texts(pop.window.decorView))
        StandIn.type(pop, R.id.snEt, "EQ0001")
        click(view(pop, R.id.fragment_device_search_pop_confirm))
        shows(pop, "U600：EQ0001", "宝SN码：PB0001", "一号店 >", "电池健康：98%")
        val handedDown = java.time.Duration.between(java.time.LocalDateTime.of(2024, 1, 5, 10, 0), java.time.LocalDateTime.now()).toHours()
        shows(pop, "距离下发时长：${handedDown / 24}天")
        assertEquals("4", view<TextView>(pop, R.id.device_detail_u600_powebankNum).text.toString())
        click(view(pop, R.id.device_detail_pop))
        shows(pop, "宝SN码：空槽位")
        StandIn.until("the counts") { view<TextView>(pop, R.id.device_detail_u600_noPowebankNum).text.toString() == "3" }
        assertEquals("3", view<TextView>(pop, R.id.device_detail_u600_powebankNum).text.toString())
        assertNull(backend.collection("powerbanks").first { it.getString("pbSn") == "PB0001" }.get("eqSn"))
        // a finger on a word beside its icon does what the icon does
        StandIn.touch(withText(pop, "复制"))
        assertEquals("EQ0001", StandIn.copied())
        StandIn.touch(withText(pop, "下一个仓位"))
        shows(pop, "宝SN码：PB0004")
        StandIn.touch(withText(pop, "上一个仓位"))
        shows(pop, "宝SN码：空槽位")
        StandIn.touch(withText(pop, "状态说明"))
        click(view(pop, R.id.status_explain_dialog_confirm))
        // the device's location: the map opens on its merchant
        click(view(pop, R.id.device_detail_location))
        val location = StandIn.fragment(pop) as DeviceLocationFragment
        StandIn.until("the merchant on the map") { location.mAMap!!.mapScreenMarkers.any { it.position.latitude == 22.5401 } }
    }
}
