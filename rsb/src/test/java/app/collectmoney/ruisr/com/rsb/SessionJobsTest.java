/*
 * Drives the app's login and session screens in Robolectric, from LauncherActivity onward, against
 * a Backend started by StandIn on its data file, and checks both what the screens show and what
 * ends up stored in ParamService or in the backend's collections. Each test starts a fresh backend
 * and grants the launcher's permissions in startServer, and stopServer finishes every open screen
 * before stopping that backend. The helpers chain into one another: launch points the app at the
 * backend, firstScreen waits for the login screen, and passwordScreen continues from there to the
 * password screen. StandIn's open, popup and shows wait on the main looper, because answers arrive
 * on other threads.
 */
package app.collectmoney.ruisr.com.rsb;

import static app.collectmoney.ruisr.com.rsb.StandIn.await;
import static app.collectmoney.ruisr.com.rsb.StandIn.click;
import static app.collectmoney.ruisr.com.rsb.StandIn.find;
import static app.collectmoney.ruisr.com.rsb.StandIn.open;
import static app.collectmoney.ruisr.com.rsb.StandIn.popup;
import static app.collectmoney.ruisr.com.rsb.StandIn.shows;
import static app.collectmoney.ruisr.com.rsb.StandIn.touch;
import static app.collectmoney.ruisr.com.rsb.StandIn.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Looper;
import android.rcjr.com.base.app.ActivityManager;
import android.rcjr.com.base.db.service.ParamService;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.rsr.backend.Backend;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;

import app.collectmoney.ruisr.com.rsb.bean.WeiXin;
import app.collectmoney.ruisr.com.rsb.ui.factory.FactoryActivity;
import app.collectmoney.ruisr.com.rsb.ui.laucher.LauncherActivity;
import app.collectmoney.ruisr.com.rsb.ui.login.AgreeMentActivity;
import app.collectmoney.ruisr.com.rsb.ui.login.BindPhoneActivity;
import app.collectmoney.ruisr.com.rsb.ui.login.LoginActivity;
import app.collectmoney.ruisr.com.rsb.ui.login.PwdLoginActivity;
import app.collectmoney.ruisr.com.rsb.ui.login.forgetpwd.ForgetPwdActivity;
import app.collectmoney.ruisr.com.rsb.ui.main.MainActivity;
import app.collectmoney.ruisr.com.rsb.ui.main.MainStaffActivity;
import app.collectmoney.ruisr.com.rsb.ui.main.count.CountNewActivity;
import app.collectmoney.ruisr.com.rsb.ui.pwd.ResetPwdActivity;
import app.collectmoney.ruisr.com.rsb.ui.pwd.SmsPwdActivity;

/**
 * The session jobs through the app's own screens from its start, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionJobsTest {

    /**
     * Phone numbers of accounts in the backend's data file; the tests find the agent, the staff
     * member and an account that has no WeChat binding by these numbers.
     */
    private static final String AGENT = "13800000001";
    private static final String STAFF = "13800000002";
    private static final String NO_WECHAT = "13800000003";

    /**
     * Replaced for every test by startServer, so no collection edited by one test is seen by the
     * next.
     */
    private Backend backend;
    /**
     * Opened on the application context, so it reads and writes the same stored values the app's
     * screens use, such as token, name and net_type.
     */
    private final ParamService params = new ParamService(RuntimeEnvironment.getApplication());

    @Before
    public void startServer() throws Exception {
        backend = StandIn.start();
        StandIn.grantPermissions();
    }

    @After
    public void stopServer() {
        // Finishes every screen first, so no screen is still on its way to a stopped server when
        // the backend stops.
        ActivityManager.getInstance().finishAllActivity();
        backend.stop();
    }

    /** Starts the app in the custom environment (the launcher resets net_type before its delay ends). */
    private void launch() throws Exception {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // This has to run after setup so that its net_type and server address overwrite the
        // launcher's reset, and the app's next request reads them.
        StandIn.pointAt(launcher, backend.url());
    }

    private LoginActivity firstScreen() throws Exception {
        launch();
        // Fails unless the next screen started is LoginActivity, which is what a launch with no
        // stored token leads to.
        return open(LoginActivity.class);
    }

    private PwdLoginActivity passwordScreen(String phone) throws Exception {
        LoginActivity login = firstScreen();
        type(login, R.id.etPhone, phone);
        // tvCheck is the control the tests use to get from the code login to the password login
        // for the typed phone.
        click(login, R.id.tvCheck);
        return open(PwdLoginActivity.class);
    }

    /** Three taps on the login screen's admin icon, then the password in the dialog they open. */
    private static void admin(LoginActivity login, String password) {
        for (int i = 0; i < 3; i++) {
            click(login, R.id.login_admin_imv);
        }
        // The third tap is expected to open the admin dialog; the dialog is taken as the latest
        // one Robolectric recorded.
        Dialog admin = ShadowDialog.getLatestDialog();
        assertTrue(admin.isShowing());
        ((TextView) admin.findViewById(R.id.admin_dialog_login_account_et)).setText(password);
        admin.findViewById(R.id.admin_dialog_login_btn).performClick();
    }

    /** Another tap on a login button is taken once the fast-click guard's 3 s have passed. */
    private static void waitForTheGuard() {
        // idleFor moves the main looper's clock forward instead of sleeping, so a guard that
        // compares times sees the 3 s as gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private JSONObject user(String phone) {
        // get() throws if no user has this phone, which fails the test at that point.
        return backend.collection("users").stream().filter(u -> phone.equals(u.getString("phone"))).findFirst().get();
    }

    /** Asks for a code on this screen's code button and answers with the code the server sent. */
    private String sendCode(Activity screen, int button, String phone) {
        click(screen, button);
        popup("验证码已发送，请注意查收");
        // When a phone has several codes, the last one in the collection's order is taken, so a
        // second request answers with its own code.
        return backend.collection("codes").stream().filter(c -> phone.equals(c.getString("phone")))
                .reduce((a, b) -> b).get().getString("code");
    }

    @Test
    public void firstStartShowsLoginAndAStoredSessionOpensMainOnTheNextStart() throws Exception {
        // Logs in by password; on this screen etCode is the password field.
        PwdLoginActivity pwd = passwordScreen(AGENT);
        type(pwd, R.id.etCode, "123456");
        click(pwd, R.id.btnLogin);
        open(MainActivity.class);
        String token = params.getValue("token");
        // A login that succeeded has stored a non-empty token.
        assertNotEquals("", token);

        // A second launch without logging in again has to reach the main screen on the stored
        // token alone, and keep that token.
        launch();
        open(MainActivity.class);
        assertEquals(token, params.getValue("token"));
        assertEquals("张代理", params.getValue("name"));
        assertEquals("10001", params.getValue("agent_code"));
    }

    @Test
    public void theLauncherGoesOnOnlyWithAllFourPermissions() throws Exception {
        // With one permission denied, the launcher asks for all of them instead of going on.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        String[] asked = shadowOf(launcher).getLastRequestedPermission().requestedPermissions;
        assertEquals(4, asked.length);
        // Takes the permission request screen off the started list, so the later assertNull only
        // sees screens the app itself starts.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the system's permission screen
        // The first permission asked is refused and the other three granted, since 0 is
        // PERMISSION_GRANTED.
        int[] denied = {PackageManager.PERMISSION_DENIED, 0, 0, 0};
        launcher.onRequestPermissionsResult(168, asked, denied);
        // Runs two seconds of the looper's clock so that any delayed navigation would have started
        // before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        StandIn.pointAt(launcher, backend.url());
        // An all-zero array grants all four permissions; this time the launcher must go on to the
        // login screen.
        launcher.onRequestPermissionsResult(168, asked, new int[4]);
        open(LoginActivity.class);
    }

    @Test
    public void anExpiredSessionSendsTheUserBackToLogin() throws Exception {
        // A stored token that the backend rejects; the app has to answer with the expired-session
        // popup and clear the token.
        params.setValue("token", "0123456789abcdef0123");
        launch();
        click(popup("登录已过期，请重新登录"), R.id.tvConfirm);
        open(LoginActivity.class);
        assertEquals("", params.getValue("token"));
    }

    @Test
    public void smsCodeLoginRefusesAnEmptyPhoneAndAWrongCode() throws Exception {
        LoginActivity login = firstScreen();
        View clear = login.findViewById(R.id.ivDelPhone);
        type(login, R.id.etPhone, AGENT);
        touch(clear);
        // Runs the work that the clear icon's touch posted, so its hidden state has been applied
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(clear.isShown());
        // find returns only shown text views, so null here means no visible view still carries
        // that text.
        assertNull(find(login.getWindow().getDecorView(), "清除"));
        click(login, R.id.btnLogin);
        popup("手机号不能为空");

        type(login, R.id.etPhone, AGENT);
        String code = sendCode(login, R.id.btnCode, AGENT);
        // Picks a code that is sure to differ from the one the server sent, so the login is
        // refused.
        type(login, R.id.etCode, code.equals("111111") ? "222222" : "111111");
        click(login, R.id.btnLogin);
        popup("验证码错误");
        assertEquals("", params.getValue("token"));

        // Without this wait, the guard would swallow the second tap on the login button.
        waitForTheGuard();
        type(login, R.id.etCode, code);
        click(login, R.id.btnLogin);
        open(MainActivity.class);
        assertNotEquals("", params.getValue("token"));
    }

    @Test
    public void passwordLoginShowsAWrongPasswordAndTakesStaffToTheirScreen() throws Exception {
        PwdLoginActivity pwd = passwordScreen(STAFF);
        // The password field has to hide what is typed.
        assertTrue(pwd.<TextView>findViewById(R.id.etCode).getTransformationMethod() instanceof PasswordTransformationMethod);
        type(pwd, R.id.etCode, "1234567");
        click(pwd, R.id.btnLogin);
        popup("账号或密码错误");

        waitForTheGuard();
        type(pwd, R.id.etCode, "123456");
        click(pwd, R.id.btnLogin);
        open(MainStaffActivity.class);
        // The staff login stores userType 2, which is what led to MainStaffActivity.
        assertEquals("2", params.getValue("userType"));
    }

    @Test
    public void anAccountWithoutWeChatIsAskedToBindAndMayLogInDirectlyToItsOwnFigures() throws Exception {
        // the sub-agent's order (agentCode its own, aCode the agent's) of today
        backend.collection("orders").stream().filter(o -> "202612051005".equals(o.getString("code"))).findFirst().get()
                .put("createDate", LocalDate.now() + " 12:00:00");
        // The order's date is set to today before any screen loads, so it counts in today's
        // figures.
        PwdLoginActivity pwd = passwordScreen(NO_WECHAT);
        type(pwd, R.id.etCode, "654321");
        click(pwd, R.id.btnLogin);
        click(popup("当前账号未绑定微信，是否确认前往绑定？"), R.id.tvConfirm);
        MainActivity main = open(MainActivity.class);
        assertEquals("王代理", params.getValue("name"));
        // texts joins every shown text with '|', so a pattern such as "|label|value|" only matches
        // when the value directly follows its label.
        shows(main, "|总流水|5.00|余额|3.00|", "|冻结金额|0.00|", "|今日订单|1|");

        // The second tab of the main screen opens the counting screen.
        main.mTb.getChildAt(1).performClick();
        CountNewActivity count = open(CountNewActivity.class);
        shows(count, "|8口机柜|底座数|2|", "|本月收益：|1.80|");
        click(count, R.id.ll3);
        shows(count, "|全部商户：|2|未铺货：|1|掉线设备：|0|", "|王记面馆|");

        // a sub-agent with no income yet: its month chart draws the month's days
        ActivityManager.getInstance().finishAllActivity();
        // With the token cleared, the next launch goes to the login screen instead of the main
        // screen.
        params.setValue("token", "");
        PwdLoginActivity other = passwordScreen("13800000005");
        type(other, R.id.etCode, "654321");
        waitForTheGuard();
        click(other, R.id.btnLogin);
        click(popup("当前账号未绑定微信，是否确认前往绑定？"), R.id.tvConfirm);
        open(MainActivity.class).mTb.getChildAt(1).performClick();
        CountNewActivity none = open(CountNewActivity.class);
        // A real touch through the window is used, because this control reacts to touches rather
        // than to performClick.
        touch(find(none.getWindow().getDecorView(), "本月"));
        await(() -> none.findViewById(R.id.lineChartMonth).isShown());
    }

    @Test
    public void weChatLoginOfAnUnknownAccountBindsAPhone() throws Exception {
        LoginActivity login = firstScreen();
        // Tapping WeChat login with no WeChat installed only shows the install popup.
        StandIn.touch(StandIn.find(login.getWindow().getDecorView(), "微信登录"));
        popup("请先安装微信");

        // A package with that name is installed so the app's install check passes; the signature
        // bytes are arbitrary.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature("0102")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        waitForTheGuard();
        click(login, R.id.imgWxLogin);
        // WeChat's answer to the authorisation request (it cannot come here)
        WeiXin answer = new WeiXin();
        answer.setType(1);
        answer.setCode("wx-new-0003");
        // pointAt gave each test a new default bus, and the login screen subscribed to it after
        // that, so this post reaches it.
        EventBus.getDefault().post(answer);

        BindPhoneActivity bind = open(BindPhoneActivity.class);
        type(bind, R.id.tvPhone, NO_WECHAT);
        type(bind, R.id.etCode, sendCode(bind, R.id.tvPhoneCode, NO_WECHAT));
        click(bind, R.id.btn);
        open(MainActivity.class);
        // The unknown account's WeChat code ends up as the bound phone's unionId in the backend.
        assertEquals("wx-new-0003", user(NO_WECHAT).getString("unionId"));
    }

    @Test
    public void aForgottenPasswordIsSetAgainWithAnSmsCode() throws Exception {
        click(passwordScreen(AGENT), R.id.tvForget);
        click(open(ForgetPwdActivity.class), R.id.tvForget);
        SmsPwdActivity sms = open(SmsPwdActivity.class);
        type(sms, R.id.etPhone, AGENT);
        type(sms, R.id.etCode, sendCode(sms, R.id.btnCode, AGENT));
        View code = sms.findViewById(R.id.btnCode);
        // The code button must be narrower than its parent rather than filling the row.
        assertTrue(code.getWidth() < ((View) code.getParent()).getWidth()); // its oval as wide as its words
        type(sms, R.id.etPwd, "abcdef");
        type(sms, R.id.etConfirmPwd, "abcdeg");
        assertTrue(sms.<TextView>findViewById(R.id.etPwd).getTransformationMethod() instanceof PasswordTransformationMethod);
        assertTrue(sms.<TextView>findViewById(R.id.etConfirmPwd).getTransformationMethod() instanceof PasswordTransformationMethod);
        // The new password fields show the typed text through shows, even though the
        // transformation masks it on screen.
        shows(sms, "|手机号|" + AGENT + "|", "|验证码|", "|新密码|abcdef|", "|确认新密码|abcdeg|");
        click(sms, R.id.btnLogin);
        popup("两次密码不一致");

        type(sms, R.id.etConfirmPwd, "abcdef");
        click(sms, R.id.btnLogin);
        click(popup("手机号" + AGENT + "的登录密码已修改，请用新密码登录"), R.id.tvConfirm);
        assertTrue(sms.isFinishing());
        // The backend now keeps the new password for the agent.
        assertEquals("abcdef", user(AGENT).getString("password"));
    }

    @Test
    public void aForgottenPasswordGoesToTheAccountsEmailOnly() throws Exception {
        click(passwordScreen(AGENT), R.id.tvForget);
        click(open(ForgetPwdActivity.class), R.id.tvReset);
        ResetPwdActivity reset = open(ResetPwdActivity.class);
        type(reset, R.id.etPhone, AGENT);
        // An email that does not belong to this account is refused by the backend after
        // confirming.
        type(reset, R.id.etEmail, "staff@example.com");
        click(reset, R.id.btn);
        click(popup("是否将密码发送至staff@example.com?"), R.id.tvConfirm);
        popup("记录不存在");

        type(reset, R.id.etEmail, "agent@example.com");
        click(reset, R.id.btn);
        click(popup("是否将密码发送至agent@example.com?"), R.id.tvConfirm);
        click(popup("密码已发送至邮箱agent@example.com，请注意查收"), R.id.tvConfirm);
        // After the success popup is confirmed, the reset screen closes.
        assertTrue(reset.isFinishing());
    }

    @Test
    public void theAgreementAndThePrivacyPagesShowTheirAssets() throws Exception {
        LoginActivity login = firstScreen();
        click(login, R.id.tvAgreement);
        AgreeMentActivity agreement = open(AgreeMentActivity.class);
        // Both taps start AgreeMentActivity, and each open takes the next one started, in the
        // order of the taps.
        click(login, R.id.tvAgreement2);
        AgreeMentActivity privacy = open(AgreeMentActivity.class);

        assertEquals("示例充电宝服务协议", ((TextView) agreement.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("file:///android_asset/用户协议.html",
                shadowOf((WebView) agreement.findViewById(R.id.mWebView)).getLastLoadedUrl());
        assertEquals("示例共享隐私声明", ((TextView) privacy.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("file:///android_asset/隐私协议.html",
                shadowOf((WebView) privacy.findViewById(R.id.mWebView)).getLastLoadedUrl());
        for (String page : new String[]{"用户协议.html", "隐私协议.html"}) {
            // open throws if an asset is missing, so the page the WebView loaded has to exist in
            // the app's assets.
            login.getAssets().open(page).close();
        }
    }

    @Test
    public void theUpdateCheckTellsOfANewerVersion() throws Exception {
        JSONObject version = backend.collection("versions").get(0);
        // Raising the first version record makes the login screen's update check report version
        // 1.1 in a toast.
        version.put("insideVersion", 2);
        version.put("displayVersion", "1.1");
        firstScreen();
        await(() -> ShadowToast.showedToast("发现新版本 1.1"));
    }

    @Test
    public void theEnvironmentScreenIsBehindTheAdminPasswordAndKeepsTheChosenServer() throws Exception {
        LoginActivity login = firstScreen();
        admin(login, "123456");
        // A wrong admin password only shows a toast and starts no screen.
        assertEquals("密码错误，请联系管理员", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        admin(login, "xdadmin2026");
        FactoryActivity factory = open(FactoryActivity.class);
        click(factory, R.id.factory_custom_radiobtn);
        // Choosing the custom server stores net_type 2 at once and shows the address field.
        assertEquals(2, params.getIntValue("net_type"));
        assertEquals(View.VISIBLE, factory.findViewById(R.id.etIp).getVisibility());
        type(factory, R.id.etIp, "http://127.0.0.1:9/");
        click(factory, R.id.btn);
        assertEquals("http://127.0.0.1:9/", params.getValue("net_custom"));
        assertTrue(factory.isFinishing());

        // A new FactoryActivity reads the stored choice back, so the custom button starts checked
        // and its save button is visible.
        factory = Robolectric.buildActivity(FactoryActivity.class).setup().get();
        assertTrue(((android.widget.RadioButton) factory.findViewById(R.id.factory_custom_radiobtn)).isChecked());
        assertEquals(View.VISIBLE, factory.findViewById(R.id.btn).getVisibility());
        type(factory, R.id.etIp, "http://127.0.0.1:8/");
        click(factory, R.id.btn);
        assertEquals("http://127.0.0.1:8/", params.getValue("net_custom"));

        factory = Robolectric.buildActivity(FactoryActivity.class).setup().get();
        // Choosing beta stores net_type 1 and closes the screen with no further step.
        click(factory, R.id.factory_beta_radiobtn);
        assertEquals(1, params.getIntValue("net_type"));
        assertTrue(factory.isFinishing());
    }
}
