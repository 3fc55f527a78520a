/*
 * Builds and shows date pickers from the pickerview library. chooseTime shows a plain
 * year-month-day picker that writes the chosen date into a TextView. chooseDialogTime shows a
 * year-month dialog whose own buttons report the choice through a TimePickerText listener.
 * chooseDialogTimeNew hands its layout and wheel changes to a TimePickClassUtil that it keeps in a
 * static field. Both dialog methods store their picker in the static pvTime, so later button
 * clicks act on the most recently built dialog. chooseDialogTimeNew needs this order: create the
 * helper, build the picker, pass it the wheel, then show.
 */
package app.collectmoney.ruisr.com.rsb.util;

import android.app.Activity;
import android.graphics.Color;
import android.rcjr.com.base.util.DateUtils;
import android.rcjr.com.base.util.LoggerUtil;
import android.view.View;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.interfaces.AppCallBackResult;
import app.collectmoney.ruisr.com.rsb.util.bridge.TimePickerText;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

/**
 * pvTime holds the most recently built dialog picker. Building another one replaces it, and
 * TimePickClassUtil always acts on whichever one is current.
 */
public class TimeSheetUtil {

    public static TimePickerView pvTime;
    /**
     * Replaced on each chooseDialogTimeNew call; the wheel-change listener forwards dates to
     * whichever instance is current, so an older dialog still open would drive the newer helper.
     */
    static TimePickClassUtil timePickClassUtil;

    /**
     * Shows a year-month-day picker limited to the range set below, initially at the current
     * moment, and writes the confirmed date into textView.
     */
    public static void chooseTime(final TextView textView, Activity mContext){
        final Calendar startDate = Calendar.getInstance();
        final Calendar endDate = Calendar.getInstance();
        int currYear = startDate.get(Calendar.YEAR);
        int currMon = startDate.get(Calendar.MONTH);
        int currDay = startDate.get(Calendar.DAY_OF_MONTH);
        // Calendar months start at 0, so 10 is November. The range begins on November 11 of last
        // year at 12:14.
        startDate.set(currYear - 1, 10, 11, 12, 14);
        // The three-argument set leaves the time of day from getInstance, so the range ends at the
        // current moment today.
        endDate.set(currYear, currMon, currDay);

        // This picker is kept only in a local variable, so code that checks pvTime never sees it.
        TimePickerView tpv=new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked Date becomes epoch milliseconds so that DateUtils.getYMDHM can format
                // it for the TextView.
                long timeChoice = date.getTime();
                String text = DateUtils.getYMDHM(timeChoice);
                textView.setText(text);
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(startDate,endDate)
                .setDate(Calendar.getInstance())
                .setSubmitColor(mContext.getResources().getColor(R.color.color_333333))
                .setCancelColor(mContext.getResources().getColor(R.color.color_333333))
                .isDialog(false)
                .build();
        // The picker is built and shown in one call, so every call makes a new picker and nothing
        // here dismisses earlier ones.
        tpv.show();
    }

    /**
     * Shows a year-month dialog with a custom title and buttons; the confirmed month reaches
     * timePickerLinstener as text from DateUtils.getChoiceYM.
     */
    public static void chooseDialogTime(final TextView textView, Activity mContext, TimePickerText timePickerLinstener){
        Calendar selectedDate = Calendar.getInstance();
        final Calendar startDate = Calendar.getInstance();
        final Calendar endDate = Calendar.getInstance();
        int currYear = startDate.get(Calendar.YEAR);
        int currMon = startDate.get(Calendar.MONTH);
        int currDay = startDate.get(Calendar.DAY_OF_MONTH);
        // Month 8 is September. The range starts on September 1 when last year is 2018, and
        // otherwise on January 1 of last year.
        if(currYear - 1 == 2018){
            // For example, in 2019 the range starts on September 1, 2018, and in 2024 it starts on
            // January 1, 2023. The three-argument set keeps the current time of day on the start
            // bound.
            startDate.set(currYear - 1, 8, 1);
        }else {
            startDate.set(currYear - 1, 0, 1);
        }
        // The end bound is today at the current time, so no future month can be picked.
        endDate.set(currYear, currMon, currDay);

        // Stored in the static field rather than a local because the custom layout's click
        // handlers below read pvTime when clicked.
        pvTime=new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                long timeChoice = date.getTime();
                String text = DateUtils.getChoiceYM(timeChoice);
                // The listener is optional; without one, confirming only closes the dialog.
                if(timePickerLinstener != null)
                    timePickerLinstener.getTime(text, null);
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                }).setLayoutRes(R.layout.dialog_time_picker, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // These ids must exist in dialog_time_picker, since the views are used
                        // without null checks.
                        TextView tvTitle = v.findViewById(R.id.tvTimeTitle);
                        TextView tvCancel = v.findViewById(R.id.tvCancel);
                        TextView tvConfirm = v.findViewById(R.id.tvConfirm);
                        tvTitle.setText("请选择日期");
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The handlers read pvTime when clicked, not when created, so a
                                // click on this dialog after another picker was built acts on the
                                // newer one.
                                if(pvTime == null)
                                    return;
                                pvTime.dismiss();
                            }
                        });
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(pvTime == null)
                                    return;
                                // returnData fires onTimeSelect, which reports a year-month string
                                // with no end.
                                pvTime.returnData();
                                pvTime.dismiss();
                            }
                        });
                    }
                }).setType(new boolean[]{true, true, false, false, false, false})
                .setDate(selectedDate)
                .setRangDate(startDate,endDate)
                .setSubmitColor(R.color.color_333333)
                .setCancelColor(R.color.color_333333)
                .setDividerColor(Color.parseColor("#20ac7b"))
                .setLabel("","","","","","")
                .setDividerType(WheelView.DividerType.WRAP)
                .isDialog(true)
                .build();
        // show runs only after the assignment above, so pvTime is set before any button can be
        // clicked.
        pvTime.show();
    }

    /**
     * Same as the full overload with type 0 and no callback, so the day wheel stays visible.
     */
    public static void chooseDialogTimeNew(final TextView textView, Activity mContext, TimePickerText timePickerLinstener){
        chooseDialogTimeNew(textView, mContext, timePickerLinstener, 0, null);
    }

    /**
     * A type of 2 hides the day wheel, leaving year and month; any other type shows year, month
     * and day. The type and callback are passed unchanged to TimePickClassUtil.init.
     */
    public static void chooseDialogTimeNew(final TextView textView, Activity mContext, final TimePickerText timePickerLinstener, final int type, final AppCallBackResult callback){
        Calendar selectedDate = Calendar.getInstance();
        final Calendar startDate = Calendar.getInstance();
        final Calendar endDate = Calendar.getInstance();
        int currYear = startDate.get(Calendar.YEAR);
        int currMon = startDate.get(Calendar.MONTH);
        int currDay = startDate.get(Calendar.DAY_OF_MONTH);
        // The earliest selectable day is September 1, 2018 or January 1 of last year, whichever is
        // later.
        if(currYear - 1 <= 2018){
            // For example, in 2019 last year is 2018, so the range starts on September 1, 2018; in
            // 2025 it starts on January 1, 2024. The start bound keeps the current time of day.
            startDate.set(2018, 8, 1);
        }else {
            startDate.set(currYear - 1, 0, 1);
        }
        endDate.set(currYear, currMon, currDay);
        // A fresh instance is created before build because the custom layout callback calls init
        // on it.
        timePickClassUtil = new TimePickClassUtil();

        // Results are delivered from TimePickClassUtil's confirm button instead of here.
        pvTime=new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        LoggerUtil.i("onTimeSelectChanged2>>");
                        // The check guards against wheel changes arriving while the field is
                        // unset; it is assigned before build in this method.
                        if(null != timePickClassUtil){
                            timePickClassUtil.dateChange(date);
                        }
                    }
                }).setLayoutRes(R.layout.dialog_time_pickernew, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // Runs during build, which is why timePickClassUtil must be assigned
                        // before the builder chain; the helper wires the layout's buttons and
                        // receives the listener that delivers results.
                        timePickClassUtil.init(v,timePickerLinstener, type, callback);
                    }
                }).setType(new boolean[]{true, true, (type == 2 ? false : true), false, false, false})
                .setDate(selectedDate)
                .setRangDate(startDate,endDate)
                .setSubmitColor(R.color.color_333333)
                .setCancelColor(R.color.color_333333)
                .setDividerColor(mContext.getResources().getColor(R.color.color_999999))
                .setLabel("","","","","","")
                .setDividerType(WheelView.DividerType.WRAP)
                .isDialog(true)
                .setOutSideCancelable(false)
                .build();
        // The WheelTime exists only after build. Passing it also selects the start field.
        timePickClassUtil.setWheelTime(pvTime.getWheelTime());

        // Outside taps do not close this dialog, so it closes only through the controls set up by
        // TimePickClassUtil.
        pvTime.show();
    }


}
