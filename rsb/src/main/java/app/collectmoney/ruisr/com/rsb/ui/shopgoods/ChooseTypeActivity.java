/*
 * Offers two ways to start distributing devices: opening AllotShopActivity directly, or scanning a
 * code first. The scan path launches ScanActivity with isDistribution set and request code 200.
 * When that returns RESULT_OK, onActivityResult forwards its "code" extra to
 * ScanDistributionActivity.
 */
package app.collectmoney.ruisr.com.rsb.ui.shopgoods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.PageParam;
import android.view.View;
import android.widget.LinearLayout;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.ui.allot.AllotShopActivity;
import app.collectmoney.ruisr.com.rsb.ui.scan.ScanActivity;

public class ChooseTypeActivity extends BaseActivity implements View.OnClickListener {


    private LinearLayout mLlScan;
    private LinearLayout mLlChooseDevice;


    @Override
    protected void initView() {
        mLlScan = (LinearLayout) findViewById(R.id.llScan);
        mLlScan.setOnClickListener(this);
        mLlChooseDevice = (LinearLayout) findViewById(R.id.llChooseDevice);
        mLlChooseDevice.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and any request code other than 200 are ignored; 200 must match the code
        // passed in onClick.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 200:
                    //扫码返回
                    String code = data.getStringExtra("code");
                    IntentUtils.redirect(mActivity, ScanDistributionActivity.class, new PageParam()
                            .addParam("code", code));
                    break;
            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_type;
    }

    @Override
    protected void getParam(Intent intent) {

    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter() {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llChooseDevice:
                IntentUtils.redirect(mActivity, AllotShopActivity.class);
                break;
            case R.id.llScan:
                // Request code 200 is what routes the scan result back to the matching case in
                // onActivityResult.
                IntentUtils.redirect(mActivity, ScanActivity.class, new PageParam().addParam("isDistribution", true), 200);
                break;
        }
    }
}
