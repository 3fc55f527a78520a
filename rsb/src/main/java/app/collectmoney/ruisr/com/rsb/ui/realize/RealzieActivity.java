/*
 * Shows the activity_realzie layout and closes itself when its btn view is tapped, while the other
 * base-class hooks are left empty.
 */
package app.collectmoney.ruisr.com.rsb.ui.realize;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.base.BaseActivity;
import android.view.View;

import app.collectmoney.ruisr.com.rsb.R;

public class RealzieActivity extends BaseActivity {

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing returns the user to the screen below this one in the back stack.
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_realzie;
    }

    @Override
    protected void getParam(Intent bundle) {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {

    }
}
