/*
 * Shows an agent's statistics screen: a pie chart of income share by trade, device counts per
 * model, and a line chart of income for this week, yesterday or this month. Each network call
 * reads the agent code from mParamService, so LazyLoad must create that service before it starts
 * the requests. The views come from initView and the charts from initViewAndData, and both must be
 * ready before LazyLoad runs. The three tab TextViews and mSelectedTab are shared between the tab
 * click handler and the income callback. Each line chart is styled once at setup and filled by the
 * response for its own tab.
 */
package app.collectmoney.ruisr.com.rsb.ui.main.count.totalincome;

import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.rcjr.com.base.api.CountApi;
import android.rcjr.com.base.base.BaseFragment;
import android.rcjr.com.base.db.service.ParamService;
import android.rcjr.com.base.util.AmountUtils;
import android.rcjr.com.base.util.DateUtils;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.view.NoScrollViewPager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.ViewPagerAdapter;
import app.collectmoney.ruisr.com.rsb.util.net.CommonCallback;
import app.collectmoney.ruisr.com.rsb.view.MyValueFormatter;
import app.collectmoney.ruisr.com.rsb.view.MyXFormatter;
import app.collectmoney.ruisr.com.rsb.view.MyYFormatter;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * The fragment acts as its own click listener for the three period tabs, which initView registers.
 */
public class TotalIncomeFragment extends BaseFragment implements View.OnClickListener {
    private TextView mTt;
    public NoScrollViewPager mViewPager;

    private ArrayList<Fragment> fragmentArrayList;

    private LinearLayout llBorrowReturn;
    private TextView tvBorrowCountLabel;

    /**
     * Creates the parameter service first, because every request below reads the agent code from
     * it. It then fires the circulation, device-count and trade-share requests, and finally
     * selects the week tab. Selecting the tab styles the tab views and requests the week's income.
     */
    @Override
    protected void LazyLoad() {
        mParamService = new ParamService(getActivity());
        getDeviceCirculateNum();
        getAgentDeviceNum();
        tradeIncomeScaleCount();
        selectTab(0);
    }

    /**
     * Sets up the pie chart and the three line charts that the callbacks later fill. Without this
     * step the income callback and setData would find their chart fields unset.
     */
    @Override
    protected void initViewAndData(View view, Bundle savedInstanceState) {

        initPie(view);
        initLine1(view);
        initLine2(view);
        initLine3(view);

    }

    /**
     * Fills the pie chart and the trade list from the trade-share response. Each "scale" string
     * has its "%" removed and the rest must parse as a whole integer, so "35%" becomes 35. The
     * first two trades go into the fixed rows 1 and 2. Any further trades are inflated into
     * mLlTrade. If the array is null or empty, nothing on screen changes.
     */
    private void tradeIncomeScaleCount() {
        String agentCode = mParamService.getValue("agent_code");
        CountApi.getInstance().apiService.tradeIncomeScaleCount(agentCode).enqueue(new CommonCallback() {
            @Override
            public void onSuccess(Call call, final JSONObject result) {
                JSONArray ARR = result.getJSONArray("data");
                if (ARR != null && !ARR.isEmpty()) {
                    int replaceInt3 = 0;
                    int replaceInt2 = 0;
                    int replaceInt1 = 0;
                    ArrayList<Integer> data = new ArrayList<>();
                    // With a single trade only row 1 is set, and the pie gets one slice. In this
                    // branch row 2 and the extra trade list are left untouched.
                    if (ARR.size() == 1) {
                        JSONObject item = ARR.getJSONObject(0);
                        String Scale = JsonDataUtil.toString(item, "scale");
                        String replace = Scale.replace("%", "");
                        String Name = JsonDataUtil.toString(item, "trade");
                        long NUM = item.getLongValue("nums");
                        mTv1.setText(Name);
                        mTvPercent1.setText(Scale);
                        mTvNum1.setText(NUM + "台");
                        mIv1.setImageDrawable(getResources().getDrawable(icons[0]));
                        replaceInt1 = Integer.valueOf(replace);
                        LoggerUtil.e("e165replaceInt  =  " + replaceInt1);
                        data.add(replaceInt1);
                        // all shares zero: show the placeholder pie
                        boolean isEmpty = replaceInt1 <= 0;
                        setData(data, isEmpty);
                    } else if (ARR.size() > 1) {
                        JSONObject item = ARR.getJSONObject(0);
                        String Scale = JsonDataUtil.toString(item, "scale");
                        String replace = Scale.replace("%", "");
                        String Name = JsonDataUtil.toString(item, "trade");
                        long NUM = item.getLongValue("nums");
                        mTv1.setText(Name);
                        mTvPercent1.setText(Scale);
                        mTvNum1.setText(NUM + "台");
                        mIv1.setImageDrawable(getResources().getDrawable(icons[0]));
                        JSONObject item1 = ARR.getJSONObject(1);
                        String Scale1 = JsonDataUtil.toString(item1, "scale");
                        String replace1 = Scale1.replace("%", "");
                        String Name1 = JsonDataUtil.toString(item1, "trade");
                        long NUM1 = item1.getLongValue("nums");
                        mTv2.setText(Name1);
                        mTvPercent2.setText(Scale1);
                        mTvNum2.setText(NUM1 + "台");
                        mIv2.setImageDrawable(getResources().getDrawable(icons[1]));
                        // The slice order follows the array order: item 0 goes first and item 1
                        // second, even though the local names are swapped.
                        replaceInt2 = Integer.valueOf(replace);
                        replaceInt1 = Integer.valueOf(replace1);
                        data.add(replaceInt2);
                        data.add(replaceInt1);
                        // all shares zero: show the placeholder pie
                        boolean isEmpty = replaceInt2 <= 0;
                        if (replaceInt1 > 0) {
                            isEmpty = false;
                        }


                        // Clears rows left from an earlier response, so repeated calls do not
                        // stack duplicate trades.
                        mLlTrade.removeAllViews();
                        // Trades from index 2 on get an inflated item_trade row. Each row adds its
                        // share to the same data list, so the pie slices match the rows in order.
                        for (int i = 2; i < ARR.size(); i++) {
                            JSONObject item3 = ARR.getJSONObject(i);
                            String Scale2 = JsonDataUtil.toString(item3, "scale");
                            String Name2 = JsonDataUtil.toString(item3, "trade");
                            long NUM2 = item3.getLongValue("nums");
                            String replace3 = Scale2.replace("%", "");
                            replaceInt3 = Integer.valueOf(replace3);
                            LoggerUtil.e("222replaceInt3  =  " + replaceInt3);
                            data.add(replaceInt3);
                            if (replaceInt3 > 0) {
                                isEmpty = false;
                            }
                            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.item_trade, null);
                            ImageView item_iv = (ImageView) contentView.findViewById(R.id.iv);
                            TextView item_tv = (TextView) contentView.findViewById(R.id.tvName);
                            TextView item_tvPercent = (TextView) contentView.findViewById(R.id.tvPercent);
                            TextView item_tvNum = (TextView) contentView.findViewById(R.id.tvNum);
                            item_tv.setText(Name2);
                            item_tvPercent.setText(Scale2);
                            item_tvNum.setText(NUM2 + "台");
                            // Trades past the last icon reuse the final icon. With 11 icons, index
                            // 12 gets icons[10].
                            if (i > icons.length - 1) {
                                item_iv.setImageDrawable(getResources().getDrawable(icons[icons.length - 1]));
                            } else {
                                item_iv.setImageDrawable(getResources().getDrawable(icons[i]));
                            }
                            mLlTrade.addView(contentView);
                        }

                        setData(data, isEmpty);
                    }

                }
            }
        });
    }

    /**
     * Requests the income series for the date range from st to et and draws it on the chart that
     * belongs to position. The callback returns early if the user has switched tabs since the
     * request was made. This stops a slow earlier response from replacing the current tab's chart
     * or total.
     */
    private void agentIncomeCount(String st, String et, final int position) {
        String agentCode = mParamService.getValue("agent_code");
        CountApi.getInstance().apiService.agentIncomeCount(agentCode, st, et).enqueue(new CommonCallback() {
            @Override
            public void onSuccess(Call call, final JSONObject result) {
                if (position != mSelectedTab) {
                    return;
                }
                // Each element supplies one "income" point for the chart. The "totalIncome" label
                // is rewritten on every iteration, so the text shown comes from the last element.
                JSONArray ARR = result.getJSONArray("data");
                if (ARR != null && !ARR.isEmpty()) {
                    ArrayList<Float> data = new ArrayList<>();
                    for (int i = 0; i < ARR.size(); i++) {
                        JSONObject item = ARR.getJSONObject(i);
                        float income = item.getFloatValue("income");
                        double totalIncome = item.getDoubleValue("totalIncome");
                        tvTotalIncome.setText("统计和：" + AmountUtils.saveTwo(totalIncome) + "元");
                        data.add(income);

                    }
                    LineChart chart=null;
                    // Picks the chart for the tab and shows only that one. Each period keeps its
                    // own chart, styled separately by initLine1 to initLine3.
                    switch (position) {
                        case 0:
                            chart=mLineChart1;
                            mLineChart1.setVisibility(View.VISIBLE);
                            mLineChart2.setVisibility(View.GONE);
                            mLineChart3.setVisibility(View.GONE);
                            break;
                        case 1:
                            chart=mLineChart2;
                            mLineChart1.setVisibility(View.GONE);
                            mLineChart2.setVisibility(View.VISIBLE);
                            mLineChart3.setVisibility(View.GONE);
                            break;
                        case 2:
                            chart=mLineChart3;
                            mLineChart1.setVisibility(View.GONE);
                            mLineChart2.setVisibility(View.GONE);
                            mLineChart3.setVisibility(View.VISIBLE);
                            break;
                    }

                    setLineData(data,chart);

                }
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_total_income;
    }

    @Override
    protected void getParam(Bundle savedInstanceState) {

    }

    /**
     * Binds the widgets and wires the three period tabs. textViews is filled in the order week,
     * yesterday, month, so that list index equals the position that selectTab and onClick use.
     */
    @Override
    protected void initView(View view) {
        mTt = (TextView) view.findViewById(R.id.tt);
        llBorrowReturn = (LinearLayout) view.findViewById(R.id.llBorrowReturn);
        rlDeviceNum = (AutoRelativeLayout) view.findViewById(R.id.rlDeviceNum);
        tvBorrowCountLabel = (TextView) view.findViewById(R.id.tvBorrowCountLabel);
        mLlDeviceNum = (LinearLayout) view.findViewById(R.id.llDeviceNum);
        mIv1=(ImageView)view.findViewById(R.id.iv1);
        mTv1=(TextView)view.findViewById(R.id.tv1);
        mTvPercent1=(TextView)view.findViewById(R.id.tvPercent1);
        mTvNum1=(TextView)view.findViewById(R.id.tvNum1);

        mIv2=(ImageView)view.findViewById(R.id.iv2);
        mTv2=(TextView)view.findViewById(R.id.tv2);
        mTvPercent2=(TextView)view.findViewById(R.id.tvPercent2);
        mTvNum2=(TextView)view.findViewById(R.id.tvNum2);
        mChart1 = (PieChart) view.findViewById(R.id.chart1);
        mLlTrade = (LinearLayout) view.findViewById(R.id.llTrade);
        mTvWeek = (TextView) view.findViewById(R.id.tvWeek);
        mTvYesterday = (TextView) view.findViewById(R.id.tvYesterday);
        mTvMonth = (TextView) view.findViewById(R.id.tvMonth);
        mChart2 = (LineChart) view.findViewById(R.id.chart2);
        mLlRank = (AutoLinearLayout) view.findViewById(R.id.llRank);
        tvTotalIncome=(TextView)view.findViewById(R.id.tvTotalIncome);


        mTvWeek.setOnClickListener(this);
        mTvYesterday.setOnClickListener(this);
        mTvMonth.setOnClickListener(this);

        textViews.add(mTvWeek);
        textViews.add(mTvYesterday);
        textViews.add(mTvMonth);
    }

    /**
     * Adds one model/count row to llBorrowReturn for each entry in the circulation response. The
     * label is shown only when data exists. Existing rows are not removed before adding.
     */
    private void getDeviceCirculateNum() {
        String agentCode = mParamService.getValue("agent_code");
        CountApi.getInstance().apiService.circulateNum(agentCode).enqueue(new CommonCallback() {
            @Override
            public void onSuccess(Call call, final JSONObject result) {

                JSONArray ARR = result.getJSONArray("data");
                if (ARR != null && !ARR.isEmpty()) {
                    tvBorrowCountLabel.setVisibility(View.VISIBLE);

                    for (int i = 0; i < ARR.size(); i++) {
                        JSONObject item = ARR.getJSONObject(i);
                        View modelNum = LayoutInflater.from(getActivity()).inflate(R.layout.item_count_borrow_return, null);
                        String model = item.getString("model");
                        String circulateNum = item.getString("circulateNum");
                        TextView tvModel = (TextView) modelNum.findViewById(R.id.tvModel);
                        TextView tvNum = (TextView) modelNum.findViewById(R.id.tvNum);
                        tvModel.setText(model);
                        tvNum.setText(circulateNum);
                        llBorrowReturn.addView(modelNum);
                    }
                } else {
                    tvBorrowCountLabel.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Adds a name/count row to mLlDeviceNum for each device model in the response. The whole
     * device-count section is hidden when the response has no data. Existing rows are not removed
     * before adding.
     */
    private void getAgentDeviceNum() {
        String agentCode = mParamService.getValue("agent_code");
        CountApi.getInstance().apiService.serviceCount(agentCode).enqueue(new CommonCallback() {
            @Override
            public void onSuccess(Call call, final JSONObject result) {

                JSONArray ARR = result.getJSONArray("data");
                if (ARR != null && !ARR.isEmpty()) {
                    rlDeviceNum.setVisibility(View.VISIBLE);

                    for (int i = 0; i < ARR.size(); i++) {
                        JSONObject item = ARR.getJSONObject(i);
                        String model = item.getString("model");
                        String num = item.getString("num");
                        View deviceNum = LayoutInflater.from(getActivity()).inflate(R.layout.item_count_device_num, null);
                        TextView tvDeviceName = (TextView) deviceNum.findViewById(R.id.tvDeviceName);
                        TextView tvDeviceNum = (TextView) deviceNum.findViewById(R.id.tvDeviceNum);
                        tvDeviceName.setText(model);
                        tvDeviceNum.setText(num);
                        mLlDeviceNum.addView(deviceNum);
                    }
                } else {
                    rlDeviceNum.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    public void initPresenter() {

    }

    private LinearLayout mLlTrade;
    private AutoLinearLayout mLlRank;
    private ImageView mIv1;
    private TextView mTv1;
    private TextView mTvPercent1;
    private TextView mTvNum1;
    private ImageView mIv2;
    private TextView mTv2;
    private TextView mTvPercent2;
    private TextView mTvNum2;
    private View view;
    /**
     * Set by initPie from R.id.chart1. setData draws into this field. mChart1 is bound to the same
     * view id in initView.
     */
    private PieChart mChart;
    private PieChart mChart1;
    private TextView mTvWeek;
    private TextView mTvYesterday;
    private TextView mTvMonth;
    private LineChart mChart2;
    private LinearLayout mLlDeviceNum;
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Tab views in position order. selectTab styles them by index, so the order here must match
     * the positions used in onClick.
     */
    private ArrayList<TextView> textViews = new ArrayList<>();
    private AutoRelativeLayout rlDeviceNum;
    private TextView tvTotalIncome;
    /**
     * The tab whose income request is current. The income callback compares its own position with
     * this value to discard stale responses.
     */
    private int mSelectedTab;

    /**
     * Maps each tab view to its position: week 0, yesterday 1, month 2. The positions must match
     * the order of textViews.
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
        }

    }

    /**
     * Highlights the chosen tab and greys out the others. It then stores the position before
     * starting the request, so that the callback can check whether the request is still current.
     * Position 0 asks for Monday to Sunday of this week, 1 asks for yesterday only, and 2 asks for
     * the first to the last day of this month.
     */
    private void selectTab(int position) {
        //设置我们自定义的导航条标签
        for (int i = 0; i < textViews.size(); i++) {
            TextView view = textViews.get(i);
            if (position == i) {
                view.setBackground(getResources().getDrawable(R.drawable.shape_income));
                view.setTextColor(getResources().getColor(R.color.color_blue));
            } else {
                view.setBackground(getResources().getDrawable(R.drawable.shape_gray_income));
                view.setTextColor(getResources().getColor(R.color.color_666666));
            }
        }
        mSelectedTab = position;
        switch (position) {
            case 0:
                agentIncomeCount(DateUtils.getMondayOfThisWeek(), DateUtils.getSundayOfThisWeek(),0);
                break;
            case 1:
                agentIncomeCount(DateUtils.getYeaterDay(), DateUtils.getYeaterDay(),1);
                break;
            case 2:
                agentIncomeCount(DateUtils.getFirstDayOfMonth(), DateUtils.getLastDayOfMonth(),2);
                break;
        }
    }

    /**
     * Labels for the pie slices. setData uses them modulo their length, so a 27th slice reuses the
     * first label. The legend is turned off, so they are not drawn.
     */
    protected String[] mParties = new String[]{"Party A", "Party B", "Party C", "Party D",
            "Party E", "Party F", "Party G", "Party H", "Party I", "Party J", "Party K",
            "Party L", "Party M", "Party N", "Party O", "Party P", "Party Q", "Party R",
            "Party S", "Party T", "Party U", "Party V", "Party W", "Party X", "Party Y", "Party Z"
    };

    private LineChart mLineChart1;
    private LineChart mLineChart2;
    private LineChart mLineChart3;

    /**
     * Applies the shared styling for a line chart. The description, legend and right axis are
     * hidden, and scaling is turned off. The x axis sits at the bottom with no grid. Y labels are
     * drawn inside the chart and formatted by MyYFormatter.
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

        YAxis axisRight = lineChart.getAxisRight();
        axisRight.setEnabled(false);

        YAxis axisLeft = lineChart.getAxisLeft();
        axisLeft.setTextColor(getResources().getColor(R.color.color_hint));
        axisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisLeft.setDrawAxisLine(false);

        axisLeft.setValueFormatter(new MyYFormatter());

        Legend l = lineChart.getLegend();
        l.setEnabled(false);

    }

    private void initLine1(View view) {
        mLineChart1 = (LineChart) view.findViewById(R.id.chart21);
        setChart(mLineChart1);
    }

    private void initLine2(View view) {
        mLineChart2 = (LineChart) view.findViewById(R.id.chart22);
        setChart(mLineChart2);
    }

    private void initLine3(View view) {
        mLineChart3 = (LineChart) view.findViewById(R.id.chart23);
        setChart(mLineChart3);
    }

    private void setLine(LineChart lineChart) {
    }

    /**
     * Sets up the trade pie. It has a white center hole, fixed rotation, no tap highlight and no
     * legend. The second setExtraOffsets call overrides the first, so the chart ends up with zero
     * offsets.
     */
    private void initPie(View view) {
        mChart = (PieChart) view.findViewById(R.id.chart1);

        mChart.setUsePercentValues(false);
        mChart.getDescription().setEnabled(false);
        mChart.setExtraOffsets(5, 10, 5, 5);

        mChart.setDragDecelerationFrictionCoef(0.95f);

        mChart.setDrawHoleEnabled(true);
        mChart.setHoleColor(Color.WHITE);

        mChart.setHoleRadius(28f);
        mChart.setTransparentCircleRadius(32f);

        mChart.setDrawCenterText(true);

        mChart.setRotationAngle(0);
        mChart.setRotationEnabled(false);
        mChart.setHighlightPerTapEnabled(false);

        mChart.setExtraOffsets(0, 0, 0, 0);
        // The no-data text and color are applied 100 ms later on a Handler. The chart then redraws
        // to show them if setData has not given it data yet.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                mChart.setNoDataText("您暂无数据");
                mChart.setNoDataTextColor(Color.BLACK);
                mChart.invalidate();
            }
        }, 100);

        Legend l = mChart.getLegend();
        l.setEnabled(false);
    }

    /**
     * Turns the income list into entries for the given chart, with x set to the index. The x
     * labels are replaced on every call. The data set, styling and zoom are only applied when the
     * chart has no data yet. A chart that already holds data keeps its earlier values.
     */
    private void setLineData(ArrayList<Float> mList, LineChart lineChart) {

        setxLabel(mList.size(),lineChart);
        ArrayList<Entry> values = new ArrayList<Entry>();

        for (int i = 0; i < mList.size(); i++) {
            float a = mList.get(i);
            values.add(new Entry(i, a));
        }

        if (lineChart.getData() != null &&
                lineChart.getData().getDataSetCount() > 0) {
        } else {
            // create a dataset and give it a type
            LineDataSet set1;
            set1 = new LineDataSet(values, "");
            set1.setValueFormatter(new MyValueFormatter());

            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);


            set1.setCubicIntensity(0.2f);
            set1.setCircleHoleColor(Color.parseColor("#1a98ad"));
            set1.setCircleHoleRadius(4f);

            set1.setCircleColor(Color.argb(188,184,219,222));
            set1.setCircleRadius(6f);
            set1.setDrawCircleHole(true);
            set1.setHighLightColor(Color.rgb(244, 117, 117));


            set1.setColor(Color.parseColor("#1a98ad"));
            set1.setLineWidth(5f);
            set1.setDrawHorizontalHighlightIndicator(false);
            LineData data = new LineData(set1);
            data.setValueTextSize(12f);
            data.setValueTextColor(Color.parseColor("#1a98ad"));
            lineChart.setData(data);


            Matrix matrix = new Matrix();
            // The division is done on integers before the conversion to float. So 31 points give a
            // horizontal zoom of 4, and 7 points give 1, which leaves the week chart unzoomed.
            float scaleX = values.size() / 7;
            //缩放X轴
            matrix.postScale(scaleX, 1f);
            //利用viewPort.refresh()即可以使用新加入的Matrix了，
            //viewPort里面有多个矩阵用来管理Chart的缩放等操作
            lineChart.getViewPortHandler().refresh(matrix, lineChart, false);

            setLine(lineChart);

            lineChart.invalidate();


        }

    }

    /**
     * Chooses the x-axis labels from the number of points. Exactly 7 points get weekday names from
     * Monday to Sunday. Fewer than 7 get a single "yesterday" label. More than 7 get day numbers,
     * so 30 points are labeled "1" to "30".
     */
    private void setxLabel(int size, LineChart lineChart) {
        XAxis xAxis = lineChart.getXAxis();
        List<String> date = new ArrayList<>();
        if (size == 7) {
            date.add("周一");
            date.add("周二");
            date.add("周三");
            date.add("周四");
            date.add("周五");
            date.add("周六");
            date.add("周日");
        } else if (size < 7) {
            date.add("昨天");
        }else if (size>7){
            for (int i=0;i<size;i++){
                date.add(String.valueOf(i+1));
            }
        }
        xAxis.setValueFormatter(new MyXFormatter(date));
    }

    /**
     * Rebuilds the pie from the integer shares. When isEmpty is set, it draws one full grey slice
     * as a placeholder. Otherwise it draws one slice per share, in list order. Value text is
     * turned off, and any highlight left from earlier data is cleared before the redraw.
     */
    private void setData(ArrayList<Integer> mList, boolean isEmpty) {

        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();


        if (isEmpty) {
            entries.add(new PieEntry(100f,
                    mParties[0],
                    getResources().getDrawable(R.mipmap.star)));
        } else {
            for (int i = 0; i < mList.size(); i++) {
                int data = mList.get(i);
                entries.add(new PieEntry(data,
                        mParties[i % mParties.length],
                        getResources().getDrawable(R.mipmap.star)));

            }
        }


        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setDrawIcons(false);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);


        // add a lot of colors
        ArrayList<Integer> colors = new ArrayList<Integer>();
        // The slices take colors from colorArr in order, with holo blue appended as a 12th color.
        // MPAndroidChart repeats the color list by index, so a 13th slice starts again at the
        // first color. The placeholder uses only grey.
        if (isEmpty) {
            colors.add(Color.parseColor("#E3E3E3"));
        } else {
            for (int color : colorArr) {
                colors.add(color);
            }
        }

        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setDrawValues(false);
        mChart.setData(data);

        // undo all highlights
        mChart.highlightValues(null);

        mChart.invalidate();
    }

    /**
     * The trade icons, indexed by row position. The fixed rows use indices 0 and 1, and extra rows
     * use their array index, capped at the last icon.
     */
    private int[] icons = {R.drawable.total_dyjb, R.drawable.total_hsbj, R.drawable.total_ypxx, R.drawable.total_ktv, R.drawable.total_ls,
            R.drawable.total_jd, R.drawable.total_cl, R.drawable.total_qcfw, R.drawable.total_cy, R.drawable.total_yl, R.drawable.total_qt};
    /**
     * The slice colors in order. There are 11 of them, the same count as the icons.
     */
    private int[] colorArr = {Color.parseColor("#32cc83"), Color.parseColor("#ffb633"), Color.parseColor("#f98133"), Color.parseColor("#f56364"), Color.parseColor("#f05ef1"),
            Color.parseColor("#59cbf2"), Color.parseColor("#4a83d9"), Color.parseColor("#53be6a"), Color.parseColor("#805ef0"), Color.parseColor("#0e7b7e"), Color.parseColor("#bfbfbf")};


}
