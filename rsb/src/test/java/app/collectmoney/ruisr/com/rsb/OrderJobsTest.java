/*
 * Drives the agent's, a sub-agent's and a staff member's order screens under Robolectric against a
 * Backend loaded from the orders data. Each test logs in, opens a list from a home screen entry,
 * and checks the rows and counts, the filters and searches, the detail screen, ending an order and
 * its charge quote, line-order refunds, and timeout orders. Before each test every order's
 * createDate is moved into the current month; tests then move single orders to today, yesterday or
 * last month by their code. Checks also read the orders collection afterwards to see what ending
 * or refunding an order stored.
 */
package app.collectmoney.ruisr.com.rsb;

import static app.collectmoney.ruisr.com.rsb.StandIn.await;
import static app.collectmoney.ruisr.com.rsb.StandIn.click;
import static app.collectmoney.ruisr.com.rsb.StandIn.open;
import static app.collectmoney.ruisr.com.rsb.StandIn.popup;
import static app.collectmoney.ruisr.com.rsb.StandIn.row;
import static app.collectmoney.ruisr.com.rsb.StandIn.tap;
import static app.collectmoney.ruisr.com.rsb.StandIn.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.MediaStore;
import android.rcjr.com.base.app.ActivityManager;
import android.rcjr.com.base.util.DateUtils;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.rsr.backend.Backend;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.collectmoney.ruisr.com.rsb.adapter.ViewPagerAdapter;
import app.collectmoney.ruisr.com.rsb.ui.endorder.EndOrderActivity;
import app.collectmoney.ruisr.com.rsb.ui.main.MainActivity;
import app.collectmoney.ruisr.com.rsb.ui.main.MainStaffActivity;
import app.collectmoney.ruisr.com.rsb.ui.order.OrderDetailActivity;
import app.collectmoney.ruisr.com.rsb.ui.order.TimeoutOrderActivity;
import app.collectmoney.ruisr.com.rsb.ui.ordernew.AgentOrderNewActivity;
import app.collectmoney.ruisr.com.rsb.ui.ordernew.OrderNewActivity;
import app.collectmoney.ruisr.com.rsb.ui.ordernew.OrderSearchActivity;
import app.collectmoney.ruisr.com.rsb.util.PublicScreenShotTest;
import app.collectmoney.ruisr.com.rsb.view.ChoiceLayout;

import java.util.Calendar;

/**
 * The order jobs from the agent's home screen against the backend stand-in (test data orders.json):
 * lists, filters and searches, an order's detail and its end, the line refund, timeout orders. The
 * screen is tall enough for every row of the lists.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class OrderJobsTest {

    private Backend backend;

    @Before
    public void startServer() throws Exception {
        backend = StandIn.start("/orders.json");
        // The all-orders lists count the month asked, this one: the orders are moved into it.
        for (JSONObject o : backend.collection("orders")) {
            // Replaces the first seven characters of each createDate with DateUtils.getCurrentYM()
            // and keeps the rest, the day and time, as they stand.
            o.put("createDate", DateUtils.getCurrentYM() + o.getString("createDate").substring(7));
        }
    }

    @After
    public void stopServer() {
        ActivityManager.getInstance().finishAllActivity();
        backend.stop();
    }

    @Test
    public void allOrdersShowTheirTotalsTheSubAgentsAndASearchByOrderNumber() throws Exception {
        OrderNewActivity orders = fromHome(R.id.llOrderList, OrderNewActivity.class);
        View own = page(orders.adapter, 0);
        await(() -> texts(own).contains("O3"));
        // O4 belongs to the sub-agent, so it is not among the agent's own orders.
        assertFalse("the sub-agent's order", texts(own).contains("O4"));
        assertEquals("本人订单(3)", text(orders.findViewById(R.id.tv1)));
        assertEquals("下级订单(2)", text(orders.findViewById(R.id.tv2)));
        // The own-orders header holds the income and the order count, separated by two tabs.
        assertEquals("收益：2.80元\t\t订单数：3条", text(own.findViewById(R.id.tvAmount)));

        click(orders, R.id.ll2);
        View sub = page(orders.adapter, 1);
        await(() -> texts(sub).contains("王代理(13800000003)"));
        // In the sub-agents tab, tvValue1 of 赵代理's row reads 1.
        assertEquals("1", text(row(sub, "赵代理(13800000009)").findViewById(R.id.tvValue1)));

        click(orders, R.id.ll1);
        // After this the order is found only by its new code: order("O3") would no longer match
        // it.
        order("O3").put("code", "202611201003");
        View found = search(orders, "202611201003");
        await(() -> texts(found).contains("202611201003"));
        // Searching by the full order number lists that order and not O1.
        assertFalse(texts(found).contains("O1"));
    }

    @Test
    public void theSubAgentReadsItsOwnOrdersWithItsIncomeAndTheirDetail() throws Exception {
        order("O4").put("createDate", DateUtils.getYMDHMS(System.currentTimeMillis()));
        // A null screen class: the home screen opens only after the WeChat-binding popup below is
        // confirmed.
        StandIn.login(backend, "13800000003", "654321", null);
        click(popup("当前账号未绑定微信，是否确认前往绑定？"), R.id.tvConfirm);
        MainActivity home = open(MainActivity.class);
        click(home, R.id.llOrderList);
        OrderNewActivity orders = open(OrderNewActivity.class);
        View own = page(orders.adapter, 0);
        await(() -> texts(own).contains("O4"));
        // Logged in as the sub-agent, the agent's order O3 is not in the list.
        assertFalse("the agent's order", texts(own).contains("O3"));
        assertEquals("本人订单(1)", text(orders.findViewById(R.id.tv1)));
        assertEquals("下级订单(0)", text(orders.findViewById(R.id.tv2)));
        assertEquals("收益：1.20元\t\t订单数：1条", text(own.findViewById(R.id.tvAmount)));
        tap(own, "O4");
        OrderDetailActivity detail = open(OrderDetailActivity.class);
        await(() -> "1.20元".equals(text(detail.findViewById(R.id.tvMyMoney))));

        click(home, R.id.llTodayOrder);
        OrderNewActivity today = open(OrderNewActivity.class);
        // O4 was given the current time, so the today entry shows it too.
        await(() -> texts(page(today.adapter, 0)).contains("O4"));
        assertEquals("本人订单(1)", text(today.findViewById(R.id.tv1)));
    }

    @Test
    public void anOrderOfLastMonthIsNotAmongThisMonthsOrders() throws Exception {
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        // Calendar.add rolls the year back when needed, so the order lands in the previous month
        // even in January.
        order("O3").put("createDate", DateUtils.getYMDHMS(lastMonth.getTimeInMillis()));
        OrderNewActivity orders = fromHome(R.id.llOrderList, OrderNewActivity.class);
        View own = page(orders.adapter, 0);
        await(() -> texts(own).contains("O1"));
        assertFalse(texts(own).contains("O3"));
        assertEquals("本人订单(2)", text(orders.findViewById(R.id.tv1)));
    }

    @Test
    public void todaysOrdersAreTheOrdersOfTheDay() throws Exception {
        String now = DateUtils.getYMDHMS(System.currentTimeMillis());
        // 86,400,000 ms is 24 hours, so O1 falls on the previous day while O3 and O4 are on today.
        order("O1").put("createDate", DateUtils.getYMDHMS(System.currentTimeMillis() - 86_400_000L));
        order("O3").put("createDate", now);
        order("O4").put("createDate", now);
        OrderNewActivity orders = fromHome(R.id.llTodayOrder, OrderNewActivity.class);
        View own = page(orders.adapter, 0);
        await(() -> texts(own).contains("O3"));
        assertFalse(texts(own).contains("O1"));
        assertFalse("the sub-agent's order", texts(own).contains("O4"));
        assertEquals("本人订单(1)", text(orders.findViewById(R.id.tv1)));
        assertEquals("下级订单(1)", text(orders.findViewById(R.id.tv2)));

        click(orders, R.id.ll2);
        View sub = page(orders.adapter, 1);
        assertEquals("1", text(row(sub, "王代理(13800000003)").findViewById(R.id.tvValue1)));
        // 赵代理 has no order today, so the sub-agents tab leaves them out.
        assertFalse("no order of the day", texts(sub).contains("赵代理"));
    }

    @Test
    public void theStatusAndMerchantFiltersNarrowTheList() throws Exception {
        OrderNewActivity orders = fromHome(R.id.llOrderList, OrderNewActivity.class);
        View own = page(orders.adapter, 0);
        await(() -> texts(own).contains("L2"));
        ChoiceLayout choices = own.findViewById(R.id.choiceItem);

        // Item 0 is the status filter and item 1 the merchant filter; both are picked from the
        // popup they open.
        choices.getItemAtIndex(0).performClick();
        tap(popupView(), "已完成");
        await(() -> !texts(own).contains("O1"));
        assertTrue(texts(own).contains("O3"));
        // O1 is renting, and its end-order button goes with it once only completed orders are
        // left.
        assertFalse(texts(own).contains("结束订单"));

        choices.getItemAtIndex(1).performClick();
        tap(popupView(), "书香书店");
        await(() -> !texts(own).contains("O3"));
        // The merchant's name replaces the filter's label.
        assertEquals("书香书店", text(choices.getItemAtIndex(1)));
    }

    @Test
    public void subAgentsAreFoundByPhoneAndAnUnknownOrderNumberFindsNothing() throws Exception {
        order("O4").put("createDate", DateUtils.getYMDHMS(System.currentTimeMillis()));
        // O4 and O5 get today's date, and the today list opens on them.
        order("O5").put("createDate", DateUtils.getYMDHMS(System.currentTimeMillis()));
        OrderNewActivity orders = fromHome(R.id.llTodayOrder, OrderNewActivity.class);
        click(orders, R.id.ll2);
        // Searching in the sub-agents tab matches 赵代理 by the end of their phone number.
        View agents = search(orders, "0009");
        await(() -> texts(agents).contains("赵代理(13800000009)"));
        assertFalse(texts(agents).contains("王代理"));

        click(orders, R.id.ll1);
        View none = search(orders, "999");
        // An order number that matches nothing shows the empty-list hint.
        await(() -> texts(none).contains("暂无数据"));
    }

    @Test
    public void aRentingOrderEndsFromItsDetailAtTodaysTimeAndLeavesTheList() throws Exception {
        order("O1").put("closeTime", "");
        // 150 minutes before now, with an empty closeTime, the order is still renting.
        order("O1").put("createDate", DateUtils.getYMDHMS(System.currentTimeMillis() - 150 * 60_000L));
        MainActivity home = StandIn.login(backend, "13800000001", "123456", MainActivity.class);
        click(home, R.id.llYjc);
        OrderNewActivity orders = open(OrderNewActivity.class);
        View own = page(orders.adapter, 0);
        await(() -> texts(own).contains("O1"));
        tap(own, "O1");
        OrderDetailActivity detail = open(OrderDetailActivity.class);
        await(() -> "西湖区文三路1号".equals(text(detail.findViewById(R.id.tvCreatePlace))));
        assertEquals("租借中", text(detail.findViewById(R.id.tvStatus)));

        click(detail, R.id.tvEnd);
        EndOrderActivity end = open(EndOrderActivity.class);
        click(end, R.id.llReturnTime);
        // The wheels are drawn once a number followed by 年 appears before a separator.
        await(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).matches("(?s).*\\d年\\|.*")); // the years with their unit
        assertEquals(0xFF333333, ((TextView) StandIn.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定")).getCurrentTextColor());
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Confirming the default return time brings the 6.00元 charge shown here.
        await(() -> "6.00元".equals(text(end.findViewById(R.id.tvAmount))));
        click(end, R.id.btnEnd);
        await(end::isFinishing);
        assertEquals("已完成", order("O1").getString("status"));
        assertTrue(order("O1").getString("closeTime").startsWith(DateUtils.getCurrentYMD()));
        // closeDate holds exactly the return time shown on the end screen.
        assertEquals(text(end.findViewById(R.id.tvReturnTime)), order("O1").getString("closeDate"));
        // The renting list drops the ended order.
        await(() -> !texts(own).contains("O1"));

        click(home, R.id.llOrderList);
        View all = page(open(OrderNewActivity.class).adapter, 0);
        assertEquals("6.00元", text(row(all, "O1").findViewById(R.id.tvTotal)));
    }

    @Test
    public void aStaffMembersRentingOrdersShowTheirMerchantsAddress() throws Exception {
        MainStaffActivity home = StandIn.login(backend, "13800000002", "123456", MainStaffActivity.class);
        // The staff home's start-up requests are answered before the first click.
        StandIn.answered();
        click(home, R.id.llYjc);
        View own = page(open(OrderNewActivity.class).adapter, 0);
        assertEquals("文三路1号", text(row(own, "O1").findViewById(R.id.tvMerchantAddress)));
    }

    @Test
    public void endingAnOrderNeedsAReturnTimeAndTheStandInsQuote() throws Exception {
        OrderNewActivity orders = fromHome(R.id.llYjc, OrderNewActivity.class);
        View own = page(orders.adapter, 0);
        await(() -> texts(own).contains("O1"));
        row(own, "O1").findViewById(R.id.tvEnd).performClick();
        EndOrderActivity end = open(EndOrderActivity.class);
        click(end, R.id.btnEnd);
        // Ending with no return time picked is refused.
        popup("请选择归还时间");

        // With O1 gone from the orders, the charge quote for the picked time fails.
        backend.collection("orders").remove(order("O1"));
        click(end, R.id.llReturnTime);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        popup("记录不存在");
        click(end, R.id.btnEnd);
        // A time whose quote failed still counts as no return time picked.
        popup("请选择归还时间");
        assertFalse(end.isFinishing());
    }

    @Test
    public void aReturnTimeWhoseQuoteFailsDoesNotEndTheOrderAtTheEarlierQuote() throws Exception {
        OrderNewActivity orders = fromHome(R.id.llYjc, OrderNewActivity.class);
        View own = page(orders.adapter, 0);
        await(() -> texts(own).contains("O1"));
        row(own, "O1").findViewById(R.id.tvEnd).performClick();
        EndOrderActivity end = open(EndOrderActivity.class);
        click(end, R.id.llReturnTime);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // The first pick's quote succeeds and the amount ends in 元.
        await(() -> text(end.findViewById(R.id.tvAmount)).endsWith("元"));

        JSONObject o1 = order("O1");
        backend.collection("orders").remove(o1);
        click(end, R.id.llReturnTime);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        popup("记录不存在");
        // O1 is back before the end click, so the only thing that stops ending the order is the
        // failed second pick.
        backend.collection("orders").add(o1);
        click(end, R.id.btnEnd);
        popup("请选择归还时间");
        // The order is still renting; it was not ended at the first quote.
        assertEquals("租借中", o1.getString("status"));
    }

    @Test
    public void aLineOrderIsRefundedFromTheList() throws Exception {
        order("L2").put("createDate", DateUtils.getYMDHMS(System.currentTimeMillis()));
        OrderNewActivity orders = fromHome(R.id.llYjc, OrderNewActivity.class);
        View own = page(orders.adapter, 0);
        await(() -> texts(own).contains("L2"));
        TextView refund = row(own, "L2").findViewById(R.id.tvEnd);
        assertEquals("退款", text(refund));
        refund.performClick();
        click(popup("退款金额：3.00元（本笔订单用户选择的是固定金额设备自动断开设备，您只能选择退款与不退款）"),
                android.rsr.base.R.id.tvConfirm);
        await(() -> !texts(own).contains("L2"));
        // The refunded order stores isrefund "0" and leaves the renting list.
        assertEquals("0", order("L2").getString("isrefund"));
    }

    @Test
    public void aRentingOrderDrawnWhereARefundedLineOrderWasCanStillBeEnded() throws Exception {
        order("L2").put("createDate", DateUtils.getYMDHMS(System.currentTimeMillis()));
        // isrefund "0" marks L2 as already refunded, and its row shows 已退款.
        order("L2").put("isrefund", "0");
        OrderNewActivity orders = fromHome(R.id.llYjc, OrderNewActivity.class);
        View own = page(orders.adapter, 0);
        await(() -> texts(own).contains("O1") && texts(own).contains("已退款"));
        JSONObject o1 = order("O1");
        backend.collection("orders").remove(o1);
        // Moves O1 to the end of the collection, so that after the refresh it is drawn below L2,
        // in a row that had held the refunded order.
        backend.collection("orders").add(o1);
        ((SmartRefreshLayout) own.findViewById(R.id.refresh)).autoRefresh();
        await(() -> texts(own).indexOf("L2") >= 0 && texts(own).indexOf("L2") < texts(own).indexOf("O1"));
        // A reused row must show a renting order's time label and an enabled end button, not the
        // refunded state.
        assertEquals("租借时间", text(row(own, "O1").findViewById(R.id.tvTimeLabel)));
        TextView end = row(own, "O1").findViewById(R.id.tvEnd);
        assertEquals("结束订单", text(end));
        assertTrue(end.isEnabled());
    }

    @Test
    public void timeoutOrdersShowAndAScreenshotThereIsReported() throws Exception {
        // Registers a MediaStore provider from PublicScreenShotTest so that a picture added below
        // reaches the app's screenshot watcher.
        Robolectric.setupContentProvider(PublicScreenShotTest.Media.class, MediaStore.AUTHORITY);
        // T8 carries a consumeScheme and T9, from the data, carries none.
        backend.collection("timeouts").add(JSONObject.parseObject("{\"aCode\": \"10001\", \"orderCode\": \"T8\", \"consumeScheme\": \"2小时\"}"));
        TimeoutOrderActivity timeouts = fromHome(R.id.llTimeOut, TimeoutOrderActivity.class);
        await(() -> texts(timeouts.findViewById(R.id.recy)).contains("T9"));
        // the free time of an order that has one, none on the order without
        View list = timeouts.findViewById(R.id.recy);
        assertTrue(row(list, "T8").findViewById(R.id.llFreeTime).isShown());
        assertEquals("2小时", ((TextView) row(list, "T8").findViewById(R.id.tvFreeTime)).getText().toString());
        assertFalse(row(list, "T9").findViewById(R.id.llFreeTime).isShown());
        // A picture added under the screenshots folder is reported once, with the agent's aCode.
        PublicScreenShotTest.added("/sdcard/Pictures/Screenshots/Screenshot_1.png", 0);
        await(() -> backend.collection("screenshots").size() == 1);
        assertEquals("10001", backend.collection("screenshots").get(0).getString("aCode"));
    }

    /** Logs the agent in and opens a screen through one of the home screen's entries. */
    private <T extends Activity> T fromHome(int entry, Class<T> screen) throws Exception {
        // Logs in as the agent, whose account owns the orders, and clicks the given entry on
        // MainActivity.
        click(StandIn.login(backend, "13800000001", "123456", MainActivity.class), entry);
        return open(screen);
    }

    /** Searches from the order screen's current tab, typed key by key (the field takes what its input type lets through); the result list's view. */
    private static View search(OrderNewActivity orders, String text) {
        click(orders, R.id.llSearch);
        OrderSearchActivity search = open(OrderSearchActivity.class);
        // Turns the text into the virtual keyboard's key events, so characters the field's input
        // type rejects never reach it.
        for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
            search.findViewById(R.id.et).dispatchKeyEvent(key);
        }
        click(search, R.id.llTop_right_img);
        // The results open in AgentOrderNewActivity; its first page is returned.
        return page(open(AgentOrderNewActivity.class).adapter, 0);
    }

    private JSONObject order(String code) {
        // Finds an order by its current code; get() throws if no order has that code.
        return backend.collection("orders").stream().filter(o -> code.equals(o.getString("code"))).findFirst().get();
    }

    private static View page(ViewPagerAdapter pages, int index) {
        // The page fragment's view, read without waiting; callers await its texts before reading
        // them.
        return pages.getItem(index).getView();
    }

    private static View popupView() {
        // The latest popup only, so it must be read right after the click that opened it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static String text(View view) {
        // The view must be a TextView, or the cast throws.
        return ((TextView) view).getText().toString();
    }
}
