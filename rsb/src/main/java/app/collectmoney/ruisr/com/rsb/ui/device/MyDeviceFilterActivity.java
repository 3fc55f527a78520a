/*
 * Collects three trimmed filter strings (serial number, merchant name and agent name) from a form
 * and hands them back to the calling activity as a RESULT_OK intent, then closes. The "isAgent"
 * extra, read in getParam, decides the title and whether the agent section is shown. initView
 * relies on mIsAgent, so getParam must already have run.
 */
package app.collectmoney.ruisr.com.rsb.ui.device;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.view.TitleBar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;

public class MyDeviceFilterActivity extends BaseActivity implements View.OnClickListener {
    private TitleBar mTb;
    private EditText mEtSn;
    private EditText mEtMerchantName;
    private EditText mEtAgentName;
    private LinearLayout mLlAgent;
    private TextView mBtn;
    /**
     * Stays false when the caller passes no "isAgent" extra, which gives the own-device layout.
     */
    private boolean mIsAgent;
    private LinearLayout mLlAgentLabel;

    @Override
    protected void getParam(Intent intent) {
        mIsAgent = intent.getBooleanExtra("isAgent", false);
    }

    @Override
    protected void initView() {
        mEtSn = (EditText) findViewById(R.id.etSn);
        mBtn = (TextView) findViewById(R.id.btn);
        mBtn.setOnClickListener(this);
        mEtMerchantName = (EditText) findViewById(R.id.etMerchantName);
        mTb = (TitleBar) findViewById(R.id.tb);
        mLlAgentLabel = (LinearLayout) findViewById(R.id.llAgentLabel);
        mEtAgentName = (EditText) findViewById(R.id.etAgentName);
        mLlAgent = (LinearLayout) findViewById(R.id.llAgent);
        mTb.setText(mIsAgent ? "筛选代理设备" : "筛选本人设备");
        // In own-device mode both the agent label row and the agent input row are hidden.
        if (!mIsAgent) {
            mLlAgentLabel.setVisibility(View.GONE);
            mLlAgent.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn) {

            String merchantName = mEtMerchantName.getText().toString().trim();
            String sn = mEtSn.getText().toString().trim();
            // The agent field is read even while its section is hidden, so in own-device mode
            // agent_name is normally an empty string.
            String agentName = mEtAgentName.getText().toString().trim();
            Intent intent = IntentUtils.createIntent();
            // Empty fields are still sent as empty strings under these keys rather than being left
            // out.
            intent.putExtra("sn", sn);
            intent.putExtra("merchant_name", merchantName);
            intent.putExtra("agent_name", agentName);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mydevice_filter;
    }
}
