/*
 * Drives the agent screens end to end under Robolectric against an in-process backend loaded from
 * agents.json. Each test logs in as the agent, opens the fourth tab of the main screen and taps
 * through the screens. It then checks both what the screens show and the records the backend holds
 * afterwards. The static helpers from StandIn do the waiting, clicking, typing and popup lookup.
 * The private helpers here find the agent tab, a sub-agent's row, grid cells and backend records.
 */
package app.collectmoney.ruisr.com.rsb;

import static app.collectmoney.ruisr.com.rsb.StandIn.await;
import static app.collectmoney.ruisr.com.rsb.StandIn.click;
import static app.collectmoney.ruisr.com.rsb.StandIn.open;
import static app.collectmoney.ruisr.com.rsb.StandIn.popup;
import static app.collectmoney.ruisr.com.rsb.StandIn.row;
import static app.collectmoney.ruisr.com.rsb.StandIn.shows;
import static app.collectmoney.ruisr.com.rsb.StandIn.texts;
import static app.collectmoney.ruisr.com.rsb.StandIn.touch;
import static app.collectmoney.ruisr.com.rsb.StandIn.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.rcjr.com.base.app.ActivityManager;
import android.rcjr.com.base.db.service.ParamService;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.rsr.backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.collectmoney.ruisr.com.rsb.ui.agent.AddAgentActivity;
import app.collectmoney.ruisr.com.rsb.ui.agent.AgentEditActivity;
import app.collectmoney.ruisr.com.rsb.ui.agent.AgentWithdrawalChargeSetActivity;
import app.collectmoney.ruisr.com.rsb.ui.agent.FreezeActivity;
import app.collectmoney.ruisr.com.rsb.ui.agent.MerchantActivity;
import app.collectmoney.ruisr.com.rsb.ui.agent.history.HistoryAllotActivity;
import app.collectmoney.ruisr.com.rsb.ui.agent.recycle.RecycleActivity;
import app.collectmoney.ruisr.com.rsb.ui.allot.AllotActivity;
import app.collectmoney.ruisr.com.rsb.ui.income.IncomeNewActivity;
import app.collectmoney.ruisr.com.rsb.ui.main.MainActivity;
import app.collectmoney.ruisr.com.rsb.ui.main.agent.AgentFragment;
import app.collectmoney.ruisr.com.rsb.ui.main.agent.SeachAgentActivity;
import app.collectmoney.ruisr.com.rsb.ui.main.person.premission.PremissionActivity;
import app.collectmoney.ruisr.com.rsb.ui.shopgoods.SetPhoneActivity;
import app.collectmoney.ruisr.com.rsb.ui.shopgoods.ShopGoodsListActivity;

/**
 * The sub-agent jobs from the agent's 代理 tab against the backend stand-in (test data agents.json:
 * the agent 10001 with one sub-agent, 王代理 10002): the list, search, adding, editing and deleting,
 * the frozen amount, ad permission and withdrawal fee, the phone, the income detail, allotting and
 * recycling devices, the allot history, the sub-agent's merchants and devices.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class AgentJobsTest {

    /**
     * Replaced before every test, so records changed by one test never reach the next.
     */
    private Backend backend;

    @Before
    public void startServer() throws Exception {
        // Starts the backend with the agents.json data; the record checks below show that the
        // screens' requests land here.
        backend = StandIn.start("/agents.json");
    }

    @After
    public void stopServer() {
        // Finishing every activity keeps the screens of one test out of the next.
        ActivityManager.getInstance().finishAllActivity();
        backend.stop();
    }

    @Test
    public void theTabListsTheSubAgentsAndAnAddedOneShowsOnTheNextLoad() throws Exception {
        MainActivity main = agentTab();
        View list = agents(main);
        // The row shows the sub-agent's name, its phone, 0 merchants and 2 devices from the test
        // data.
        await(() -> texts(list).contains("王代理|13800000003|下级代理|0个|设备|2台|"));

        press(list.findViewById(R.id.btn));
        AddAgentActivity add = open(AddAgentActivity.class);
        // The model share rows arrive after the screen opens, so the test waits for them before
        // typing.
        await(() -> texts(add.findViewById(R.id.llContent)).contains("设置M800分润："));
        type(add, R.id.etName, "赵代理");
        type(add, R.id.etPhone, "13800000009");
        // Share for the first model row, M800, which is saved on the new user as M800 = 0.2.
        share(add, 0).setText("0.2");
        click(add, R.id.btn);
        // The add is only sent once the confirmation popup titled 添加代理商 is accepted.
        click(popup("添加代理商"), android.rsr.base.R.id.tvConfirm);
        // After adding, the app goes straight on to AllotActivity.
        assertEquals(AllotActivity.class.getName(), StandIn.next().getComponent().getClassName());
        JSONObject added = user("13800000009");
        // The new user hangs under the logged-in agent 10001.
        assertEquals("10001", added.getString("superPid"));
        assertEquals("0.2", added.getString("M800"));
        // The tab reloads and lists the new sub-agent with no devices.
        await(() -> texts(list).contains("赵代理|13800000009|下级代理|0个|设备|0台|"));
    }

    @Test
    public void aSubAgentIsFoundEditedAndDeleted() throws Exception {
        MainActivity main = agentTab();
        View list = agents(main);
        await(() -> texts(list).contains("王代理"));
        SeachAgentActivity search = search(list);
        // Part of the phone number is enough to find the sub-agent.
        type(search, R.id.et, "0003");
        click(search, R.id.llTop_right_img);
        await(() -> texts(search.findViewById(R.id.recy)).contains("王代理"));

        // Only the backend's grade changes here; the update must still send the grade 1 that the
        // list loaded, as checked after saving.
        user("13800000003").put("gradeRale", "2");
        AgentEditActivity edit = edit(list);
        click(edit, R.id.llXgdl);
        AddAgentActivity update = open(AddAgentActivity.class);
        // The edit screen fills from the sub-agent's record before the email is typed over.
        await(() -> "w@example.com".equals(text(update.findViewById(R.id.etEmail))));
        type(update, R.id.etEmail, "wang@example.com");
        click(update, R.id.btn);
        click(popup("修改代理商"), android.rsr.base.R.id.tvConfirm);
        assertEquals("wang@example.com", user("13800000003").getString("email"));
        assertEquals("the list's grade, handed on through the edit screen", "1", user("13800000003").getString("gradeRale"));

        // Delete asks for confirmation, then closes the edit screen and removes the user.
        click(edit, R.id.llScdl);
        click(popup("是否确定删除该代理？"), android.rsr.base.R.id.tvConfirm);
        await(edit::isFinishing);
        assertNull(user("13800000003"));
        await(() -> !texts(list).contains("王代理"));
    }

    @Test
    public void theFrozenAmountAdPermissionAndWithdrawalFeeReachTheStandIn() throws Exception {
        MainActivity main = agentTab();
        AgentEditActivity edit = edit(agents(main));
        // The frozen-amount row gets its listener only once the sub-agent's data has loaded, so an
        // earlier click would do nothing.
        await(() -> edit.findViewById(R.id.llDjje).hasOnClickListeners());
        click(edit, R.id.llDjje);
        FreezeActivity freeze = open(FreezeActivity.class);
        await(() -> "0".equals(text(freeze.findViewById(R.id.etDj))));
        type(freeze, R.id.etDj, "12.5");
        click(freeze, R.id.btn);
        click(popup("设置成功"), android.rsr.base.R.id.tvConfirm);
        assertTrue(freeze.isFinishing());
        // The amount is stored as the string that was typed.
        assertEquals("12.5", user("13800000003").getString("freezingAmount"));

        click(edit, R.id.llGgqx);
        PremissionActivity permission = open(PremissionActivity.class);
        // Turning the permission off needs a confirmation; afterwards the backend holds
        // advPermission 2.
        click(permission, R.id.ivChange);
        click(popup("关闭权限后，下级代理将无权限发布公告，是否确认关闭代理商广告权限？"), android.rsr.base.R.id.tvConfirm);
        click(popup("设置成功"), android.rsr.base.R.id.tvConfirm);
        assertEquals("2", user("13800000003").getString("advPermission"));

        click(edit, R.id.lltxsxf);
        AgentWithdrawalChargeSetActivity fee = open(AgentWithdrawalChargeSetActivity.class);
        await(() -> "0.5".equals(text(fee.findViewById(R.id.editFreeAgent))));
        // The platform's 0.2% fee is shown next to the sub-agent's rate.
        assertEquals("  + 0.2%(平台手续费)", text(fee.findViewById(R.id.tvSelfFreeAgent)));
        // 51 is refused in the app with a toast because it is over the 50% limit, and no request
        // is made.
        type(fee, R.id.editFreeAgent, "51");
        click(fee, R.id.btn);
        assertEquals("手续费不能超过50%", ShadowToast.getTextOfLatestToast());
        type(fee, R.id.editFreeAgent, "1.5");
        // Two seconds of main-looper time pass, so the button's repeat-tap guard lets the next
        // click through.
        waitForTheTapGuard();
        click(fee, R.id.btn);
        click(popup("设置成功"), android.rsr.base.R.id.tvConfirm);
        assertTrue(fee.isFinishing());
        // Record index 1 of withdrawRates carries the rate that was set.
        assertEquals("1.5", backend.collection("withdrawRates").get(1).getString("agentParentRate"));

        // the sub-agent's own home reads the amount frozen for it
        ActivityManager.getInstance().finishAllActivity();
        // Clearing the saved token ends the agent's session before the sub-agent logs in.
        new ParamService(RuntimeEnvironment.getApplication()).setValue("token", "");
        StandIn.login(backend, "13800000003", "654321", null);
        // The sub-agent's login first asks about WeChat binding; confirming it lets the main
        // screen open.
        click(popup("当前账号未绑定微信，是否确认前往绑定？"), android.rsr.base.R.id.tvConfirm);
        // The amount frozen earlier in this test shows on the sub-agent's home.
        shows(open(MainActivity.class), "|冻结金额|12.5|");
    }

    @Test
    public void aSubAgentsPhoneIsChangedWithACodeSentToTheOldOne() throws Exception {
        AgentEditActivity edit = edit(agents(agentTab()));
        click(edit, R.id.llXgdl);
        AddAgentActivity update = open(AddAgentActivity.class);
        click(update, R.id.llEditPhone);
        SetPhoneActivity phone = open(SetPhoneActivity.class);
        click(phone, R.id.tvPhoneCode);
        popup("验证码已发送，请注意查收");
        // The code goes to the sub-agent's old phone.
        assertEquals("13800000003", backend.collection("codes").get(0).getString("phone"));
        // The test types the code the backend generated.
        type(phone, R.id.etCode, backend.collection("codes").get(0).getString("code"));
        type(phone, R.id.etNewPhone, "13800000008");
        click(phone, R.id.btn);
        await(phone::isFinishing);
        // users index 1 is the sub-agent, whose phone is replaced.
        assertEquals("13800000008", backend.collection("users").get(1).getString("phone"));
        assertEquals("1", backend.collection("users").get(1).getString("status"));
    }

    @Test
    public void aSubAgentsIncomeDetailShowsItsOwnEarnings() throws Exception {
        click(edit(agents(agentTab())), R.id.llSymx);
        IncomeNewActivity income = open(IncomeNewActivity.class);
        shows(income, "王记面馆");
        // Only the sub-agent's own earnings appear; another shop's do not.
        assertFalse(texts(income.getWindow().getDecorView()).contains("东街店"));
    }

    @Test
    public void devicesAreAllottedToTheSubAgentAndRecycledFromIt() throws Exception {
        MainActivity main = agentTab();
        AgentEditActivity edit = edit(agents(main));
        click(edit, R.id.llFpsb);
        AllotActivity allot = open(AllotActivity.class);
        // One tab per model, with the count each has left to allot.
        await(() -> texts(allot.findViewById(R.id.llTop)).startsWith("M800|(1)|U300|(1)|"));
        touch(((ViewGroup) allot.findViewById(R.id.llTop)).getChildAt(1).findViewById(R.id.rl));
        await(() -> allot.mViewPager.getCurrentItem() == 1);
        View page = page(allot.adapter.getItem(0));
        // Neither the loading bar nor the load-more text may show over the first page's devices.
        assertFalse("no blank band over the devices", page.findViewById(R.id.progressBar).isShown() || page.findViewById(R.id.tvRefreshMore).isShown());
        press(page.findViewById(R.id.btnConfirm));
        // Confirming with nothing ticked is refused with a popup.
        popup("您当前还未选择任何选项");
        choose(page, "E2001");
        waitForTheTapGuard();
        press(page.findViewById(R.id.btnConfirm));
        // The device now belongs to 10002, with 10001 recorded as its superior.
        await(() -> "10002".equals(equipment("E2001").getString("aCode")));
        assertEquals("10001", equipment("E2001").getString("superCode"));
        // Allotted devices leave the allot page.
        await(() -> !texts(page).contains("E2001"));

        click(edit, R.id.llHssb);
        RecycleActivity recycle = open(RecycleActivity.class);
        await(() -> texts(recycle.findViewById(R.id.llTop)).startsWith("M800|(2)|"));
        View held = page(recycle.adapter.getItem(0));
        choose(held, "E3001");
        waitForTheTapGuard();
        press(held.findViewById(R.id.btnConfirm));
        // Recycling confirms through tvConfirm_fault from the app's R, not the base popup's
        // tvConfirm.
        click(popup("回收后，充电宝归属于您，此代理商将无任何操作充电宝的任何权限。"), R.id.tvConfirm_fault);
        await(() -> "10001".equals(equipment("E3001").getString("aCode")));
        // E3001 leaves the held list, while E2001, allotted earlier in this test, now appears in
        // it.
        await(() -> !texts(held).contains("E3001") && texts(held).contains("E2001"));
    }

    @Test
    public void aPowerBankChosenForTheSubAgentStaysChosenThroughASearch() throws Exception {
        // A type 2 device of model PB5000 held by the agent adds a third tab.
        backend.collection("equipments").add(JSONObject.parseObject("{\"equipmentSn\": \"P0001\", \"model\": \"PB5000\", \"type\": \"2\", \"aCode\": \"10001\", \"mCode\": \"\"}"));
        MainActivity main = agentTab();
        AgentEditActivity edit = edit(agents(main));
        click(edit, R.id.llFpsb);
        AllotActivity allot = open(AllotActivity.class);
        await(() -> texts(allot.findViewById(R.id.llTop)).startsWith("M800|(1)|U300|(1)|PB5000|(1)|"));
        touch(((ViewGroup) allot.findViewById(R.id.llTop)).getChildAt(2).findViewById(R.id.rl));
        await(() -> allot.mViewPager.getCurrentItem() == 2);
        View page = page(allot.adapter.getItem(2));
        choose(page, "P0001");
        // A search on the screen runs after the tick, and its answer is awaited before confirming.
        type(allot, R.id.et, "P0001");
        click(allot, R.id.llTop_right_img);
        StandIn.answered();
        waitForTheTapGuard();
        press(page.findViewById(R.id.btnConfirm));
        // The tick survived the search and the power bank was allotted.
        await(() -> "10002".equals(equipment("P0001").getString("aCode")));
    }

    @Test
    public void theAllotHistoryTheMerchantsAndTheDevicesOfTheSubAgentShow() throws Exception {
        // a power bank allotted to the sub-agent, rented twice: neither counted nor listed among its devices
        backend.collection("equipments").add(JSONObject.parseObject("{\"equipmentSn\": \"P3001\", \"model\": \"P1\", \"type\": \"2\","
                + " \"aCode\": \"10002\", \"superCode\": \"10001\", \"mCode\": \"\", \"remarks\": \"已分配\"}"));
        // Two rentals of P3001 by the sub-agent; the count of 2 devices above must still leave
        // P3001 out.
        for (String code : new String[]{"O3001", "O3002"}) {
            backend.collection("orders").add(JSONObject.parseObject("{\"code\": \"" + code + "\", \"aCode\": \"10002\", \"pSnid\": \"P3001\"}"));
        }
        MainActivity main = agentTab();
        View list = agents(main);
        await(() -> texts(list).contains("王代理|13800000003|下级代理|0个|设备|2台|"));
        AgentEditActivity edit = edit(list);
        click(edit, R.id.llFpjl);
        HistoryAllotActivity history = open(HistoryAllotActivity.class);
        // Two M800 devices were allotted to the sub-agent.
        await(() -> texts(history.findViewById(R.id.llTop)).startsWith("M800|(2)|"));
        View allotted = page(history.adapter.getItem(0));
        await(() -> texts(allotted).contains("设备SN|E3001") && texts(allotted).contains("E3002"));
        // The power bank's history sits under the tab labelled with its model, P1.
        touch(StandIn.find(history.findViewById(R.id.llTop), "P1"));
        View banks = page(history.adapter.getItem(1));
        // The rental count of 2 comes from the two orders added above.
        await(() -> texts(banks).contains("充电宝SN|P3001|租借次数|2次"));

        click(edit, R.id.llShlb);
        MerchantActivity merchants = open(MerchantActivity.class);
        await(() -> texts(merchants.findViewById(R.id.recy)).contains("王记面馆"));
        assertTrue(texts(merchants.findViewById(R.id.recy)).contains("E3002"));
        assertEquals("1家", text(merchants.findViewById(R.id.tvMerchantNum)));

        // The row's device link opens the sub-agent's device list.
        touch(row(list, "王代理").findViewById(R.id.llDevice));
        ShopGoodsListActivity devices = open(ShopGoodsListActivity.class);
        await(() -> texts(devices.findViewById(R.id.recy)).contains("E3002"));
        assertTrue(texts(devices.findViewById(R.id.recy)).contains("王记面馆"));
        // The rented power bank is not among the listed devices.
        assertFalse(texts(devices.findViewById(R.id.recy)).contains("P3001"));
    }

    @Test
    public void addingChecksTheNamePhoneAndEmailAndTheStandInRefusesAKnownPhone() throws Exception {
        MainActivity main = agentTab();
        press(agents(main).findViewById(R.id.btn));
        AddAgentActivity add = open(AddAgentActivity.class);
        await(() -> texts(add.findViewById(R.id.llContent)).contains("设置U300分润："));
        EditText u300 = share(add, 1);
        // The U300 share field arrives disabled.
        await(() -> !u300.isEnabled());
        type(add, R.id.etName, "赵");
        type(add, R.id.etPhone, "13800000009");
        click(add, R.id.btn);
        // A one-character name is refused.
        popup("请输入正确的下级代理商姓名");
        type(add, R.id.etName, "赵1");
        click(add, R.id.btn);
        // A digit in the name is refused.
        popup("请输入中文或英文的代理商姓名");
        type(add, R.id.etName, "赵代理");
        type(add, R.id.etPhone, "1380000");
        click(add, R.id.btn);
        // A seven-digit phone is refused.
        popup("请输入正确的下级代理商联系方式");
        type(add, R.id.etPhone, "13800000003");
        type(add, R.id.etEmail, "zhao@");
        click(add, R.id.btn);
        // The app checks the email before anything is sent, so the known phone is not yet
        // reported.
        popup("请输入正确的邮箱名");
        type(add, R.id.etEmail, "");
        click(add, R.id.btn);
        // With the email empty, the request goes out and the backend refuses the existing phone.
        popup("已存在");
        // Still only the agent and its one sub-agent.
        assertEquals(2, backend.collection("users").size());
    }

    @Test
    public void aSubAgentWithoutDevicesHasNothingToRecycleAndNoHistoryAndASearchCanFindNone() throws Exception {
        // Takes every device away from the sub-agent.
        backend.collection("equipments").removeIf(e -> "10002".equals(e.getString("aCode")));
        MainActivity main = agentTab();
        View list = agents(main);
        await(() -> texts(list).contains("王代理|13800000003|下级代理|0个|设备|0台|"));
        AgentEditActivity edit = edit(list);
        click(edit, R.id.llHssb);
        RecycleActivity recycle = open(RecycleActivity.class);
        // With nothing to recycle, the screen only offers to go back, and it closes on confirm.
        click(popup("您当前暂无可查询信息，请返回上一页面"), android.rsr.base.R.id.tvConfirm);
        assertTrue(recycle.isFinishing());
        click(edit, R.id.llFpjl);
        HistoryAllotActivity history = open(HistoryAllotActivity.class);
        click(popup("当前历史分配暂无记录数据，请返回上一页面"), android.rsr.base.R.id.tvConfirm);
        assertTrue(history.isFinishing());

        SeachAgentActivity search = search(list);
        click(search, R.id.llTop_right_img);
        // An empty search is refused with a toast.
        assertEquals("请输入您要搜索的代理商电话或姓名", ShadowToast.getTextOfLatestToast());
        type(search, R.id.et, "王");
        click(search, R.id.llTop_right_img);
        await(() -> texts(search.findViewById(R.id.recy)).contains("王代理"));
        type(search, R.id.et, "李");
        click(search, R.id.llTop_right_img);
        // A name that matches nobody empties the results.
        await(() -> !texts(search.findViewById(R.id.recy)).contains("王代理"));
    }

    @Test
    public void anAgentWithNoDeviceLeftToAllotSearchesTheEmptyScreen() throws Exception {
        // Leaves the agent with no device to allot.
        backend.collection("equipments").removeIf(e -> "10001".equals(e.getString("aCode")));
        click(edit(agents(agentTab())), R.id.llFpsb);
        AllotActivity allot = open(AllotActivity.class);
        await(() -> allot.findViewById(R.id.llEmpty).isShown());
        type(allot, R.id.et, "E2001");
        click(allot, R.id.llTop_right_img);
        // A search from the empty screen keeps it open.
        assertFalse(allot.isFinishing());
    }

    @Test
    public void aModelOfAnotherKindKeepsTheTabsOnTheirOwnPages() throws Exception {
        // Inserted at index 1, the type 4 model X4 sits between M800 and U300 in the tabs.
        backend.collection("equipments").add(1, JSONObject.parseObject("{\"equipmentSn\": \"X4001\", \"model\": \"X4\", \"type\": \"4\","
                + " \"aCode\": \"10001\", \"mCode\": \"\", \"status\": \"1\"}"));
        click(edit(agents(agentTab())), R.id.llFpsb);
        AllotActivity allot = open(AllotActivity.class);
        await(() -> texts(allot.findViewById(R.id.llTop)).startsWith("M800|(1)|X4|(1)|U300|(1)|"));
        touch(((ViewGroup) allot.findViewById(R.id.llTop)).getChildAt(2).findViewById(R.id.rl));
        await(() -> allot.mViewPager.getCurrentItem() == 2);
        View page = page(allot.adapter.getItem(2));
        // Each tab keeps to its own page, so the third page still shows E2002.
        await(() -> texts(page).contains("E2002"));
    }

    /** Logs the agent in and opens the 代理 tab of the main screen. */
    private MainActivity agentTab() throws Exception {
        MainActivity main = StandIn.login(backend, "13800000001", "123456", MainActivity.class);
        // The fourth child of the tab bar is the agent tab.
        main.mTb.getChildAt(3).performClick();
        return main;
    }

    /** The agent tab's view. */
    private static View agents(MainActivity main) {
        // Searches the fragments rather than assuming a position, and fails the test if the tab
        // was never created.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof AgentFragment) return f.getView();
        }
        throw new AssertionError("no agent tab");
    }

    /** Opens the search from the agent tab's title bar. */
    private static SeachAgentActivity search(View list) {
        press(list.findViewById(android.rsr.base.R.id.ivTop_right_img));
        return open(SeachAgentActivity.class);
    }

    /** The share field of the add screen's n-th device model. */
    private static EditText share(AddAgentActivity add, int n) {
        // n counts the model rows in llContent from zero, in the order the screen lists them.
        return ((ViewGroup) add.findViewById(R.id.llContent)).getChildAt(n).findViewById(R.id.etFr);
    }

    private static void waitForTheTapGuard() {
        // Moves the main looper clock on two seconds and runs anything posted in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Taps 编辑 on 王代理's row and opens the sub-agent's screen. */
    private static AgentEditActivity edit(View list) {
        touch(row(list, "王代理").findViewById(R.id.tvEdit));
        return open(AgentEditActivity.class);
    }

    /** Ticks the grid cell that shows this device number. */
    private static void choose(View page, String sn) {
        GridView grid = page.findViewById(R.id.gv);
        await(() -> texts(grid).contains(sn));
        // Only the cells currently laid out are searched, so the device must be on screen.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (texts(grid.getChildAt(i)).contains(sn)) {
                // Goes through the grid's item listener, as a tap would; the position doubles as
                // the id.
                grid.performItemClick(grid.getChildAt(i), i, i);
                return;
            }
        }
    }

    private static View page(Fragment fragment) {
        // Waits until the fragment has created its view.
        await(() -> fragment.getView() != null);
        return fragment.getView();
    }

    private JSONObject user(String phone) {
        // Gives null when no user has that phone, which the delete test relies on.
        return backend.collection("users").stream().filter(u -> phone.equals(u.getString("phone"))).findFirst().orElse(null);
    }

    private JSONObject equipment(String sn) {
        // Throws NoSuchElementException when the device is missing.
        return backend.collection("equipments").stream().filter(e -> sn.equals(e.getString("equipmentSn"))).findFirst().get();
    }

    private static void press(View view) {
        view.performClick();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
