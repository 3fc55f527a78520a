package com.selvelix.agentshare.user

import android.Manifest
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.material.tabs.TabLayout
import com.rsr.backend.Backend
import com.selvelix.agentshare.MyApp
import com.selvelix.agentshare.R
import com.selvelix.agentshare.StandIn
import com.selvelix.agentshare.StandIn.click
import com.selvelix.agentshare.StandIn.row
import com.selvelix.agentshare.StandIn.see
import com.selvelix.agentshare.StandIn.tapRow
import com.selvelix.agentshare.StandIn.shows
import com.selvelix.agentshare.StandIn.touch
import com.selvelix.agentshare.StandIn.type
import com.selvelix.agentshare.StandIn.view
import com.selvelix.agentshare.StandIn.withText
import com.selvelix.agentshare.ui.MainActivity
import com.selvelix.agentshare.ui.agent.tools.ad.AdActivity
import com.selvelix.agentshare.ui.agent.user.AboutUsActivity
import com.selvelix.agentshare.ui.agent.user.CommonProblemActivity
import com.selvelix.agentshare.ui.agent.user.ShareActivity
import com.selvelix.agentshare.ui.agent.user.announcement.AnnouncementActivity
import com.selvelix.agentshare.ui.agent.user.feedback.FeedbackActivity
import com.selvelix.agentshare.ui.agent.user.settings.SettingsActivity
import com.selvelix.agentshare.ui.agent.tools.contract.MyContractActivity
import com.selvelix.agentshare.ui.login.LoginActivity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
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
import java.lang.reflect.Proxy

/** The user tab and what it opens, and the ads, against the stand-in. */
// a tall screen, so that the placeholder layouts give every list row room
@Config(qualifiers = "w360dp-h6000dp")
@RunWith(RobolectricTestRunner::class)
class UserTabTest {
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = StandIn.start()
    }

    @After
    fun tearDown() = StandIn.stop(backend)

    /** The user tab of [phone]'s main screen. */
    private fun userTab(phone: String = StandIn.AGENT): MainActivity {
        val main = StandIn.login(phone)
        click(main.findViewById(R.id.itemUser))
        return main
    }

    /** The profile and service number and the FAQ, for the agent and the staff member. */
    @Test
    fun profileAndFaqForAgentAndStaff() {
        var main = userTab()
        see(main, "13900000001", "编号:10001", "代理", "400-000-0000")
        click(view(main, R.id.cellIssue))
        see(StandIn.open(CommonProblemActivity::class.java), "如何铺设设备？", "提现多久到账？")

        StandIn.pointAt(backend.url())
        main = userTab(StandIn.STAFF)
        see(main, "13900000002", "编号:20001")
        click(view(main, R.id.cellIssue))
        val faq = StandIn.open(CommonProblemActivity::class.java)
        see(faq, "如何铺设设备？")
        assertFalse(StandIn.texts(faq.window.decorView).contains("员工分润规则"))
    }

    /**
     * The user tab's and the settings' rows read their words, and a finger on a word opens its screen; a finger
     * on the login password's 显示密码 beside a field shows that field's password, which starts hidden, and the next hides it
     * (the eye back at the icon it started with).
     */
    @Test
    fun rowsOpenWhereTheirWordsShow() {
        val main = userTab()
        shows(main, "公告", "分享商户公众号", "联系客服：")
        touch(withText(main, "常见问题"))
        StandIn.open(CommonProblemActivity::class.java)
        touch(withText(main, "意见反馈"))
        StandIn.open(FeedbackActivity::class.java)
        touch(withText(main, "我的合同"))
        StandIn.open(MyContractActivity::class.java)
        touch(withText(main, "分享代理APP"))
        see(StandIn.open(ShareActivity::class.java), "分享代理APP", "保存图片")
        touch(withText(main, "设置"))
        val settings = StandIn.open(SettingsActivity::class.java)
        shows(settings, "隐私设置", "退出登录")
        touch(withText(settings, "登录密码"))
        see(settings, "找回密码", "获取验证码")
        for ((field, icon) in listOf(R.id.newPsw to R.id.newPswVisibility, R.id.surePsw to R.id.surePswVisibility)) {
            val hidden = { StandIn.hidden(settings, field) }
            val eye = view<ImageView>(settings, icon)
            val first = shadowOf(eye.drawable).createdFromResId
            assertTrue(hidden())
            touch((eye.parent as ViewGroup).getChildAt(0))
            assertFalse(hidden())
            touch((eye.parent as ViewGroup).getChildAt(0))
            assertTrue(hidden())
            assertEquals(first, shadowOf(eye.drawable).createdFromResId)
        }
    }

    /** 分享 hands WeChat the QR card as an image, 保存 puts it into the gallery. */
    @Test
    fun shareAndSaveTheQrCard() {
        val main = userTab()
        click(view(main, R.id.cellShareWechat))
        val share = StandIn.open(ShareActivity::class.java)
        see(share, "分享商户公众号")
        // WeChat is an outside app: its API only records what the screen sends it
        val sent = mutableListOf<BaseReq>()
        MyApp::class.java.getDeclaredField("api").apply { isAccessible = true }.set(MyApp.instance,
            Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, method, args ->
                if (method.name == "sendReq") sent.add(args!![0] as BaseReq) else null
            })
        click(withText(share, "分享"))
        val message = (sent.single() as SendMessageToWX.Req).message
        assertTrue((message.mediaObject as WXImageObject).imageData.isNotEmpty())
        assertTrue(message.thumbData.isNotEmpty())

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        click(withText(share, "保存图片"))
        StandIn.idle(200)
        assertEquals("截图已保存相册", StandIn.toast())
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(share.contentResolver).insertStatements.single().uri)
    }

    /** About shows the service number; cancelling the account reaches the stand-in and ends at the login. */
    @Test
    fun aboutAndCancelAccount() {
        val main = userTab()
        click(view(main, R.id.cellAboutUs))
        val about = StandIn.open(AboutUsActivity::class.java)
        see(about, "400-000-0000")
        click(view(about, R.id.cancellation))
        click(view(about, R.id.tips_dialog_confirm))
        see(about, "已注销")
        click(view(about, R.id.tips_icon_dialog_confirm))
        StandIn.open(LoginActivity::class.java)
        assertTrue(backend.collection("users").none { it["phone"] == StandIn.AGENT })
    }

    /** A new login password with a code sent to the phone reaches the stand-in; a wrong code and a mismatch do not. */
    @Test
    fun settingsSetLoginPassword() {
        val main = userTab()
        click(view(main, R.id.ivSettings))
        val settings = StandIn.open(SettingsActivity::class.java)
        see(settings, "已设置")
        click(view(settings, R.id.containerLoginPassword))
        see(settings, "找回密码", "13900000001")
        type(settings, R.id.newPsw, "654321")
        type(settings, R.id.surePsw, "654322")
        type(settings, R.id.code, "000000")
        click(view(settings, R.id.btnCommit))
        assertEquals("密码不一致", StandIn.toast())

        type(settings, R.id.surePsw, "654321")
        click(view(settings, R.id.btnCommit))
        StandIn.until("the stand-in's refusal") { StandIn.toast() == "验证码错误" }
        assertEquals("123456", backend.collection("users").single { it["phone"] == StandIn.AGENT }["password"])

        click(view(settings, R.id.getCode))
        StandIn.until("a code") { backend.collection("codes").isNotEmpty() }
        type(settings, R.id.code, backend.collection("codes").last()["code"].toString())
        click(view(settings, R.id.btnCommit))
        click(view(settings, R.id.tips_icon_dialog_confirm))
        StandIn.open(LoginActivity::class.java)
        assertEquals("654321", backend.collection("users").single { it["phone"] == StandIn.AGENT }["password"])
    }

    /** Logging out (a finger on the dialog's 确定), the agent's and the staff member's, ends at the login screen. */
    @Test
    fun settingsLogOutForAgentAndStaff() {
        for (phone in listOf(StandIn.AGENT, StandIn.STAFF)) {
            StandIn.pointAt(backend.url())
            val main = userTab(phone)
            click(view(main, R.id.ivSettings))
            val settings = StandIn.open(SettingsActivity::class.java)
            click(view(settings, R.id.btnExitLogin))
            touch(withText(settings, "确定"))
            StandIn.open(LoginActivity::class.java)
            assertFalse(com.selvelix.agentshare.db.UserStorage.isLogin)
        }
    }

    /** The feedback list; a new one (no empty text) reaches the stand-in and the list. */
    @Test
    fun feedbackListAndAdd() {
        val main = userTab()
        click(view(main, R.id.cardFeedback))
        val feedback = StandIn.open(FeedbackActivity::class.java)
        see(feedback, "希望增加按月导出订单的功能。")
        click(view(feedback, R.id.addLl))
        assertFalse(view<View>(feedback, R.id.btnCommit).isEnabled)
        click(view(feedback, R.id.cbBugFeedback))
        type(feedback, R.id.inputFeedback, "扫码偶尔失败。")
        assertTrue(view<View>(feedback, R.id.btnCommit).isEnabled)
        click(view(feedback, R.id.btnCommit))
        click(view(feedback, R.id.addBack))
        see(feedback, "扫码偶尔失败。")
        assertEquals("2", backend.collection("feedback").last()["feedbackType"].toString())
    }

    /** With no feedback the list shows the empty page. */
    @Test
    fun feedbackEmptyPage() {
        backend.collection("feedback").clear()
        val main = userTab()
        click(view(main, R.id.cardFeedback))
        val feedback = StandIn.open(FeedbackActivity::class.java)
        view<View>(feedback, R.id.no_data)
    }

    /**
     * The agent's announcements (text and remark) and one's detail; the staff member sees titles, and under the
     * second tab, 系统消息, the system messages.
     */
    @Test
    fun announcementsForAgentAndStaff() {
        var main = userTab()
        click(view(main, R.id.cellNotice))
        val notices = StandIn.open(AnnouncementActivity::class.java)
        see(notices, "欢迎使用。", "平台将于周日凌晨维护两小时。", "五月起平台提现费率调整为0.6%。")
        assertFalse(StandIn.texts(notices.window.decorView).contains("设备离线提醒"))
        tapRow(notices, "欢迎使用。")
        see(notices, "2024-05-18 09:30:00")

        StandIn.pointAt(backend.url())
        main = userTab(StandIn.STAFF)
        click(view(main, R.id.cellNotice))
        val staffNotices = StandIn.open(AnnouncementActivity::class.java)
        see(staffNotices, "系统公告", "费率调整")
        assertEquals(2, view<TabLayout>(staffNotices, R.id.tabLayout).tabCount)
        touch(withText(staffNotices, "系统消息"))
        see(staffNotices, "二号店的设备EQ0002已离线超过24小时。", "请尽快处理。")
    }

    /** The ads (AdActivity, which nothing starts): the stand-in's ad, its detail, and cancelling it. */
    @Test
    fun adsListDetailAndCancel() {
        StandIn.login()
        val ads = StandIn.start(AdActivity::class.java)
        see(ads, "广告名称：夏季促销", "发布中")
        tapRow(ads, "广告名称：夏季促销")
        see(ads, "广告名称：夏季促销", "位置：广东省深圳市南山区", "取消发布")
        click(withText(ads, "取消发布"))
        click(view(ads, R.id.tips_dialog_confirm))
        StandIn.until("the cancelled ad") { backend.collection("ads").single()["status"].toString() == "4" }
        ads.onBackPressed()
        see(ads, "已取消")
    }
}
