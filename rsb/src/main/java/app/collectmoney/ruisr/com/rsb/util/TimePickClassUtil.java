/*
 * Drives a date-selection panel whose views are found under the root passed to init. It has a day
 * mode (a start date plus an optional end date) and a month mode (one year-month). currTag picks
 * the mode and currTime picks which field the wheels edit. The state lives in startDate and
 * endDate for day mode and in oneDate for month mode. dateChange writes wheel values into that
 * state, while changeClickTimeUi and setTime push the state back to the wheels through the static
 * TimeSheetUtil.pvTime. Confirm checks the state against the Calendar taken in init, then passes
 * formatted strings to the TimePickerText listener. init must run before setWheelTime, because
 * both reach views that only init binds.
 */
package app.collectmoney.ruisr.com.rsb.util;

import android.rcjr.com.base.util.DateUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.interfaces.AppCallBackResult;
import app.collectmoney.ruisr.com.rsb.util.bridge.TimePickerText;

import com.bigkoo.pickerview.view.WheelTime;
import com.contrarywind.view.WheelView;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class TimePickClassUtil {

    /**
     * Stays null until setWheelTime is called; setData reads the current wheel value from it and
     * does nothing while it is null.
     */
    WheelTime wheelTime ;
    LinearLayout llTimeStyle;
    TextView tvTimeTitle;
    TextView tvCancel;
    TextView tvConfirm;
    TextView tagByDay;
    TextView tagByMonth;
    LinearLayout timepicker;

    LinearLayout itemTagDay,itemTagMid,itemTagMon;
    TextView tvStartTime,tvEndTime;
    View lineStart,lineEnd;
    WheelView day,month,yaer;
    RelativeLayout llDel;

    TimePickerText timePickerLinstener;
    /**
     * Taken once in init and never refreshed; it is the upper bound checked on confirm and the
     * default wheel position.
     */
    Calendar currDate;
    View v;

    /**
     * In day mode a null endDate means a single-day selection; oneDate is used only in month mode.
     */
    Date startDate,endDate,oneDate;

    //日累计-1，月累计-2
    int currTag = 1;
    //开始1，结束2
    int currTime = 1;

    /**
     * Re-runs changeClickTimeUi so the labels, wheel position and state match currTime now that
     * setData has a wheel to read.
     */
    public void setWheelTime(WheelTime wheelTime) {
        this.wheelTime = wheelTime;
        changeClickTimeUi(currTime);
    }

    /**
     * A showType of 2 opens in month mode and any other value opens in day mode; only 0 shows the
     * llTimeStyle row that lets the user switch modes. For example, showType 1 gives day mode with
     * the switch row hidden.
     */
    public void init(View v, TimePickerText timePickerLinstener, int showType, AppCallBackResult callback){
        this.v = v;
        this.timePickerLinstener = timePickerLinstener;
        currDate = Calendar.getInstance();
        initUI(v);
        addOnClickListener(callback);
        if(showType == 2){
            changeUi(2);
        }else{
            changeUi(1);
        }
        if(showType==0) {
            llTimeStyle.setVisibility(View.VISIBLE);
        }else{
            llTimeStyle.setVisibility(View.GONE);
        }
    }

    private void initUI(View v) {
        llTimeStyle = v.findViewById(R.id.llTimeStyle);
        tvTimeTitle = v.findViewById(R.id.tvTimeTitle);
        tvCancel = v.findViewById(R.id.tvCancel);
        tvConfirm = v.findViewById(R.id.tvConfirm);
        tagByDay = v.findViewById(R.id.tagByDay);
        tagByMonth = v.findViewById(R.id.tagByMonth);
        timepicker = v.findViewById(R.id.timepicker);

        itemTagDay = v.findViewById(R.id.itemTagDay);
        tvStartTime = v.findViewById(R.id.tvStartTime);
        lineStart = v.findViewById(R.id.lineStart);

        day = v.findViewById(R.id.day);
        month = v.findViewById(R.id.month);
        yaer = v.findViewById(R.id.year);

        llDel = v.findViewById(R.id.llDel);
        itemTagMid = v.findViewById(R.id.itemTagMid);
        itemTagMon = v.findViewById(R.id.itemTagMon);
        tvEndTime = v.findViewById(R.id.tvEndTime);
        lineEnd = v.findViewById(R.id.lineEnd);

        LinearLayout llItem = v.findViewById(R.id.llItem);
        // Android's setOnClickListener marks the view clickable even when given a null listener,
        // so taps on llItem are consumed here rather than passing to views behind it.
        llItem.setOnClickListener(null);
    }

    private void addOnClickListener(AppCallBackResult callback){
        //日累计
        tagByDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeUi(1);
            }
        });
        //月累计
        tagByMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeUi(2);
            }
        });
        //开始时间选择点击事件
        itemTagDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the wheels again, since clearTime and changeUi can leave them INVISIBLE.
                timepicker.setVisibility(View.VISIBLE);
                changeClickTimeUi(1);
            }
        });

        //结束时间选择事件
        itemTagMon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timepicker.setVisibility(View.VISIBLE);
                changeClickTimeUi(2);
            }
        });

        //标题
        tvTimeTitle.setText("请选择时间");

        //取消
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no pvTime, cancel does nothing; otherwise the callback gets false and null
                // before dismissal.
                if(TimeSheetUtil.pvTime == null)
                    return;
                if(null != callback){
                    callback.result(false, null);
                }
                TimeSheetUtil.pvTime.dismiss();
            }
        });

        //确定
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endSelectTime();
            }
        });

        //删除事件
        llDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearTime();
            }
        });
    }

    /**
     * Resets only the day-mode range and labels and hides the wheels; oneDate is left untouched.
     */
    private void clearTime() {
        startDate = null;
        endDate = null;
        tvStartTime.setTextColor(0xff999999);
        tvEndTime.setTextColor(0xff999999);
        lineStart.setBackgroundColor(0xff999999);
        lineEnd.setBackgroundColor(0xff999999);
        tvStartTime.setText("开始日期");
        tvEndTime.setText("结束日期");
        timepicker.setVisibility(View.INVISIBLE);
        setDelectIconIsVisibility();
    }

    /**
     * Checks run in order and stop at the first failure, and pvTime is dismissed only when every
     * check passes. In day mode the listener gets YMD strings, with null for a missing end; in
     * month mode it gets the year-month string and null.
     */
    private void endSelectTime() {
        if(TimeSheetUtil.pvTime == null)
            return;
        if(currTag == 1){
            if(startDate == null){
                ToastShow.showMsg("请选择开始时间", v.getContext());
                return;
            }else if(startDate.getTime() > currDate.getTime().getTime()){
                ToastShow.showMsg("开始时间不能大于当前时间", v.getContext());
                return;
            }else if(endDate != null){
                if(startDate.getTime() > endDate.getTime()){
                    ToastShow.showMsg("开始时间不能大于结束时间", v.getContext());
                    return;
                }else if(!DateUtils.getChoiceYM(startDate.getTime()).equals(DateUtils.getChoiceYM(endDate.getTime()))){
                    ToastShow.showMsg("只能选择相同月份时间", v.getContext());
                    return;
                }
            }
            if(timePickerLinstener != null){
                timePickerLinstener.getTime(DateUtils.getChoiceYMD(startDate.getTime()), endDate != null ? DateUtils.getChoiceYMD(endDate.getTime()) : null);
            }
        }else{
            if(oneDate == null){
                ToastShow.showMsg("请先选择时间", v.getContext());
                return;
            }else if(oneDate.getTime() > currDate.getTime().getTime()){
                ToastShow.showMsg("选择的时间不能大于当前时间", v.getContext());
                return;
            }
            if(timePickerLinstener != null){
                timePickerLinstener.getTime(DateUtils.getChoiceYM(oneDate.getTime()), null);
            }
        }
        TimeSheetUtil.pvTime.dismiss();
    }

    /**
     * Stores the mode first, because changeClickTimeUi and setDelectIconIsVisibility branch on
     * currTag.
     */
    private void changeUi(int currTag){
        this.currTag = currTag;
        if(currTag == 1){ //日累计
            if(startDate != null) {
                tvStartTime.setText(DateUtils.getChoiceYMD(startDate.getTime()));
                setTime(startDate);
            }else {
                tvStartTime.setText("开始日期");
                // Greys the start field and hides the wheels only when nothing has been chosen.
                if(startDate == null && endDate== null) {
                    tvStartTime.setTextColor(0xff999999);
                    lineStart.setBackgroundColor(0xff999999);
                    timepicker.setVisibility(View.INVISIBLE);
                }
            }
            tagByDay.setTextColor(0xffffffff);
            tagByMonth.setTextColor(0xff999999);
            tagByDay.setBackgroundResource(R.drawable.shape_time_tag_select_left);
            tagByMonth.setBackgroundResource(R.drawable.shape_time_tag_unselect_right);

            itemTagMid.setVisibility(View.VISIBLE);
            itemTagMon.setVisibility(View.VISIBLE);
            day.setVisibility(View.VISIBLE);

            setDelectIconIsVisibility();

        }else{
            if(oneDate != null) {
                tvStartTime.setText(DateUtils.getChoiceYM(oneDate.getTime()));
            }else{
                tvStartTime.setText("选择时间");
            }
            // currTag is already 2 here, so this takes the oneDate branch, setting oneDate to
            // currDate if it is unset.
            changeClickTimeUi(1);
            tagByDay.setTextColor(0xff999999);
            tagByMonth.setTextColor(0xffffffff);
            tagByDay.setBackgroundResource(R.drawable.shape_time_tag_unselect_left);
            tagByMonth.setBackgroundResource(R.drawable.shape_time_tag_select_right);

            itemTagMid.setVisibility(View.GONE);
            itemTagMon.setVisibility(View.GONE);
            day.setVisibility(View.GONE);

            setDelectIconIsVisibility();
            setEnable(true);
            timepicker.setVisibility(View.VISIBLE);
            // The earlier setData inside changeClickTimeUi returns early if the wheels were still
            // hidden; now that they are visible, this call copies the wheel value into oneDate.
            setData();
        }
    }

    /**
     * Passing 1 selects the start field and any other value selects the end field. The end field
     * is always edited against the day-mode startDate.
     */
    public void changeClickTimeUi(int currTime) {
        this.currTime = currTime;
        if(currTime == 1) { //点击的开始时间
            changeWordsColor(true);
            if(currTag == 1) {
                // If only an end date exists, the wheel jumps to currDate and startDate stays
                // null; otherwise startDate defaults to currDate and any end date is dropped.
                if(endDate != null && startDate == null && TimeSheetUtil.pvTime != null) {
                    setTime(currDate);
                }else {
                    if (startDate == null) {
                        startDate = currDate.getTime();
                    }
                    endDate = null;
                    tvEndTime.setText("结束日期");
                    setTime(startDate);
                }
            }else{
                if(oneDate == null)
                    oneDate = currDate.getTime();
                setTime(oneDate);
            }
            setEnable(true);
        }else {
            changeWordsColor(false);
            if (startDate == null) {
                setTime(currDate);
            } else if(endDate!= null && endDate.getTime()>= startDate.getTime() && endDate.getTime() <= currDate.getTime().getTime()){
                setTime(endDate);
                setEnable(false);
            }else {
                if(endDate == null) {
                    endDate = startDate;
                }
                setTime(startDate);
                setEnable(false);
            }
        }
        // Passing true shows the delete icon in day mode even before any date is stored.
        setDelectIconIsVisibility(true);
        setData();

    }

    /**
     * Acts only while the wheels are visible and wheelTime is set. It parses wheelTime.getTime()
     * with WheelTime.dateFormat and feeds the result to dateChange; a ParseException is only
     * printed.
     */
    private void setData(){
        if(timepicker.getVisibility() == View.VISIBLE) {
            try {
                if (null != wheelTime) {
                    dateChange(WheelTime.dateFormat.parse(wheelTime.getTime()));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    private void setDelectIconIsVisibility(){
        setDelectIconIsVisibility(false);
    }

    /**
     * In day mode the icon shows when either date is set or the caller passes true; in month mode
     * it is always hidden.
     */
    private void setDelectIconIsVisibility(boolean isChoiceTime){
        if(currTag == 1){
            if(startDate != null || null != endDate || isChoiceTime)
                llDel.setVisibility(View.VISIBLE);
            else
                llDel.setVisibility(View.INVISIBLE);
        }else{
            llDel.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Start selection and month mode pass true, while end selection passes false, to setNotScroll
     * on the year and month wheels only.
     */
    private void setEnable(boolean mCurrSelectStart) {
        yaer.setNotScroll(mCurrSelectStart);
        month.setNotScroll(mCurrSelectStart);
    }

    private void changeWordsColor(boolean mCurrSelectStart) {
        tvEndTime.setTextColor(mCurrSelectStart ? 0xff999999 : 0xff20ac7b);
        lineEnd.setBackgroundColor(mCurrSelectStart ? 0xff999999 : 0xff20ac7b);
        tvStartTime.setTextColor(mCurrSelectStart ? 0xff20ac7b : 0xff999999);
        lineStart.setBackgroundColor(mCurrSelectStart ? 0xff20ac7b : 0xff999999);
    }

    /**
     * The parameter shadows the field, so this.startDate is the stored start. The label uses YMD
     * format in day mode and YM format in month mode.
     */
    public void dateChange(Date startDate){
        String date = null;
        long time = startDate.getTime();
        if(currTag == 1){
            date = DateUtils.getChoiceYMD(time);
        }else{
            date = DateUtils.getChoiceYM(time);
        }
        if(currTime == 1){
            if(currTag == 1){
                this.startDate = startDate;
                // Any change to the start discards the chosen end, so the end has to be picked
                // again.
                endDate = null;
                tvEndTime.setText("结束日期");
            }else{
                oneDate = startDate;
            }
            tvStartTime.setText(date);
        }else{
            // If the start is the 10th and the wheel reaches the 8th, a toast appears, the wheel
            // snaps back to the 10th and endDate is unchanged.
            if(this.startDate != null && startDate.getTime() < this.startDate.getTime()) {
                ToastShow.showMsg("结束时间不能小于开始时间", v.getContext());
                setTime(this.startDate);
                return;
            }
            endDate = startDate;
            tvEndTime.setText(date);
        }
    }

    private void setTime(Calendar m){
        if(TimeSheetUtil.pvTime != null)
            TimeSheetUtil.pvTime.setDate(m);
    }

    /**
     * Does nothing without pvTime; otherwise it wraps the Date in a default-zone Calendar.
     */
    private void setTime(Date m){
        if(TimeSheetUtil.pvTime != null){
            Calendar cal = Calendar.getInstance();
            cal.setTime(m);
            TimeSheetUtil.pvTime.setDate(cal);
        }
    }


}
