/*
 * Shows the result of a submitted withdrawal. getParam reads the amounts, channel, bank name, fee,
 * real amount and withdrawal type from the launching Intent, and initView formats them into the
 * result layout. Amounts arrive in fen. The long values go through AmountUtils.changeF2Y, while
 * the string fee and real amount are divided by 100 here. The button opens the withdrawal detail
 * screen and broadcasts a WithdrawFinish event. Back clears the tracked activities and opens the
 * main screen that matches the login role.
 */
package app.collectmoney.ruisr.com.rsb.ui.output.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.app.ActivityManager;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.AmountUtils;
import android.rcjr.com.base.util.IntentUtils;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.WithdrawFinish;
import app.collectmoney.ruisr.com.rsb.ui.main.MainActivity;
import app.collectmoney.ruisr.com.rsb.ui.main.MainStaffActivity;
import app.collectmoney.ruisr.com.rsb.ui.record.WithdrawDetailActivity;

import org.greenrobot.eventbus.EventBus;

public class WithdrawResultActivity extends BaseActivity {

    long amonut;
    String channel;
    String bankName;
    long canwithdraw;
    String realAmonut;
    private Button mBtn;
    private TextView mTvAmonut;
    private TextView mTvChannel;
    private TextView mTvBankName;
    private TextView mTvCanwithdraw;
    String fee;//手续费
    private TextView tvAmonutFree;
    int withdrawType;//1支付宝提现，2微信提现
    private TextView tvAmonutSJ;

    @Override
    protected void getParam(Intent intent) {
        // Missing long extras default to 0, so the amount and available balance then show as zero;
        // missing string extras stay null.
        amonut = intent.getLongExtra("amonut", 0);
        channel = intent.getStringExtra("channel");
        bankName = intent.getStringExtra("bankName");
        fee = intent.getStringExtra("fee");
        realAmonut = intent.getStringExtra("realAmonut");
        canwithdraw = intent.getLongExtra("canwithdraw", 0);
        withdrawType = intent.getIntExtra("withdrawType", 0);
    }

    @Override
    public void initViewAndData(Bundle bundle) {

    }

    @Override
    public void onBackPressed() {
        // ActivityManager closes the tracked activities first, and then the home screen for staff
        // or agent is started, so Back does not step back through the withdrawal flow.
        ActivityManager.getInstance().finishAllActivity();
        if (isStaffLogin()) {
            IntentUtils.redirect(mActivity, MainStaffActivity.class);
        } else {
            IntentUtils.redirect(mActivity, MainActivity.class);
        }
        super.onBackPressed();
    }

    @Override
    protected void initView() {
        mTvAmonut = findViewById(R.id.tvAmonut);
        mTvChannel = findViewById(R.id.tvChannel);
        mTvBankName = findViewById(R.id.tvBankName);
        mTvCanwithdraw = findViewById(R.id.tvCanwithdraw);
        tvAmonutFree = findViewById(R.id.tvAmonutFree);
        tvAmonutSJ = findViewById(R.id.tvAmonutSJ);
        //金额以分为单位，显示时换算成元
        if (TextUtils.isEmpty(fee)) {
            tvAmonutFree.setText("");
        } else {
            // A non-empty fee must be numeric text, or parseFloat throws. For example, "150"
            // becomes 150.0f / 100 = 1.5, shown as "(手续费：1.5元)"; an empty or missing fee leaves
            // the label blank.
            float v = Float.parseFloat(fee);
            tvAmonutFree.setText("(手续费：" + v / 100.0f + "元)");
        }
        if (TextUtils.isEmpty(realAmonut)) {
            // With no real amount, the label shows a placeholder text instead of a figure.
            tvAmonutSJ.setText("暂无信息");
        }else {
            // Float formatting keeps at least one decimal: "9850" shows as "98.5元" and "9800" as
            // "98.0元".
            float v = Float.parseFloat(realAmonut);
            tvAmonutSJ.setText((v/100.0f) + "元");
        }

        mBtn = findViewById(R.id.btn);
        mTvAmonut.setText(AmountUtils.changeF2Y(amonut)+"元");
        mTvChannel.setText(channel);
        mTvBankName.setText(bankName);

        mTvCanwithdraw.setText(AmountUtils.changeF2Y(canwithdraw)+"元");
        TextView tvHint = findViewById(R.id.tvHint);
        LinearLayout llBankName = findViewById(R.id.llBankName);
        // Types 1 and 2 both hide the bank-name row and replace the hint text; any other value,
        // including the default 0, keeps the row and the layout's own hint.
        if (2 == withdrawType) {
            tvHint.setText("您的提现申请已经提交成功，请留意您的微信账户资金变化。");
            llBankName.setVisibility(View.GONE);
        }

        if (1 == withdrawType) {
            tvHint.setText("您的提现申请已经提交成功，请留意您的支付宝账户资金变化。");
            llBankName.setVisibility(View.GONE);
        }

        findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.redirect(WithdrawResultActivity.this, WithdrawDetailActivity.class);
                // The event is posted after the detail screen is started and before this one
                // finishes, so subscribers elsewhere can react to the finished withdrawal.
                EventBus.getDefault().post(new WithdrawFinish());
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_result;
    }

    @Override
    public void initPresenter() {

    }
}
