/*
 * Lets the user choose the server environment from four radio buttons and stores it through
 * mParamService: "net_type" holds 0 production, 1 test, 2 custom or 3 pre-release, and
 * "net_custom" holds the custom address. initViewAndData labels the buttons, restores the stored
 * choice, and only then attaches the change listener. Picking a fixed environment saves it and
 * closes the screen at once, while custom keeps the screen open until the button saves the
 * address. Closing through endPage calls Api.emptyRetrofit() before finish.
 */
package app.collectmoney.ruisr.com.rsb.ui.factory;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.view.ContainsEmojiEditText;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.collectmoney.ruisr.com.rsb.R;

public class FactoryActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    private RadioGroup mRadioGroup;
    private ContainsEmojiEditText etIp;
    private Button btn;

    @Override
    public int getLayoutId() {
        return R.layout.factory_activity;
    }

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
        mRadioGroup = findViewById(R.id.factory_radiogroup);
        etIp = findViewById(R.id.etIp);
        RadioButton factory_official_radiobtn = findViewById(R.id.factory_official_radiobtn);
        RadioButton factory_beta_radiobtn = findViewById(R.id.factory_beta_radiobtn);
        RadioButton factory_custom_radiobtn = findViewById(R.id.factory_custom_radiobtn);
        RadioButton factory_reofficial_radiobtn = findViewById(R.id.factory_reofficial_radiobtn);
        factory_official_radiobtn.setText("生产环境(http://agent.example/)");
        factory_beta_radiobtn.setText("测试环境(http://192.168.0.180:9124/)");
        // The custom label shows the address saved so far, read once here, and is not refreshed
        // when the button saves a new one.
        factory_custom_radiobtn.setText("自定义环境(" + mParamService.getValue("net_custom") + ")");
        factory_reofficial_radiobtn.setText("预发布环境(http://203.0.113.10:9155/)");
        btn = findViewById(R.id.btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed address is trimmed and stored as given, with no format check, and then
                // the screen closes.
                String trim = etIp.getText().toString().trim();
                mParamService.setValue("net_custom", trim);
                endPage();
            }
        });
        // The stored type is used directly as a child index, so the buttons' order in the layout
        // must match the values written in onCheckedChanged. With four children a stored 3 checks
        // the fourth button, and anything above 3 leaves none checked.
        int net_type = mParamService.getIntValue("net_type");
        Api.emptyRetrofit();
        if (net_type <= mRadioGroup.getChildCount() - 1) {
            ((RadioButton) mRadioGroup.getChildAt(net_type)).setChecked(true);
            // Only the custom choice needs the address field, so it is filled and shown here with
            // the button that saves it.
            if (net_type == 2) {
                etIp.setText(mParamService.getValue("net_custom"));
                show();
            }
        }

        // Attached only after the stored choice is checked. If it were set first, the setChecked
        // call above would fire onCheckedChanged, rewrite net_type and, for any fixed environment,
        // close the screen as soon as it opened.
        mRadioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        if (checkedId == R.id.factory_official_radiobtn) {
            hide();
            mParamService.setIntValue("net_type", 0);
            showToast("将使用生产环境");
            endPage();
        }
        if (checkedId == R.id.factory_reofficial_radiobtn) {
            hide();
            mParamService.setIntValue("net_type", 3);
            showToast("将使用预发布环境");
            endPage();
        }
        if (checkedId == R.id.factory_beta_radiobtn) {
            hide();
            mParamService.setIntValue("net_type", 1);
            showToast("将使用测试环境");
            endPage();
        }
        // Unlike the other three, custom does not end the page, because the address still has to
        // be entered and saved with the button.
        if (checkedId == R.id.factory_custom_radiobtn) {
            show();
            mParamService.setIntValue("net_type", 2);
            showToast("将使用自定义环境");
        }
    }

    private void show() {
        etIp.setVisibility(View.VISIBLE);
        btn.setVisibility(View.VISIBLE);
    }

    private void hide() {
        etIp.setVisibility(View.GONE);
        btn.setVisibility(View.GONE);
    }

    private void endPage() {
        Api.emptyRetrofit();
        finish();
    }
}
