package app.collectmoney.ruisr.com.rsb.ui.aboutour;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.PageParam;
import android.view.View;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.ui.login.AgreeMentActivity;

import com.app.App;

import java.util.Calendar;

public class AboutOur  extends BaseActivity implements View.OnClickListener {


    private TextView mTvVersion;
    private TextView tvVersionInfo;
    private TextView tvVersion,tvAgreement,tvPrivacyStatement;

    @Override
    protected void initView() {
        mTvVersion = findViewById(R.id.tvVersion);
        tvVersionInfo = findViewById(R.id.tvVersionInfo);
        mTvVersion.setText("示例" + App.getCurVersionName());
        tvVersionInfo.setText("Copyright©" + Calendar.getInstance().get(Calendar.YEAR) + " 示例科技" + " 保留所有权利");
        tvAgreement = findViewById(R.id.tvAgreement);
        tvPrivacyStatement = findViewById(R.id.tvPrivacyStatement);
        tvAgreement.setOnClickListener(this);
        tvPrivacyStatement.setOnClickListener(this);
    }

    @Override
    protected void getParam(Intent intent) {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvAgreement) {//顾客协议
            IntentUtils.redirect(mActivity, AgreeMentActivity.class);
        } else if (v.getId() == R.id.tvPrivacyStatement) {//隐私条款
            // The type 2 parameter is the only difference from the agreement link, which opens the
            // same activity with no extra.
            IntentUtils.redirect(mActivity, AgreeMentActivity.class,new PageParam().addParam("type",2));
        }
    }
    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        initView();

    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_aboutour;
    }
}
