/*
 * Drives the app's money screens under Robolectric against the Backend that StandIn.start loads
 * before each test, and checks what the screens show and what the backend's collections hold
 * afterwards. Each test logs in as one of three accounts, agent, pool or staff, and often edits a
 * backend collection first so the screen loads the edited data. Screens are reached either by
 * clicking through from a home screen or by building an activity directly with the extras it
 * reads. The helpers wait on the latest popup, the first list row, and a three-second looper idle
 * between repeated clicks on one control. After each test every activity known to ActivityManager
 * is finished, then the backend is stopped.
 */
package app.collectmoney.ruisr.com.rsb;

import static app.collectmoney.ruisr.com.rsb.StandIn.await;
import static app.collectmoney.ruisr.com.rsb.StandIn.click;
import static app.collectmoney.ruisr.com.rsb.StandIn.find;
import static app.collectmoney.ruisr.com.rsb.StandIn.open;
import static app.collectmoney.ruisr.com.rsb.StandIn.popup;
import static app.collectmoney.ruisr.com.rsb.StandIn.shows;
import static app.collectmoney.ruisr.com.rsb.StandIn.tap;
import static app.collectmoney.ruisr.com.rsb.StandIn.texts;
import static app.collectmoney.ruisr.com.rsb.StandIn.touch;
import static app.collectmoney.ruisr.com.rsb.StandIn.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.rcjr.com.base.app.ActivityManager;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.rsr.backend.Backend;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;

import app.collectmoney.ruisr.com.rsb.ui.income.DeviceIncomeNewFragment;
import app.collectmoney.ruisr.com.rsb.ui.income.IncomeNewActivity;
import app.collectmoney.ruisr.com.rsb.ui.income.PowerApplyActivity;
import app.collectmoney.ruisr.com.rsb.ui.income.PowerRecordActivity;
import app.collectmoney.ruisr.com.rsb.ui.main.MainActivity;
import app.collectmoney.ruisr.com.rsb.ui.main.MainStaffActivity;
import app.collectmoney.ruisr.com.rsb.ui.main.person.bind.WithdrawalBindActivity;
import app.collectmoney.ruisr.com.rsb.ui.output.BindCardActivity;
import app.collectmoney.ruisr.com.rsb.ui.output.NotBindWxOrAliActivity;
import app.collectmoney.ruisr.com.rsb.ui.output.VerificationPhoneActivity;
import app.collectmoney.ruisr.com.rsb.ui.output.record.RecordActivity;
import app.collectmoney.ruisr.com.rsb.ui.output.withdraw.WXWithdrawActivity;
import app.collectmoney.ruisr.com.rsb.ui.output.withdraw.WithdrawActivity;
import app.collectmoney.ruisr.com.rsb.ui.output.withdraw.WithdrawAuthActivity;
import app.collectmoney.ruisr.com.rsb.ui.output.withdraw.WithdrawResultActivity;
import app.collectmoney.ruisr.com.rsb.ui.realize.RealzieActivity;
import app.collectmoney.ruisr.com.rsb.ui.record.WithdrawDetailActivity;
import app.collectmoney.ruisr.com.rsb.ui.revenuestatistics.BuyAndSellActivity;
import app.collectmoney.ruisr.com.rsb.ui.revenuestatistics.OrderAmountActivity;
import app.collectmoney.ruisr.com.rsb.ui.revenuestatistics.PurchasingTreasureActivity;
import app.collectmoney.ruisr.com.rsb.ui.revenuestatistics.RentDeductionActivity;
import app.collectmoney.ruisr.com.rsb.ui.revenuestatistics.RevenueStatisticsActivity;
import app.collectmoney.ruisr.com.rsb.ui.revenuestatistics.TreasureRecordActivity;
import app.collectmoney.ruisr.com.rsb.ui.revenuestatistics.TreasureTradingRecordActivity;

/**
 * Income, power-bank applications, the pool's revenue, withdrawals and their records, after a real
 * login against the backend stand-in (test data money.json).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MoneyJobsTest {

    /**
     * Login phone numbers that must match accounts in the backend's data. They are used as they
     * stand, and lastCode also filters SMS codes by them.
     */
    private static final String AGENT = "13800000001";
    private static final String POOL = "13800000004";
    private static final String STAFF = "13800000002";

    /**
     * A fresh backend per test, so collection edits made by one test never reach another.
     */
    private Backend backend;

    @Before
    public void startServer() throws Exception {
        backend = StandIn.start("/money.json");
    }

    @After
    public void stopServer() {
        // Finishes the activities before the server stops, so no screen is left running against a
        // stopped backend.
        ActivityManager.getInstance().finishAllActivity();
        backend.stop();
    }

    /**
     * Every login here uses the same password, and the home screen expected is the agent's
     * MainActivity; the staff tests call StandIn.login themselves with MainStaffActivity.
     */
    private MainActivity login(String phone) throws Exception {
        return StandIn.login(backend, phone, "123456", MainActivity.class);
    }

    private static <T extends Activity> T start(Class<T> screen) {
        // setup() runs create, start and resume, so the returned screen has already sent its first
        // requests.
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** The first row of the screen's list, once it has one. */
    private static View row(Activity screen) {
        // Waits for the first child rather than reading it at once, because rows only appear after
        // the backend's answer is bound.
        RecyclerView list = screen.findViewById(R.id.recy);
        await(() -> list.getChildCount() > 0);
        return list.getChildAt(0);
    }

    /** The withdrawal number in this row of the records' list. */
    private static String code(Activity records, int row) {
        RecyclerView list = records.findViewById(R.id.recy);
        // Reads a row that is already laid out, with no waiting, so callers first wait until the
        // list shows something.
        return ((TextView) list.getChildAt(row).findViewById(R.id.tvCode)).getText().toString();
    }

    /** Waits until the latest popup shows this text. */
    private static void popupShows(String text) {
        await(() -> {
            // Only the most recent popup counts: an earlier popup that carries the text does not
            // satisfy the wait.
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p.isShowing() && texts(p.getContentView()).contains(text);
        });
    }

    /** Picks this channel in the withdrawal's channel popup, once the popup shows it. */
    private static void channel(String name) {
        popupShows(name);
        // Taps the channel's text inside the same latest popup that popupShows checked.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), name);
    }

    private static void waitForTheTapGuard() {
        // Advances the main looper's clock by three seconds, running any delayed tasks due in that
        // time. The tests call it between two clicks on one control so that the second click is
        // handled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private String lastCode(String phone) {
        // Keeps the last SMS code sent to this phone: reduce((a, b) -> b) returns the final match.
        // get() throws if no code was ever sent to the phone.
        return backend.collection("codes").stream().filter(c -> phone.equals(c.getString("phone")))
                .reduce((a, b) -> b).get().getString("code");
    }

    private static void typeCode(ViewGroup boxes, String code) {
        // Puts one character in each child box, so the group needs at least as many children as
        // the code has characters. For "123456", boxes 0 to 5 get "1" to "6".
        for (int i = 0; i < code.length(); i++) ((TextView) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
    }

    @Test
    public void anEarningDrawnWhereADealWithoutIncomeWasShowsItsAmount() throws Exception {
        // This deal has no income field. The dealt record O17, added at index 0 on the next line,
        // ends up before it in the list.
        JSONObject deal = JSONObject.parseObject("{\"aCode\": \"10001\", \"getMerchantName\": \"南街店\", \"orderNumber\": \"O16\", \"rationTypealte\": 16}");
        backend.collection("earnings").add(0, deal);
        backend.collection("earnings").add(0, JSONObject.parseObject("{\"aCode\": \"10001\", \"orderNumber\": \"O17\", \"rationTypealte\": 16, \"income\": 250}"));
        login(AGENT);
        IncomeNewActivity income = start(IncomeNewActivity.class);
        // Both rows are drawn first, so that after the refresh a row view that showed the
        // incomeless deal gets reused.
        shows(income, "O16", "东街店");
        backend.collection("earnings").remove(deal);
        // Moves the incomeless deal to the end of the list, so the refreshed list puts other rows
        // where it used to be.
        backend.collection("earnings").add(deal);
        View list = income.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DeviceIncomeNewFragment).findFirst().get().getView();
        ((SmartRefreshLayout) list.findViewById(R.id.refresh)).autoRefresh();
        // The wait holds once 东街店 is drawn above O16, meaning the refreshed rows have taken the
        // positions the deal held.
        await(() -> texts(list).indexOf("东街店") >= 0 && texts(list).indexOf("东街店") < texts(list).indexOf("O16"));
        TextView amount = StandIn.row(list, "东街店").findViewById(R.id.tvAmount);
        // The amount view must be visible again on a row that was reused after showing the deal
        // without income.
        assertTrue(amount.isShown());
        // a deal with its income, in fen as the other rows' amounts
        TextView sold = StandIn.row(list, "宝买卖订单号:O17").findViewById(R.id.tvAmount);
        // An income of 250 fen is 2.5元.
        assertEquals("2.5元", sold.getText().toString());
    }

    @Test
    public void incomeShowsTheDeviceEarningsAndThePowerBankDeals() throws Exception {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, hence the +1. The first power income is moved into the
        // current month, the one the screen opens on.
        backend.collection("powerIncomes").get(0).put("date", year + "-" + (Calendar.getInstance().get(Calendar.MONTH) + 1));
        JSONObject bought = new JSONObject();
        bought.put("aCode", "10001");
        // The subtraction happens before the concatenation, giving the previous year followed by
        // "-1", its January.
        bought.put("date", year - 1 + "-1");
        bought.put("buyOrSell", 0);
        bought.put("merchName", "南街店");
        bought.put("powerPrice", 60);
        backend.collection("powerIncomes").add(bought);
        login(AGENT);
        IncomeNewActivity income = start(IncomeNewActivity.class);
        shows(income, "东街店", "2.50");
        click(income, R.id.ll2);
        shows(income, "西街店", "60.00", "24套");
        // texts joins the texts with "|". Only the current month's sale counts, so there are no
        // purchases and one sale.
        assertEquals("买入|0个|卖出|1个|本月|收入60元|", texts(income.findViewById(R.id.ll_num)));
        assertFalse(income.findViewById(R.id.tv_amount_two).isShown()); // the collapsed bar's, not twice

        click(income, R.id.tvFilter);
        Dialog months = ShadowDialog.getLatestDialog();
        RecyclerView cells = months.findViewById(R.id.rvTimeList);
        // The month picker is ready once all twelve month cells are bound.
        await(() -> cells.getChildCount() == 12);
        // Touches the first cell, and then imgYearP, so the screen below is expected to show
        // January of the previous year with the purchase added above.
        touch(cells.getChildAt(0).findViewById(R.id.llChoiceMonth));
        touch(months.findViewById(R.id.imgYearP));
        // The confirm click comes after the looper idle that follows the two touches.
        waitForTheTapGuard();
        months.findViewById(R.id.tvConfirm).performClick();
        shows(income, year - 1 + "年1月", "南街店");
        // The previous year's record is a purchase (buyOrSell 0) of 60元, so the counts flip and
        // the income becomes an expense.
        assertEquals("买入|1个|卖出|0个|本月|支出60元|", texts(income.findViewById(R.id.ll_num)));
    }

    @Test
    public void incomeListsTheMonthShownTheDayPickedAndTwoDaysOfAnotherMonth() throws Exception {
        LocalDate today = LocalDate.now();
        // The other day is in today's month but is a different day: the 2nd when today is the 1st,
        // otherwise yesterday.
        LocalDate other = today.getDayOfMonth() == 1 ? today.plusDays(1) : today.minusDays(1);
        JSONObject east = backend.collection("earnings").get(0);
        east.put("yearAndMonth", today.format(DateTimeFormatter.ofPattern("yyyy_MM")));
        east.put("createDateStr", today + " 10:00");
        // 800 fen for 南街店 plus east's 2.50 gives the 10.50 expected below. 北街店's record, dated a
        // month back, stays out of the list.
        backend.collection("earnings").add(earning("南街店", other, 800));
        backend.collection("earnings").add(earning("北街店", today.minusMonths(1), 900));
        login(AGENT);
        IncomeNewActivity income = start(IncomeNewActivity.class);
        shows(income, "东街店", "南街店", "10.50");
        assertFalse(texts(income.getWindow().getDecorView()).contains("北街店"));

        click(income, R.id.tvTime);
        // Confirming the time dialog untouched narrows the list to today: only east's 2.50
        // remains.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        shows(income, "2.50");
        assertFalse(texts(income.getWindow().getDecorView()).contains("南街店"));
        assertTrue(texts(income.getWindow().getDecorView()).contains("东街店"));

        // two days of a month of last year, picked by finger: the year, the month and the start day
        // on the wheels, then 结束日期 (reading the start day, with no toast) and the next day
        LocalDate lastYear = today.minusYears(1);
        // Picks a month of the previous year other than January: the month before, or February
        // when last year's date falls in January. withMonth clamps the day to the month's length.
        LocalDate month = lastYear.withMonth(lastYear.getMonthValue() == 1 ? 2 : lastYear.getMonthValue() - 1);
        // Steps back one day when the date is the month's last, so that the next day is still in
        // the same month.
        LocalDate first = month.getDayOfMonth() == month.lengthOfMonth() ? month.minusDays(1) : month;
        LocalDate second = first.plusDays(1);
        backend.collection("earnings").add(earning("湖滨店", first, 300));
        backend.collection("earnings").add(earning("北站店", second, 400));
        // The day before the range; 南站店 must not appear in the result.
        backend.collection("earnings").add(earning("南站店", first.minusDays(1), 500));
        click(income, R.id.tvTime);
        Dialog picker = ShadowDialog.getLatestDialog();
        TextView start = picker.findViewById(R.id.tvStartTime), end = picker.findViewById(R.id.tvEndTime);
        // The touches below need laid-out views; until then the dialog's widgets have no size.
        await(start::isLaidOut);
        touch(find(picker.getWindow().getDecorView(), "开始日期"));
        turn(picker, R.id.year, month.getYear());
        await(() -> start.getText().toString().startsWith(month.getYear() + "-"));
        turn(picker, R.id.month, month.getMonthValue());
        // The first eight characters of an ISO date are "yyyy-MM-", so this waits for year and
        // month together.
        await(() -> start.getText().toString().startsWith(month.toString().substring(0, 8)));
        turn(picker, R.id.day, first.getDayOfMonth());
        await(() -> start.getText().toString().equals(first.toString()));
        touch(find(picker.getWindow().getDecorView(), "结束日期"));
        // Opening the end date copies the start date into it. The assert that follows checks that
        // no end-before-start toast was shown on the way.
        await(() -> end.getText().toString().equals(first.toString()));
        assertFalse(ShadowToast.showedToast("结束时间不能小于开始时间"));
        turn(picker, R.id.day, second.getDayOfMonth());
        await(() -> end.getText().toString().equals(second.toString()));
        touch(find(picker.getWindow().getDecorView(), "确定"));
        // The range label puts the two dates on two lines. The total is 300 + 400 fen, which is
        // 7.00.
        shows(income, first + "\n" + second, "7.00", "湖滨店", "北站店");
        assertFalse(texts(income.getWindow().getDecorView()).contains("南站店"));
    }

    /** A finger on the row of this number in the picker's wheel, once the wheel shows it. */
    private static void turn(Dialog picker, int wheel, int number) {
        View column = picker.findViewById(wheel);
        // Wheel rows are zero-padded to two digits, so 5 is looked up as "05". A four-digit year
        // is unchanged.
        String row = String.format("%02d", number);
        // The wheel re-lays itself out after each turn, so the lookup waits for a settled layout
        // that holds the row.
        await(() -> column.isShown() && !column.isLayoutRequested() && find(column, row) != null);
        touch(find(column, row));
    }

    /** An earning of the agent's at a merchant on a day, income in fen. */
    private static JSONObject earning(String merchant, LocalDate day, int income) {
        // aCode ties the earning to the logged-in agent's account in the backend data, and 已完成
        // gives it that situation.
        JSONObject e = new JSONObject();
        e.put("aCode", "10001");
        e.put("getMerchantName", merchant);
        e.put("income", income);
        e.put("situation", "已完成");
        // yearAndMonth uses an underscore, e.g. yyyy_MM, while createDateStr holds the ISO day and
        // a fixed time.
        e.put("yearAndMonth", day.format(DateTimeFormatter.ofPattern("yyyy_MM")));
        e.put("createDateStr", day + " 10:00");
        return e;
    }

    @Test
    public void aPowerBankApplicationReachesTheServerAndItsRecords() throws Exception {
        login(AGENT);
        IncomeNewActivity income = start(IncomeNewActivity.class);
        click(income, R.id.ll2);
        shows(income, "西街店");
        click(income, R.id.btn_apply);
        PowerApplyActivity apply = open(PowerApplyActivity.class);
        type(apply, R.id.ed_name, "张三");
        type(apply, R.id.ed_phone, "13900000000");
        type(apply, R.id.ed_address, "1号");
        // Submit is still disabled, because no region has been picked from the address dialog yet.
        assertFalse(apply.findViewById(R.id.btn_submit).isEnabled());
        // Clicks again on each check until the region dialog is showing, because the first clicks
        // may come before the dialog can open.
        await(() -> {
            click(apply, R.id.ll_address_one);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // One tap of tv_add brings the count to the totalNum "6" checked below.
        click(apply, R.id.tv_add);
        click(apply, R.id.btn_submit);
        popup("申请成功");
        // Index 1 is the application just sent; the backend data starts with one record, as the
        // limits test's size check of 1 shows.
        JSONObject sent = backend.collection("powerApplies").get(1);
        assertEquals("6", sent.getString("totalNum"));
        // The address is the region from the dialog's default pick followed by the typed "1号".
        assertEquals("北京市北京市东城区1号", sent.getString("receiverAddress"));

        apply.findViewById(R.id.llTop_right_img).performClick();
        PowerRecordActivity records = open(PowerRecordActivity.class);
        shows(records, "2次", "11个", "A0003", "张三 (电话：13900000000)", "待发货");
        // No field of the records may render the literal text "null".
        assertFalse(texts(records.getWindow().getDecorView()).contains("null"));
    }

    @Test
    public void thePoolsRevenueOpensEachOfItsRecords() throws Exception {
        // Adds sale records built from the first two deals but with new order numbers; the second
        // one is set to payment type 4.
        JSONObject sale = new JSONObject(backend.collection("powerDeals").get(0));
        sale.put("consumerOrder", "O16");
        backend.collection("powerDeals").add(sale);
        JSONObject byUse = (JSONObject) backend.collection("powerDeals").get(1).clone();
        byUse.put("paymentType", 4);
        byUse.put("consumerOrder", "O17");
        backend.collection("powerDeals").add(byUse);
        login(POOL);
        RevenueStatisticsActivity revenue = start(RevenueStatisticsActivity.class);
        // The header names the month whose data is shown and its total.
        shows(revenue, "2024年05月数据", "-65.00");
        View month = row(revenue);
        assertEquals("3.00", ((TextView) month.findViewById(R.id.tvOrderMoney)).getText().toString());
        assertEquals("60.00", ((TextView) month.findViewById(R.id.tvMb)).getText().toString());
        assertEquals("5", ((TextView) month.findViewById(R.id.tvBb)).getText().toString());
        assertEquals("2", ((TextView) month.findViewById(R.id.tvBuy)).getText().toString());
        assertEquals("2", ((TextView) month.findViewById(R.id.tvShell)).getText().toString());
        assertEquals("8.00", ((TextView) month.findViewById(R.id.tvZj)).getText().toString());
        // Each summary cell of the month row opens its own record screen; the rest of the test
        // goes through all six in turn.
        month.findViewById(R.id.llOrderMoney).performClick();
        OrderAmountActivity earnings = open(OrderAmountActivity.class);
        shows(earnings, "商户：南街店", "已结算收益：1.00元");
        assertEquals("3.00", ((TextView) earnings.findViewById(R.id.tvTotalIncomeForTheMonth)).getText().toString());
        month.findViewById(R.id.llZj).performClick();
        shows(open(RentDeductionActivity.class), "联营租金扣除", "租金扣除：8.00元", "考核方式：按月考核");
        touch(month.findViewById(R.id.llMb));
        shows(open(PurchasingTreasureActivity.class), "共 1 条记录", "扣款：60.00元", "-60.00", "商户：东街店", "SN码：PB13");
        touch(month.findViewById(R.id.llBb));
        shows(open(TreasureRecordActivity.class), "物流单号：EX15", "共补宝：5个");
        touch(month.findViewById(R.id.llBuy));
        shows(open(TreasureTradingRecordActivity.class), "买入", "-60.00", "商户：东街店", "SN码：PB13");
        touch(month.findViewById(R.id.llShell));
        TreasureTradingRecordActivity sold = open(TreasureTradingRecordActivity.class);
        // The sold screen counts both the deductions and the deductions' total.
        shows(sold, "卖出", "抵扣次数：1次", "扣款次数：1次/共计：60.00元");
        assertEquals("2", ((TextView) sold.findViewById(R.id.tvShellNum)).getText().toString());
        assertEquals("5", ((TextView) sold.findViewById(R.id.tvBbNum)).getText().toString());
        // Opening the first sold record shows the merchant it was returned to.
        row(sold).performClick();
        shows(open(BuyAndSellActivity.class), "归还商户：北街店");
    }

    @Test
    public void aWithdrawalGoesFromHomeThroughTheSmsCodeAndACardToItsRecord() throws Exception {
        MainActivity home = login(AGENT);
        // With monthlyStatement set, the withdraw entry leads to WithdrawAuthActivity. It is
        // cleared again before the second tap, which then reaches the withdrawal screen.
        backend.collection("cash").get(0).put("monthlyStatement", true);
        waitForTheTapGuard();
        click(home, R.id.tvWithdraw);
        click(open(WithdrawAuthActivity.class), R.id.btn);
        backend.collection("cash").get(0).put("monthlyStatement", false);
        waitForTheTapGuard();
        click(home, R.id.tvWithdraw);
        WithdrawActivity withdraw = open(WithdrawActivity.class);
        // The balance and the 0.60% fee come from the agent's cash record and the channel data.
        shows(withdraw, "500.0元", "手续费：0.60%");
        type(withdraw, R.id.etAmount, "100");
        // 100元 less a 0.60% fee of 0.60元 gives 99.40元 received.
        shows(withdraw, "实际到账金额：99.40元");
        click(withdraw, R.id.btn);
        channel("支付宝");

        WXWithdrawActivity confirm = open(WXWithdrawActivity.class);
        shows(confirm, "您正在向支付宝“张支付宝”提现");
        click(confirm, R.id.tvGetCode);
        popup("验证码已发送，请注意查收");
        // Filling the last box of the code submits it. The agent has no bank card bound yet, so
        // the card screen opens next.
        typeCode(confirm.findViewById(R.id.pc1), lastCode(AGENT));

        BindCardActivity card = open(BindCardActivity.class);
        type(card, R.id.etBank, "示例银行");
        type(card, R.id.etCard, "6222000011112222333");
        type(card, R.id.etName, "张代理");
        type(card, R.id.etSubBank, "东街支行");
        click(card, R.id.btnNext);
        WithdrawResultActivity result = open(WithdrawResultActivity.class);
        // The balance left is 500.0 − 100.0 = 400.0元.
        shows(result, "100.0元", "银行卡", "400.0元");
        // The card typed on the card screen is the one stored in bankCards.
        assertEquals("6222000011112222333", backend.collection("bankCards").get(0).getString("bankCard"));

        click(result, R.id.btn);
        WithdrawDetailActivity records = open(WithdrawDetailActivity.class);
        shows(records, "2条", "200.0元", "提现中", "W01");
        // The new withdrawal is the list's second row, after the record W01 that the data already
        // holds.
        assertEquals("W0002", code(records, 1));
    }

    @Test
    public void withdrawalAccountsShowAndWeChatIsBoundWithItsAnswerAndAnSmsCode() throws Exception {
        login(AGENT);
        WithdrawalBindActivity accounts = start(WithdrawalBindActivity.class);
        shows(accounts, "张支付宝", "未绑定微信账号");
        // Glide fits a picture to the largest size a wrap_content view may take, the screen's
        ImageView avatar = accounts.findViewById(R.id.imgWXAvater);
        await(() -> avatar.getDrawable() instanceof RoundedBitmapDrawable);
        DisplayMetrics screen = accounts.getResources().getDisplayMetrics();
        // Both avatars are replaced with a bitmap the size of the whole screen in pixels.
        for (int id : new int[]{R.id.imgWXAvater, R.id.imgAliAvater}) {
            ((ImageView) accounts.findViewById(id)).setImageBitmap(Bitmap.createBitmap(screen.widthPixels, screen.heightPixels, Bitmap.Config.ARGB_8888));
        }
        waitForTheTapGuard();
        touch(accounts.findViewById(R.id.tvBindWXButton));
        // The first touch, before installWeChat, gets the install-WeChat popup.
        popup("请先安装微信");

        PersonJobsTest.installWeChat();
        waitForTheTapGuard();
        touch(accounts.findViewById(R.id.tvBindWXButton));
        // The answer carries ERR_OK and a code, after which the app shows the WeChat nickname in a
        // popup.
        PersonJobsTest.answerFromWeChat(BaseResp.ErrCode.ERR_OK, "wx-code-1");
        popupShows("张微信");
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow(), R.id.btn_pop_set);
        VerificationPhoneActivity verify = open(VerificationPhoneActivity.class);
        click(verify, R.id.tvSendCode);
        popup("验证码已发送，请注意查收");
        // The code typed is the last one sent to the agent's phone by the tvSendCode click.
        typeCode(verify.findViewById(R.id.verify_code_view), lastCode(AGENT));
        click(verify, R.id.btnLogin);
        popup("绑定成功");
        JSONObject bound = backend.collection("withdrawAccounts").get(0);
        assertEquals("wx1", bound.getString("newsOpenid"));
        // The bound account record carries the WeChat openid and the bind code checked here.
        assertEquals("0002", bound.getString("bindCode"));
        shows(start(WithdrawalBindActivity.class), "张支付宝", "张微信");
    }

    @Test
    public void aStaffMemberWithdrawsFromTheStaffHomeToWeChat() throws Exception {
        MainStaffActivity home = StandIn.login(backend, STAFF, "123456", MainStaffActivity.class);
        waitForTheTapGuard();
        click(home, R.id.tvWithdraw);
        WithdrawActivity withdraw = open(WithdrawActivity.class);
        // The staff balance and its 0.70% fee.
        shows(withdraw, "88.8元", "手续费：0.70%");
        type(withdraw, R.id.etAmount, "50");
        // 50元 less 0.70%, which is 0.35元, gives 49.65元.
        shows(withdraw, "实际到账金额：49.65元");
        click(withdraw, R.id.btn);
        channel("微信");

        WXWithdrawActivity confirm = open(WXWithdrawActivity.class);
        click(confirm, R.id.tvGetCode);
        popup("验证码已发送，请注意查收");
        // Filling the code boxes submits the withdrawal straight away; the staff flow has no card
        // screen.
        typeCode(confirm.findViewById(R.id.pc1), lastCode(STAFF));
        WithdrawResultActivity result = open(WithdrawResultActivity.class);
        // 88.8 − 50.0 = 38.8元 left.
        shows(result, "50.0元", "微信", "49.65元", "(手续费：0.35元)", "38.8元");
        click(result, R.id.btn);
        WithdrawDetailActivity records = open(WithdrawDetailActivity.class);
        shows(records, "1条", "0.35元");
        // A staff withdrawal code from the staffWithdrawals data, the first row.
        assertEquals("SW0001", code(records, 0));
    }

    @Test
    public void thePushedRecordShowsEarningsAndWithdrawals() throws Exception {
        login(AGENT);
        RecordActivity record = start(RecordActivity.class);
        shows(record, "总收益", "2.5元", "东街店");
        // On opening, the first tab's text is color_333333 and the second tab's is white.
        assertEquals(record.getResources().getColor(R.color.color_333333), record.<TextView>findViewById(R.id.tv1).getCurrentTextColor());
        assertEquals(record.getResources().getColor(R.color.color_white), record.<TextView>findViewById(R.id.tv2).getCurrentTextColor());
        tap(record.getWindow().getDecorView(), "提现");
        View succeeded = find(record.getWindow().getDecorView(), "提现成功");
        tap(record.getWindow().getDecorView(), "提现成功");
        // Climbs three parents from the 提现成功 label to reach the container of the status pager.
        ViewPager statuses = ((View) succeeded.getParent().getParent().getParent()).findViewById(R.id.viewPager);
        // Tapping 提现成功 moves the pager to page 2.
        await(() -> statuses.getCurrentItem() == 2);
        shows(record, "1条", "100.0元");
    }

    @Test
    public void powerBankApplicationsKeepWithinFiveAndTheFreeCount() throws Exception {
        login(AGENT);
        // Four free applications are fewer than the minimum of five, so the apply button refuses
        // with a popup and starts no screen.
        backend.collection("powerSummary").get(0).put("freeApplyNum", 4);
        IncomeNewActivity income = start(IncomeNewActivity.class);
        click(income, R.id.ll2);
        shows(income, "西街店");
        click(income, R.id.btn_apply);
        popupShows("每次申请最少申请5个");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PowerApplyActivity.class).putExtra("freeApplyNum", 8);
        // Built straight from an intent that allows eight, so that both limits can be tried.
        PowerApplyActivity apply = Robolectric.buildActivity(PowerApplyActivity.class, intent).setup().get();
        // At the starting count the minus button is disabled.
        assertFalse(apply.findViewById(R.id.tv_jian).isEnabled());
        type(apply, R.id.ed_num, "8");
        // At the allowed eight the plus button turns off and minus turns on.
        assertFalse(apply.findViewById(R.id.tv_add).isEnabled());
        assertTrue(apply.findViewById(R.id.tv_jian).isEnabled());
        type(apply, R.id.ed_num, "9");
        click(apply, R.id.btn_submit);
        popupShows("每次申请最多申请8个");
        type(apply, R.id.ed_num, "4");
        click(apply, R.id.btn_submit);
        popupShows("每次申请最少申请5个");
        TextView number = apply.findViewById(R.id.ed_num);
        // The count field ignores a letter key, so its text stays "4".
        number.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        assertEquals("4", number.getText().toString());
        // No application reached the server: only the one from the data is there.
        assertEquals(1, backend.collection("powerApplies").size());
    }

    @Test
    public void withdrawalAmountsKeepWithinTheMinimumAndTheBalanceAndNeedAChannel() throws Exception {
        login(AGENT);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawActivity.class)
                .putExtra("canWithdraw", 50000L).putExtra("minMoneyEveryTime", 100L);
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class, intent).setup().get();
        click(withdraw, R.id.btn);
        popupShows("提现金额不能小于1.0元");
        // The tvRealizie link opens RealzieActivity, and the withdraw screen stays usable for the
        // amounts below.
        click(withdraw, R.id.tvRealizie);
        open(RealzieActivity.class);
        type(withdraw, R.id.etAmount, "0.5");
        waitForTheTapGuard();
        click(withdraw, R.id.btn);
        popupShows("提现金额不能小于1.0元");
        // 500.01元 is above the 500元 balance by one fen.
        type(withdraw, R.id.etAmount, "500.01");
        waitForTheTapGuard();
        click(withdraw, R.id.btn);
        popupShows("当前账户可提现金额不足 ，请核对后输入");

        // With no channels, an amount within the limits gets a toast instead of the channel popup.
        backend.collection("channels").clear();
        type(withdraw, R.id.etAmount, "500");
        waitForTheTapGuard();
        click(withdraw, R.id.btn);
        await(() -> "暂无通道，请联系客服".equals(ShadowToast.getTextOfLatestToast()));

        BindCardActivity card = Robolectric.buildActivity(BindCardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BindCardActivity.class).putExtra("amonut", "500")).setup().get();
        type(card, R.id.etBank, "示例银行");
        // Fourteen digits, against the nineteen-digit card accepted in the home withdrawal test;
        // the card is refused and nothing is stored.
        type(card, R.id.etCard, "62220000111122");
        type(card, R.id.etName, "张代理");
        type(card, R.id.etSubBank, "东街支行");
        click(card, R.id.btnNext);
        popupShows("请输入银行卡号");
        assertTrue(backend.collection("bankCards").isEmpty());
    }

    @Test
    public void aWrongSmsCodeOrWithdrawalPasswordIsRefusedAndTheRightPasswordWithdraws() throws Exception {
        login(AGENT);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXWithdrawActivity.class)
                .putExtra("nickname", "张支付宝").putExtra("amount", 100.0).putExtra("channelCode", "1");
        WXWithdrawActivity confirm = Robolectric.buildActivity(WXWithdrawActivity.class, intent).setup().get();
        // The SMS tab starts coloured blue.
        assertEquals(confirm.getResources().getColor(R.color.color_blue), confirm.<TextView>findViewById(R.id.tvSms).getCurrentTextColor());
        // Four zeros are not the last code sent, so the server refuses them.
        typeCode(confirm.findViewById(R.id.pc1), "0000");
        popupShows("验证码错误");

        touch(confirm.findViewById(R.id.tvPwd));
        await(() -> !confirm.findViewById(R.id.pc1).isShown());
        // before a password is typed the button takes no finger
        touch(confirm.findViewById(R.id.btn));
        // The check below is made after StandIn.answered has returned.
        StandIn.answered();
        PopupWindow latest = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertFalse(latest != null && latest.isShowing() && texts(latest.getContentView()).contains("密码错误"));
        typeCode(confirm.findViewById(R.id.etPwd), "123456");
        click(confirm, R.id.btn);
        popupShows("密码错误");
        // The refused password added no withdrawal; the one there comes from the data.
        assertEquals(1, backend.collection("withdrawals").size());

        typeCode(confirm.findViewById(R.id.etPwd), "135790");
        waitForTheTapGuard();
        click(confirm, R.id.btn);
        shows(open(WithdrawResultActivity.class), "100.0元", "支付宝", "99.4元", "(手续费：0.6元)", "400.0元");
        // The server stores the amount in fen: 100.0元 is 10000.
        assertEquals("10000", backend.collection("withdrawals").get(1).getString("amount"));
    }

    @Test
    public void aStaffMembersWrongWithdrawalPasswordIsRefusedAndTheRightOneWithdraws() throws Exception {
        StandIn.login(backend, STAFF, "123456", MainStaffActivity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXWithdrawActivity.class)
                .putExtra("nickname", "李微信").putExtra("amount", 50.0).putExtra("channelCode", "2");
        WXWithdrawActivity confirm = Robolectric.buildActivity(WXWithdrawActivity.class, intent).setup().get();
        touch(confirm.findViewById(R.id.tvPwd));
        // After switching to the password tab the SMS boxes are hidden, and only then is etPwd
        // filled.
        await(() -> !confirm.findViewById(R.id.pc1).isShown());
        typeCode(confirm.findViewById(R.id.etPwd), "111111");
        click(confirm, R.id.btn);
        popupShows("密码错误");
        // A refused staff password leaves staffWithdrawals empty.
        assertTrue(backend.collection("staffWithdrawals").isEmpty());

        typeCode(confirm.findViewById(R.id.etPwd), "246810");
        waitForTheTapGuard();
        click(confirm, R.id.btn);
        // As in the staff channel test: 50元 less 0.35元 is 49.65元, leaving 38.8元.
        shows(open(WithdrawResultActivity.class), "50.0元", "微信", "49.65元", "38.8元");
    }

    @Test
    public void emptyRecordsAndNoWithdrawalAccountShowTheirHints() throws Exception {
        MainActivity home = login(AGENT);
        // Both collections are emptied after login, so each screen opened afterwards loads them
        // empty.
        backend.collection("withdrawals").clear();
        backend.collection("withdrawAccounts").clear();
        shows(start(WithdrawDetailActivity.class), "暂无提现明细");

        waitForTheTapGuard();
        click(home, R.id.tvWithdraw);
        popupShows("去绑定");
        // tvPopBindCancel in the 去绑定 popup leads to NotBindWxOrAliActivity.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow(), R.id.tvPopBindCancel);
        NotBindWxOrAliActivity notBound = open(NotBindWxOrAliActivity.class);
        click(notBound, R.id.btn_pop_set);
        shows(open(WithdrawalBindActivity.class), "未绑定支付宝账号", "未绑定微信账号");
    }

    @Test
    public void aStaffWithdrawalWithoutAFeeIsListed() throws Exception {
        JSONObject paid = new JSONObject();
        paid.put("staffCode", "S1");
        paid.put("code", "SW9");
        // The total and the amount paid out are equal, so the record carries no fee.
        paid.put("totalAmount", 1000);
        paid.put("actulAmount", 1000);
        paid.put("status", "2");
        paid.put("gmtCreate", 1717200000000L);
        backend.collection("staffWithdrawals").add(paid);
        StandIn.login(backend, STAFF, "123456", MainStaffActivity.class);
        // A record whose totalAmount equals actulAmount is still listed, with its code.
        shows(start(WithdrawDetailActivity.class), "1条", "SW9");
    }
}
