/*
 * Shows a month-picker dialog for filtering power statistics, with the same layout as the business
 * month dialog plus optional year stepping. initView wires the buttons and calls changeButton,
 * which clamps the year and sets the title. It then creates the adapter and calls initData, which
 * rebuilds the twelve cells from choiceYears, choiceMonth, currentYears and currentMonth and hands
 * them to the adapter. The year buttons change choiceYears and go through changeButton again,
 * which rebuilds the cells, while a cell tap changes only choiceMonth. All setters, including
 * showYearEditButton, must run before the dialog is first shown.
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
import android.widget.ImageView;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.MonthChoiceTimeBeen;
import app.collectmoney.ruisr.com.rsb.ui.main.count.dialog.adapter.MonthTimeChoiceAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/** 电量统计筛选日期弹窗*/
public class PowerIncomeFilterDialog extends Dialog implements View.OnClickListener {
    private RecyclerView rvTimeList;
    private TextView tvCancel;
    private TextView tvConfirm;
    private TextView tvTimeTitle;
    /**
     * Created in initView; until then initData builds the list without handing it to an adapter.
     */
    MonthTimeChoiceAdapter monthTimeChoiceAdapter;
    private List<MonthChoiceTimeBeen> monthChoiceTimeBeens = new ArrayList<>();
    /**
     * Upper bound for year stepping, and in that year the month after which cells are locked.
     */
    private int currentMonth = 6;//当前时间
    private int currentYears = 2020;//当前时间
    private int choiceYears  = 2020;
    private int choiceMonth = 1;//选中的时间
    private TimeChoiceCallBack timeChoiceCallBack;
    ImageView imgYearP, imgYearAdd;
    /**
     * Set only by showYearEditButton; while false the year buttons stay hidden and the year is
     * never clamped.
     */
    boolean isEditYears = false;
    public PowerIncomeFilterDialog(@NonNull Context context) {
        super(context, R.style.myCorDialog);
    }

    public PowerIncomeFilterDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    protected PowerIncomeFilterDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_business_choice_month);
        initView();
    }

    private void initView() {
        tvCancel = findViewById(R.id.tvCancel);
        tvConfirm = findViewById(R.id.tvConfirm);
        tvTimeTitle = findViewById(R.id.tvTimeTitle);
        imgYearP = findViewById(R.id.imgYearP);
        imgYearAdd = findViewById(R.id.imgYearAdd);
        imgYearP.setOnClickListener(this);
        imgYearAdd.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        // When editing is on, changeButton may hide one of these again at a year bound.
        if (isEditYears){
            imgYearP.setVisibility(View.VISIBLE);
            imgYearAdd.setVisibility(View.VISIBLE);
        }else {
            imgYearP.setVisibility(View.GONE);
            imgYearAdd.setVisibility(View.GONE);
        }
        // Runs before the adapter exists, so its initData call fills the list but cannot publish
        // it; the initData call at the end of initView is the one that reaches the adapter.
        changeButton(choiceYears);


        rvTimeList = findViewById(R.id.rvTimeList);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        rvTimeList.setLayoutManager(manager);


        monthTimeChoiceAdapter = new MonthTimeChoiceAdapter();
        rvTimeList.setAdapter(monthTimeChoiceAdapter);
        monthTimeChoiceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the adapter's own data, so position matches the cells on screen.
                List<MonthChoiceTimeBeen> data1 = monthTimeChoiceAdapter.getData();
                MonthChoiceTimeBeen monthChoiceTimeBeen =  data1.get(position);
                if (monthChoiceTimeBeen.isSixLimit()){
                    return;
                }
                // Only choiceMonth changes here; choiceYears keeps whatever the year buttons set.
                choiceMonth = monthChoiceTimeBeen.getMonthInt();
                for (MonthChoiceTimeBeen timeBeen : data1) {
                    timeBeen.setChoice(false);
                }
                monthChoiceTimeBeen.setChoice(true);
                monthTimeChoiceAdapter.notifyDataSetChanged();
            }
        });

        initData();

    }

    private void initData() {
        if (monthChoiceTimeBeens !=null){
            monthChoiceTimeBeens.clear();
        }
        for (int i = 1; i <= 12; i++) {
            MonthChoiceTimeBeen monthChoiceTimeBeen = new MonthChoiceTimeBeen();
            monthChoiceTimeBeen.setMonth(i + "月");
            monthChoiceTimeBeen.setMonthInt(i);
            if (isEditYears){//如果可以编辑年份
                // In the current year, months after currentMonth are locked, and a remembered
                // choiceMonth inside that locked range moves the selection to January; e.g.
                // currentMonth 6 and choiceMonth 9 give choiceMonth 1.
                if (choiceYears == currentYears){//如果只能选择当年的范围
                    if (i > currentMonth){//当前月份之后的月份不可选择
                        monthChoiceTimeBeen.setSixLimit(true);
                    }else {
                        //  当前选中是否需要处理分 i== choiceMonth 或把之前选中的移除后选中第一个
                        if (choiceMonth == i){//选中的月份
                            monthChoiceTimeBeen.setChoice(true);
                        }else if (choiceMonth> currentMonth && i==1){
                            choiceMonth =1;
                            monthChoiceTimeBeen.setChoice(true);
                        }
                        monthChoiceTimeBeen.setSixLimit(false);
                    }
                }else{//不是当年不会限制日期
                    if (choiceMonth == i){//选中的月份
                        monthChoiceTimeBeen.setChoice(true);
                    }
                    monthChoiceTimeBeen.setSixLimit(false);
                }
            }else{//固定不能编辑年份
                // Without year editing, months after currentMonth are locked whatever choiceYears
                // is, and the choiceMonth cell is highlighted even when it is locked.
                if (choiceMonth == i) {//选中的月份
                    monthChoiceTimeBeen.setChoice(true);
                }
                if (i > currentMonth) {//当月之后的数据都是不能选择的
                    monthChoiceTimeBeen.setSixLimit(true);
                } else {
                    monthChoiceTimeBeen.setSixLimit(false);
                }
            }
            monthChoiceTimeBeens.add(monthChoiceTimeBeen);
        }
        if (monthTimeChoiceAdapter != null) {
            monthTimeChoiceAdapter.setNewData(monthChoiceTimeBeens);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgYearAdd:
                // Stepping the year rebuilds every cell through changeButton, which also clamps
                // choiceYears.
                choiceYears++;
                changeButton(choiceYears);
                break;
            case R.id.imgYearP:
                choiceYears--;
                changeButton(choiceYears);
                break;
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvConfirm:
                // Dismisses first, then reports the current choiceYears and choiceMonth.
                dismiss();
                if (timeChoiceCallBack != null) {
                    timeChoiceCallBack.onTimeChoiceCallback(choiceYears, choiceMonth);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 限定年份范围，刷新年份按钮、标题和月份数据
     */
    private void changeButton(int currentYears) {
        // Both images are null until initView, so a call before onCreate does nothing. Inside,
        // currentYears is the parameter, and this.currentYears is the upper bound.
        if (imgYearAdd != null && imgYearP != null) {
            if (isEditYears){
                // Lower bound 2017. With this.currentYears 2020, stepping to 2016 snaps to 2017
                // and hides minus, 2021 snaps to 2020 and hides plus, and 2018 keeps both buttons.
                if (currentYears <= 2017) {//如果小于2017年就隐藏P 只显示+
                    choiceYears = 2017;
                    imgYearAdd.setVisibility(View.VISIBLE);
                    imgYearP.setVisibility(View.GONE);
                    currentYears = 2017;
                }else  if (currentYears >= this. currentYears) {
                    currentYears = this.currentYears;
                    choiceYears = this.currentYears;
                    imgYearAdd.setVisibility(View.GONE);
                    imgYearP.setVisibility(View.VISIBLE);
                } else {
                    imgYearAdd.setVisibility(View.VISIBLE);
                    imgYearP.setVisibility(View.VISIBLE);
                }
            }
            // The title uses the clamped value, and initData reads choiceYears, which was clamped
            // above.
            tvTimeTitle.setText(currentYears + "");
            initData();
        }
    }


    public void setCurrentMonth(int currentMonth) {
        this.currentMonth = currentMonth;
    }

    /**
     * Must be called before the dialog is created; otherwise initView hides the year buttons and
     * they cannot be reached.
     */
    public void showYearEditButton(){
        isEditYears  = true;
    }
    public void setCurrentYear(int currentYear) {
        this.currentYears = currentYear;
    }

    public void setChoiceMonth(int choiceMonth) {
        this.choiceMonth = choiceMonth;
    }

    /**
     * Not checked here; changeButton clamps it in initView only when year editing is on.
     */
    public void setChoiceYear(int choiceYear) {
        this.choiceYears = choiceYear;
    }

    public void setTimeChoiceCallBack(TimeChoiceCallBack timeChoiceCallBack) {
        this.timeChoiceCallBack = timeChoiceCallBack;
    }

    public interface TimeChoiceCallBack {
        void onTimeChoiceCallback(int year, int month);
    }
}
