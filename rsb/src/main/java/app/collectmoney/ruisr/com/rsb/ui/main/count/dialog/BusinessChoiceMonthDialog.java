/*
 * Shows a dialog with twelve month cells in a four-column grid, from which the user picks one
 * month in a six-month window ending at the current month. initView builds the cells once, locks
 * the months outside the window with setSixLimit, and puts the months that belong to the previous
 * year first. A tap moves the highlight, works out the year of the tapped month and shows it in
 * the title. Confirm reports that year and month to the callback. The setters must run before the
 * dialog is first shown, because onCreate reads currentMonth and choiceMonth only once.
 */
package app.collectmoney.ruisr.com.rsb.ui.main.count.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.MonthChoiceTimeBeen;
import app.collectmoney.ruisr.com.rsb.ui.main.count.dialog.adapter.MonthTimeChoiceAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/** 选择月份弹窗*/

public class BusinessChoiceMonthDialog extends Dialog implements View.OnClickListener{
    private RecyclerView rvTimeList;
    private TextView tvCancel;
    private TextView tvConfirm;
    private TextView tvTimeTitle;
    /**
     * Month and year treated as "now"; they anchor the six-month window and decide which cells are
     * locked.
     */
    private int currentMonth = 6;//当前时间
    private int currentYears = 2019;//当前时间
    /**
     * Only used to highlight a cell while the grid is built; it is not what confirm reports.
     */
    private int choiceMonth = 1;//选中的时间
    private int choiceYear = 2019;//选中的时间
    /**
     * Year and month reported on confirm; they stay 0 unless setChoiceYear/setChoiceMonth or a tap
     * assigns them.
     */
    private int currentM,currentY;//选中的日期
    private TimeChoiceCallBack timeChoiceCallBack;
    public BusinessChoiceMonthDialog(@NonNull Context context) {
        super(context, R.style.myCorDialog);
    }

    public BusinessChoiceMonthDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    protected BusinessChoiceMonthDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_business_choice_month);
        initView();
    }
    private void initView() {
        rvTimeList = findViewById(R.id.rvTimeList);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        rvTimeList.setLayoutManager(manager);

        // Final display order is lTime1 (months after currentMonth, which lie in the previous
        // year) followed by lTime2 (January up to the current month, ascending).
        final List<MonthChoiceTimeBeen> monthChoiceTimeBeens = new ArrayList<>();
        List<MonthChoiceTimeBeen> lTime1 = new ArrayList<>();
        List<MonthChoiceTimeBeen> lTime2 = new ArrayList<>();
        for (int i = 1; i <=12; i++) {
            MonthChoiceTimeBeen monthChoiceTimeBeen = new MonthChoiceTimeBeen();
            monthChoiceTimeBeen.setMonth(i+"月");
            monthChoiceTimeBeen.setMonthInt(i);
            //设置选中的月份样式
            if (choiceMonth==i){
                monthChoiceTimeBeen.setChoice(true);
            }
            //设置不可选的月份样式
            if (currentMonth-6 < 0){//如果当前月减6的值是负数，则从上一年开始算;
                if (i <= currentMonth){//当月之前的数据
                    lTime2.add(monthChoiceTimeBeen);
                }else{//当月之后的数据
                    if (i < 12-(6-currentMonth)+1){//六个月以前的月份不可选择
                        monthChoiceTimeBeen.setSixLimit(true);
                    }
                    lTime1.add(monthChoiceTimeBeen);
                }

            }else{
              // The window lies in this year and starts at currentMonth-5. Example currentMonth =
              // 8: cuMonth = 3, months 1 and 2 are locked, 3..8 are open, and 9..12 are locked and
              // placed first. The first test matches only i == cuMonth.
              int  cuMonth =   currentMonth-6+1;
              if (i >= cuMonth && i<=cuMonth){
                lTime2.add(monthChoiceTimeBeen);
              }else {
                if (i < cuMonth) {//六个月以前的月份不可选择
                        monthChoiceTimeBeen.setSixLimit(true);
                  }
                  if (i > currentMonth) {//当月之后的数据都是不能选择的
                      monthChoiceTimeBeen.setSixLimit(true);
                      lTime1.add(monthChoiceTimeBeen);
                  } else {
                      lTime2.add(monthChoiceTimeBeen);
                  }
              }
            }
        }

        monthChoiceTimeBeens.addAll(lTime1);
        monthChoiceTimeBeens.addAll(lTime2);
        final MonthTimeChoiceAdapter monthTimeChoiceAdapter = new MonthTimeChoiceAdapter();
        monthTimeChoiceAdapter.addData(monthChoiceTimeBeens);
        rvTimeList.setAdapter(monthTimeChoiceAdapter);
        monthTimeChoiceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // position follows the order the adapter was filled with, so it maps straight
                    // into monthChoiceTimeBeens.
                    MonthChoiceTimeBeen choiceTime = monthChoiceTimeBeens.get(position);
                if (choiceTime.isSixLimit()){
                    return;
                }
                for (MonthChoiceTimeBeen timeBeen : monthChoiceTimeBeens) {
                    timeBeen.setChoice(false);
                }
                choiceTime.setChoice(true);
                currentY = currentYears;
                currentM = choiceTime.getMonthInt();
                // An open month above currentMonth exists only when the window crossed the year
                // boundary, so it belongs to the previous year; for example currentMonth 3 with 11
                // tapped gives currentYears-1.
                if (currentMonth-6 == 0){
                    currentY = currentYears;
                }else{
                    if (currentMonth-choiceTime.getMonthInt() < 0 ){
                        currentY = currentYears-1;
                    }else{
                        currentY = currentYears;
                    }
                }
                if (tvTimeTitle != null) {
                    tvTimeTitle.setText(currentY+"");
                }
                monthTimeChoiceAdapter.notifyDataSetChanged();
            }
        });
        tvCancel = findViewById(R.id.tvCancel);
        tvConfirm = findViewById(R.id.tvConfirm);
        tvTimeTitle = findViewById(R.id.tvTimeTitle);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        // The title starts at currentYears even when choiceYear was set to something else, and
        // changes only after a tap.
        tvTimeTitle.setText(currentYears+"");
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvConfirm:
                dismiss();
                if (timeChoiceCallBack !=null){
                    timeChoiceCallBack.onTimeChoiceCallback(currentY,currentM);
                }
                break;
            default:
                break;
        }
    }

    public void setCurrentMonth(int currentMonth) {
        this.currentMonth = currentMonth;
    }

    public void setCurrentYears(int currentYears) {
        this.currentYears = currentYears;
    }

    /**
     * Also seeds currentM, so confirming without a tap reports this month.
     */
    public void setChoiceMonth(int choiceMonth) {
        this.choiceMonth = choiceMonth;
        this.currentM = choiceMonth;
    }

    /**
     * choiceYear itself is not read again; only its copy in currentY reaches the callback.
     */
    public void setChoiceYear(int choiceYear) {
        this.choiceYear = choiceYear;
        this.currentY = choiceYear;
    }
    public void setTimeChoiceCallBack(TimeChoiceCallBack timeChoiceCallBack) {
        this.timeChoiceCallBack = timeChoiceCallBack;
    }

    public interface TimeChoiceCallBack{
        void onTimeChoiceCallback(int year,int month);
    }
}
