/*
 * Offers two password-recovery routes: tvForget opens SmsPwdActivity and tvReset opens
 * ResetPwdActivity, both through IntentUtils.redirect with no extra parameters. The screen reads
 * no intent extras, keeps no state beyond its two views, and stays open under whichever route is
 * chosen.
 */
package app.collectmoney.ruisr.com.rsb.ui.login.forgetpwd;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.IntentUtils;
import android.view.View;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.ui.pwd.ResetPwdActivity;
import app.collectmoney.ruisr.com.rsb.ui.pwd.SmsPwdActivity;

public class ForgetPwdActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvForget;
    private TextView mTvReset;

    @Override
    protected void initView() {
        mTvForget = (TextView) findViewById(R.id.tvForget);
        mTvForget.setOnClickListener(this);
        mTvReset = (TextView) findViewById(R.id.tvReset);
        mTvReset.setOnClickListener(this);
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {

    }

    /**
     * Any other clicked view falls through the switch with no effect.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvForget:
                IntentUtils.redirect(mActivity, SmsPwdActivity.class);
                break;
            case R.id.tvReset:
                IntentUtils.redirect(mActivity, ResetPwdActivity.class);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void getParam(Intent intent) {
    }

    @Override
    public void initPresenter() {

    }

}
