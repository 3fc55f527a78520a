package app.collectmoney.ruisr.com.rsb.ui.scan;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.PageParam;
import android.rcjr.com.base.view.ContainsEmojiEditText;
import android.rcjr.com.base.view.OneButtonDialog;
import android.text.TextUtils;
import android.view.View;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.ui.batteryfix.BatteryFixActivity;

/**
 * Stand-in for the scan screen: the camera is a device, so the device code is typed in. A scan for
 * a caller ("isDistribution") hands the code back as "code"; the device-pop scan opens the
 * device's slots.
 */
public class ScanActivity extends BaseActivity implements View.OnClickListener {

    private ContainsEmojiEditText mEtCode;
    private boolean isDistribution;

    @Override
    protected void getParam(Intent intent) {
        isDistribution = intent.getBooleanExtra("isDistribution", false);
    }

    @Override
    protected void initView() {
        mEtCode = findViewById(R.id.etCode);
        findViewById(R.id.btn).setOnClickListener(this);
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
    }

    @Override
    public void onClick(View v) {
        String code = mEtCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            OneButtonDialog.showWarm(this, "请输入设备编号");
            return;
        }
        if (isDistribution) {
            setResult(RESULT_OK, new Intent().putExtra("code", code));
        } else {
            IntentUtils.redirect(mActivity, BatteryFixActivity.class, new PageParam().addParam("code", code));
        }
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    public void initPresenter() {
    }
}
