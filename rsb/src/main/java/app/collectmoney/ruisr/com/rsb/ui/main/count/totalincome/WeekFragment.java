/*
 * Draws the current week's income as a line chart. initViewAndData sets the chart up once, hiding
 * the description, legend and right axis and turning scaling off. LazyLoad creates the
 * ParamService and requests income from this Monday to this Sunday for the stored agent code. Each
 * entry of a successful response's data array becomes one float, in order. setLineData then sets
 * the x labels and either updates the existing data set or builds a new styled one. A null body,
 * an empty array, a rejected response or a failed call leaves the chart as it was.
 */
package app.collectmoney.ruisr.com.rsb.ui.main.count.totalincome;

import android.graphics.Color;
import android.os.Bundle;
import android.rcjr.com.base.api.CountApi;
import android.rcjr.com.base.base.BaseFragment;
import android.rcjr.com.base.db.service.ParamService;
import android.rcjr.com.base.util.DateUtils;
import android.rcjr.com.base.util.ResponseUtil;
import android.view.View;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.view.MyValueFormatter;
import app.collectmoney.ruisr.com.rsb.view.MyXFormatter;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 收益统计 周
 */
public class WeekFragment extends BaseFragment {
    private LineChart mLineChart;


    @Override
    public void initPresenter() {

    }

    @Override
    protected void getParam(Bundle bundle) {

    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void LazyLoad() {
        // Must come before agentIncomeCount, because that method reads the agent code through
        // mParamService.
        mParamService = new ParamService(getActivity());

        agentIncomeCount(DateUtils.getMondayOfThisWeek(), DateUtils.getSundayOfThisWeek());
    }

    @Override
    protected void initViewAndData(View view, Bundle savedInstanceState) {
        initLine(view);
    }

    /**
     * 收益数据接口
     */
    private void agentIncomeCount(String startDate, String endDate) {
        // The agent code is read on every request, so a changed stored value applies on the next
        // load.
        String agentCode = mParamService.getValue("agent_code");
        CountApi.getInstance().apiService
                .agentIncomeCount(agentCode, startDate, endDate)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        JSONObject responseJson = ResponseUtil.getJson(response);
                        // An unreadable body ends here with no chart update.
                        if (responseJson == null) {
                            return;
                        }

                        if (ResponseUtil.handleJson(responseJson, getActivity())) {
                            JSONArray jsonArrayData = responseJson.getJSONArray("data");
                            if (jsonArrayData == null || jsonArrayData.isEmpty()) {
                                return;
                            }

                            ArrayList<Float> list = new ArrayList<>();
                            // Array order becomes the x order: entry i is drawn at x = i.
                            for (int i = 0; i < jsonArrayData.size(); i++) {
                                JSONObject data = jsonArrayData.getJSONObject(i);

                                // fastjson's getFloatValue gives 0 for a missing income, so that
                                // day is drawn at zero instead of being dropped.
                                float income = data.getFloatValue("income");
                                list.add(income);
                            }

                            setLineData(list);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });

    }

    private void initLine(View view) {
        //初始化Line英文名称用来隐藏
        mLineChart = view.findViewById(R.id.chart2);
        Description description = mLineChart.getDescription();
        description.setEnabled(false);
        mLineChart.setBackgroundColor(Color.WHITE);
        mLineChart.setScaleEnabled(false);
        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        YAxis axisRight = mLineChart.getAxisRight();
        axisRight.setEnabled(false);
        YAxis yAxis = mLineChart.getAxisLeft();
        yAxis.setTextColor(getResources().getColor(R.color.color_hint));
        // Y labels are drawn inside the plot area, and with the left axis line turned off only the
        // labels show.
        yAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        yAxis.setDrawAxisLine(false);
        Legend legend = mLineChart.getLegend();
        legend.setEnabled(false);


    }

    private void setLineData(ArrayList<Float> list) {
        // Labels are built from the same count as the entries, so each point gets exactly one
        // label.
        setxLabel(list.size());
        ArrayList<Entry> values = new ArrayList<>();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Float value = list.get(i);
            // For example, seven incomes give x values 0 through 6, which match the labels 周一
            // through 周日.
            values.add(new Entry(i, value));
        }
        // On later loads the first data set is reused, so its styling from the first build is kept
        // and only the values and formatter are replaced. Both notify calls refresh the data
        // bounds before invalidate redraws.
        if (mLineChart.getData() != null && mLineChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) mLineChart.getData().getDataSetByIndex(0);
            set1.setValueFormatter(new MyValueFormatter());
            set1.setValues(values);
            mLineChart.getData().notifyDataChanged();
            mLineChart.notifyDataSetChanged();
            mLineChart.invalidate();
        } else {
            // The empty label is never seen, because the legend is turned off in initLine.
            LineDataSet dataSet = new LineDataSet(values, "");
            dataSet.setValueFormatter(new MyValueFormatter());
            dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            // A low intensity, 0.2, keeps the curve close to straight lines between the points.
            dataSet.setCubicIntensity(0.2f);
            dataSet.setCircleHoleColor(Color.parseColor("#1a98ad"));
            dataSet.setCircleHoleRadius(4f);
            dataSet.setCircleColor(Color.argb(0xbc, 0xb8, 0xdb, 0xde));
            dataSet.setCircleRadius(6f);
            dataSet.setDrawCircleHole(true);
            dataSet.setHighLightColor(Color.rgb(244, 117, 117));
            dataSet.setColor(Color.parseColor("#1a98ad"));//折线颜色
            dataSet.setLineWidth(5f);//折线粗细
            dataSet.setDrawHorizontalHighlightIndicator(false);
            LineData data = new LineData(dataSet);
            data.setValueTextSize(12f);
            data.setValueTextColor(Color.parseColor("#1a98ad"));
            mLineChart.setData(data);
            mLineChart.invalidate();
        }
    }

    /**
     * X轴线是否显示
     */
    private void hideX(boolean b) {
        mLineChart.getXAxis().setDrawAxisLine(b);
    }

    private void setxLabel(int size) {
        // A new formatter is set on every load, so the labels always follow the current point
        // count; zero points give an empty label list.
        XAxis xAxis = mLineChart.getXAxis();
        List<String> xValues = new ArrayList<>();
        // Exactly 7 points get weekday names. Any other count gets "1".."size".
        if (size == 7) {
            xValues.add("周一");
            xValues.add("周二");
            xValues.add("周三");
            xValues.add("周四");
            xValues.add("周五");
            xValues.add("周六");
            xValues.add("周日");
        } else if (size < 7) {
            for (int i = 0; i < size; i++) {
                xValues.add(String.valueOf(i + 1));
            }
        } else if (size > 7) {
            for (int i = 0; i < size; i++) {
                xValues.add(String.valueOf(i + 1));
            }
        }
        xAxis.setValueFormatter(new MyXFormatter(xValues));

    }

    @Override
    public int getLayoutRes() {
        // This layout must contain the chart2 view that initLine looks up.
        return R.layout.fragment_week;
    }
}
