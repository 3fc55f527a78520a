/*
 * Lets the user filter orders by shop text and a start/end time range, then hands the three values
 * back to the activity that opened this one. initView fills both time labels with current-date
 * defaults and wires the two time rows and the submit button to onClick. Each time row opens a
 * picker through TimeSheetUtil. The end callback rejects a range that is reversed or too long. The
 * start callback replaces the end with one derived from the new start. The submit branch sends the
 * label text itself, so whatever the labels show is what the caller receives.
 */
package app.collectmoney.ruisr.com.rsb.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.DateUtils;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.util.TimeSheetUtil;
import app.collectmoney.ruisr.com.rsb.util.ToastShow;
import app.collectmoney.ruisr.com.rsb.util.bridge.TimePickerText;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 筛选
 */
public class FilterActivity extends BaseActivity  implements View.OnClickListener {

    private EditText mEtShop;
    private TextView mTvStartTime;
    private LinearLayout mLlStartTime;
    private TextView mTvEndTime;
    private LinearLayout mLlEndTime;
    private TextView mBtn;
    private TimePickerView pvTime;
    /**
     * These are millisecond timestamps written only by chooseTime's selection callback; the submit
     * branch sends the label text, not these values.
     */
    private long startTime;
    private long endTime;

    private ArrayList<TextView> textViews = new ArrayList<>();

    @Override
    protected void initView() {
        mEtShop = (EditText) findViewById(R.id.etShop);
        mTvStartTime = (TextView) findViewById(R.id.tvStartTime);
        mLlStartTime = (LinearLayout) findViewById(R.id.llStartTime);
        mTvEndTime = (TextView) findViewById(R.id.tvEndTime);
        mLlEndTime = (LinearLayout) findViewById(R.id.llEndTime);
        mBtn = (TextView) findViewById(R.id.btn);
        mBtn.setOnClickListener(this);
        mLlStartTime.setOnClickListener(this);
        mLlEndTime.setOnClickListener(this);
        // These defaults let the submit branch return a range even if no picker is opened, and
        // both labels also feed the picker callbacks' checks.
        mTvStartTime.setText(DateUtils.getCurrentYM());
        mTvEndTime.setText(DateUtils.getCurrentYMD());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn:
                // The caller must read the extras back under the keys "shop", "startTime" and
                // "endTime"; the shop string is trimmed and may be empty.
                String shop = mEtShop.getText().toString().trim();
                String startTime = mTvStartTime.getText().toString().trim();
                String endTime = mTvEndTime.getText().toString().trim();
                Intent intent = new Intent();
                intent.putExtra("shop", shop);
                intent.putExtra("startTime", startTime);
                intent.putExtra("endTime", endTime);
                setResult(RESULT_OK, intent);
                // Calling finish() after setResult delivers RESULT_OK with these extras to the
                // activity that started this one for a result.
                finish();
                break;
            case R.id.llEndTime:

                // The picked value arrives as the first getTime argument, and the end label
                // changes only inside the callback, after its checks pass.
                TimeSheetUtil.chooseDialogTimeNew(mTvEndTime, FilterActivity.this, new TimePickerText() {
                    @Override
                    public void getTime(String time, String string) {
                        String starts=mTvStartTime.getText().toString();
                        // With an empty start label the picked end time is dropped, and the end
                        // label keeps its old text.
                        if(TextUtils.isEmpty(starts)){
                            // no start time chosen, nothing to check against
                        }else{
                            try {
                                // Both labels are parsed to timestamps, and a start later than the
                                // end shows a toast and leaves the end unchanged. If parsing
                                // throws, the error is printed and the two-month check below still
                                // runs.
                                if(DateUtils.dateToStampLong(starts)>DateUtils.dateToStampLong(time)){
                                    ToastShow.showMsg("结束时间不能小于开始时间",FilterActivity.this);
                                    return;
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            // A pair that passes the order check is still refused when
                            // DateUtils.timeTwoMonth reports it is too long; only otherwise is the
                            // end label set.
                            if(DateUtils.timeTwoMonth(starts,time)){
                                ToastShow.showMsg("只能筛选连续两个月内的数据",FilterActivity.this);
                            }else{
                                mTvEndTime.setText(time);
                            }
                        }

                    }
                });


                break;
            case R.id.llStartTime:

                TimeSheetUtil.chooseDialogTimeNew(mTvStartTime, FilterActivity.this, new TimePickerText() {
                    @Override
                    public void getTime(String time, String string) {
                        String ends=mTvEndTime.getText().toString();
                        // A new start takes effect only while an end label exists. The end is then
                        // reset to DateUtils.totalEndTime of the new start, so it follows the
                        // start rather than the old end.
                        if(TextUtils.isEmpty(ends)){
                            // no end time set, keep the current start time
                        }else{
                            mTvStartTime.setText("");
                            mTvStartTime.setText(time);
                            mTvEndTime.setText("");
                            mTvEndTime.setText(DateUtils.totalEndTime(time));
                        }
                    }
                });

                break;

        }
    }

    /**
     * A flag of 0 writes the start label and field, and any other value writes the end. The picker
     * shows year, month and day only, limited to the range set below.
     */
    private void chooseTime(final int flag) {
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        // Calendar months are zero-based, so each month argument is one less than the month it
        // selects.
        start.set(2015, 10, 11, 12, 14);
        end.set(2022, 11, 31);
        pvTime = new TimePickerBuilder(FilterActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (flag == 0) {
                    startTime = date.getTime();
                    mTvStartTime.setText(DateUtils.getYMD(startTime));
                } else {
                    endTime = date.getTime();
                    mTvEndTime.setText(DateUtils.getYMD(endTime));
                }
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(start, end)
                .setDate(Calendar.getInstance())
                .setSubmitColor(getResources().getColor(R.color.color_333333))
                .setCancelColor(getResources().getColor(R.color.color_333333))
                .isDialog(false)
                .build();
        pvTime.show();

    }

    @Override
    protected void getParam(Intent intent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_filter;
    }


    @Override
    public void initPresenter() {

    }


    @Override
    public void initViewAndData(Bundle savedInstanceState) {

    }
}
