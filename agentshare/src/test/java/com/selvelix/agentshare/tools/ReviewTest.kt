package com.selvelix.agentshare.tools

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.rsr.backend.Backend
import com.selvelix.agentshare.R
import com.selvelix.agentshare.StandIn
import com.selvelix.agentshare.StandIn.click
import com.selvelix.agentshare.StandIn.shows
import com.selvelix.agentshare.StandIn.view
import com.selvelix.agentshare.WebActivity
import com.selvelix.agentshare.bean.ToolsItemBean
import com.selvelix.agentshare.ui.agent.tools.contract.MyContractActivity
import com.selvelix.agentshare.ui.agent.tools.contract.SignContractActivity
import com.selvelix.agentshare.ui.agent.tools.examine.ExamineActivity
import com.selvelix.agentshare.ui.agent.tools.examine.FreeAccountActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Free accounts, merchants' phone changes, contracts. */
@RunWith(RobolectricTestRunner::class)
class ReviewTest {
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = StandIn.start()
    }

    @After
    fun tearDown() = StandIn.stop(backend)

    /** The main screen, the announcement that greets each login closed. */
    private fun login(phone: String = StandIn.AGENT) = StandIn.login(phone).also { click(StandIn.withText(it, "我知道了")) }

    /**
     * Taps the Tools tab's entry [name]. The tab's grids (0dp, weighted) measure no height in the main
     * screen's wrap_content frame, so no row is laid out: the tap goes to the row listener by position.
     */
    private fun entry(main: Activity, name: String) {
        val list = main.findViewById<RecyclerView>(R.id.tools_other_list)
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as BaseQuickAdapter<ToolsItemBean, *>
        StandIn.until("entry $name") { adapter.data.any { it.name == name } }
        StandIn.idle(600)
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list, adapter.data.indexOfFirst { it.name == name })
        StandIn.idle()
    }

    /** The agent's tools tab, then the grid entry [entry]: the screen it opens. */
    private fun <T : Activity> fromTools(entry: String, screen: Class<T>): T {
        val main = login()
        click(view(main, R.id.itemUtil))
        entry(main, entry)
        return StandIn.open(screen)
    }

    /** Taps the list row that shows [text]. */
    private fun page(activity: Activity, id: Int, index: Int) {
        view<ViewPager2>(activity, id).currentItem = index
        StandIn.idle()
    }

    private fun record(name: String, key: String, value: String) =
        backend.collection(name).first { it.getString(key) == value }

    /** Tools' free accounts: the passed users by shop, then a pending application at a shop with no passed user yet
     *  passed with a 30-day scheme (the rows grey and a finger picks none while 不通过 is checked, the one a finger picks
     *  under 通过 white on blue): it is counted and listed under its shop; 审核记录 lists 顾客3 at 二号店's address; a finger on the word 搜索 opens the search. */
    @Test
    @Config(qualifiers = "h2000dp") // a tall screen, so that both shops' cards are laid out
    fun agentPassesAFreeAccountApplication() {
        record("freeUsers", "id", "2").apply { put("merchId", "1002"); put("merchantName", "二号店") }
        val screen = fromTools("体验账户", FreeAccountActivity::class.java)
        shows(screen, "已通过：1人", "一号店", "顾客1")
        page(screen, R.id.fragment_free_account_viewpager, 1)
        shows(screen, "顾客2", "申请门店：二号店")
        click(view(screen, R.id.free_account_examine_record_item_examine))
        shows(screen, "免费7天", "免费30天")
        assertFalse(view<View>(screen, R.id.btnConfirm).isEnabled) // 确定 off until 通过 or 不通过 is chosen
        click(view(screen, R.id.fragment_free_account_set_duration_un_agree))
        StandIn.lists(screen)
        StandIn.touch(StandIn.withText(screen, "免费7天")) // a finger on a disabled row picks nothing
        assertEquals(listOf(R.color.gray_cccccc, R.color.gray_cccccc).map(screen::getColor), listOf("免费7天", "免费30天").map { StandIn.withText(screen, it).currentTextColor }) // disabled rows grey, none picked
        click(view(screen, R.id.fragment_free_account_set_duration_agree))
        StandIn.touch(StandIn.withText(screen, "免费30天"))
        // the picked duration white (on the blue pill), the other dark
        assertEquals(listOf(R.color.white, R.color.text_333333).map(screen::getColor), listOf("免费30天", "免费7天").map { StandIn.withText(screen, it).currentTextColor })
        click(view(screen, R.id.btnConfirm))
        click(view(screen, R.id.tips_icon_dialog_confirm))
        assertEquals(2, record("freeUsers", "id", "2").getIntValue("status"))
        assertEquals("免费30天", record("freeUsers", "id", "2").getString("schemeName"))
        page(screen, R.id.fragment_free_account_viewpager, 0)
        shows(screen, "已通过：2人", "一号店", "顾客1", "二号店", "顾客2")
        // each shop's group opens with the shop and its count, then its customers
        assertTrue(Regex("门店：\\|一号店\\|.*体验账户：\\|1人\\|.*顾客1\\|.*门店：\\|二号店\\|.*顾客2\\|").containsMatchIn(StandIn.texts(screen.window.decorView)))
        StandIn.touch(StandIn.withText(screen, "审核记录"))
        shows(screen, "顾客3|门店地址：广东省深圳市南山区海岸城2号|申请门店：二号店|") // the refused one of 二号店, at its address
        screen.onBackPressed()
        StandIn.touch(StandIn.withText(screen, "搜索"))
        shows(screen, "体验账户搜索")
    }

    /** Tools' free accounts: 编辑 opens 修改体验时长 with 确定 on for the current plan; a finger on 免费30天 stores it. */
    @Test
    fun agentChangesAFreeAccountsDuration() {
        val screen = fromTools("体验账户", FreeAccountActivity::class.java)
        click(view(screen, R.id.free_account_customer_edit))
        shows(screen, "修改体验时长", "免费7天", "免费30天")
        assertTrue(view<View>(screen, R.id.btnConfirm).isEnabled)
        StandIn.lists(screen)
        StandIn.touch(StandIn.withText(screen, "免费30天"))
        click(view(screen, R.id.btnConfirm))
        shows(screen, "修改成功")
        assertEquals("免费30天", record("freeUsers", "id", "1").getString("schemeName"))
    }

    /** Tools' review: the pending phone change refused, then listed among the reviewed ones. */
    @Test
    fun agentRefusesAPhoneChange() {
        val screen = fromTools("审核", ExamineActivity::class.java)
        click(view(screen, R.id.examine_item_examine))
        click(view(screen, R.id.radio_bt_dialog_unchecked))
        click(view(screen, R.id.radio_bt_dialog_confirm))
        click(view(screen, R.id.tips_icon_dialog_confirm))
        assertEquals(2, record("phoneAudits", "code", "1").getIntValue("status"))
        page(screen, R.id.examine_viewpager, 1)
        shows(screen, "13700000099", "未通过")
    }

    /** Tools' review: the pending phone change passed, then listed as passed. */
    @Test
    fun agentPassesAPhoneChange() {
        val screen = fromTools("审核", ExamineActivity::class.java)
        shows(screen, "13700000099", "修改原因：店主换号")
        click(view(screen, R.id.examine_item_examine))
        ShadowToast.reset()
        click(view(screen, R.id.radio_bt_dialog_confirm))
        assertEquals("请选择是否通过", StandIn.toast())
        click(view(screen, R.id.radio_bt_dialog_checked))
        click(view(screen, R.id.radio_bt_dialog_confirm))
        shows(screen, "已通过")
        click(view(screen, R.id.tips_icon_dialog_confirm))
        assertEquals(1, record("phoneAudits", "code", "1").getIntValue("status"))
        page(screen, R.id.examine_viewpager, 1)
        shows(screen, "13700000099", "已通过")
    }

    /** The staff header's entries: the agent's pending applications (staff calls) and phone changes, which staff can't review. */
    @Test
    fun staffSeesApplicationsAndPhoneChangesWithoutReviewing() {
        val main = login(StandIn.STAFF)
        click(view(main, R.id.itemUtil))
        click(view(main, R.id.containerStaffFree))
        val free = StandIn.open(FreeAccountActivity::class.java)
        page(free, R.id.fragment_free_account_viewpager, 1)
        shows(free, "顾客2")
        click(view(main, R.id.containerStaffExamine))
        val examine = StandIn.open(ExamineActivity::class.java)
        shows(examine, "13700000099")
        assertFalse(examine.findViewById<View>(R.id.examine_item_examine).isShown)
    }

    /** The user tab's contracts: a signed one opens its page; signing the pending one sends the signer typed in, kept with the contract, and opens the signing page. */
    @Test
    fun agentViewsAndSignsContracts() {
        val main = login()
        click(view(main, R.id.itemUser))
        click(view(main, R.id.myContract))
        val screen = StandIn.open(MyContractActivity::class.java)
        shows(screen, "协议编号：HT202401001", "签署时间：2024-01-05")
        click(view(screen, R.id.item_my_contract_go_see))
        assertEquals(WebActivity::class.java.name, StandIn.next().component!!.className)
        click(StandIn.withText(screen, "去签署"))
        val sign = StandIn.open(SignContractActivity::class.java)
        shows(sign, "张代理")
        StandIn.type(sign, R.id.sign_user_name, "张签署")
        StandIn.type(sign, R.id.sign_user_phone, "13900000021")
        click(view(sign, R.id.btnCommit))
        StandIn.idle(5000)
        assertEquals(WebActivity::class.java.name, StandIn.next().component!!.className)
        assertEquals(2, record("contracts", "contractCode", "HT202405001").getIntValue("status"))
        assertEquals("张签署", record("contracts", "contractCode", "HT202405001").getString("signerName"))
        assertEquals("13900000021", record("contracts", "contractCode", "HT202405001").getString("signerPhone"))
        shows(StandIn.start(MyContractActivity::class.java), "签署中")
    }
}
