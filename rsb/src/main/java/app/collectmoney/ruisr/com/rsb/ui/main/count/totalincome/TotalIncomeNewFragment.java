/*
 * Shows an agent's income dashboard: four tab labels each pick one of four line charts, a summary
 * panel shows monthly and weekly profit and trade amounts with trend arrows, and a list shows
 * device statistics. LazyLoad starts three signed CountApi requests. The summary and device
 * callbacks fill their own views directly, and selectTab(2) requests chart type 3. Tab index i
 * always requests type i + 1, and a chart response is dropped unless it still matches
 * currentIncomeType; otherwise it picks the visible chart, stores it in the shared lineChart field
 * and fills it on the UI thread through setLineChartData. The axis and value formatters read the
 * shared fields currentMonthBeens and onClickX when labels are drawn, so those fields must hold
 * the current rows before the chart redraws.
 */
package app.collectmoney.ruisr.com.rsb.ui.main.count.totalincome;

import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.rcjr.com.base.api.CountApi;
import android.rcjr.com.base.base.BaseFragment;
import android.rcjr.com.base.db.service.ParamService;
import android.rcjr.com.base.util.DateUtils;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.NoScrollViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.DeviceStatisticsAdapter;
import app.collectmoney.ruisr.com.rsb.bean.json.DeviceStatisticsBeen;
import app.collectmoney.ruisr.com.rsb.bean.json.LineChartCurrentMonthBeen;
import app.collectmoney.ruisr.com.rsb.bean.json.TradeCollectBeen;
import app.collectmoney.ruisr.com.rsb.ui.device.PedstalActivity;
import app.collectmoney.ruisr.com.rsb.ui.online.OnlineNewActivity;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;
import app.collectmoney.ruisr.com.rsb.view.MyValueFormatter;
import app.collectmoney.ruisr.com.rsb.view.MyYFormatter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * @Description: 主页----总收益。
 */
public class TotalIncomeNewFragment extends BaseFragment implements View.OnClickListener {

    private View view;

    /**
     * Chart currently in use. getAgentTradeChart points it at one of the four charts below, and
     * setLineChartData, initLineChartX and initLineChartY all draw on whichever chart it holds;
     * while it is null, setLineChartData does nothing.
     */
    private LineChart lineChart;
    private LineChart lineChartMonth;
    private LineChart lineChartAfterMonth;
    private LineChart lineChartCurrentWeek;
    private LineChart lineChartAfterWeek;
    private PieChart mChart;

    private TextView mTvYesterday;
    private TextView mTvMonth;
    public NoScrollViewPager mViewPager;

    private TextView mTvWeek;
    private TextView tvLastWeek;

    private RecyclerView deviceStatistics;
    private DeviceStatisticsAdapter deviceStatisticsAdapter;

    private TextView tvMonthIncome;
    private TextView tvMonthProfitProp;
    private TextView tvMonthTradeAmount;
    private TextView tvMonthTradeAmountPop;
    private TextView tvWeekProfit;
    private TextView tvWeekProfitPop;
    private TextView tvWeekTradeAmount;
    private TextView tvWeekTradeAmountPop;

    private LinearLayout llDeviceDetail;
    private LinearLayout llDeviceData;
    private LinearLayout llTrade;

    /**
     * Tab labels in tab-index order. selectTab highlights the entry whose index equals its
     * argument, so the order in which initView adds them must match the indices passed from
     * onClick.
     */
    private ArrayList<TextView> textViews = new ArrayList<>();

    //当前选择的
    private int currentIncomeType = 1;
    /**
     * X index of the last tapped point. It starts at 0, so the first point carries the value label
     * until the user taps another one.
     */
    private float onClickX;
    /*当前七天 当前月*/
    private List<LineChartCurrentMonthBeen> currentMonthBeens = new ArrayList<>();
    /**
     * Data set built by the last setLineChartData call, kept so the selection listener can hand it
     * a new tapped x without rebuilding the chart.
     */
    private LineDataSet set1;

    /**
     * Creates the param service, then starts the summary and device requests and selects tab 2,
     * which requests chart type 3; the three requests run independently and each callback updates
     * only its own views.
     */
    @Override
    protected void LazyLoad() {
        mParamService = new ParamService(mActivity);
        getAgentProfitCollet();
        getAgentEquipment();
        selectTab(2);
    }

    /**
     * Looks up the four line charts and gives each the same base style through setChart; which
     * chart is shown is decided later, when a chart response arrives.
     */
    @Override
    protected void initViewAndData(View view, Bundle savedInstanceState) {
        lineChart = lineChartMonth;
        initLineMonth(view);
        initLineAfterMonth(view);

        initLineWeek(view);
        initLineAfterWeek(view);

    }


    /**
     * Binds the tab labels and registers this fragment as their click handler. The device list
     * gets a plain LinearLayoutManager with nested scrolling turned off, so it moves with the
     * enclosing page instead of scrolling by itself.
     */
    @Override
    protected void initView(View view) {
        mTvWeek = view.findViewById(R.id.tvWeek);
        mTvYesterday = view.findViewById(R.id.tvYesterday);
        mTvMonth = view.findViewById(R.id.tvMonth);
        tvLastWeek = view.findViewById(R.id.tvLastWeek);
        deviceStatistics = view.findViewById(R.id.deviceStatistics);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        deviceStatistics.setLayoutManager(new LinearLayoutManager(getContext()));
        deviceStatistics.setNestedScrollingEnabled(false);
        mTvWeek.setOnClickListener(this);
        mTvYesterday.setOnClickListener(this);
        mTvMonth.setOnClickListener(this);
        tvLastWeek.setOnClickListener(this);

        // Same order as the indices onClick passes to selectTab: tvWeek 0, tvYesterday 1, tvMonth
        // 2, tvLastWeek 3.
        textViews.add(mTvWeek);
        textViews.add(mTvYesterday);
        textViews.add(mTvMonth);
        textViews.add(tvLastWeek);

        initTradeView(view);
        initDeviceListView(view);

    }

    /**
     * Binds the eight summary text views and the llTrade container, which getAgentProfitCollet
     * hides when the summary result is empty.
     */
    private void initTradeView(View view) {
        tvMonthIncome = view.findViewById(R.id.tvMonthIncome);
        tvMonthProfitProp = view.findViewById(R.id.tvMonthProfitProp);
        tvMonthTradeAmount = view.findViewById(R.id.tvMonthTradeAmount);
        tvMonthTradeAmountPop = view.findViewById(R.id.tvMonthTradeAmountPop);
        tvWeekProfit = view.findViewById(R.id.tvWeekProfit);
        tvWeekProfitPop = view.findViewById(R.id.tvWeekProfitPop);
        tvWeekTradeAmount = view.findViewById(R.id.tvWeekTradeAmount);
        tvWeekTradeAmountPop = view.findViewById(R.id.tvWeekTradeAmountPop);
        llTrade = view.findViewById(R.id.llTrade);

    }

    /**
     * A tap on the detail row opens PedstalActivity. In the list, a tap on an item's
     * ivDeviceQuestion child opens OnlineNewActivity, and other child ids do nothing.
     */
    private void initDeviceListView(View view) {
        llDeviceDetail = view.findViewById(R.id.llDeviceDetail);
        llDeviceData = view.findViewById(R.id.llDeviceData);
        llDeviceDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.redirect(mActivity, PedstalActivity.class);
            }
        });
        // The adapter starts empty; getAgentEquipment clears and refills it.
        deviceStatisticsAdapter = new DeviceStatisticsAdapter();
        deviceStatistics.setAdapter(deviceStatisticsAdapter);
        deviceStatisticsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ivDeviceQuestion:
                        IntentUtils.redirect(mActivity, OnlineNewActivity.class);
                        break;
                }
            }
        });

    }

    /**
     * Each of these four helpers binds one chart by id and styles it with setChart.
     */
    private void initLineMonth(View view) {
        lineChartMonth = view.findViewById(R.id.lineChartMonth);
        setChart(lineChartMonth);

    }

    private void initLineAfterMonth(View view) {
        lineChartAfterMonth = view.findViewById(R.id.lineChartAfterMonth);
        setChart(lineChartAfterMonth);

    }

    private void initLineWeek(View view) {
        lineChartCurrentWeek = view.findViewById(R.id.lineChartCurrentWeek);
        setChart(lineChartCurrentWeek);
    }

    private void initLineAfterWeek(View view) {
        lineChartAfterWeek = view.findViewById(R.id.lineChartAfterWeek);
        setChart(lineChartAfterWeek);
    }


    /**
     * Base style shared by all four charts: no description, legend or right axis, and no pinch
     * scaling. X labels sit below the chart with no grid lines, and left-axis labels sit inside
     * the chart with MyYFormatter. initLineChartY later moves the left labels outside once data is
     * set.
     */
    private void setChart(LineChart lineChart) {
        lineChart.getDescription().setEnabled(false);
        lineChart.setBackgroundColor(Color.WHITE);
        lineChart.setScaleEnabled(false);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setAvoidFirstLastClipping(true);

        YAxis leftAxis = lineChart.getAxisLeft();
        lineChart.getAxisRight().setEnabled(false);
        leftAxis.setTextColor(getResources().getColor(R.color.color_hint));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setValueFormatter(new MyYFormatter());

        Legend legend = lineChart.getLegend();
        legend.setEnabled(false);
    }

    /**
     * Maps each tab id to its index in textViews; any other id does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvWeek:
                selectTab(0);
                break;
            case R.id.tvYesterday:
                selectTab(1);
                break;
            case R.id.tvMonth:
                selectTab(2);
                break;

            case R.id.tvLastWeek:
                selectTab(3);
                break;
            default:
                break;
        }
    }


    /**
     * Records the tab and restyles all four labels so only the chosen one is highlighted, then
     * requests chart type mType + 1; for example, tab 3 (last week) requests type 4. A value
     * outside 0 to 3 would mark every label as unselected and send no request.
     */
    private void selectTab(int mType) {
        currentIncomeType = mType;
        for (int i = 0; i < textViews.size(); i++) {
            TextView textView = textViews.get(i);
            if (mType == i) {
                textView.setBackground(getResources().getDrawable(R.drawable.shape_income));
                textView.setTextColor(getResources().getColor(R.color.color_blue));
            } else {
                textView.setBackground(getResources().getDrawable(R.drawable.shape_gray_income));
                textView.setTextColor(getResources().getColor(R.color.color_666666));
            }
        }
        switch (mType) {
            case 0:
                getAgentTradeChart(1);
                break;
            case 1:
                getAgentTradeChart(2);
                break;
            case 2:
                getAgentTradeChart(3);
                break;
            case 3:
                getAgentTradeChart(4);
                break;
        }
    }


    /**
     * Sends the type and the token, signed with the token. Because the call is asynchronous, a
     * quick tab change can leave earlier responses in flight.
     */
    private void getAgentTradeChart(int type) {
        RequestParam param = new RequestParam();
        param.addParam("type", "" + type);
        param.addParam("token", "" + mToken);

        CountApi.getInstance().apiService.getAgentTradeChart(param.sign(mToken)).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject obj) {
                LoggerUtil.e(" getAgentTradeChart   " + obj);
                if (type != currentIncomeType + 1) {
                    return;
                }
                JSONArray jsonArray = obj.getJSONArray("result");
                // This clears the field list, not a local one, so a response with no rows leaves
                // it empty except for the padding added for type 3 below.
                currentMonthBeens.clear();
                if (jsonArray != null && !jsonArray.isEmpty()) {
                    // This local list shadows the field; it replaces the field further down, so
                    // the x-axis formatter reads the new rows.
                    List<LineChartCurrentMonthBeen> currentMonthBeens = JSON.parseArray(obj.getString("result"), LineChartCurrentMonthBeen.class);
                    // Responses for a tab that is no longer selected were skipped above.
                    // Tab 2 requests type 3, and its list is padded with blank entries up to
                    // seven, so 4 results get 3 blanks. With 7 or more results the loop adds none.
                    if (type == 3) {
                        int size = 7 - currentMonthBeens.size();
                        for (int i = 0; i < size; i++) {
                            currentMonthBeens.add(new LineChartCurrentMonthBeen());
                        }
                    }
                    TotalIncomeNewFragment.this.currentMonthBeens = currentMonthBeens;
                    // The type decides which chart becomes lineChart and is shown, and the other
                    // three are hidden: 1 is lineChartMonth, 2 is lineChartAfterMonth, 3 is
                    // lineChartCurrentWeek and 4 is lineChartAfterWeek.
                    switch (type) {
                        case 1:
                            lineChart = lineChartMonth;
                            lineChartMonth.setVisibility(View.VISIBLE);
                            lineChartAfterMonth.setVisibility(View.GONE);
                            lineChartAfterWeek.setVisibility(View.GONE);
                            lineChartCurrentWeek.setVisibility(View.GONE);
                            break;
                        case 2:
                            lineChart = lineChartAfterMonth;
                            lineChartMonth.setVisibility(View.GONE);
                            lineChartAfterMonth.setVisibility(View.VISIBLE);
                            lineChartAfterWeek.setVisibility(View.GONE);
                            lineChartCurrentWeek.setVisibility(View.GONE);
                            break;
                        case 3:
                            lineChart = lineChartCurrentWeek;
                            lineChartMonth.setVisibility(View.GONE);
                            lineChartAfterMonth.setVisibility(View.GONE);
                            lineChartAfterWeek.setVisibility(View.GONE);
                            lineChartCurrentWeek.setVisibility(View.VISIBLE);
                            break;
                        case 4:
                            lineChart = lineChartAfterWeek;
                            lineChartMonth.setVisibility(View.GONE);
                            lineChartAfterMonth.setVisibility(View.GONE);
                            lineChartAfterWeek.setVisibility(View.VISIBLE);
                            lineChartCurrentWeek.setVisibility(View.GONE);
                            break;

                    }
                    // Drawing goes through setLineChartDataBg so that it runs on the UI thread and
                    // only while the activity is alive.
                    setLineChartDataBg(currentMonthBeens);
                } else {
                    // For an empty or missing result with type 3, the cleared field list gets
                    // seven blank entries; for any other type it stays empty.
                    if (type == 3) {
                        int size = 7 - currentMonthBeens.size();
                        for (int i = 0; i < size; i++) {
                            LineChartCurrentMonthBeen currentMonthBeen = new LineChartCurrentMonthBeen();
                            currentMonthBeens.add(currentMonthBeen);
                        }
                    }
                    // Every empty response shows lineChartCurrentWeek, whatever its type. For
                    // types other than 3 the list is empty, so setLineChartData returns at its
                    // size check and the cleared chart stays blank.
                    lineChart = lineChartCurrentWeek;
                    lineChartCurrentWeek.clear();
                    lineChartMonth.setVisibility(View.GONE);
                    lineChartAfterMonth.setVisibility(View.GONE);
                    lineChartAfterWeek.setVisibility(View.GONE);
                    lineChartCurrentWeek.setVisibility(View.VISIBLE);
                    setLineChartDataBg(currentMonthBeens);

                }
            }
        });
    }

    /**
     * Posts setLineChartData with runOnUiThread only while mActivity exists and is not finishing.
     * Any exception thrown while posting is swallowed, so a detached fragment simply skips the
     * redraw.
     */
    private void setLineChartDataBg(List<LineChartCurrentMonthBeen> currentMonthBeens) {
        try {
            if (mActivity != null && !mActivity.isFinishing()) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setLineChartData(currentMonthBeens);
                    }
                });

            }
        } catch (Exception e) {
        }
    }

    /**
     * Rebuilds the data on lineChart with one entry per row: x is the row index and y is that
     * row's total income, so seven rows give x 0 to 6. An empty list or a null lineChart returns
     * before the chart is cleared.
     */
    private void setLineChartData(List<LineChartCurrentMonthBeen> currentMonthBeens) {
        int size = currentMonthBeens.size();
        if (size <= 0) {
            return;
        }

        if (lineChart == null) {
            return;
        }
        lineChart.clear();
        ArrayList<Entry> entries = new ArrayList<>();
        for (int i = 0; i < size; i++) {

            Float price= currentMonthBeens.get(i).getTotalIncome();
            entries.add(new Entry(i, price));
        }
        // Tapping a point stores its x in onClickX and passes it to set1; the value formatter
        // below reads onClickX each time labels are drawn.
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                onClickX = h.getX();
                if (set1 != null) {
                    set1.setDrawCirclesXValue(onClickX);
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });

        // A single cubic line with a filled area. Its label is empty because setChart turns the
        // legend off.
        set1 = new LineDataSet(entries, "");
        set1.setValueFormatter(new MyValueFormatter());
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set1.setCubicIntensity(0.2f);
        set1.setCircleHoleColor(Color.parseColor("#ffffff"));
        set1.setCircleHoleRadius(2f);
        set1.setCircleColor(Color.parseColor("#20AC7B"));
        set1.setCircleRadius(4f);
        set1.setDrawCircleHole(true);
        set1.setHighLightColor(Color.parseColor("#20AC7B"));
        set1.setColor(Color.parseColor("#20AC7B"));
        set1.setLineWidth(2f);
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setDrawFilled(true);

        // The gradient fill drawable is set only while the activity is attached.
        if (null != mActivity) {
            set1.setFillDrawable(mActivity.getResources().getDrawable(R.drawable.shape_line_chart_gradient));
        }
        set1.setDrawValues(true);
        set1.setDrawCircles(true);
        set1.setDrawCirclesXValue(onClickX);

        LineData data = new LineData(set1);

        data.setValueTextSize(12f);
        data.setValueTextColor(Color.parseColor("#20AC7B"));
        // Only the entry whose x equals onClickX gets a label, printed as its raw float; every
        // other entry gets an empty string, so at most one value label shows at a time.
        data.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                if (entry.getX() == onClickX) {
                    return entry.getY() + "";
                } else {
                    return "";
                }
            }
        });
        data.setHighlightEnabled(true);

        // The axis setup uses the entry count and the value of currentIncomeType at this moment.
        initLineChartX(entries.size());
        initLineChartY();

        lineChart.setData(data);

        lineChart.setDragEnabled(true);//拖拽
        lineChart.setDrawBorders(false);


        Legend legend = lineChart.getLegend();

        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setDrawInside(false);

        // Horizontal zoom of size / 7 with integer division: 7 rows give 1, 14 give 2 and 30 give
        // 4, so about a week of points fills the view and the rest is reached by dragging.
        Matrix m = new Matrix();
        m.postScale(size / 7, 1f);
        lineChart.getViewPortHandler().refresh(m, lineChart, false);
        lineChart.animateXY(1000, 1000);
        lineChart.invalidate();

    }

    /**
     * Fixes the x range to 0 through count - 1 and installs the label formatter. The tab index is
     * copied now: for tabs 2 and 3, labels are weekday names indexed by value modulo 7, so x 8
     * gives index 1, 周二. Other tabs format statisticsTime of the matching row in the field
     * currentMonthBeens, which is read when the label is drawn. Any exception yields a null label.
     */
    private void initLineChartX(int count) {
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setAxisMaximum(count - 1);
        xAxis.setAvoidFirstLastClipping(true);
        final List<String> strListWeek = TotalIncomeNewFragment.this.addWeekTime();
        final int incomeType = currentIncomeType;
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                String tiem = null;

                try {
                    if (incomeType == 2 || incomeType == 3) {
                        tiem = strListWeek.get((int) value % strListWeek.size());
                    } else {
                        tiem = DateUtils.getD(currentMonthBeens.get((int) value % currentMonthBeens.size()).getStatisticsTime());

                    }
                } catch (Exception e) {
                    tiem = null;
                    e.printStackTrace();
                }
                return tiem;
            }

        });
    }

    /**
     * Moves the left-axis labels outside the chart, replacing the inside position that setChart
     * set.
     */
    private void initLineChartY() {
        YAxis leftAxis1 = lineChart.getAxisLeft();
        leftAxis1.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
    }


    /**
     * Builds a new Monday-to-Sunday list on each call, with index 0 as Monday.
     */
    private List<String> addWeekTime() {
        List<String> list = new ArrayList<>();
        list.add("周一");
        list.add("周二");
        list.add("周三");
        list.add("周四");
        list.add("周五");
        list.add("周六");
        list.add("周日");
        return list;
    }

    /**
     * Fetches the profit summary. When ResponseUtil.handleJson accepts the response, an empty
     * result hides llTrade; otherwise the result is parsed and the four value and proportion pairs
     * are filled in. For each of the four trend values, -1 shows the down icon, 1 shows the up
     * icon, and any other value shows no icon in plain text.
     */
    private void getAgentProfitCollet() {
        RequestParam param = new RequestParam();
        param.addParam("token", mToken);
        CountApi.getInstance().apiService.getAgentProfitCollet(param.sign(mToken)).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject obj) {
                if (ResponseUtil.handleJson(obj, mActivity)) {
                    String result = obj.getString("result");
                    if (TextUtils.isEmpty(result)) {
                        llTrade.setVisibility(View.GONE);
                        return;
                    } else {
                        llTrade.setVisibility(View.VISIBLE);
                    }
                    TradeCollectBeen bean = JSON.parseObject(result, TradeCollectBeen.class);
                    int monthProfitGrowthTrend = bean.getMonthProfitGrowthTrend();
                    tvMonthIncome.setText(bean.getMonthProfit());
                    tvMonthProfitProp.setText(bean.getMonthProfitProp());
                    // The two month pairs use the same trend mapping as textAmont, written out
                    // inline.
                    if (monthProfitGrowthTrend == -1) {
                        setTextRedLeftImg(tvMonthProfitProp);

                    } else if (monthProfitGrowthTrend == 1) {
                        setTextBlueLeftImg(tvMonthProfitProp);
                    } else {
                        setTextNoImg(tvMonthProfitProp);
                    }

                    int monthTradeAmountGrowthTrend = bean.getMonthTradeAmountGrowthTrend();
                    tvMonthTradeAmount.setText(bean.getMonthTradeAmount() + "");
                    tvMonthTradeAmountPop.setText(bean.getMonthTradeAmountProp());
                    if (monthTradeAmountGrowthTrend == -1) {
                        setTextRedLeftImg(tvMonthTradeAmountPop);
                    } else if (monthTradeAmountGrowthTrend == 1) {
                        setTextBlueLeftImg(tvMonthTradeAmountPop);
                    } else {
                        setTextNoImg(tvMonthTradeAmountPop);
                    }

                    int weekProfitGrowthTrend = bean.getWeekProfitGrowthTrend();
                    tvWeekProfit.setText(bean.getWeekProfit());
                    tvWeekProfitPop.setText(bean.getWeekProfitProp());
                    textAmont(weekProfitGrowthTrend, tvWeekProfitPop);
                    int weekTradeAmountGrowthTrend = bean.getWeekTradeAmountGrowthTrend();
                    tvWeekTradeAmount.setText(bean.getWeekTradeAmount() + "");
                    tvWeekTradeAmountPop.setText(bean.getWeekTradeAmountProp());
                    textAmont(weekTradeAmountGrowthTrend, tvWeekTradeAmountPop);


                }
            }
        });
    }

    /**
     * Maps a trend to a style: -1 gives the down icon, 1 gives the up icon, and anything else,
     * including 0, gives no icon.
     */
    private void textAmont(int trend, TextView textView) {
        if (trend == -1) {
            setTextRedLeftImg(textView);
        } else if (trend == 1) {
            setTextBlueLeftImg(textView);
        } else {
            setTextNoImg(textView);
        }
    }

    /**
     * Puts the down icon at the left and sets its text colour. If mActivity is null, nothing
     * changes and the view keeps its previous style.
     */
    private void setTextRedLeftImg(TextView textView) {
        if (mActivity != null) {
            textView.setCompoundDrawablesWithIntrinsicBounds(mActivity.getResources().getDrawable(R.drawable.icon_trade_down), null, null, null);
            textView.setTextColor(Color.parseColor("#2CB082"));
        }
    }

    /**
     * Puts the up icon at the left and sets its text colour, also only while mActivity is
     * non-null.
     */
    private void setTextBlueLeftImg(TextView textView) {
        if (mActivity != null) {
            textView.setCompoundDrawablesWithIntrinsicBounds(mActivity.getResources().getDrawable(R.drawable.icon_trade_up), null, null, null);
            textView.setTextColor(Color.parseColor("#FF4D24"));
        }
    }

    /**
     * Removes any icon and resets the text colour. This needs no activity, so it applies even when
     * mActivity is null.
     */
    private void setTextNoImg(TextView textView) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        textView.setTextColor(Color.parseColor("#333333"));
    }


    /**
     * Fetches device statistics. When the response is accepted, the adapter's old rows are cleared
     * first so a reload does not duplicate them, then the parsed rows are added and llDeviceData
     * is shown. An empty result, a rejected response or a request error hides llDeviceData.
     */
    private void getAgentEquipment() {
        RequestParam param = new RequestParam();
        param.addParam("token", mToken);
        CountApi.getInstance().apiService.getAgentEquipment(param.sign(mToken)).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject obj) {
                if (ResponseUtil.handleJson(obj, mActivity)) {
                    JSONArray jsonArray = obj.getJSONArray("result");
                    if (deviceStatisticsAdapter != null) {
                        deviceStatisticsAdapter.getData().clear();
                    }
                    if (jsonArray != null && !jsonArray.isEmpty()) {
                        llDeviceData.setVisibility(View.VISIBLE);
                        List<DeviceStatisticsBeen> currentMonthBeens = JSON.parseArray(obj.getString("result"), DeviceStatisticsBeen.class);
                        if (deviceStatisticsAdapter != null) {
                            deviceStatisticsAdapter.addData(currentMonthBeens);
                            deviceStatisticsAdapter.notifyDataSetChanged();
                        }
                    } else {
                        llDeviceData.setVisibility(View.GONE);
                    }
                } else {
                    llDeviceData.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError() {
                // Hides the device section on a failed request, but only if the view has been
                // bound.
                super.onError();
                if (llDeviceData != null)
                    llDeviceData.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_total_income_new;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void getParam(Bundle bundle) {

    }
}
