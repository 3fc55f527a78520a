/*
 * Plain screen that only inflates the free-account rule layout; every setup hook is empty, so all
 * its content comes from that layout, and the list screen opens it from two places.
 */
package app.collectmoney.ruisr.com.rsb.ui.freeaccount;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.base.BaseActivity;

import app.collectmoney.ruisr.com.rsb.R;

public class FreeAccountRuleActivity extends BaseActivity {


    @Override
    protected void initView() {

    }

    @Override
    protected void getParam(Intent parm) {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_free_account_rule;
    }
}
