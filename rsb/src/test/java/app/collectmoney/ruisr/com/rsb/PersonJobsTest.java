package app.collectmoney.ruisr.com.rsb;

import static app.collectmoney.ruisr.com.rsb.StandIn.await;
import static app.collectmoney.ruisr.com.rsb.StandIn.click;
import static app.collectmoney.ruisr.com.rsb.StandIn.next;
import static app.collectmoney.ruisr.com.rsb.StandIn.open;
import static app.collectmoney.ruisr.com.rsb.StandIn.popup;
import static app.collectmoney.ruisr.com.rsb.StandIn.shows;
import static app.collectmoney.ruisr.com.rsb.StandIn.touch;
import static app.collectmoney.ruisr.com.rsb.StandIn.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.rcjr.com.base.app.ActivityManager;
import android.rcjr.com.base.db.service.ParamService;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.rsr.backend.Backend;
import com.rsr.xiudian.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.channel.MMessageActV2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.collectmoney.ruisr.com.rsb.ui.aboutour.AboutOur;
import app.collectmoney.ruisr.com.rsb.ui.login.BindPhoneActivity;
import app.collectmoney.ruisr.com.rsb.ui.login.LoginActivity;
import app.collectmoney.ruisr.com.rsb.ui.main.MainActivity;
import app.collectmoney.ruisr.com.rsb.ui.main.person.set.SetActivity;
import app.collectmoney.ruisr.com.rsb.ui.main.person.verify.VerifyAccountActivity;
import app.collectmoney.ruisr.com.rsb.ui.person.PersonOpenActivity;
import app.collectmoney.ruisr.com.rsb.ui.person.PersonUpdateActivity;
import app.collectmoney.ruisr.com.rsb.ui.pwd.SetPwdActivity;
import app.collectmoney.ruisr.com.rsb.ui.pwd.UpdatePwdActivity;
import app.collectmoney.ruisr.com.rsb.ui.pwd.WithdraPwdActivity;
import app.collectmoney.ruisr.com.rsb.ui.question.QuestionActivity;
import app.collectmoney.ruisr.com.rsb.ui.recommend.GzhDownloadActivity;
import app.collectmoney.ruisr.com.rsb.ui.recommend.RecommendActivity;
import app.collectmoney.ruisr.com.rsb.webview.NoteWebviewActivity;
import app.collectmoney.ruisr.com.rsb.webview.WebviewActivity;

/**
 * The jobs of the personal centre (profile, settings with passwords, WeChat binding and
 * logout, help, about and web pages) after a real login against the backend stand-in (staff.json),
 * and WeChat's answer through WXEntryActivity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PersonJobsTest {

    /**
     * Phone of the logged-in agent in most tests; UNBOUND is an account that the login flow offers
     * to bind to WeChat.
     */
    private static final String AGENT = "13800000001";
    private static final String UNBOUND = "13800000003";

    private Backend backend;

    @Before
    public void startServer() throws Exception {
        backend = StandIn.start("/staff.json");
    }

    @After
    public void stopServer() {
        // Activities are finished before the backend stops, so no screen left over from this test
        // is still open when the next test starts its own backend.
        ActivityManager.getInstance().finishAllActivity();
        backend.stop();
    }

    /** Logs in as the agent and opens the personal centre's tab. */
    private MainActivity person() throws Exception {
        MainActivity main = StandIn.login(backend, AGENT, "123456", MainActivity.class);
        // The fifth child of main.mTb is the personal-centre tab; clicking it directly switches
        // tabs without going through a touch.
        main.mTb.getChildAt(4).performClick();
        // The tab switch is followed by three seconds of looper time, so the first click a test
        // makes on main comes after the same pause the tests leave between later clicks.
        waitForTheTapGuard();
        return main;
    }

    private JSONObject user(String phone) {
        // Linear search of the users collection for the first record whose phone field equals the
        // given number; the result is null when none matches, so callers that chain getString
        // expect the phone to be in staff.json.
        return backend.collection("users").stream().filter(u -> phone.equals(u.getString("phone"))).findFirst().orElse(null);
    }

    private String lastCode(String phone) {
        // reduce((a, b) -> b) keeps the last matching record, which is the code sent most
        // recently. get() throws NoSuchElementException if no code was sent for that phone, so
        // this must be called only after the send button has been clicked.
        return backend.collection("codes").stream().filter(c -> phone.equals(c.getString("phone")))
                .reduce((a, b) -> b).get().getString("code");
    }

    private static void typeBoxes(ViewGroup boxes, String code) {
        // Each box receives one character in order. For example, "135790" puts "1" in child 0 and
        // "0" in child 5. A code longer than the box count makes getChildAt return null and the
        // cast call fail.
        for (int i = 0; i < code.length(); i++) ((TextView) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
    }

    private static void waitForTheTapGuard() {
        // idleFor moves the paused main looper's clock forward three seconds and runs every task
        // that falls due in that time, including delayed ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void theProfileIsShownAndItsBankCardChanged() throws Exception {
        click(person(), R.id.sPersonInfor);
        PersonOpenActivity profile = open(PersonOpenActivity.class);
        // These values come from the agent's record in staff.json, so changing that data file
        // means changing these expectations.
        shows(profile, "张代理", "110101199001011234", "6222000011112222", "示例银行");
        click(profile, R.id.llTop_right_img);
        PersonUpdateActivity update = open(PersonUpdateActivity.class);
        shows(update, "6222000011112222");
        // A four-character ID number must be rejected before anything is sent; the popup text is
        // what the test waits for.
        type(update, R.id.tvPersonCard, "1101");
        click(update, R.id.llTop_right_img);
        popup("请输入正确的身份证号码");

        type(update, R.id.tvPersonCard, "110101199001011234");
        type(update, R.id.tvPersonBank, "6222000033334444");
        click(update, R.id.llTop_right_img);
        // Only the confirmation in the popup submits the change. The backend record is then
        // checked, and the profile behind it must show the new card without being reopened.
        click(popup("个人信息修改"), R.id.tvConfirm);
        assertEquals("6222000033334444", user(AGENT).getString("bankCard"));
        shows(profile, "6222000033334444");
    }

    @Test
    public void theLoginPasswordIsChangedAfterAnSmsCheck() throws Exception {
        // the older change-password screen, which no screen opens: its code button's oval as wide as its words
        View code = Robolectric.buildActivity(UpdatePwdActivity.class).setup().get().findViewById(R.id.btnCode);
        // The code button must be narrower than its parent, meaning it is sized to its content
        // rather than stretched to the row.
        assertTrue(code.getWidth() < ((View) code.getParent()).getWidth());
        click(person(), R.id.llSet);
        SetActivity set = open(SetActivity.class);
        shows(set, "已设置", "未设置");
        // StandIn.texts joins the row's texts with "|"; the trailing empty field keeps the row's
        // third text in the comparison.
        assertEquals("提现密码|未设置|", StandIn.texts(set.findViewById(R.id.rlTixian)));
        click(set, R.id.rlSetPwd);
        VerifyAccountActivity verify = open(VerifyAccountActivity.class);
        click(verify, R.id.tv_toverify);
        popup("验证码已发送！");
        // The wrong code is picked so it can never equal the real one. If the last code is
        // "000000", "111111" is typed, otherwise "000000".
        typeBoxes(verify.findViewById(R.id.vf_line_code), "000000".equals(lastCode(AGENT)) ? "111111" : "000000");
        click(verify, R.id.btn_next);
        popup("验证码错误");
        typeBoxes(verify.findViewById(R.id.vf_line_code), lastCode(AGENT));
        click(verify, R.id.btn_next);

        SetPwdActivity pwd = open(SetPwdActivity.class);
        View clear = pwd.findViewById(R.id.img_delete_ps);
        // The clear icon stays hidden while the field is empty, and it must hide again after
        // clearing.
        assertFalse(clear.isShown());
        type(pwd, R.id.etPwd, "abcdeg");
        touch(clear);
        // Idling runs the work the touch posted, so the text check below sees the cleared field.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", ((TextView) pwd.findViewById(R.id.etPwd)).getText().toString());
        assertFalse(clear.isShown());
        type(pwd, R.id.etPwd, "abcdef");
        type(pwd, R.id.etConfirmPwd, "abcdeg");
        click(pwd, R.id.btnLogin);
        popup("两次密码不一致");
        type(pwd, R.id.etConfirmPwd, "abcdef");
        click(pwd, R.id.btnLogin);
        click(popup("修改密码成功"), R.id.tvConfirm);
        assertEquals("abcdef", user(AGENT).getString("password"));
        // After a successful change, the settings screen that started the flow is finishing as
        // well.
        assertTrue(set.isFinishing());
    }

    @Test
    public void theWithdrawalPasswordIsSetAndTheAgentLogsOut() throws Exception {
        click(person(), R.id.llSet);
        SetActivity set = open(SetActivity.class);
        click(set, R.id.rlTixian);
        VerifyAccountActivity verify = open(VerifyAccountActivity.class);
        click(verify, R.id.tv_toverify);
        popup("验证码已发送！");
        typeBoxes(verify.findViewById(R.id.vf_line_code), lastCode(AGENT));
        click(verify, R.id.btn_next);
        WithdraPwdActivity pwd = open(WithdraPwdActivity.class);
        typeBoxes(pwd.findViewById(R.id.vf_pwd), "135790");
        typeBoxes(pwd.findViewById(R.id.vf_confirm), "135790");
        click(pwd, R.id.btn_withdra);
        click(popup("设置成功"), R.id.tvConfirm);
        assertEquals("135790", user(AGENT).getString("withdrawPwd"));
        assertEquals("1", user(AGENT).getString("isSetWithdrawPassword"));

        // A fresh SetActivity is built so it reads the state as it is after the change, rather
        // than the texts the first instance loaded before it.
        SetActivity again = Robolectric.buildActivity(SetActivity.class).setup().get();
        shows(again, "已设置", "已绑定");
        click(again, R.id.rlExit);
        // The logout confirmation is a PopupWindow, so the latest one shown by the application is
        // used instead of popup() with a text.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow(), R.id.tvConfirm);
        open(LoginActivity.class);
        // Logout must leave the stored token as the empty string, which is read here through
        // ParamService.
        assertEquals("", new ParamService(again).getValue("token"));
    }

    @Test
    public void weChatIsBoundInTheSettingsWithWeChatsAnswerAndAnSmsCode() throws Exception {
        // Passing null as the target class leaves the test on the question popup the login shows
        // for an account without WeChat.
        StandIn.login(backend, UNBOUND, "654321", null);
        click(popup("当前账号未绑定微信，是否确认前往绑定？"), R.id.tvConfirm);
        MainActivity main = open(MainActivity.class);
        main.mTb.getChildAt(4).performClick();
        waitForTheTapGuard();
        click(main, R.id.llSet);
        SetActivity set = open(SetActivity.class);
        shows(set, "未绑定");
        installWeChat();
        click(set, R.id.rlBindWx);
        // The reply code is what the backend is expected to store as this user's unionId, which
        // the last assertion checks.
        answerFromWeChat(BaseResp.ErrCode.ERR_OK, "wx-code-0003");

        BindPhoneActivity bind = open(BindPhoneActivity.class);
        assertEquals(UNBOUND, ((TextView) bind.findViewById(R.id.tvPhone)).getText().toString());
        click(bind, R.id.tvPhoneCode);
        popup("验证码已发送，请注意查收");
        type(bind, R.id.etCode, lastCode(UNBOUND));
        click(bind, R.id.btn);
        shows(set, "已绑定");
        assertEquals("wx-code-0003", user(UNBOUND).getString("unionId"));
    }

    @Test
    public void aRefusedWeChatAuthorisationBindsNothing() throws Exception {
        MainActivity main = person();
        // The agent's unionId is blanked on the record user() returns before the settings screen
        // is opened, so the screen shows the account as unbound.
        user(AGENT).put("unionId", "");
        click(main, R.id.llSet);
        SetActivity set = open(SetActivity.class);
        shows(set, "未绑定");
        installWeChat();
        click(set, R.id.rlBindWx);
        answerFromWeChat(BaseResp.ErrCode.ERR_AUTH_DENIED, null);
        // The toast is shown asynchronously after WXEntryActivity hands on the reply, so the test
        // waits for it rather than reading it at once.
        await(() -> "授权失败".equals(ShadowToast.getTextOfLatestToast()));
        // A refused authorisation must start no screen at all, unlike ERR_OK, which leads to
        // BindPhoneActivity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Registers a package named com.tencent.mm with Robolectric's package manager so the app's
     * check for an installed WeChat succeeds.
     */
    static void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature("0102")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** WeChat's answer to the authorisation request, sent the way WeChat's SDK sends it, reaching WXEntryActivity. */
    static void answerFromWeChat(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "bbbl_wx_login_test";
        Bundle bundle = new Bundle();
        // toBundle writes the response fields in the form the SDK reads back on the receiving
        // side.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        // send returns false when the intent cannot be sent, so the assertion fails here instead
        // of later in next().
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
        // next() takes the intent that send started, and the activity is built with it so onCreate
        // sees the reply.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, next()).setup().get();
        // WXEntryActivity finishes itself once it has handled the reply; a failed check here means
        // the reply was not processed.
        assertTrue(entry.isFinishing());
    }

    @Test
    public void helpListsItsQuestionsAndCallsSupport() throws Exception {
        MainActivity main = person();
        click(main, R.id.sQuestion);
        QuestionActivity help = open(QuestionActivity.class);
        shows(help, "如何提现？");
        RecyclerView list = help.findViewById(R.id.recy);
        // The first row of the list is clicked, and the test then expects its answer text to be
        // visible.
        list.getChildAt(0).performClick();
        shows(help, "在首页点击提现");
        click(help, R.id.llPhone);
        PopupWindow call = popup("400-123-4567");
        click(call, R.id.tvConfirm);
        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number from the popup is dialled without its dashes: "400-123-4567" becomes
        // "tel:4001234567".
        assertEquals("tel:4001234567", dial.getDataString());

        waitForTheTapGuard();
        click(main, R.id.sContract);
        popup("400-123-4567");
    }

    @Test
    public void aboutAndTheWebPagesOpenWhatTheServerConfigures() throws Exception {
        MainActivity main = person();
        click(main, R.id.sAbout);
        shows(open(AboutOur.class), "关于", "示例1.0");
        waitForTheTapGuard();
        click(main, R.id.sXhsm);
        WebviewActivity page = open(WebviewActivity.class);
        assertEquals("型号说明", page.getIntent().getStringExtra("title"));
        WebView models = page.findViewById(R.id.scwebView);
        // The URL comes from the server's configuration in staff.json, not from a constant in the
        // app.
        assertEquals("http://127.0.0.1/models", shadowOf(models).getLastLoadedUrl());
        // a link followed on the page, then one press of the back key: one page back, still open
        shadowOf(models).pushEntryToHistory(shadowOf(models).getLastLoadedUrl()); // the shadow keeps no history itself
        // The link goes through the page's WebViewClient as a click on the page would, and its URL
        // is then recorded as the second history entry.
        shadowOf(models).getWebViewClient().shouldOverrideUrlLoading(models, "http://127.0.0.1/models/m1");
        shadowOf(models).pushEntryToHistory(shadowOf(models).getLastLoadedUrl());
        // Down and up make one full press of the back key. With two history entries it must cause
        // exactly one goBack and leave the page open.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(models).getGoBackInvocations());
        assertFalse(page.isFinishing());
        waitForTheTapGuard();
        click(main, R.id.sEmail);
        // The email entry has nothing configured on the server side of this data, so an error
        // popup is expected instead of a page.
        popup("获取地址错误，请稍后重试");

        waitForTheTapGuard();
        click(main, R.id.sMiniApp);
        NoteWebviewActivity manual = open(NoteWebviewActivity.class);
        WebView web = manual.findViewById(R.id.scwebView);
        // The manual's URL is loaded only after the app fetches it, so the test polls until the
        // WebView has loaded it.
        await(() -> "http://127.0.0.1/manual".equals(shadowOf(web).getLastLoadedUrl()));

        waitForTheTapGuard();
        click(main, R.id.sAppDownload);
        RecommendActivity download = open(RecommendActivity.class);
        click(download, R.id.llTop_right_img);
        popup("图片保存成功，可以在微信中分享");
    }

    @Test
    public void theOfficialAccountPageKeepsItsTitleBarAfterSavingItsPicture() throws Exception {
        click(person(), R.id.sAppGZHShare);
        GzhDownloadActivity page = open(GzhDownloadActivity.class);
        click(page, R.id.llTop_right_img);
        popup("图片保存成功，可以在微信中分享");
        // The title bar must still be shown after the picture is saved, since saving must not
        // leave it hidden.
        assertTrue(page.findViewById(R.id.tb).isShown());
    }
}
