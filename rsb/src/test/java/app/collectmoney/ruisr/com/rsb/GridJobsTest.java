/*
 * Drives whole user flows under Robolectric: each test logs in through function(), taps a tile of
 * the home grid, then works the opened screen with the StandIn helpers (type, click, popup, shows,
 * await). Assertions check both what the screens show and what the backend's collections hold
 * afterwards, read through user() and backend.collection(). The failure tests stop the backend
 * partway through a flow so the next request fails, then check that the screen kept its earlier
 * state. The backend and the app's activity stack are the only state shared across a test, and
 * both are torn down in stopServer.
 */
package app.collectmoney.ruisr.com.rsb;

import static app.collectmoney.ruisr.com.rsb.StandIn.await;
import static app.collectmoney.ruisr.com.rsb.StandIn.click;
import static app.collectmoney.ruisr.com.rsb.StandIn.find;
import static app.collectmoney.ruisr.com.rsb.StandIn.open;
import static app.collectmoney.ruisr.com.rsb.StandIn.popup;
import static app.collectmoney.ruisr.com.rsb.StandIn.shows;
import static app.collectmoney.ruisr.com.rsb.StandIn.texts;
import static app.collectmoney.ruisr.com.rsb.StandIn.touch;
import static app.collectmoney.ruisr.com.rsb.StandIn.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.rcjr.com.base.app.ActivityManager;
import android.rcjr.com.base.util.DateUtils;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.collectmoney.ruisr.com.rsb.ui.adv.AdvDetailActivity;
import app.collectmoney.ruisr.com.rsb.ui.adv.AdvListActivity;
import app.collectmoney.ruisr.com.rsb.ui.document.DocumentActivity;
import app.collectmoney.ruisr.com.rsb.ui.freeaccount.FreeAccountListActivity;
import app.collectmoney.ruisr.com.rsb.ui.freeaccount.FreeAccountTimeActivity;
import app.collectmoney.ruisr.com.rsb.ui.income.ShopIncomeActivity;
import app.collectmoney.ruisr.com.rsb.ui.main.MainActivity;
import app.collectmoney.ruisr.com.rsb.ui.order.FilterActivity;
import app.collectmoney.ruisr.com.rsb.ui.photoshow.PhotoShowActivity;
import app.collectmoney.ruisr.com.rsb.ui.shop.collect.AddCollectActivity;
import app.collectmoney.ruisr.com.rsb.ui.shop.collect.CollectionShopActivity;
import app.collectmoney.ruisr.com.rsb.ui.shop.collect.FirstCollectionDialog;
import app.collectmoney.ruisr.com.rsb.ui.staff.AddStaffActivity;
import app.collectmoney.ruisr.com.rsb.ui.staff.NewStaffListActivity;
import app.collectmoney.ruisr.com.rsb.ui.staff.StaffAccountStatusActivity;
import app.collectmoney.ruisr.com.rsb.ui.staff.StaffOperationLogActivity;
import app.collectmoney.ruisr.com.rsb.ui.staff.StaffOrderLimitActivity;
import app.collectmoney.ruisr.com.rsb.ui.staff.dialog.StaffTipDialog;

/**
 * The jobs of the home's function grid (staff, free accounts, payee merchants, ads, share
 * material) after a real login against the backend stand-in (test data staff.json).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class GridJobsTest {

    /**
     * Phone numbers of users in staff.json; AGENT is the one who logs in, and STAFF is the user
     * shown as 李员工, whose status changes and whose record disappears when that row is deleted.
     */
    private static final String AGENT = "13800000001";
    private static final String STAFF = "13800000002";

    /**
     * A new instance per test, so changes one test makes to the collections never reach another.
     */
    private Backend backend;

    @Before
    public void startServer() throws Exception {
        // Loads fresh data from staff.json before every test.
        backend = StandIn.start("/staff.json");
    }

    @After
    public void stopServer() {
        // Activities are finished before the backend goes down, so no screen from this test is
        // still on the stack when the next test logs in.
        ActivityManager.getInstance().finishAllActivity();
        backend.stop();
    }

    /** Logs in as the agent and taps the home's function (0 staff, 1 payees, 2 ads, 3 share, 4 free accounts). */
    private <T extends Activity> T function(int position, Class<T> screen) throws Exception {
        // The same agent and password are used for every grid tile; only position and screen vary.
        MainActivity main = StandIn.login(backend, AGENT, "123456", MainActivity.class);
        RecyclerView grid = main.findViewById(R.id.otherRecyclerview);
        // The grid's tiles are bound after login, so the test waits until the tile at position
        // exists; position 4, for example, needs at least five children, or getChildAt would
        // return null.
        await(() -> grid.getChildCount() > position);
        grid.getChildAt(position).performClick();
        return open(screen);
    }

    private JSONObject user(String phone) {
        // Gives null when no user has the phone, which the delete test relies on; with duplicate
        // phones the first match wins.
        return backend.collection("users").stream().filter(u -> phone.equals(u.getString("phone"))).findFirst().orElse(null);
    }

    /** The row of a screen's list that shows this text. */
    private static View row(Activity screen, String text) {
        RecyclerView list = screen.findViewById(R.id.recy);
        // First waits until the text is anywhere in the list, then returns the first direct child
        // holding it; if none does, the test fails with the text as its message.
        await(() -> texts(list).contains(text));
        for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        throw new AssertionError(text);
    }

    @Test
    public void theAgentReadsTheStaffNoteAndAddsAStaffMemberWhoThenShowsInTheList() throws Exception {
        // a short item that starts with 3 is shown as it is
        backend.collection("staffDescs").add(JSONObject.parseObject("{\"title\": \"员工管理说明\", \"content\": \"3、员工停用后不能登录\"}"));
        // The staff note opens on its own as a StaffTipDialog, and the item added above must
        // appear in it unchanged.
        NewStaffListActivity staff = function(0, NewStaffListActivity.class);
        await(() -> ShadowDialog.getLatestDialog() instanceof StaffTipDialog);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvContent)).getText().toString().contains("3、员工停用后不能登录"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn).performClick();
        // Closing the note stores staffDesc "1" on the agent; the wait is needed because the
        // request is asynchronous.
        await(() -> "1".equals(user(AGENT).getString("staffDesc")));
        shows(staff, "李员工", "12.5 元");

        click(staff, R.id.btnAdd);
        AddStaffActivity add = open(AddStaffActivity.class);
        type(add, R.id.etName, "王五");
        type(add, R.id.etPhone, "13800000009");
        ((TextView) ((ViewGroup) add.findViewById(R.id.llContent)).getChildAt(0).findViewById(R.id.etFr)).setText("8");
        click(add, R.id.btn);
        click(popup("员工新增成功！"), R.id.tvConfirm);
        shows(staff, "王五", "13800000009");
        JSONObject added = user("13800000009");
        // A member added here gets userType "2", the same value
        // withoutStaffTheListShowsItsPlaceholder removes to empty the list.
        assertEquals("2", added.getString("userType"));
        assertEquals("10001", added.getString("aCode"));
    }

    @Test
    public void aStaffMembersAccountIsDisabledItsLogShownAndTheMemberDeleted() throws Exception {
        NewStaffListActivity staff = function(0, NewStaffListActivity.class);
        // Entries of the edit popup used in these tests: 0 edit details, 1 account status, 4 order
        // limit, 5 operation log, 6 delete.
        row(staff, "李员工").findViewById(R.id.tvEdit).performClick();
        edit(1);
        StaffAccountStatusActivity status = open(StaffAccountStatusActivity.class);
        ImageView icon = status.findViewById(R.id.ivStaffStatus);
        // The goods_open icon marks an enabled account; the wait ensures the status has loaded
        // before the tap, so the tap asks to disable.
        await(() -> icon.getDrawable() != null && shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.goods_open);
        click(status, R.id.ivStaffStatus);
        click(popup("当前账号处于启用状态，禁用后，将无法登录且停止分润，是否确认禁用该账号？"), R.id.tvConfirm_fault);
        // Confirming stores status "0" for the member.
        await(() -> "0".equals(user(STAFF).getString("status")));

        row(staff, "李员工").findViewById(R.id.tvEdit).performClick();
        edit(5);
        shows(open(StaffOperationLogActivity.class), "查看订单O1");

        row(staff, "李员工").findViewById(R.id.tvEdit).performClick();
        edit(6);
        click(popup("若员工产生了分润，删除后，所有分润将归为代理商，是否确认删除？"), R.id.tvConfirm_fault);
        await(() -> user(STAFF) == null);
        await(() -> !texts(staff.findViewById(R.id.recy)).contains("李员工"));
    }

    @Test
    public void aStaffMembersEditCanBeConfirmedWhenItsDetailsFailedToLoad() throws Exception {
        NewStaffListActivity staff = function(0, NewStaffListActivity.class);
        row(staff, "李员工").findViewById(R.id.tvEdit).performClick();
        edit(0);
        // The backend stops after the edit entry is tapped but before the edit screen loads, so
        // loading the member's details fails; confirming must still reach the popup.
        backend.stop();
        AddStaffActivity add = open(AddStaffActivity.class);
        StandIn.answered();
        click(add, R.id.btn);
        click(popup("是否确认修改？"), R.id.tvConfirm_fault);
        StandIn.answered();
        // The save also fails without a backend, so the screen must stay open instead of closing.
        assertFalse(add.isFinishing());
    }

    @Test
    public void aStatusChangeThatFailsLeavesTheAccountAsItWas() throws Exception {
        NewStaffListActivity staff = function(0, NewStaffListActivity.class);
        row(staff, "李员工").findViewById(R.id.tvEdit).performClick();
        edit(1);
        StaffAccountStatusActivity status = open(StaffAccountStatusActivity.class);
        ImageView icon = status.findViewById(R.id.ivStaffStatus);
        await(() -> icon.getDrawable() != null && shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.goods_open);
        // Stopped only after the icon shows the enabled state, so the disable request fails.
        backend.stop();
        click(status, R.id.ivStaffStatus);
        click(popup("当前账号处于启用状态，禁用后，将无法登录且停止分润，是否确认禁用该账号？"), R.id.tvConfirm_fault);
        StandIn.answered();
        // Tapping again must bring back the disabling prompt, which shows the account was not
        // flipped locally after the failed request.
        click(status, R.id.ivStaffStatus);
        popup("当前账号处于启用状态，禁用后，将无法登录且停止分润，是否确认禁用该账号？");
    }

    @Test
    public void anOrderLimitChangeThatFailsLeavesTheLimitAsItWas() throws Exception {
        NewStaffListActivity staff = function(0, NewStaffListActivity.class);
        row(staff, "李员工").findViewById(R.id.tvEdit).performClick();
        edit(4);
        StaffOrderLimitActivity limit = open(StaffOrderLimitActivity.class);
        shows(limit, "已开启，员工可以查看订单。");
        backend.stop();
        click(limit, R.id.ivStaffStatus);
        click(popup("关闭后，员工无法查看收益订单，是否确认关闭？"), R.id.tvConfirm_fault);
        StandIn.answered();
        // After the failed request the text still reports that viewing orders is on.
        shows(limit, "已开启，员工可以查看订单。");
        click(limit, R.id.ivStaffStatus);
        popup("关闭后，员工无法查看收益订单，是否确认关闭？");
    }

    /** Taps entry i of the staff member's edit popup. */
    private static void edit(int i) {
        // The popup and its gridEdit appear after the tap is handled, so latestPopup() is read
        // again on every poll.
        await(() -> latestPopup() != null && latestPopup().getContentView().findViewById(R.id.gridEdit) != null);
        GridView grid = latestPopup().getContentView().findViewById(R.id.gridEdit);
        // A null view is enough here; position and id are both i.
        grid.performItemClick(null, i, i);
    }

    private static PopupWindow latestPopup() {
        // Robolectric's shadow of the application tracks the most recently shown PopupWindow.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void aNewStaffMemberNeedsAProperNameARateWithinTheAgentsAndANewPhone() throws Exception {
        NewStaffListActivity staff = function(0, NewStaffListActivity.class);
        click(staff, R.id.btnAdd);
        AddStaffActivity add = open(AddStaffActivity.class);
        StandIn.answered();
        // The field is kept so the later setText calls change the same view.
        TextView rate = ((ViewGroup) add.findViewById(R.id.llContent)).getChildAt(0).findViewById(R.id.etFr);
        type(add, R.id.etName, "王");
        type(add, R.id.etPhone, "13800000009");
        rate.setText("8");
        click(add, R.id.btn);
        // A one-character name is rejected as soon as the button is tapped, so the toast is
        // checked without waiting.
        assertEquals("请输入正确的员工姓名", ShadowToast.getTextOfLatestToast());

        type(add, R.id.etName, "王五");
        rate.setText("12");
        click(add, R.id.btn);
        // A rate of 12 exceeds the agent's 10.0%; this check is awaited because the toast does not
        // appear as soon as the button is tapped.
        await(() -> "分润比例不能超过10.0%".equals(ShadowToast.getTextOfLatestToast()));

        rate.setText("8");
        type(add, R.id.etPhone, STAFF);
        click(add, R.id.btn);
        // STAFF's phone is already taken.
        popup("该手机号已存在");
        // staff.json holds three users, so this count proves the failed attempts added nobody.
        assertEquals(3, backend.collection("users").size());
    }

    @Test
    public void withoutStaffTheListShowsItsPlaceholder() throws Exception {
        // Removing every userType "2" user leaves the agent with no staff.
        backend.collection("users").removeIf(u -> "2".equals(u.getString("userType")));
        NewStaffListActivity staff = function(0, NewStaffListActivity.class);
        await(() -> staff.findViewById(R.id.llNoStaff).getVisibility() == View.VISIBLE);
        // The list's refresh container is hidden while the placeholder shows.
        assertEquals(View.GONE, staff.findViewById(R.id.refresh).getVisibility());
        // the title bar's icons, 操作 and 添加 drawn on them, go with the list
        assertFalse(staff.findViewById(android.rsr.base.R.id.ivTop_right_z).isShown());
        assertFalse(staff.findViewById(android.rsr.base.R.id.ivTop_right_img).isShown());
        assertNull(find(staff.getWindow().getDecorView(), "操作"));
        assertNull(find(staff.getWindow().getDecorView(), "添加"));
    }

    @Test
    public void anApplicationForAFreeAccountIsAgreedForAMonth() throws Exception {
        FreeAccountListActivity list = function(4, FreeAccountListActivity.class);
        shows(list, "星光咖啡", "小明", "审核");
        touch(row(list, "星光咖啡").findViewById(R.id.btn));
        FreeAccountTimeActivity time = open(FreeAccountTimeActivity.class);
        shows(time, "一个月", "三个月");
        click(time, R.id.btn);
        // Submitting with nothing selected only shows this prompt.
        popup("您当前还未选中任何选项");

        ((GridView) time.findViewById(R.id.gvMulti)).performItemClick(null, 0, 0);
        // Time must pass between the selection and the submit tap; see waitForTheTapGuard.
        waitForTheTapGuard();
        click(time, R.id.btn);
        click(popup("设置成功"), R.id.tvConfirm);
        JSONObject account = backend.collection("freeAccounts").get(0);
        assertEquals("2", account.getString("status"));
        assertEquals("7", account.getString("schemeId"));
        // Robolectric does not deliver activity results on its own, so RESULT_OK is handed to the
        // list, which then shows the new term and a 修改 action.
        shadowOf(list).receiveResult(time.getIntent(), Activity.RESULT_OK, null);
        shows(list, "一个月", "修改");
    }

    @Test
    public void aPayeeMerchantIsAddedCheckedAndDeletedAndItsIncomeFiltered() throws Exception {
        CollectionShopActivity payees = function(1, CollectionShopActivity.class);
        // The first-visit dialog has to be dismissed by touching its content before the list can
        // be checked.
        await(() -> ShadowDialog.getLatestDialog() instanceof FirstCollectionDialog);
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.ll_content));
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        shows(payees, "星光咖啡", "赵店主", "12.50");

        click(payees, R.id.tvAddMerchant);
        AddCollectActivity add = open(AddCollectActivity.class);
        // This name has thirteen characters and must be rejected; the three-character 钱店主 below
        // passes.
        type(add, R.id.etName, "钱店主的名字超过十个字了吧");
        type(add, R.id.etPersonPhone, "13900000002");
        click(add, R.id.tvAddMerchant);
        popup("请输入正确的收款人姓名");
        type(add, R.id.etName, "钱店主");
        click(add, R.id.tvAddMerchant);
        await(add::isFinishing);
        // The add screen closes with no result data; passing RESULT_OK makes the list show the new
        // payee.
        shadowOf(payees).receiveResult(add.getIntent(), Activity.RESULT_OK, null);
        shows(payees, "钱店主", "13900000002");

        touch(row(payees, "钱店主").findViewById(R.id.ivDel));
        click(latestPopup(), R.id.tvConfirm);
        // staff.json starts with one payee, so one remains after the deletion.
        await(() -> backend.collection("payees").size() == 1);
        await(() -> !texts(payees.findViewById(R.id.recy)).contains("钱店主"));

        String today = DateUtils.getCurrentYMD();
        // Every profit is dated today so that the dates in the data file do not decide what the
        // income screen lists.
        backend.collection("payeeProfits").forEach(p -> p.put("profitTime", today));
        touch(StandIn.find(payees.getWindow().getDecorView(), "收益"));
        ShopIncomeActivity income = open(ShopIncomeActivity.class);
        // 3.75元 is the total across all shops; filtering by 星光咖啡 below leaves 1.25元 and drops the
        // 书香书店 row.
        shows(income, "3.75元", "书香书店");
        // the total, label and time that the screen never fills leave no blank band under 筛选
        for (int unfilled : new int[]{R.id.tvTotal, R.id.tvLabel, R.id.tvTime}) {
            assertEquals(View.GONE, income.findViewById(unfilled).getVisibility());
        }
        click(income, R.id.tvFilter);
        FilterActivity filter = open(FilterActivity.class);
        type(filter, R.id.etShop, "星光咖啡");
        click(filter, R.id.btn);
        // The filter screen's own result intent is passed back, so the shop name typed there
        // reaches the income screen.
        shadowOf(income).receiveResult(filter.getIntent(), Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        await(() -> "1.25元".equals(((TextView) income.findViewById(R.id.tvAmount)).getText().toString()));
        assertFalse(texts(income.findViewById(R.id.recy)).contains("书香书店"));
    }

    @Test
    public void anAdIsShownInDetailAndItsPublicationCancelled() throws Exception {
        AdvListActivity ads = function(2, AdvListActivity.class);
        shows(ads, "开业大促", "按展示次数(100/30)次");
        row(ads, "开业大促").performClick();
        AdvDetailActivity detail = open(AdvDetailActivity.class);
        shows(detail, "发布中", "首页 轮播", "本服务器跳转", "全部设备", "2台");
        click(detail, R.id.btn);
        click(popup("目前广告已审核通过，是否确认取消发布?"), R.id.tvConfirm);
        await(detail::isFinishing);
        // Cancelling publication stores status "4" on the ad.
        assertEquals("4", backend.collection("ads").get(0).getString("status"));
        shadowOf(ads).receiveResult(detail.getIntent(), Activity.RESULT_OK, null);
        await(() -> {
            // The row is looked up again on each poll because the list may rebind after the
            // reload.
            ImageView badge = row(ads, "开业大促").findViewById(R.id.iv);
            return badge.getDrawable() != null && shadowOf(badge.getDrawable()).getCreatedFromResId() == R.drawable.adv_yqx;
        });
    }

    @Test
    public void shareMaterialOpensItsPicturesAndCopiesItsText() throws Exception {
        // This template's only picture points to a file the backend does not serve, for the
        // save-failure check at the end.
        backend.collection("templates").add(JSONObject.parseObject("{\"name\": \"旧图\", \"content\": \"已删\", \"contentUrl\": [\""
                + backend.url() + "gone.png\"]}"));
        DocumentActivity documents = function(3, DocumentActivity.class);
        View row = row(documents, "新店开业");
        touch(row.findViewById(R.id.iv));
        // 新店开业 has one picture, passed in the "pics" extra.
        assertEquals(1, open(PhotoShowActivity.class).getIntent().getStringArrayListExtra("pics").size());
        row.findViewById(R.id.btnCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) documents.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying joins the material's name and text with a blank line.
        assertEquals("新店开业\n\n扫码借充电宝", clipboard.getText().toString());
        // a picture the server no longer has (404) is not saved
        row(documents, "旧图").findViewById(R.id.btnSave).performClick();
        // The saving toast comes first; the wait lasts until a later toast replaces it.
        await(() -> !"正在保存图片".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("图片保存失败", ShadowToast.getTextOfLatestToast());
    }

    private static void waitForTheTapGuard() {
        // Advances the main looper's clock by three seconds, so tasks delayed up to then run
        // before the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }
}
