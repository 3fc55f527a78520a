/*
 * Shows a month calendar for one merchant, identified by the "MerchantCode" intent extra, and
 * labels each day cell with that day's income. selectOneMonthData sends merchantCode and
 * yearMonth, shows the month totals and writes each day's amount into the cell's lunar text. Users
 * change month only through the dialog on the title bar, which updates currentY, currentM and
 * yearMonth before fetching again. The calendar's own listener callbacks are registered but do
 * nothing.
 */
package app.collectmoney.ruisr.com.rsb.ui.main.count;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.DateUtils;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.TitleBar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.json.MerchantCalendarBeen;
import app.collectmoney.ruisr.com.rsb.bean.json.MerchantCalendarDayMoneyBeen;
import app.collectmoney.ruisr.com.rsb.ui.main.count.dialog.BusinessChoiceMonthDialog;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import java.text.ParseException;
import java.util.List;

import retrofit2.Call;

public class MerchantCalendarActivity extends BaseActivity implements
        CalendarView.OnCalendarSelectListener,
        CalendarView.OnYearChangeListener,
        View.OnClickListener {

    CalendarLayout mCalendarLayout;
    private CalendarView mCalendarView;
    private TextView tvOrderTotalIncome, tvMyIncome, tvMonth;
    private int mYear;
    private TitleBar barDate;
    private String merchantCode;
    /**
     * Year and month of the month currently shown. They start as the calendar's current date and
     * are passed to the dialog as its preselection.
     */
    private int currentY;
    private int currentM;
    /**
     * Request parameter in year-month form. initView replaces it with DateUtils.getCurrentYM()
     * before any request is made.
     */
    private String yearMonth = "2019-08";

    @Override
    protected void getParam(Intent getIntent) {
        if (getIntent.hasExtra("MerchantCode")) {
            merchantCode = getIntent.getStringExtra("MerchantCode");
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {

        mCalendarView = (CalendarView) findViewById(R.id.calendarView);
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnYearChangeListener(this);
        // All three views have scrolling turned off, so the month changes only through the dialog;
        // this keeps yearMonth and the visible month in step.
        mCalendarView.setMonthViewScrollable(false);
        mCalendarView.setWeekViewScrollable(false);
        mCalendarView.setYearViewScrollable(false);
        mYear = mCalendarView.getCurYear();

        tvMonth = (TextView) findViewById(R.id.tvMonth);
        tvMonth.setText(mCalendarView.getCurMonth() + " 月");

        tvOrderTotalIncome = (TextView) findViewById(R.id.tvOrderTotalIncome);
        tvMyIncome = (TextView) findViewById(R.id.tvMyIncome);

        currentY = mCalendarView.getCurYear();
        currentM = mCalendarView.getCurMonth();
        yearMonth = DateUtils.getCurrentYM();

        barDate = (TitleBar) findViewById(R.id.barDate);
        barDate.setOnRightTwoClickListener(new TitleBar.onRightClickListenerZ() {
            @Override
            public void onRightTwoClick() {
                BusinessChoiceMonthDialog mBusinessChoiceMonthDialog = new BusinessChoiceMonthDialog(MerchantCalendarActivity.this);
                if (mCalendarView != null) {
                    mBusinessChoiceMonthDialog.setCurrentMonth(mCalendarView.getCurMonth());
                    mBusinessChoiceMonthDialog.setCurrentYears(mCalendarView.getCurYear());
                    mBusinessChoiceMonthDialog.setChoiceMonth(currentM);
                    mBusinessChoiceMonthDialog.setChoiceYear(currentY);
                }
                mBusinessChoiceMonthDialog.setTimeChoiceCallBack(new BusinessChoiceMonthDialog.TimeChoiceCallBack() {
                    @Override
                    public void onTimeChoiceCallback(int choiceYear, int choiceMouth) {
                        currentY = choiceYear;
                        currentM = choiceMouth;

                        // The month is zero-padded to two digits: year Y with month 3 gives
                        // "Y-03", and with month 11 gives "Y-11".
                        if (currentM < 10) {
                            yearMonth = choiceYear + "-0" + choiceMouth;
                        } else {
                            yearMonth = choiceYear + "-" + choiceMouth;
                        }


                        tvMonth.setText(currentM + " 月");
                        // Moves the calendar to day 1 of the chosen month before fetching, so
                        // getCurrentMonthCalendars in the response handler returns that month's
                        // cells.
                        mCalendarView.scrollToCalendar(currentY, currentM, 1);
                        selectOneMonthData();

                    }
                });
                mBusinessChoiceMonthDialog.show();
            }
        });

        // The first fetch is posted to this thread's handler with a 100 ms delay instead of
        // running inside initView.
        new Handler().postDelayed(() -> {
            selectOneMonthData();
        }, 100);

    }

    private void selectOneMonthData() {
        RequestParam param = new RequestParam();
        param.addParam("merchantCode", merchantCode);
        param.addParam("yearMonth", yearMonth);

        Api.getInstance().apiService.selectOneMonthData(param.sign(mToken)).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject jsonObject) {
                LoggerUtil.e("2.6 商统计月份 " + jsonObject);
                // Every cell's lunar text is cleared first, so amounts from a previously shown
                // month do not remain when the new response has fewer days or fails.
                List<Calendar> list = mCalendarView.getCurrentMonthCalendars();
                if (list != null) {
                    for (Calendar c : list) {
                        c.setLunar("");
                    }
                }
                // Totals reset to zero for the same reason; each early return below still calls
                // update() so the cleared cells are redrawn.
                tvMyIncome.setText("我的收益：￥0.00");
                tvOrderTotalIncome.setText("订单总金额：￥0.00");
                if (!ResponseUtil.handleJson(jsonObject, mActivity)) {
                    mCalendarView.update();
                    return;
                }
                String result = jsonObject.getString("result");
                if (result == null) {
                    mCalendarView.update();
                    return;
                }
                MerchantCalendarBeen merchantCalendarBeen = JSON.parseObject(result, MerchantCalendarBeen.class);
                tvMyIncome.setText("我的收益：￥" + merchantCalendarBeen.getAgentMoney());
                tvOrderTotalIncome.setText("订单总金额：￥" + merchantCalendarBeen.getTotalMoney());
                // Only the day number of each entry is matched, against the cells from
                // getCurrentMonthCalendars.
                List<MerchantCalendarDayMoneyBeen> dayList = merchantCalendarBeen.getDayMoney();
                if (dayList == null || dayList.size() <= 0 || list == null) {
                    mCalendarView.update();
                    return;
                }
                for (MerchantCalendarDayMoneyBeen merchantCalendarDayMoneyBeen : dayList) {
                    try {
                        // A ParseException is caught per entry, so an unparsable statisticsDate
                        // skips only that day and the loop goes on.
                        String d = DateUtils.getD(merchantCalendarDayMoneyBeen.getStatisticsDate());
                        for (Calendar c : list) {
                            if (!TextUtils.isEmpty(d) && (c.getDay() == Integer.parseInt(d))) {
                                // For example, an entry whose date yields day 5 and whose
                                // getTotalIncomeYuan is 12.50 puts "¥12.50" under the day-5 cell.
                                c.setLunar("¥" + merchantCalendarDayMoneyBeen.getTotalIncomeYuan());
                            }
                        }
                    } catch (ParseException e) {
                        LoggerUtil.e("2.6 商统计月份 异常 " + e);
                    }
                }
                mCalendarView.update();
            }
        });

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_calendar;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * This callback, like onCalendarSelect and onYearChange below, is required by the listener
     * interfaces registered in initView; selecting a day or changing the year has no effect.
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {

    }

    @Override
    public void onYearChange(int year) {

    }


}
