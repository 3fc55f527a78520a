/*
 * Shows the auth layout, whose only wired control, R.id.btn, closes the screen; it reads no extras
 * and does no other setup.
 */
package app.collectmoney.ruisr.com.rsb.ui.output.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.base.BaseActivity;
import android.view.View;

import app.collectmoney.ruisr.com.rsb.R;

public class WithdrawAuthActivity extends BaseActivity{
    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_auth;
    }

    @Override
    protected void getParam(Intent intent) {

    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // Tapping the button only calls finish(), with no result set.
        findViewById(R.id.btn)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initPresenter() {

    }
}
