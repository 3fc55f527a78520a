/*
 * Robolectric tests that drive the app's merchant and device screens from login onward, and check
 * both what the screens show and what lands in the Backend's collections. Each test gets a Backend
 * from StandIn.start before it runs, and all activities are finished and the backend stopped after
 * it. Tests that change seed data edit the collections before logging in, so the screens load the
 * changed records. The private helpers work on the running screens: row lays out a RecyclerView so
 * its holders exist, tap sends a raw touch gesture, later advances the main looper's clock, and
 * page, item and function locate pager lists, grid cells and home-grid entries.
 */
package app.collectmoney.ruisr.com.rsb;

import static app.collectmoney.ruisr.com.rsb.StandIn.answered;
import static app.collectmoney.ruisr.com.rsb.StandIn.await;
import static app.collectmoney.ruisr.com.rsb.StandIn.click;
import static app.collectmoney.ruisr.com.rsb.StandIn.next;
import static app.collectmoney.ruisr.com.rsb.StandIn.open;
import static app.collectmoney.ruisr.com.rsb.StandIn.popup;
import static app.collectmoney.ruisr.com.rsb.StandIn.shows;
import static app.collectmoney.ruisr.com.rsb.StandIn.texts;
import static app.collectmoney.ruisr.com.rsb.StandIn.touch;
import static app.collectmoney.ruisr.com.rsb.StandIn.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.rcjr.com.base.app.ActivityManager;
import android.rcjr.com.base.util.DateUtils;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rsr.backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.function.Supplier;

import app.collectmoney.ruisr.com.rsb.adapter.ViewPagerAdapter;
import app.collectmoney.ruisr.com.rsb.ui.allot.AllotBatchActivity;
import app.collectmoney.ruisr.com.rsb.ui.allot.AllotShopActivity;
import app.collectmoney.ruisr.com.rsb.ui.batteryfix.BatteryFixActivity;
import app.collectmoney.ruisr.com.rsb.ui.batteryfix.BatteryFixNewActivity;
import app.collectmoney.ruisr.com.rsb.ui.device.DeviceFaultActivity;
import app.collectmoney.ruisr.com.rsb.ui.device.DeviceFaultDetailActivity;
import app.collectmoney.ruisr.com.rsb.ui.device.DeviceFaultRulesListActivity;
import app.collectmoney.ruisr.com.rsb.ui.device.PedstalActivity;
import app.collectmoney.ruisr.com.rsb.ui.devicebelong.DeviceBLDetailsActivity;
import app.collectmoney.ruisr.com.rsb.ui.devicebelong.DeviceBelongActivity;
import app.collectmoney.ruisr.com.rsb.ui.main.MainActivity;
import app.collectmoney.ruisr.com.rsb.ui.map.AddressActivity;
import app.collectmoney.ruisr.com.rsb.ui.map.MapActivity;
import app.collectmoney.ruisr.com.rsb.ui.online.OnlineNewActivity;
import app.collectmoney.ruisr.com.rsb.ui.scan.ScanActivity;
import app.collectmoney.ruisr.com.rsb.ui.search.SearchActivity;
import app.collectmoney.ruisr.com.rsb.ui.shop.ShopDetailActivity;
import app.collectmoney.ruisr.com.rsb.ui.shop.ShopDetailNewActivity;
import app.collectmoney.ruisr.com.rsb.ui.shop.ShopNewActivity;
import app.collectmoney.ruisr.com.rsb.ui.shop.ShopOrderActivity;
import app.collectmoney.ruisr.com.rsb.ui.shop.UnbindDeviceActivity;
import app.collectmoney.ruisr.com.rsb.ui.shop.fragment.DeviceInfoFragment;
import app.collectmoney.ruisr.com.rsb.ui.shopgoods.ChooseTypeActivity;
import app.collectmoney.ruisr.com.rsb.ui.shopgoods.ScanDistributionActivity;
import app.collectmoney.ruisr.com.rsb.ui.shopgoods.SetFrActivity;
import app.collectmoney.ruisr.com.rsb.ui.shopgoods.ShopDistributionActivity;
import app.collectmoney.ruisr.com.rsb.ui.shopgoods.ShopGoodsActivity;

/**
 * Merchants and devices from the app's start, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceJobsTest {

    /**
     * Exact text of the unbind confirmation; popup matches on it, and tests then press CONFIRM
     * inside that dialog.
     */
    private static final String UNBIND = "解绑后，设备将无法进行使用，状态为未铺货状态。该设备型号将与商户无任何关系，是否确认解绑？";
    /** The top value's hint once the price bounds are read. */
    private static final String PRICES_READ = "封顶值大于单价，小于99.0";
    /**
     * Id of the confirm button in the base module's dialog layout, so it comes from
     * android.rsr.base.R and not the app's R.
     */
    private static final int CONFIRM = android.rsr.base.R.id.tvConfirm;

    /**
     * Replaced before every test and stopped after it, so collection edits made by one test are
     * not meant to reach the next.
     */
    private Backend backend;

    @Before
    public void startServer() throws Exception {
        // Seeds the collections that the tests index into (equipments, merchants, orders, slots,
        // faults) from the /devices.json resource.
        backend = StandIn.start("/devices.json");
    }

    @After
    public void stopServer() {
        // Activities are finished before the backend stops, so no screen from this test stays open
        // into the next one.
        ActivityManager.getInstance().finishAllActivity();
        backend.stop();
    }

    private MainActivity agent() throws Exception {
        // Every test that needs the home screen logs in with the same agent account and lands on
        // MainActivity.
        return StandIn.login(backend, "13800000001", "123456", MainActivity.class);
    }

    /** A second later: taps that follow the last one within a second are dropped. */
    private static void later() {
        // Runs the main looper's tasks that fall due within the next second and moves its clock
        // forward, so the next tap is more than a second after the previous one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Row i of a list, once the list holds n rows. */
    private static View row(RecyclerView list, int n, int i) {
        // The cast assumes every list passed in uses a BaseQuickAdapter; getData() is its backing
        // list, which the row count is read from.
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        // Waiting for the exact count n makes the caller's expected size part of the check, not
        // just a wait for data to arrive.
        await(() -> adapter.getData().size() == n);
        // Robolectric does not lay out views by itself; measuring at 1080 px wide and at most 5000
        // px high, then laying out, makes the RecyclerView bind holders for the rows that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // findViewHolderForAdapterPosition returns null for a position with no bound holder, so a
        // row past the laid-out height or past the data throws a NullPointerException here.
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** A tap on a row of a list that reports taps through a touch listener. */
    private static void tap(RecyclerView list, View row) {
        // Both events share the same down time, and the up comes 50 ms later, so together they
        // form one short press instead of a long press.
        long t = SystemClock.uptimeMillis();
        // getLeft and getTop are relative to the RecyclerView, which is the coordinate space
        // dispatchTouchEvent expects; the 10 px offset keeps the point inside the row.
        float x = row.getLeft() + 10, y = row.getTop() + 10;
        // Sent through the list rather than as a click on the row, because these lists pick up
        // taps from touch events and performClick would not reach them.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Opens an entry of the home screen's device grid. */
    private static void function(MainActivity main, String title) {
        // Walks the grid from item 0 and clicks the first item whose functionName text equals
        // title exactly.
        RecyclerView grid = main.findViewById(R.id.recyclerview);
        // The loop has no upper bound; a title not in the grid ends when row gets a null holder
        // past the last item and throws.
        for (int i = 0; ; i++) {
            // The grid's current item count is passed as n, so row does not wait for a different
            // size here.
            View item = row(grid, grid.getAdapter().getItemCount(), i);
            if (title.equals(((TextView) item.findViewById(R.id.functionName)).getText().toString())) {
                item.performClick();
                return;
            }
        }
    }

    /** The list of page i of a screen whose pages are list fragments, once the pages are there. */
    private static RecyclerView page(Supplier<ViewPagerAdapter> pages, int i) {
        // The pager adapter is reached through a Supplier because the screen may assign it only
        // after loading; the checks run in order, so getCount and getItem are only called on a
        // non-null adapter, and getView only on a page that exists.
        await(() -> pages.get() != null && pages.get().getCount() > i && pages.get().getItem(i).getView() != null);
        // Each page fragment is expected to hold its list under the id recy.
        return pages.get().getItem(i).getView().findViewById(R.id.recy);
    }

    /** A tap on item i of a grid, once it holds n items. */
    private static void item(GridView grid, int n, int i) {
        // The grid needs an adapter and exactly n items before a cell is built.
        await(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == n);
        // getView with a null convertView builds a new view for position i; that view, the
        // position and id i go to the grid's item-click listener.
        grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
    }

    /** The first merchant's detail, on its device page. */
    private DeviceInfoFragment firstMerchantsDevices() throws Exception {
        // Opens the first of the two seeded merchants.
        row(merchants().findViewById(R.id.recy), 2, 0).performClick();
        ShopDetailNewActivity detail = open(ShopDetailNewActivity.class);
        // ll2 switches the detail to its second tab, whose fragment is adapter item 1.
        click(detail, R.id.ll2);
        DeviceInfoFragment devices = (DeviceInfoFragment) detail.adapter.getItem(1);
        LinearLayout rows = devices.getView().findViewById(R.id.llContent);
        // The device page is ready once it holds one row per device of this merchant, which is two
        // with the seed data.
        await(() -> rows.getChildCount() == 2);
        return devices;
    }

    private ShopNewActivity merchants() throws Exception {
        // A fresh login happens on every call, so tests that use merchants() start from a new
        // MainActivity.
        click(agent(), R.id.llShopList);
        return open(ShopNewActivity.class);
    }

    /** The screen of the home screen's centre button. */
    private static ChooseTypeActivity choose(MainActivity main) {
        // mTb holds the bottom tabs; only TextView children are checked, and every one whose text
        // matches is clicked.
        LinearLayout tabs = main.mTb;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            View tab = tabs.getChildAt(i);
            if (tab instanceof TextView && "派发".equals(((TextView) tab).getText().toString())) tab.performClick();
        }
        // The centre tab is expected to start ChooseTypeActivity.
        return open(ChooseTypeActivity.class);
    }

    /** AllotShopActivity with its two model pages. */
    private AllotShopActivity allotPages(MainActivity main) {
        // llChooseDevice on the choose screen leads to AllotShopActivity.
        click(choose(main), R.id.llChooseDevice);
        AllotShopActivity allot = open(AllotShopActivity.class);
        // Ready once there are two model pages and the second page's fragment has a view, since
        // tests reach into page 1 straight away.
        await(() -> allot.adapter.getCount() == 2 && allot.adapter.getItem(1).getView() != null);
        return allot;
    }

    /** A scan on ScanDistributionActivity that reads code. */
    private static void scanAgain(ScanDistributionActivity scanned, String code) {
        // llScan asks for a scan; the result is then delivered by hand to the intent that was
        // started, as if a scanner had returned the code under the "code" extra.
        click(scanned, R.id.llScan);
        shadowOf(scanned).receiveResult(next(), Activity.RESULT_OK, new Intent().putExtra("code", code));
    }

    @Test
    public void merchantList() throws Exception {
        // Seed data has two merchants; the first is checked for name, device state, income and
        // share rate.
        ShopNewActivity shops = merchants();
        View first = row(shops.findViewById(R.id.recy), 2, 0);
        assertEquals("一号咖啡店", ((TextView) first.findViewById(R.id.tvMerchantName)).getText().toString());
        assertEquals("掉线|¥12.5|绝对分润：10%|", texts(first.findViewById(R.id.ivDevices)) + texts(first.findViewById(R.id.tvShopIncome))
                + texts(first.findViewById(R.id.tvRate)));
        TextView total = shops.findViewById(R.id.tvAllShNum);
        // The header counts read 2 merchants in all, then 1 and 1 for the two smaller counters.
        assertEquals("2", total.getText().toString());
        assertEquals("1", ((TextView) shops.findViewById(R.id.tvWSBNum)).getText().toString());
        assertEquals("1", ((TextView) shops.findViewById(R.id.tvOutLineNum)).getText().toString());
        // A search for a name that no seeded merchant has.
        type(shops, R.id.et, "面馆");
        click(shops, R.id.llTop_right_img);
        // The total falls to 0 and the list is emptied, so both the header and the adapter follow
        // the search result.
        await(() -> "0".equals(total.getText().toString()));
        assertEquals(0, ((BaseQuickAdapter) ((RecyclerView) shops.findViewById(R.id.recy)).getAdapter()).getData().size());
    }

    @Test
    public void myDevicesAndUnbindingOneFromItsDetail() throws Exception {
        // the power bank in E1001's first slot is the agent's, rented once
        backend.collection("equipments").add(JSONObject.parseObject("{\"equipmentSn\": \"P0001\", \"model\": \"PB5000\", \"type\": \"2\", \"aCode\": \"10001\"}"));
        // An order whose pSnid is P0001 is what makes that power bank's rental count 1 later.
        backend.collection("orders").add(JSONObject.parseObject("{\"code\": \"O0002\", \"pSnid\": \"P0001\"}"));
        function(agent(), "我的设备");
        PedstalActivity devices = open(PedstalActivity.class);
        RecyclerView list = page(() -> devices.adapter, 0);
        // Page 0 lists three devices, with E1001 first.
        View first = row(list, 3, 0);
        assertEquals("E1001", ((TextView) first.findViewById(R.id.tvModel)).getText().toString());
        // The whole window's text is searched, so no view on the screen may carry the earnings
        // label.
        assertFalse("a device list has no earnings", texts(devices.getWindow().getDecorView()).contains("总收益"));
        // a placed device is marked offline as the offline list has it: E1001 online, E1002 offline
        assertEquals(View.INVISIBLE, first.findViewById(R.id.iv).getVisibility());
        // the hidden icon stands beside the first line and leaves no blank band over it
        int[] rowAt = new int[2], modelAt = new int[2];
        // Both locations are in window coordinates, so equal y values put the model text at the
        // row's top edge.
        first.getLocationInWindow(rowAt);
        first.findViewById(R.id.tvModel).getLocationInWindow(modelAt);
        assertEquals(rowAt[1], modelAt[1]);
        // The second row (E1002) shows the dx drawable, which ties the offline icon to that
        // device.
        assertEquals(R.drawable.dx, shadowOf(((ImageView) row(list, 3, 1).findViewById(R.id.iv)).getDrawable()).getCreatedFromResId());
        // the model tabs stand side by side at their own width above the pages
        touch(StandIn.find(devices.getWindow().getDecorView(), "U300"));
        // Touching the U300 tab switches the pager to page 1.
        await(() -> devices.mViewPager.getCurrentItem() == 1);
        // list still refers to page 0's RecyclerView, and first to its first row, so this opens
        // E1001 even though another page is showing.
        tap(list, first);
        ShopDetailActivity detail = open(ShopDetailActivity.class);
        TextView name = detail.findViewById(R.id.tvShopName);
        await(() -> "一号咖啡店".equals(name.getText().toString()));
        click(detail, R.id.llTop_right_img);
        // Confirming the unbind prompt on the device detail.
        click(popup(UNBIND), CONFIRM);
        await(detail::isFinishing);
        // After unbinding, the device's merchant code in the backend is the empty string, not
        // removed.
        await(() -> "".equals(backend.collection("equipments").get(0).getString("mCode")));
        // the power banks' page lists those in its slots, each with the number of its rentals
        touch(StandIn.find(devices.getWindow().getDecorView(), "PB5000"));
        // Page 2 is the power banks' page; its first of two rows carries the SN, the rental count
        // and the model.
        assertEquals("P0001|借:1|PB5000|", texts(row(page(() -> devices.adapter, 2), 2, 0)));
    }

    @Test
    public void aDeviceWhoseMerchantIsBilledByACodeWithoutATimeOpens() throws Exception {
        // The ext field holds a JSON string; it is set before login so the detail loads a merchant
        // with $timecode "2".
        backend.collection("merchants").get(0).put("ext", "{\"$timecode\": \"2\"}");
        function(agent(), "我的设备");
        PedstalActivity devices = open(PedstalActivity.class);
        RecyclerView list = page(() -> devices.adapter, 0);
        tap(list, row(list, 3, 0));
        // The detail must open and show both the merchant name and the billing text.
        shows(open(ShopDetailActivity.class), "一号咖啡店", "30分钟计费制");
    }

    @Test
    public void subordinateDevicesMarkAPlacedOneOffline() throws Exception {
        // Equipment 4 is placed with merchant code 1001 and marked with onLine "0".
        JSONObject placed = backend.collection("equipments").get(4);
        placed.put("mCode", "1001");
        placed.put("onLine", "0");
        // a power bank of the sub-agent's, rented once
        backend.collection("equipments").add(JSONObject.parseObject("{\"equipmentSn\": \"P3001\", \"model\": \"P1\", \"type\": \"2\", \"aCode\": \"10002\", \"superCode\": \"10001\"}"));
        backend.collection("orders").add(JSONObject.parseObject("{\"code\": \"O3001\", \"pSnid\": \"P3001\"}"));
        function(agent(), "下级设备");
        PedstalActivity devices = open(PedstalActivity.class);
        // The subordinate list has exactly one device, and its icon is the offline drawable dx.
        View row = row(page(() -> devices.adapter, 0), 1, 0);
        assertEquals(R.drawable.dx, shadowOf(((ImageView) row.findViewById(R.id.iv)).getDrawable()).getCreatedFromResId());
        // The P1 tab is looked up inside hrv, the row of model tabs.
        touch(StandIn.find(devices.findViewById(R.id.hrv), "P1"));
        View bank = row(page(() -> devices.adapter, 1), 1, 0);
        // One order names P3001, so the count shows one rental.
        assertEquals("借:1", ((TextView) bank.findViewById(R.id.tvNum)).getText().toString());
    }

    @Test
    public void unbindingDevicesFromAMerchant() throws Exception {
        // btn on the merchant's device page opens the unbind screen.
        firstMerchantsDevices().getView().findViewById(R.id.btn).performClick();
        UnbindDeviceActivity unbind = open(UnbindDeviceActivity.class);
        LinearLayout models = unbind.findViewById(R.id.llTop);
        // The merchant's devices are of one model, so a single model tab is expected.
        await(() -> models.getChildCount() == 1);
        models.getChildAt(0).findViewById(R.id.tv).performClick();
        // the screen's own 解绑 (for a typed SN) goes with rlBottom once a model's page shows its 确定
        assertEquals(null, StandIn.find(unbind.getWindow().getDecorView(), "解绑"));
        // The model page is page 0 of the unbind screen's pager.
        View page = ((ViewPagerAdapter) ((ViewPager) unbind.findViewById(R.id.viewPager)).getAdapter()).getItem(0).getView();
        // Confirming with no device selected still shows the unbind prompt; after it is confirmed,
        // the app asks for a device to be chosen.
        page.findViewById(R.id.btnConfirm).performClick();
        click(popup(UNBIND), CONFIRM);
        popup("请选择设备");
        // Selects grid cell 2 of 3.
        item(page.findViewById(R.id.gv), 3, 2);
        page.findViewById(R.id.btnConfirm).performClick();
        click(popup(UNBIND), CONFIRM);
        await(unbind::isFinishing);
        // Only equipment 1 is unbound; equipment 0 keeps merchant code 1001, so the selection
        // decides which devices are unbound.
        assertEquals("", backend.collection("equipments").get(1).getString("mCode"));
        assertEquals("1001", backend.collection("equipments").get(0).getString("mCode"));
    }

    @Test
    public void allOfAModelsDevicesAreChosenAtOnceAfterATypedSnIsCleared() throws Exception {
        firstMerchantsDevices().getView().findViewById(R.id.btn).performClick();
        UnbindDeviceActivity unbind = open(UnbindDeviceActivity.class);
        LinearLayout models = unbind.findViewById(R.id.llTop);
        await(() -> models.getChildCount() == 1);
        models.getChildAt(0).findViewById(R.id.tv).performClick();
        View page = ((ViewPagerAdapter) ((ViewPager) unbind.findViewById(R.id.viewPager)).getAdapter()).getItem(0).getView();
        // An SN is typed before a grid cell is picked.
        type(unbind, R.id.etSn, "E1002");
        item(page.findViewById(R.id.gv), 3, 0);
        page.findViewById(R.id.btnConfirm).performClick();
        click(popup(UNBIND), CONFIRM);
        await(unbind::isFinishing);
        // Both equipment 0 and 1 end up unbound, not only the typed E1002.
        assertEquals("", backend.collection("equipments").get(0).getString("mCode"));
        assertEquals("", backend.collection("equipments").get(1).getString("mCode"));
    }

    @Test
    public void aMerchantBilledByACodeWithoutATimeShowsItsWholeDetail() throws Exception {
        // Same $timecode "2" ext as for the device detail, here reached through the merchant list.
        backend.collection("merchants").get(0).put("ext", "{\"$timecode\": \"2\"}");
        row(merchants().findViewById(R.id.recy), 2, 0).performClick();
        // The detail must show the billing text and the share-rate label together.
        shows(open(ShopDetailNewActivity.class), "30分钟计费制", "绝对比例");
    }

    @Test
    public void ejectingAPowerBank() throws Exception {
        View devices = firstMerchantsDevices().getView();
        // the empty slot is no power bank of another agent's
        assertEquals(View.GONE, devices.findViewById(R.id.llPowerTip).getVisibility());
        LinearLayout rows = devices.findViewById(R.id.llContent);
        // each device's row stands under the one before (side by side, all but the first were 0 wide)
        View second = StandIn.find(rows.getChildAt(1), "弹出");
        // A width above zero shows the second row's eject button was laid out.
        assertTrue(second.getWidth() > 0);
        second.performClick();
        // The second device's eject gives a notice popup instead of opening the slot screen.
        popup("温馨提示");
        StandIn.find(rows.getChildAt(0), "弹出").performClick();
        BatteryFixNewActivity slots = open(BatteryFixNewActivity.class);
        // Pressing eject before any slot is picked gives the no-selection popup, which is
        // confirmed.
        click(slots, R.id.btn);
        click(popup("未选择可弹出设备"), CONFIRM);
        // Picking slot 2 of 3 shows tvTip, and the next eject still reports that nothing ejectable
        // is selected.
        item(slots.findViewById(R.id.gv), 3, 2);
        assertEquals(View.VISIBLE, slots.findViewById(R.id.tvTip).getVisibility());
        later();
        click(slots, R.id.btn);
        popup("未选择可弹出设备");
        // Slot 0 is one the app accepts, and the eject then succeeds.
        item(slots.findViewById(R.id.gv), 3, 0);
        later();
        click(slots, R.id.btn);
        popup("设备弹出成功");
        // A successful eject empties slot 0's snId in the backend.
        await(() -> "".equals(backend.collection("slots").get(0).getString("snId")));
        // Slot 1 is tapped after the eject; the test ends there.
        item(slots.findViewById(R.id.gv), 3, 1);
    }

    @Test
    public void aScannedDevicesPickedSlotIsTintedAndEjected() throws Exception {
        function(agent(), "设备弹出");
        ScanActivity scan = open(ScanActivity.class);
        // The SN is typed into etCode in place of a camera scan.
        type(scan, R.id.etCode, "E1001");
        click(scan, R.id.btn);
        BatteryFixActivity slots = open(BatteryFixActivity.class);
        GridView grid = slots.findViewById(R.id.gv);
        // Picks slot 0 of 3, and later() then lets the tint take effect before the layout is
        // checked.
        item(grid, 3, 0);
        later();
        // the tint the code gives ll stands behind the slot's SN and number (ll held neither, 0 px)
        assertTrue(grid.getChildAt(0).findViewById(R.id.ll).getHeight() > 0);
        click(slots, R.id.btn);
        popup("设备弹出成功");
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void placingDevicesInANewMerchant() throws Exception {
        // U300 (type 3) has the SN-range batch entry
        backend.collection("equipments").get(3).put("type", "3");
        MainActivity main = agent();
        AllotShopActivity allot = allotPages(main);
        LinearLayout tabs = allot.findViewById(R.id.llTop);
        // Tab 1 is the U300 page; its tvTop must start AllotBatchActivity.
        touch(tabs.getChildAt(1).findViewById(R.id.tv));
        later();
        touch(allot.adapter.getItem(1).getView().findViewById(R.id.tvTop));
        // next() returns the intent started last, so only the target class is checked and the
        // batch screen is not opened.
        assertEquals(AllotBatchActivity.class.getName(), next().getComponent().getClassName());
        touch(tabs.getChildAt(0).findViewById(R.id.tv));
        later();
        View page = allot.adapter.getItem(0).getView();
        // Page 0's model has no batch entry, so its tvTop is not shown.
        assertFalse(page.findViewById(R.id.tvTop).isShown());
        GridView devices = page.findViewById(R.id.gv);
        await(() -> devices.getChildCount() == 1);
        // Page 0's grid holds exactly one device; it is picked and confirmed, which leads to the
        // new-merchant form.
        touch(devices.getChildAt(0));
        later();
        touch(page.findViewById(R.id.btnConfirm));
        ShopGoodsActivity shop = open(ShopGoodsActivity.class);
        type(shop, R.id.etShopName, "三号面馆");
        type(shop, R.id.etAddress, "海边路3号");
        type(shop, R.id.etPrice, "6");
        type(shop, R.id.etTopPrice, "20");
        TextView top = shop.findViewById(R.id.etTopPrice);
        // The top-price hint changes to PRICES_READ once the price bounds are loaded; the later
        // checks against those bounds rely on this.
        await(() -> PRICES_READ.equals(String.valueOf(top.getHint())));
        later();
        click(shop, R.id.btn);
        // Submitting without a photo is refused first.
        popup("请上传图片");
        click(shop, R.id.rlPhoto);
        // rlPhoto opens a popup window, and llPhoto in it starts the photo picker, whose intent
        // next() then returns.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.llPhoto).performClick();
        File photo = new File(shop.getCacheDir(), "shop.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8 by 8 JPEG written to the cache dir gives the picker result a real file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The picker's result carries the file path in the SELECTED_PHOTOS string list.
        shadowOf(shop).receiveResult(next(), Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS",
                new ArrayList<>(Collections.singletonList(photo.getPath()))));
        // the app keeps the upload's address once its answer is handled
        answered();
        // the address from the map: the places around the phone's position, nearest first; a search by
        // name puts the place found first, chosen, with the places around it
        click(shop, R.id.tvArea);
        Intent pick = next();
        // MapActivity is built from the intent the form started, so its result can be delivered
        // back to that same intent.
        MapActivity map = Robolectric.buildActivity(MapActivity.class, pick).setup().get();
        RecyclerView nearby = map.findViewById(R.id.recy);
        // Before any search, the first of two nearby places is the one nearest the phone.
        assertEquals("文三路数码城", ((TextView) row(nearby, 2, 0).findViewById(R.id.tvName)).getText().toString());
        click(map, R.id.llAddress);
        Intent find = next();
        AddressActivity search = Robolectric.buildActivity(AddressActivity.class, find).setup().get();
        type(search, R.id.etAddress, "菜市场");
        RecyclerView found = search.findViewById(R.id.recy);
        tap(found, row(found, 1, 0));
        // Robolectric does not return results between activities on its own, so the search
        // screen's result code and intent go to the map by hand, keyed by the intent that started
        // the search.
        shadowOf(map).receiveResult(find, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // After the search the list has three rows, with the found place first.
        assertEquals("学院路菜市场", ((TextView) row(nearby, 3, 0).findViewById(R.id.tvName)).getText().toString());
        later();
        // The map's top-right button returns the chosen place to the form, which the next line
        // passes on.
        map.findViewById(android.rsr.base.R.id.llTop_right_img).performClick();
        shadowOf(shop).receiveResult(pick, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        assertEquals("学院路77号学院路菜市场", ((TextView) shop.findViewById(R.id.tvArea)).getText().toString());
        later();
        click(shop, R.id.btn);
        // The price of 6 typed earlier is rejected against the bound loaded from the backend; 2 is
        // then accepted.
        popup("单价不能大于5.0元");
        type(shop, R.id.etPrice, "2");
        later();
        click(shop, R.id.btn);
        ShopDistributionActivity share = open(ShopDistributionActivity.class);
        type(share, R.id.etPersonName, "孙老板");
        // A seven-digit phone number is rejected with a toast, and an eleven-digit one goes
        // through.
        type(share, R.id.etPhone, "1390000");
        later();
        click(share, R.id.btn);
        assertEquals("请填写正确的联系电话", ShadowToast.getTextOfLatestToast());
        type(share, R.id.etPhone, "13900000003");
        later();
        click(share, R.id.btn);
        open(MainActivity.class);
        // The new merchant is appended as the third record, with the place's address and latitude
        // stored.
        assertEquals(3, backend.collection("merchants").size());
        JSONObject added = backend.collection("merchants").get(2);
        assertEquals("三号面馆", added.getString("merchantName"));
        assertEquals("13900000003", added.getString("phone"));
        assertEquals("学院路77号学院路菜市场", added.getString("provincialUrbanArea"));
        assertEquals("30.282", added.getString("latitude"));
        // The device placed through the form now carries the new merchant's code.
        assertEquals(added.getString("code"), backend.collection("equipments").get(2).getString("mCode"));
    }

    @Test
    public void scanningABatchOfDevicesIntoAMerchant() throws Exception {
        // Copying into a new HashMap makes a separate record, so changing its SN leaves equipment
        // 3 as it was.
        JSONObject second = new JSONObject(new HashMap<>(backend.collection("equipments").get(3)));
        second.put("equipmentSn", "E2003");
        backend.collection("equipments").add(second);
        ChooseTypeActivity choose = choose(agent());
        click(choose, R.id.llScan);
        Intent request = next();
        // ScanActivity is built from the intent the choose screen started, and its result is
        // passed back by hand.
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, request).setup().get();
        type(scan, R.id.etCode, "E2002");
        click(scan, R.id.btn);
        shadowOf(choose).receiveResult(request, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        ScanDistributionActivity scanned = open(ScanDistributionActivity.class);
        View device = row(scanned.findViewById(R.id.recy), 1, 0);
        // The first scan lists E2002 as the only row.
        assertEquals("E2002", ((TextView) device.findViewById(R.id.tvSn)).getText().toString());
        scanAgain(scanned, "E2002");
        // Scanning E2002 again is refused as a duplicate, E2001 because it is a different model,
        // and E1001 with the backend's popup.
        popup("该设备已在列表，请勿重新扫描！");
        scanAgain(scanned, "E2001");
        popup("请扫描同种设备型号！");
        scanAgain(scanned, "E1001");
        popup("记录不存在");
        scanAgain(scanned, "E2003");
        // E2003, the copy with the same model, is added as the second row.
        row(scanned.findViewById(R.id.recy), 2, 1);
        click(scanned, R.id.btn);
        ShopGoodsActivity shop = open(ShopGoodsActivity.class);
        click(shop, R.id.choice_merchants);
        // The merchant is picked from the search list, the first of two.
        row(open(SearchActivity.class).findViewById(R.id.recy), 2, 0).performClick();
        SetFrActivity billing = open(SetFrActivity.class);
        TextView top = billing.findViewById(R.id.etTopPrice);
        await(() -> PRICES_READ.equals(String.valueOf(top.getHint())));
        type(billing, R.id.etPrice, "1.5");
        // A top price of 1 below the price of 1.5 is rejected, and 15 is accepted.
        type(billing, R.id.etTopPrice, "1");
        click(billing, R.id.btn);
        popup("封顶值不能小于单价");
        type(billing, R.id.etTopPrice, "15");
        click(billing, R.id.btn);
        // Adding the billing asks whether to go on to placement, and placement then asks whether
        // to leave the screen; both are confirmed.
        click(popup("添加成功，是否进行铺货？"), CONFIRM);
        click(popup("商户铺货成功，是否退出当前页？"), CONFIRM);
        open(MainActivity.class);
        assertEquals("1001", backend.collection("equipments").get(3).getString("mCode"));
        // Checked on the record the test added rather than by index.
        assertEquals("1001", second.getString("mCode"));
        // The chosen merchant's unit price is saved as typed.
        assertEquals("1.5", backend.collection("merchants").get(0).getString("unitPrice"));
    }

    @Test
    public void offlineDevices() throws Exception {
        function(agent(), "掉线设备");
        OnlineNewActivity offline = open(OnlineNewActivity.class);
        // The offline list has one device, and the title shows the count 1 in brackets.
        View first = row(page(() -> offline.adapter, 0), 1, 0);
        assertEquals("掉线设备(1)", ((TextView) offline.findViewById(R.id.tvNum)).getText().toString());
        assertEquals("E1002", ((TextView) first.findViewById(R.id.tvModel)).getText().toString());
    }

    @Test
    public void anOfflineSearchThatFindsNothingCountsNone() throws Exception {
        function(agent(), "掉线设备");
        OnlineNewActivity offline = open(OnlineNewActivity.class);
        // The first load must finish before the search, so the count seen afterwards comes from
        // the search.
        row(page(() -> offline.adapter, 0), 1, 0);
        type(offline, R.id.et, "E9999");
        click(offline, R.id.llTop_right_img);
        TextView num = offline.findViewById(R.id.tvNum);
        // A search with no match sets the count in the title to 0.
        await(() -> "掉线设备(0)".equals(num.getText().toString()));
    }

    @Test
    public void lockingAFaultyDevice() throws Exception {
        function(agent(), "设备报修");
        DeviceFaultActivity faults = open(DeviceFaultActivity.class);
        ViewPager pages = faults.findViewById(R.id.viewPager);
        // The fault screen's pages come from the pager's own adapter, read each time the condition
        // is checked.
        RecyclerView list = page(() -> (ViewPagerAdapter) pages.getAdapter(), 0);
        row(list, 1, 0).performClick();
        DeviceFaultDetailActivity detail = open(DeviceFaultDetailActivity.class);
        TextView sn = detail.findViewById(R.id.device_sn);
        await(() -> "E1001".equals(sn.getText().toString()));
        // Each expected string is a label followed by its value.
        StandIn.shows(detail, "联系人|赵店长|", "联系电话|13900000001|", "行业类型|餐饮|", "故障原因|无法归还|", "未处理故障|2|");
        later();
        click(detail, R.id.btn_fault);
        // btn_fault opens a popup window whose 确定 button confirms the lock.
        StandIn.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "确定");
        await(detail::isFinishing);
        // Locking sets the first fault's deviceStatus to "2" in the backend.
        assertEquals("2", backend.collection("faults").get(0).getString("deviceStatus"));
        // The list still on screen must show the locked state once the detail has closed.
        await(() -> texts(list).contains("设备状态：已锁定"));
        // restored, it stays a repair report
        row(list, 1, 0).performClick();
        DeviceFaultDetailActivity locked = open(DeviceFaultDetailActivity.class);
        StandIn.shows(locked, "恢复正常");
        later();
        // The same button on a locked device offers to restore it, and the list then shows the
        // normal state.
        click(locked, R.id.btn_fault);
        StandIn.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "确定");
        await(locked::isFinishing);
        await(() -> texts(list).contains("设备状态：正常"));
    }

    @Test
    public void faultRecoveryRules() throws Exception {
        function(agent(), "设备报修");
        // The top-right image is clicked on the screen open() returns, and then again on a second
        // open() call.
        open(DeviceFaultActivity.class).findViewById(R.id.ivTop_right_img).performClick();
        open(DeviceFaultActivity.class).findViewById(R.id.ivTop_right_img).performClick();
        DeviceFaultRulesListActivity rules = open(DeviceFaultRulesListActivity.class);
        // The rules list holds one rule.
        row(rules.findViewById(R.id.recy), 1, 0);
    }

    @Test
    public void powerBankAndDeviceOwnership() throws Exception {
        function(agent(), "设备归属");
        DeviceBelongActivity belong = open(DeviceBelongActivity.class);
        type(belong, R.id.ed_sn, "P9999");
        click(belong, R.id.btn_ack);
        // An SN that matches nothing gives the error popup and no detail screen.
        popup("您输入信息有误，请核对后再尝试。");
        type(belong, R.id.ed_sn, "P0002");
        click(belong, R.id.btn_ack);
        DeviceBLDetailsActivity details = open(DeviceBLDetailsActivity.class);
        assertEquals("P0002", ((TextView) details.findViewById(R.id.tv_sn)).getText().toString());
        // P0002 belongs to the logged-in agent, so the detail labels it as the user's own and
        // names the agent.
        assertEquals("您本人设备", ((TextView) details.findViewById(R.id.tv_title_one)).getText().toString());
        assertEquals("归属代理：张代理 (13800000001) ", ((TextView) details.findViewById(R.id.tv_title_two)).getText().toString());
        // a device's SN typed in the same field finds the device
        type(belong, R.id.ed_sn, "E1001");
        click(belong, R.id.btn_ack);
        details = open(DeviceBLDetailsActivity.class);
        assertEquals("E1001", ((TextView) details.findViewById(R.id.tv_sn)).getText().toString());
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_recy_title).getVisibility());
        // its power banks, of the device's agent: grey, with the agent's name
        TextView bank = row(details.findViewById(R.id.recy), 2, 0).findViewById(R.id.tv_name);
        assertEquals("张代理", bank.getText().toString());
        // A power bank of the device's agent is shown in grey #666666.
        assertEquals(Color.parseColor("#666666"), bank.getCurrentTextColor());
    }

    @Test
    public void merchantDetailAndRemoval() throws Exception {
        ShopNewActivity shops = merchants();
        RecyclerView list = shops.findViewById(R.id.recy);
        row(list, 2, 0).performClick();
        ShopDetailNewActivity detail = open(ShopDetailNewActivity.class);
        TextView name = detail.findViewById(R.id.tvShopName);
        await(() -> "一号咖啡店".equals(name.getText().toString()));
        // The detail opens with tv1 coloured color_blue and view2 invisible.
        assertEquals(detail.getResources().getColor(R.color.color_blue), detail.<TextView>findViewById(R.id.tv1).getCurrentTextColor());
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.view2).getVisibility());
        // The order's createDate is built from DateUtils.getCurrentYM() with day 02 and a time
        // appended, which places it in the current month.
        backend.collection("orders").get(0).put("createDate", DateUtils.getCurrentYM() + "-02 10:00:00");
        click(detail, R.id.llShopOrder);
        ShopOrderActivity orders = open(ShopOrderActivity.class);
        View order = row(orders.findViewById(R.id.recy), 1, 0);
        // The merchant's single order shows its total of 0.20 元.
        assertEquals("0.20元", ((TextView) order.findViewById(R.id.tvTotal)).getText().toString());
        // The filter bar's bottom must meet the refresh area's top, with no gap between them.
        assertEquals(orders.findViewById(R.id.choiceItem).getBottom(), orders.findViewById(R.id.refresh).getTop());
        // detail is still the merchant detail under the order screen; deleting from it needs two
        // confirmations.
        click(detail, R.id.btn);
        click(popup("是否要删除商户"), CONFIRM);
        click(popup("删除商户成功"), CONFIRM);
        // The merchant list drops to one row, matching the single merchant left in the backend.
        row(list, 1, 0);
        assertEquals(1, backend.collection("merchants").size());
    }

    @Test
    public void editingAMerchantKeepsItsShareRate() throws Exception {
        // Opens the second merchant, row 1 of 2.
        row(merchants().findViewById(R.id.recy), 2, 1).performClick();
        ShopDetailNewActivity detail = open(ShopDetailNewActivity.class);
        TextView name = detail.findViewById(R.id.tvShopName);
        await(() -> "二号书店".equals(name.getText().toString()));
        click(detail, R.id.tvFix);
        ShopGoodsActivity shop = open(ShopGoodsActivity.class);
        // ivFrStatus has to be clicked before the rate in efFr can be changed.
        click(shop, R.id.ivFrStatus);
        type(shop, R.id.efFr, "15");
        later();
        click(shop, R.id.btn);
        popup("修改商户设置成功");
        // The edited rate is stored on the second merchant as "15".
        assertEquals("15", backend.collection("merchants").get(1).getString("rate"));
    }
}
