/*
 * Robolectric tests that log in with an agent or a staff phone number, drive the home, statistics,
 * poll and message screens by clicks and touches, and check what those screens show and what they
 * write back into the backend's collections. Before each test a Backend is started from the home
 * JSON fixture; after it, the activities ActivityManager tracks are finished and that backend is
 * stopped, so no screen or server carries into the next test. Many tests first empty the notices
 * and announcements collections so no popup covers the screen under test. The helpers poll with
 * await until a text, popup or list row is ready, because screens fill in after asynchronous
 * answers and layout.
 */
package app.collectmoney.ruisr.com.rsb.ui.main;

import static app.collectmoney.ruisr.com.rsb.StandIn.await;
import static app.collectmoney.ruisr.com.rsb.StandIn.click;
import static app.collectmoney.ruisr.com.rsb.StandIn.open;
import static app.collectmoney.ruisr.com.rsb.StandIn.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.rcjr.com.base.app.ActivityManager;
import android.rcjr.com.base.db.service.ParamService;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.LineChart;
import com.rsr.backend.Backend;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.StandIn;
import app.collectmoney.ruisr.com.rsb.bean.MonthChoiceTimeBeen;
import app.collectmoney.ruisr.com.rsb.ui.device.DeviceFaultActivity;
import app.collectmoney.ruisr.com.rsb.ui.main.count.CountNewActivity;
import app.collectmoney.ruisr.com.rsb.ui.main.count.MerchantCalendarActivity;
import app.collectmoney.ruisr.com.rsb.ui.main.count.dialog.BusinessChoiceMonthDialog;
import app.collectmoney.ruisr.com.rsb.ui.main.index2.opinion_collection.OpinionCollectionActivity;
import app.collectmoney.ruisr.com.rsb.ui.msg.MsgDetailActivity;
import app.collectmoney.ruisr.com.rsb.ui.msg.MsgListActivity;
import app.collectmoney.ruisr.com.rsb.ui.output.record.RecordActivity;
import app.collectmoney.ruisr.com.rsb.ui.person.TipPicActivity;
import app.collectmoney.ruisr.com.rsb.ui.staff.dialog.DialogPicNotice;

/** The jobs from the app's start: the homes, statistics, the opinion poll and messages. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Set anew before each test and stopped after it; tests edit its collections before or during
     * a run and read them back to see what the app wrote.
     */
    private Backend backend;

    @Before
    public void startServer() throws Exception {
        backend = StandIn.start("/app/collectmoney/ruisr/com/rsb/ui/main/home.json");
    }

    @After
    public void stopServer() {
        // The screens of this test are closed before its backend goes away.
        ActivityManager.getInstance().finishAllActivity();
        backend.stop();
    }

    /**
     * The password is fixed; the phone number picks the account, 13800000001 for the agent and
     * 13800000002 for the staff member here, and home is the activity class the login returns.
     */
    private <T extends Activity> T login(String phone, Class<T> home) throws Exception {
        return StandIn.login(backend, phone, "123456", home);
    }

    /**
     * Casts without a check, so id must name a TextView in a's layout; an id that finds no view
     * gives a NullPointerException.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * text() is read again on each poll, since the screen may set the value after the activity is
     * already showing.
     */
    private static void awaitText(Activity a, int id, String text) {
        await(() -> text.equals(text(a, id)));
    }

    /** The latest popup, once one that holds a view of this id shows. */
    private static PopupWindow popupWith(int id) {
        // The latest popup may be an old one, already dismissed, or one with other content; only a
        // showing popup whose content holds the id passes.
        await(() -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p.isShowing() && p.getContentView().findViewById(id) != null;
        });
        // Read again after the wait, since a lambda cannot assign a local; it is the popup the
        // last poll accepted unless another opened in between.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The centred texts a view draws whole: within what its canvas still shows and within the view. */
    private static List<String> wholeTexts(View view) {
        // Draws the view once into a bitmap of its own size through a Canvas whose drawText only
        // records; super is not called, so nothing is painted and the bitmap just gives the
        // drawing a target.
        List<String> whole = new ArrayList<>();
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                // Measured with the paint the view draws with, so text size and font scale count.
                float half = paint.measureText(text) / 2;
                // The clip rect reflects any clipping the view applied before this call, such as a
                // chart's content area.
                Rect shown = getClipBounds();
                // A centred text spans x minus half to x plus half and must fit both the view and
                // the clip: with width 1080, a 60-wide text at x 20 spans -10 to 50 and is
                // dropped, while at x 40 it spans 10 to 70 and is kept.
                if (paint.getTextAlign() == Paint.Align.CENTER && x - half >= Math.max(0, shown.left) && x + half <= Math.min(view.getWidth(), shown.right)) {
                    whole.add(text);
                }
            }
        });
        return whole;
    }

    private static View row(RecyclerView list, int position) {
        await(() -> {
            // A position at or past the data's size keeps the wait going; position 4 needs at
            // least five items.
            if (((BaseQuickAdapter) list.getAdapter()).getData().size() <= position) return false;
            // Each poll measures and lays the list out at 1080 by 4000, so rows further down get
            // bound and findViewHolderForAdapterPosition can find them.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 4000);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        // The holder is looked up again after the wait; its itemView is the row whose child ids
        // the tests read.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The agent's message list from the home's message icon, with no notice or announcement popping up. */
    private MsgListActivity messages() throws Exception {
        // Both collections are emptied so that no notice or announcement popup covers the home
        // when the message icon is clicked.
        backend.collection("notices").clear();
        backend.collection("announcements").clear();
        click(login("13800000001", MainActivity.class), R.id.rlMsg);
        return open(MsgListActivity.class);
    }

    @Test
    public void agentHomeShowsTheFiguresNewFreeAccountsTheAnnouncementOnceAndThePictureNotice() throws Exception {
        // Notices carrying an itemCode go; the others stay, among them what brings the picture
        // notice checked at the end.
        backend.collection("notices").removeIf(n -> n.containsKey("itemCode"));
        // The fifth order is dated today at 09:00, the day today's order count reads 1 for below.
        backend.collection("orders").get(4).put("createDate", LocalDate.now() + " 09:00:00");
        MainActivity main = login("13800000001", MainActivity.class);
        // Waiting on the turnover means the home's figures are in, so the next fields are read at
        // once.
        awaitText(main, R.id.tvTotalTurnover, "1280.50");
        assertEquals("356.20", text(main, R.id.tvAmount));
        // the counts of the lists they open: the agent's own renting and today's orders, the timeouts
        assertEquals("3", text(main, R.id.tvYjc));
        assertEquals("租借中|3|", StandIn.texts(main.findViewById(R.id.llYjc)));
        assertEquals("99+", text(main, R.id.tvWaitJc));
        assertEquals("1", text(main, R.id.tvTodayOrder));
        assertEquals("2", text(main, R.id.tvOverTimeJc));
        awaitText(main, R.id.tvMsgNum, "1");
        // row() lays the other grid out so its fifth cell exists before the free-account marker is
        // taken from it.
        View freeAccounts = row(main.findViewById(R.id.otherRecyclerview), 4).findViewById(R.id.ivFreeAccnount);
        await(() -> freeAccounts.getVisibility() == View.VISIBLE);
        ((SmartRefreshLayout) main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.refresh)).autoRefresh();
        // The refresh started on the line above reloads the first fragment; the marker going from
        // visible to gone shows the reloaded answer is applied to the same cell.
        await(() -> freeAccounts.getVisibility() == View.GONE);

        // Confirming the announcement popup is what turns the backend's first announcement to
        // status 1.
        click(popup("平台公告"), android.rsr.base.R.id.tvConfirm);
        await(() -> "1".equals(backend.collection("announcements").get(0).getString("status")));

        // The picture notice dialog comes after the announcement; a tap on its image must start
        // TipPicActivity, read from the next started intent.
        await(() -> ShadowDialog.getLatestDialog() instanceof DialogPicNotice);
        ShadowDialog.getLatestDialog().findViewById(R.id.sub_imageview).performClick();
        assertEquals(TipPicActivity.class.getName(), StandIn.next().getComponent().getClassName());
    }

    @Test
    public void aPushedDeviceFaultMarksTheGridUntilItIsOpenedAndAnOpenedNotificationShowsTheRecords() throws Exception {
        MainActivity main = login("13800000001", MainActivity.class);
        RecyclerView grid = main.findViewById(R.id.recyclerview);
        View faults = row(grid, 4);
        // The fault cell's red dot starts hidden, before any push.
        View dot = faults.findViewById(R.id.device_red_doc);
        assertEquals(View.GONE, dot.getVisibility());

        // A JPush received-notification broadcast whose extra JSON carries deviceFault 1; it is
        // sent to the app's own package.
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED").putExtra("cn.jpush.android.EXTRA", "{\"deviceFault\":\"1\"}");
        main.sendBroadcast(push.setPackage(main.getPackageName()));
        await(() -> dot.getVisibility() == View.VISIBLE);
        // Opening the cell hides the dot at once and sets the stored pushMessage parameter to an
        // empty string, read back through ParamService.
        faults.performClick();
        assertEquals(View.GONE, dot.getVisibility());
        assertEquals("", new ParamService(main).getValue("pushMessage"));
        assertEquals(DeviceFaultActivity.class.getName(), StandIn.next().getComponent().getClassName());

        // An opened-notification broadcast with no extra at all must start the records screen.
        main.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(main.getPackageName()));
        assertEquals(RecordActivity.class.getName(), StandIn.next().getComponent().getClassName());
    }

    @Test
    public void staffHomeShowsItsFiguresAndNoticeAndKeepsOrdersFromStaffWithoutTheRight() throws Exception {
        MainStaffActivity main = login("13800000002", MainStaffActivity.class);
        awaitText(main, R.id.tvAmount, "88.80");
        assertEquals("520.50", text(main, R.id.tvTotalTurnover));
        click(popup("员工公告"), android.rsr.base.R.id.tvConfirm);
        // Confirming the staff announcement marks the second message, index 1, with status 1.
        await(() -> "1".equals(backend.collection("messages").get(1).getString("status")));

        click(main, R.id.llOrderList);
        popup("您当前无订单查看权限！");
        // The popup replaces the order list: no activity is started, so getNextStartedActivity
        // gives null.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured and clipped as drawn
    public void statisticsShowTheAgentsFiguresAndAMerchantsMonth() throws Exception {
        backend.collection("notices").clear();
        backend.collection("announcements").clear();
        YearMonth last = YearMonth.now().minusMonths(1);
        // The first merchant month is moved to last month, the month picked in the dialog later,
        // whose income must read 80.00.
        backend.collection("merchantMonths").get(0).put("yearMonth", last.toString());
        MainActivity main = login("13800000001", MainActivity.class);
        // The bar's second item opens the statistics screen.
        main.mTb.getChildAt(1).performClick();
        CountNewActivity count = open(CountNewActivity.class);
        awaitText(count, R.id.tvMonthIncome, "356.20");
        // Waits until the income is really on screen, not only set.
        await(() -> count.findViewById(R.id.tvMonthIncome).getGlobalVisibleRect(new Rect()));
        // the tab 本月 draws the month's daily figures (type 1)
        JSONObject day = new JSONObject(new HashMap<>(backend.collection("tradeCharts").get(0)));
        // The copy is made through a new HashMap so setting type leaves the fixture's entry as it
        // was; a second copy with income 236.2 becomes the month line's last point.
        day.put("type", "1");
        backend.collection("tradeCharts").add(day);
        JSONObject later = new JSONObject(new HashMap<>(day));
        later.put("totalIncome", 236.2);
        backend.collection("tradeCharts").add(later);
        StandIn.touch(StandIn.find(count.getWindow().getDecorView(), "本月"));
        await(() -> count.findViewById(R.id.lineChartMonth).isShown());
        // the first point's value, and the last one's once a finger picks it, read whole over the chart's edges
        View chart = count.findViewById(R.id.lineChartMonth);
        // 40.5, the first point's value, counts only once drawn wholly inside the chart and its
        // clip.
        await(() -> wholeTexts(chart).contains("40.5"));
        // One pixel in from the right edge, at mid-height, picks the last point, whose 236.2 must
        // then be drawn whole rather than cut at the edge.
        StandIn.touch(chart, chart.getWidth() - 1, chart.getHeight() / 2f);
        await(() -> wholeTexts(chart).contains("236.2"));
        // the bottom bar's words stand centred under their icons
        for (int tab : new int[]{0, 1, 3, 4}) {
            ViewGroup item = (ViewGroup) count.mTb.getChildAt(tab);
            View icon = item.getChildAt(0);
            TextView word = (TextView) item.getChildAt(1);
            float middle = word.getLeft() + word.getTotalPaddingLeft() + (word.getLayout().getLineLeft(0) + word.getLayout().getLineRight(0)) / 2;
            // The two centres may differ by at most one pixel.
            assertEquals((icon.getLeft() + icon.getRight()) / 2f, middle, 1);
        }
        View model = row(count.findViewById(R.id.deviceStatistics), 0);
        assertEquals("6口机柜", ((TextView) model.findViewById(R.id.tvModel)).getText().toString());

        // ll3 brings up the merchant list, whose first row is checked and opened.
        click(count, R.id.ll3);
        RecyclerView shops = count.findViewById(R.id.recy);
        View shop = row(shops, 0);
        assertEquals("示例便利店", ((TextView) shop.findViewById(R.id.tvMerchantName)).getText().toString());
        assertEquals("10%", ((TextView) shop.findViewById(R.id.tvRate)).getText().toString());
        shop.findViewById(R.id.ivMerchantTotal).performClick();
        MerchantCalendarActivity month = open(MerchantCalendarActivity.class);
        // The income before any month is picked reads 0.00.
        awaitText(month, R.id.tvMyIncome, "我的收益：￥0.00");
        assertTrue(month.findViewById(android.rsr.base.R.id.ivTop_right_z).isShown());
        // a finger on the word over the icon: the icon under it takes the tap
        StandIn.touch(StandIn.find(month.getWindow().getDecorView(), "月份"));
        await(() -> ShadowDialog.getLatestDialog() instanceof BusinessChoiceMonthDialog);
        BusinessChoiceMonthDialog months = (BusinessChoiceMonthDialog) ShadowDialog.getLatestDialog();
        RecyclerView cells = months.findViewById(R.id.rvTimeList);
        List<MonthChoiceTimeBeen> all = ((BaseQuickAdapter) cells.getAdapter()).getData();
        // The cell is found by month number, not position; get() throws if no cell has last
        // month's number.
        int cell = all.indexOf(all.stream().filter(m -> m.getMonthInt() == last.getMonthValue()).findFirst().get());
        // Once all cells are laid out as children, index cell names the same cell among the
        // children as in the data.
        await(() -> cells.getChildCount() == all.size());
        StandIn.touch(cells.getChildAt(cell).findViewById(R.id.llChoiceMonth));
        // The tap marks the bean itself as chosen before the dialog is confirmed.
        await(() -> all.get(cell).isChoice());
        months.findViewById(R.id.tvConfirm).performClick();
        // Confirming loads the chosen month: income 80.00 and the month label last month's number.
        awaitText(month, R.id.tvMyIncome, "我的收益：￥80.00");
        assertEquals(last.getMonthValue() + " 月", text(month, R.id.tvMonth));
    }

    @Test
    public void lastWeekWithoutFiguresShowsNoneOfThisWeek() throws Exception {
        backend.collection("notices").clear();
        backend.collection("announcements").clear();
        MainActivity main = login("13800000001", MainActivity.class);
        main.mTb.getChildAt(1).performClick();
        CountNewActivity count = open(CountNewActivity.class);
        LineChart chart = count.findViewById(R.id.lineChartCurrentWeek);
        // The current week's chart has data first, so its later null comes from asking for last
        // week.
        await(() -> chart.getData() != null);
        click(count, R.id.tvLastWeek);
        StandIn.answered();
        assertTrue(chart.isShown());
        // Last week without figures leaves the chart shown but with its data cleared, not this
        // week's kept.
        assertEquals(null, chart.getData());
    }

    @Test
    public void thePictureNoticeComesWithoutThePoll() throws Exception {
        backend.collection("announcements").clear();
        login("13800000001", MainActivity.class);
        StandIn.answered();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogPicNotice);
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Passes when no popup exists, none shows, or the showing one is not the poll.
        assertTrue(p == null || !p.isShowing() || p.getContentView().findViewById(R.id.butLookVoteDetail) == null);
    }

    @Test
    public void aVoteReachesTheStandIn() throws Exception {
        backend.collection("announcements").clear();
        // Notices with a picUrl go, so no picture notice comes before the poll.
        backend.collection("notices").removeIf(n -> n.containsKey("picUrl"));
        login("13800000001", MainActivity.class);
        // the home asks for the poll after the picture notice it lacks: its answer in,
        // so that no popup comes up over the vote's result
        StandIn.answered();
        PopupWindow vote = popupWith(R.id.butLookVoteDetail);
        assertEquals("是否延长营业时间？", ((TextView) vote.getContentView().findViewById(R.id.tvVoteContent)).getText().toString());
        click(vote, R.id.butLookVoteDetail);
        OpinionCollectionActivity poll = open(OpinionCollectionActivity.class);
        // a finger on the word votes, as on its icon
        StandIn.touch(StandIn.find(poll.getWindow().getDecorView(), "赞成"));
        // The vote is stored as voteStatus 1 on the first notice.
        await(() -> "1".equals(backend.collection("notices").get(0).getString("voteStatus")));
        // The result popup is waited for by its own id, since the poll popup may still be the
        // latest.
        TextView result = popupWith(R.id.tvVoteResult).getContentView().findViewById(R.id.tvVoteResult);
        assertEquals("投票成功", result.getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the word's real width
    public void readingAMessageReachesTheStandInAndClearsTheBadge() throws Exception {
        RuntimeEnvironment.setFontScale(1.3f); // a phone set to larger text
        backend.collection("notices").clear();
        backend.collection("announcements").clear();
        MainActivity main = login("13800000001", MainActivity.class);
        awaitText(main, R.id.tvMsgNum, "1");
        click(main, R.id.rlMsg);
        MsgListActivity list = open(MsgListActivity.class);
        View item = row(list.findViewById(R.id.recy), 0);
        assertEquals("设备已上线", ((TextView) item.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.VISIBLE, item.findViewById(R.id.ivUnread).getVisibility());
        // At 1.3 font scale the word must still fit on one line.
        assertEquals(1, ((TextView) StandIn.find(item, "未读")).getLineCount());
        item.performClick();
        MsgDetailActivity detail = open(MsgDetailActivity.class);
        assertEquals("示例便利店", text(detail, R.id.tvContent));
        // Opening the detail marks the first message read in the backend.
        await(() -> "1".equals(backend.collection("messages").get(0).getString("readStatus")));
        // The badge becomes INVISIBLE, not GONE, once no unread message is left.
        await(() -> main.findViewById(R.id.tvMsgNum).getVisibility() == View.INVISIBLE);
        // The row is looked up again after the read, and its unread mark is gone.
        assertEquals(View.GONE, row(list.findViewById(R.id.recy), 0).findViewById(R.id.ivUnread).getVisibility());
    }

    @Test
    public void theMessagesShowTheirRowsToTap() throws Exception {
        RecyclerView rows = messages().findViewById(R.id.recy);
        // A row must be a child, bound with a title and on screen before the touch lands on it.
        await(() -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.tvTitle) != null
                && rows.getChildAt(0).getGlobalVisibleRect(new Rect()));
        StandIn.touch(rows.getChildAt(0));
        open(MsgDetailActivity.class);
    }

    @Test
    public void aRefusedReadLeavesTheMessageUnreadAndAnEmptyTabShowsNoRows() throws Exception {
        MsgListActivity list = messages();
        RecyclerView rows = list.findViewById(R.id.recy);
        View item = row(rows, 0);
        // The first message is deleted after its row is bound, so opening it meets a missing
        // record.
        backend.collection("messages").remove(0);
        item.performClick();
        open(MsgDetailActivity.class);
        popup("记录不存在");
        // The refused read shows the popup and leaves the row marked unread.
        assertEquals(View.VISIBLE, row(rows, 0).findViewById(R.id.ivUnread).getVisibility());

        click(list, R.id.tabRight);
        // The right tab empties the list's data.
        await(() -> ((BaseQuickAdapter) rows.getAdapter()).getData().isEmpty());
    }

    @Test
    public void statisticsWithoutFiguresHideTheirBlocks() throws Exception {
        backend.collection("notices").clear();
        backend.collection("announcements").clear();
        // With stats and device stats emptied, both blocks and the month income must hide.
        backend.collection("stats").clear();
        backend.collection("deviceStats").clear();
        login("13800000001", MainActivity.class).mTb.getChildAt(1).performClick();
        CountNewActivity count = open(CountNewActivity.class);
        await(() -> count.findViewById(R.id.llTrade).getVisibility() == View.GONE
                && count.findViewById(R.id.llDeviceData).getVisibility() == View.GONE
                && !count.findViewById(R.id.tvMonthIncome).isShown());
    }
}
