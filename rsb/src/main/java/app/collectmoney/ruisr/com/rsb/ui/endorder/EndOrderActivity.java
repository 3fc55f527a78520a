/*
 * Lets a user end a rental order by picking a return time, getting a server quote for that time,
 * and then closing the order. The order arrives as a parcelable extra, and its create date is
 * turned into a timestamp that bounds the picker. Confirming a time stores closeTime and
 * closeDateStr and calls getNewAmount, whose reply fills refundMoney and the shown amount.
 * closeOrder needs both the time and the quote, so the calls must run in the order pick, quote,
 * close. On success it posts two refresh events and finishes.
 */
package app.collectmoney.ruisr.com.rsb.ui.endorder;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.DateUtils;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.OneButtonDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.NewOrderBean;
import app.collectmoney.ruisr.com.rsb.msg.IndexInforRefreshEvent;
import app.collectmoney.ruisr.com.rsb.msg.OrderRefreshEvent;
import app.collectmoney.ruisr.com.rsb.util.ToastShow;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class EndOrderActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The order being ended, read once in getParam. Its code, serial numbers and create date are
     * used without null checks, so the screen needs the item extra to be present.
     */
    private NewOrderBean item;

    /**
     * Defaults to false and is overwritten only when the intent carries the isStaff extra.
     */
    private boolean isStaff = false;

    @Override
    protected void getParam(Intent intent) {
        item = intent.getParcelableExtra("item");
        if (intent.hasExtra("isStaff")) {
            isStaff = intent.getBooleanExtra("isStaff", false);
        }
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // If the create date cannot be parsed, the exception is ignored and createDateL stays 0.
        // The earlier-than-rent check in chooseTime then never fires.
        createDateStr = item.getCreateDate();
        try {
            createDateL = DateUtils.dateToStamp(createDateStr);
        } catch (ParseException e) {
        }
    }

    private TextView mTvOrderNo;
    private TextView mTvSnNo;
    private TextView mTvRentTime;
    private TextView mTvReturnTime;
    private TextView tvAmount;
    private Button mBtnEnd;
    private Button mBtnReturn;

    private String closeDateStr;
    /**
     * Refund amount from the latest successful quote. It is null until a quote arrives, and
     * closeOrder refuses to submit while it is empty.
     */
    String refundMoney;
    private TimePickerView pvTime;

    /**
     * Confirmed return time in milliseconds. closeOrder compares it with the clock again at submit
     * time.
     */
    private long closeTime;

    private long createDateL;
    private String createDateStr;

    private void chooseTime() {

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // Fixed lower bound of the picker range; the upper bound, endDate, is the moment the
        // picker is built. Calendar months are zero-based.
        startDate.set(2015, 10, 11, 12, 14);

        // A new picker is built on every tap of the return-time row. It shows year, month, day,
        // hour and minute, but no seconds.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                closeTime = date.getTime();
                String timeFormat = DateUtils.getYMDHMS(closeTime);
                // The displayed text keeps its spaces, while the value sent to the server has
                // every space removed.
                closeDateStr = timeFormat.replace(" ", "");
                mTvReturnTime.setText(timeFormat);
                mTvReturnTime.setTextColor(getResources().getColor(R.color.color_333333));
                findViewById(R.id.ivRightIcon).setVisibility(View.GONE);

                // Every confirmed selection clears the previous quote and asks for a new one.
                // refundMoney is set again only when that request succeeds.
                refundMoney = null;
                getNewAmount();
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                // Runs while the wheels move, before the user confirms. A time after now snaps the
                // wheel back to now, and a time before the rent time snaps it to the rent time.
                // Both checks run in turn, each with its own toast.
                long time = date.getTime();
                if (time > new Date().getTime()) {
                    ToastShow.showMsg("归还时间不能超过当前时间", EndOrderActivity.this);
                    pvTime.setDate(Calendar.getInstance());
                }
                if(time < createDateL){
                    ToastShow.showMsg("归还时间不能早于租借时间", EndOrderActivity.this);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(new Date(createDateL));
                    pvTime.setDate(calendar);
                }
            }
        }).setType(new boolean[]{true, true, true, true, true, false}).setRangDate(startDate, endDate)
                .setDate(Calendar.getInstance()).setSubmitColor(getResources().getColor(R.color.color_333333))
                .setCancelColor(getResources().getColor(R.color.color_333333)).isDialog(false)
                .build();

        pvTime.show();
    }

    /**
     * Asks the server for the amount owed if the order closes at closeDateStr. On a handled
     * success it stores refundAmount for closeOrder and shows monetary with a currency suffix. On
     * failure refundMoney stays null, which keeps closeOrder blocked until another time is picked.
     */
    private void getNewAmount() {
        Api.getLoadingInstance(this).apiService.monetary(new RequestParam()
                .addParam("closeDate", closeDateStr)
                .addParam("ordersCode", item.getCode())
                .sign(mToken))
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject object) {
                        if (ResponseUtil.handleJson(object, EndOrderActivity.this)) {

                            JSONObject result = object.getJSONObject("result");

                            refundMoney = result.getString("refundAmount");
                            String monetary = result.getString("monetary");

                            tvAmount.setText(monetary + "元");
                        }
                    }
                });
    }

    @Override
    protected void initView() {

        mTvOrderNo = (TextView) findViewById(R.id.tvOrderNo);
        mTvSnNo = (TextView) findViewById(R.id.tvSnNo);
        mTvRentTime = (TextView) findViewById(R.id.tvRentTime);
        mTvReturnTime = (TextView) findViewById(R.id.tvReturnTime);

        findViewById(R.id.llReturnTime).setOnClickListener(this);

        tvAmount = (TextView) findViewById(R.id.tvAmount);

        mBtnEnd = (Button) findViewById(R.id.btnEnd);
        mBtnEnd.setOnClickListener(this);
        mBtnReturn = (Button) findViewById(R.id.btnReturn);
        mBtnReturn.setOnClickListener(this);

        // These fields fill from the order passed in; the return time and the amount stay empty
        // until a time is picked and quoted.
        mTvOrderNo.setText(item.getCode());
        mTvSnNo.setText(item.getpSnid());
        mTvRentTime.setText(item.getCreateDate());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnReturn:
                finish();
                break;

            case R.id.llReturnTime:
                chooseTime();
                break;
            case R.id.btnEnd:
                closeOrder();
                break;
        }
    }

    private void closeOrder() {
        // Submitting needs both a picked time and a received quote. A missing quote shows the same
        // prompt as a missing time, so the user's next step, picking again, also requests a new
        // quote.
        if (TextUtils.isEmpty(closeDateStr)) {
            OneButtonDialog.showWarm(this, "请选择归还时间");
            return;
        } else if (TextUtils.isEmpty(refundMoney)) {
            OneButtonDialog.showWarm(this, "请选择归还时间");
            return;
        } else if (closeTime > new Date().getTime()) {
            ToastShow.showMsg("归还时间不能超过当前时间", EndOrderActivity.this);
            return;
        }

        // Blank serial numbers are sent as empty strings, so every parameter in the signed request
        // has a non-null value.
        String eSnid = item.geteSnid();
        String pSnid = item.getpSnid();

        String params = new RequestParam()
                .addParam("consumeOrderid", item.getCode())
                .addParam("closeTime", closeDateStr)
                .addParam("equipmentSnid", TextUtils.isEmpty(eSnid) ? "" : eSnid)
                .addParam("powerbankSnid", TextUtils.isEmpty(pSnid) ? "" : pSnid)
                .addParam("refundMoney", refundMoney).sign(mToken);

        // isStaffLogin picks the staff endpoint. Both branches send the same signed params and
        // behave the same on success.
        if (isStaffLogin()) {
            Api.getLoadingInstance(this).apiService.closeOrderStaff(params).enqueue(new LoadingCallback() {
                @Override
                public void onSuccess(Call call, JSONObject object) {
                    if (ResponseUtil.handleJson(object, EndOrderActivity.this)) {
                        ToastShow.showMsg("结束订单成功", EndOrderActivity.this);
                        // Posts index and order refresh events on the default EventBus before
                        // closing this screen; nothing is posted when handleJson rejects the
                        // reply.
                        EventBus.getDefault().post(new IndexInforRefreshEvent(true));
                        EventBus.getDefault().post(new OrderRefreshEvent(true));
                        finish();
                    }
                }

                @Override
                public void onError() {
                    super.onError();
                }
            });
        } else {
            Api.getLoadingInstance(this).apiService.closeOrder(params).enqueue(new LoadingCallback() {
                @Override
                public void onSuccess(Call call, JSONObject object) {
                    if (ResponseUtil.handleJson(object, EndOrderActivity.this)) {
                        ToastShow.showMsg("结束订单成功", EndOrderActivity.this);
                        EventBus.getDefault().post(new IndexInforRefreshEvent(true));
                        EventBus.getDefault().post(new OrderRefreshEvent(true));
                        finish();
                    }
                }

                @Override
                public void onError() {
                    super.onError();
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_end_order;
    }

    @Override
    public void initPresenter() {

    }
}
