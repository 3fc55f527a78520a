package com.selvelix.agentshare.session

import android.content.pm.ApplicationInfo
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.garnotor.sonata.network.ApiRequestBuilder
import com.rsr.backend.Backend
import com.selvelix.agentshare.R
import com.selvelix.agentshare.StandIn
import com.selvelix.agentshare.UrlSetActivity
import com.selvelix.agentshare.api.ApiProvider
import com.selvelix.agentshare.bean.event.WxCodeEventBean
import com.selvelix.agentshare.db.UserStorage
import com.selvelix.agentshare.ui.GuideActivity
import com.selvelix.agentshare.ui.MainActivity
import com.selvelix.agentshare.ui.PersonalInformationGuideActivity
import com.selvelix.agentshare.ui.agent.tools.contract.SignContractActivity
import com.selvelix.agentshare.ui.agent.tools.putgoods.PutGoodsActivity
import com.selvelix.agentshare.ui.agent.user.settings.SetLoginPasswordFragment
import com.selvelix.agentshare.ui.login.BindMobileFragment
import com.selvelix.agentshare.ui.login.LoginActivity
import com.selvelix.agentshare.ui.login.RegisterActivity
import org.greenrobot.eventbus.EventBus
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

/** The start, consent, login, register and the main shell against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = StandIn.start()
    }

    @After
    fun tearDown() = StandIn.stop(backend)

    private fun user(phone: String) = backend.collection("users").first { it["phone"] == phone }

    /** The last code sent to this phone, once the stand-in has sent one. */
    private fun code(phone: String): String {
        StandIn.until("a code for $phone") { backend.collection("codes").any { it["phone"] == phone } }
        return backend.collection("codes").last { it["phone"] == phone }["code"].toString()
    }

    private fun nothingStarted() = assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())

    /** The start left and shown again during its pause goes on to the next screen once. */
    @Test
    fun startShownAgainGoesOnOnce() {
        backend.collection("versions")[0]["status"] = 2
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup()
        StandIn.until("the version answered") { UserStorage.register }
        guide.pause().stop().start().resume()
        StandIn.next(PersonalInformationGuideActivity::class.java)
        StandIn.settle(3000)
        nothingStarted()
    }

    /** Consent, then the agent's password login lands on the main screen; the next start goes straight there. */
    @Test
    fun agentLogsInByPasswordFromTheStart() {
        StandIn.login()
        assertTrue(UserStorage.isAgree)
        assertEquals(UserStorage.USER_TYPE_AGENT, UserStorage.loginInfo.userType)
        assertTrue(UserStorage.userInfo.isAgent)
        StandIn.launch()
        StandIn.open(MainActivity::class.java)
    }

    /**
     * The login's checks: the password is typed hidden, its word 显示密码 shows it and then hides it again, the eye keeping its
     * size and back at its first icon; the button waits for 11 digits and 6 characters, 清除 empties a field, a wrong password
     * is refused, the code login hides the eye with its word, the logo only in a debuggable build.
     */
    @Test
    fun loginChecksItsInputAndShowsARefusal() {
        val login = StandIn.toLogin()
        val button = StandIn.view<View>(login, R.id.btnLogin)
        StandIn.type(login, R.id.editPhone, "1390000000")
        StandIn.type(login, R.id.editPassword, "654321")
        assertTrue(StandIn.hidden(login, R.id.editPassword))
        val eye = StandIn.view<ImageView>(login, R.id.ivPasswordVisible)
        val (icon, height) = shadowOf(eye.drawable).createdFromResId to eye.height
        StandIn.touch(StandIn.withText(login, "显示密码"))
        assertFalse(StandIn.hidden(login, R.id.editPassword))
        assertEquals(height, eye.height)
        StandIn.touch(StandIn.withText(login, "显示密码"))
        assertTrue(StandIn.hidden(login, R.id.editPassword))
        assertEquals(icon, shadowOf(eye.drawable).createdFromResId)
        assertFalse(button.isEnabled)
        StandIn.touch(StandIn.withText(login, "清除"))
        assertEquals("", StandIn.view<TextView>(login, R.id.editPhone).text.toString())
        StandIn.type(login, R.id.editPhone, StandIn.AGENT)
        assertTrue(button.isEnabled)
        StandIn.click(button)
        assertEquals("请同意并勾选《用户协议》和《隐私协议》", StandIn.toast())
        StandIn.view<CompoundButton>(login, R.id.isAgree).isChecked = true
        StandIn.click(button)
        StandIn.withText(login, "账号或密码错误")
        assertFalse(UserStorage.isLogin)
        StandIn.touch((StandIn.view<View>(login, R.id.clearPassword).parent as ViewGroup).getChildAt(1))
        assertEquals("", StandIn.view<TextView>(login, R.id.editPassword).text.toString())
        StandIn.click(StandIn.view(login, R.id.codeLogin))
        assertFalse("显示密码" in StandIn.texts(login.window.decorView))

        StandIn.click(StandIn.view(login, R.id.logo))
        nothingStarted()
        RuntimeEnvironment.getApplication().applicationInfo.flags += ApplicationInfo.FLAG_DEBUGGABLE
        StandIn.click(StandIn.view(login, R.id.logo))
        StandIn.next(UrlSetActivity::class.java)
    }

    /** Brand accounts: a phone with two accounts picks one in the chooser and logs in to it. */
    @Test
    fun aPhoneWithTwoAccountsPicksItsBrand() {
        backend.collection("users").add(JSONObject(HashMap(user(StandIn.AGENT))).apply {
            put("code", "10009"); put("brandCode", "B02"); put("brandName", "品牌二"); put("password", "654321")
        })
        val login = StandIn.toLogin()
        StandIn.type(login, R.id.editPhone, StandIn.AGENT)
        StandIn.type(login, R.id.editPassword, "654321")
        StandIn.view<CompoundButton>(login, R.id.isAgree).isChecked = true
        StandIn.click(StandIn.view(login, R.id.btnLogin))
        val commit = StandIn.view<View>(login, R.id.btnCommit)
        assertFalse(commit.isEnabled)
        StandIn.click(StandIn.withText(login, "品牌二").parent as View)
        StandIn.click(commit)
        StandIn.open(MainActivity::class.java)
        assertEquals("10009", UserStorage.userInfo.userCode)
    }

    /**
     * A new version offers the update (a forced one can't be ignored), ignoring it goes on; register shows
     * (opening with no 清除 and 注册 disabled, its two passwords typed hidden, a finger on a field's 清除 empties it, 注册
     * enabled once all four fields hold text), the new account logs in by SMS code.
     */
    @Test
    fun updateThenRegisterAndLogInByCode() {
        backend.collection("versions")[0].apply { put("insideVersion", "2"); put("displayVersion", "2.0"); put("forcedUpgrade", "Y") }
        val forced = StandIn.launch()
        StandIn.withText(forced, "V2.0")
        assertFalse(StandIn.roots(forced)[0].findViewById<View>(R.id.dialog_version_update_forget).isShown)
        backend.collection("versions")[0].apply { put("forcedUpgrade", "N"); put("status", 2) }
        val guide = StandIn.launch()
        StandIn.withText(guide, "V2.0")
        StandIn.click(StandIn.view(guide, R.id.dialog_version_update_forget))
        assertTrue(UserStorage.ignoreUpdate)
        assertTrue(UserStorage.register)
        val login = StandIn.toLogin(start = false)
        StandIn.click(StandIn.view(login, R.id.go_register))
        val register = StandIn.open(RegisterActivity::class.java)
        // it opens as the code leaves empty fields: no clear icon (nor its word), 注册 disabled
        assertFalse(listOf(R.id.clearPhone, R.id.clearPsw, R.id.clearSurePsw).any { register.findViewById<View>(it).isShown })
        assertFalse(StandIn.view<View>(register, R.id.btnCommit).isEnabled)
        val phone = "13900000099"
        // the word 清除 beside a field's clear icon: a finger on it empties that field
        val clear = { icon: Int, field: Int ->
            val word = (StandIn.view<View>(register, icon).parent as ViewGroup).getChildAt(1) as TextView
            assertEquals("清除", word.text.toString())
            StandIn.touch(word)
            assertEquals("", StandIn.view<TextView>(register, field).text.toString())
        }
        StandIn.type(register, R.id.registerPhone, "1390000009")
        clear(R.id.clearPhone, R.id.registerPhone)
        StandIn.type(register, R.id.registerPhone, phone)
        StandIn.click(register.findViewById(R.id.getCode))
        assertEquals("验证码已发送,请注意查收", StandIn.toast())
        StandIn.type(register, R.id.code, code(phone))
        StandIn.type(register, R.id.psw, "abcdef")
        assertFalse(register.findViewById<View>(R.id.clearSurePsw).isShown)
        assertFalse(StandIn.view<View>(register, R.id.btnCommit).isEnabled)
        StandIn.type(register, R.id.surePsw, "abcdeg")
        assertTrue(StandIn.view<View>(register, R.id.btnCommit).isEnabled)
        assertTrue(StandIn.hidden(register, R.id.psw))
        assertTrue(StandIn.hidden(register, R.id.surePsw))
        StandIn.view<CompoundButton>(register, R.id.isAgree).isChecked = true
        StandIn.click(register.findViewById(R.id.btnCommit))
        assertEquals("密码不一致", StandIn.toast())
        clear(R.id.clearPsw, R.id.psw)
        clear(R.id.clearSurePsw, R.id.surePsw)
        StandIn.type(register, R.id.psw, "abcdef")
        StandIn.type(register, R.id.surePsw, "abcdef")
        StandIn.click(register.findViewById(R.id.btnCommit))
        StandIn.click(StandIn.withText(register, "前往登录"))
        assertTrue(register.isFinishing)
        assertEquals("abcdef", user(phone)["password"])

        StandIn.click(StandIn.view(login, R.id.codeLogin))
        StandIn.type(login, R.id.editPhone, phone)
        StandIn.click(StandIn.view(login, R.id.tvCode))
        StandIn.type(login, R.id.editCode, code(phone))
        StandIn.view<CompoundButton>(login, R.id.isAgree).isChecked = true
        StandIn.click(StandIn.view(login, R.id.btnLogin))
        val main = StandIn.open(MainActivity::class.java)
        assertEquals(phone, UserStorage.userInfo.userPhone)
        // the new agent's home: its amounts 0, and without a permission no section and no 提现
        StandIn.until("the amounts") { main.findViewById<TextView>(R.id.tvBalance).text.toString() == "0.00" }
        assertEquals("0.00", main.findViewById<TextView>(R.id.tvProfitValue).text.toString())
        val shown = "|" + StandIn.texts(main.window.decorView)
        for (word in listOf("提现", "回款记录：", "订单数据", "已支付订单数", "设备数据", "设备总数", "门店数据", "设备维护")) assertFalse(word, "|$word|" in shown)
    }

    /**
     * WeChat (asked by a finger on the word 微信登录, which first wants the terms agreed): an unbound WeChat code
     * leads to binding a mobile (the staff member's), which logs in; its id is kept.
     */
    @Test
    @Config(qualifiers = "h1000dp") // a tall screen, so that the word lies on it
    fun weChatLoginBindsTheStaffMobile() {
        val login = StandIn.toLogin()
        StandIn.touch(StandIn.withText(login, "微信登录"))
        assertEquals("请同意并勾选《用户协议》和《隐私协议》", StandIn.toast())
        StandIn.view<CompoundButton>(login, R.id.isAgree).isChecked = true
        StandIn.touch(StandIn.withText(login, "微信登录"))
        // what WXEntryActivity posts once WeChat grants the sign-in
        EventBus.getDefault().post(WxCodeEventBean("wx-staff-1"))
        StandIn.until("the bind screen") { StandIn.fragment(login) is BindMobileFragment }
        StandIn.type(login, R.id.forgetPswPhone, StandIn.STAFF)
        StandIn.click(StandIn.view(login, R.id.getCode))
        StandIn.type(login, R.id.code, code(StandIn.STAFF))
        StandIn.click(StandIn.view(login, R.id.btnCommit))
        StandIn.open(MainActivity::class.java)
        assertEquals("wx-staff-1", user(StandIn.STAFF)["unionId"])
        assertFalse(UserStorage.userInfo.isAgent)
    }

    /** A forgotten password: set anew from the login screen with an SMS code, it logs in. */
    @Test
    fun forgottenPasswordIsSetFromTheLoginScreen() {
        val login = StandIn.toLogin()
        StandIn.click(StandIn.view(login, R.id.tvForgetPassword))
        StandIn.until("the password screen") { StandIn.fragment(login) is SetLoginPasswordFragment }
        StandIn.type(login, R.id.forgetPswPhone, StandIn.AGENT)
        StandIn.click(StandIn.view(login, R.id.getCode))
        StandIn.type(login, R.id.code, code(StandIn.AGENT))
        StandIn.type(login, R.id.newPsw, "abc123")
        StandIn.type(login, R.id.surePsw, "abc123")
        StandIn.click(StandIn.view(login, R.id.btnCommit))
        StandIn.withText(login, "设置成功")
        StandIn.click(StandIn.view(login, R.id.tips_icon_dialog_confirm))
        assertEquals("abc123", user(StandIn.AGENT)["password"])
        StandIn.logIn(StandIn.open(LoginActivity::class.java), StandIn.AGENT, "abc123")
    }

    /** As staff: the newest notice shows once; reading it reaches the stand-in. */
    @Test
    fun staffReadsTheNewestNoticeOnce() {
        val main = StandIn.login(StandIn.STAFF)
        StandIn.shows(main, "系统公告", "欢迎使用。")
        StandIn.click(StandIn.withText(main, "我知道了"))
        StandIn.until("the notice read") { backend.collection("announcements")[0]["haveNewest"].toString() == "false" }
        StandIn.launch()
        val again = StandIn.open(MainActivity::class.java)
        StandIn.settle()
        assertFalse(StandIn.roots(again).joinToString { StandIn.texts(it) }.contains("系统公告"))
    }

    /** As agent: the to-do contract dialog leads to signing; the centre slot opens put goods; an ended session returns to login. */
    @Test
    fun agentMainShellDialogsSlotsAndSessionEnd() {
        backend.collection("signFlags")[0].apply { put("flag", 1); put("msg", "您有一份合同待签署") }
        val main = StandIn.login()
        StandIn.shows(main, "待办事项提醒", "您有一份合同待签署")
        StandIn.click(StandIn.withText(main, "前往签署"))
        StandIn.next(SignContractActivity::class.java)
        StandIn.click(StandIn.view(main, R.id.ivPut))
        StandIn.next(PutGoodsActivity::class.java)

        // the main screen's own requests answered first, so that the tab below is what meets the ended session
        StandIn.answered()
        ApiProvider.getInstance().loginApi.logOut(ApiRequestBuilder().buildAsBody()).blockingFirst()
        StandIn.click(StandIn.view(main, R.id.itemUser))
        StandIn.open(LoginActivity::class.java)
        assertFalse(UserStorage.isLogin)
    }
}
