/*
 * Collects a start and an end device SN, checks that they form an ascending range of at most 501
 * numbers that differ only in their last four digits, and opens FilterResultActivity with the
 * range plus the model and type received from the caller. A click on the button runs this
 * validation in search, and each failed check shows a warning dialog and stops.
 */
package app.collectmoney.ruisr.com.rsb.ui.allot;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.view.ContainsEmojiEditText;
import android.rcjr.com.base.view.OneButtonDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;

public class AllotBatchActivity extends BaseActivity implements View.OnClickListener {
    private ContainsEmojiEditText mEtStartSn;
    private ContainsEmojiEditText mEtEndSn;
    private TextView mBtn;
    /**
     * Category name and type, passed through unchanged to the results screen.
     */
    private String model;
    private String type;

    @Override
    protected void getParam(Intent intent) {
        model = intent.getStringExtra("model");
        type = intent.getStringExtra("type");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_allot_batch;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
    }

    @Override
    protected void initView() {
        mEtStartSn = (ContainsEmojiEditText) findViewById(R.id.etStartSn);
        mEtEndSn = (ContainsEmojiEditText) findViewById(R.id.etEndSn);
        mBtn = (TextView) findViewById(R.id.btn);
        mBtn.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn:
                search();
                break;
            default:
                break;
        }
    }

    private void search() {
        String startSn = mEtStartSn.getText().toString().trim();
        String etEndSn = mEtEndSn.getText().toString().trim();
        // Both SNs must have at least 10 characters, which also keeps the substring calls below
        // within range.
        if (TextUtils.isEmpty(startSn) || startSn.length() < 10
                ) {
            OneButtonDialog.showWarm(this, "请输入正确的设备SN码");
            return;
        }
        if (TextUtils.isEmpty(etEndSn) || etEndSn.length() < 10) {
            OneButtonDialog.showWarm(this, "请输入正确的设备SN码");
            return;
        }
        // The first 6 characters must match; a mismatch gets its own warning message, separate
        // from the generic invalid-SN one.
        String startChar = startSn.substring(0, 6);
        String endChar = etEndSn.substring(0, 6);
        if (!startChar.equals(endChar)) {
            OneButtonDialog.showWarm(this, "起始SN码和终止SN码的前6位编码应保持一致");
            return;
        }
        // the range size is taken from the last 4 digits of both SNs
        String startSuffix = startSn.substring(startSn.length() - 4);
        String endSuffix = etEndSn.substring(etEndSn.length() - 4);
        // Everything except the last 4 characters must also match, so only the suffix varies, e.g.
        // AB12340001 and AB12340120 share AB1234.
        if (!startSn.substring(0, startSn.length() - 4)
                .equals(etEndSn.substring(0, etEndSn.length() - 4))) {
            OneButtonDialog.showWarm(this, "请输入正确的设备SN码");
            return;
        }
        int start = 0;
        int end = 0;
        try {
            // A non-numeric suffix makes parsing throw and is reported as an invalid SN.
            start = Integer.valueOf(startSuffix);
            end = Integer.valueOf(endSuffix);
        } catch (Exception e) {
            OneButtonDialog.showWarm(this, "请输入正确的设备SN码");
            return;
        }
        // The start must not exceed the end; equal SNs give a single-device range.
        if (end < start) {
            OneButtonDialog.showWarm(this, "请输入正确的设备SN码");
            return;
        }

        // The difference is capped at 500, so 0001 to 0501 passes and covers 501 SNs, while 0001
        // to 0502 is rejected.
        if (end - start > 500) {
            OneButtonDialog.showWarm(this, "搜索数据不能超过500条。");
            return;
        }

        // The full SNs, not the parsed suffixes, are passed on together with model and type.
        Bundle b = new Bundle();
        b.putString("startSn", startSn);
        b.putString("endSn", etEndSn);
        b.putString("model", model);
        b.putString("type", type);
        IntentUtils.redirect(this, FilterResultActivity.class, b);
    }
}
