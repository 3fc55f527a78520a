/*
 * Tells the user that no withdrawal method is bound, opening WithdrawalBindActivity with the
 * request code BindHelper.result or closing through an underlined cancel link. The optional "code"
 * extra (default "0") is held until that bind screen returns RESULT_OK under the matching request
 * code. It is then handed back to the caller as the "type" extra with RESULT_OK before this screen
 * finishes.
 */
package app.collectmoney.ruisr.com.rsb.ui.output;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.IntentUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.ui.main.person.bind.WithdrawalBindActivity;
import app.collectmoney.ruisr.com.rsb.util.bindwxorali.BindHelper;

/**
 * desc ： 未绑定提款方式提示界面
 */

public class NotBindWxOrAliActivity extends BaseActivity {

    /**
     * Value returned as "type" when the caller passed no "code" extra.
     */
    String code = "0";

    @Override
    public int getLayoutId() {
        return R.layout.activity_notbindwxorali;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void getParam(Intent intent) {
        if (intent.hasExtra("code")) {
            code = intent.getStringExtra("code");
        }
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {


        Button btnPopSet = (Button) findViewById(R.id.btn_pop_set);
        TextView tvPopBindCancel = (TextView) findViewById(R.id.tvPopBindCancel);
        // Underlines the cancel text so it reads as a link; anti-aliasing keeps the line smooth.
        tvPopBindCancel.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvPopBindCancel.getPaint().setAntiAlias(true);

        btnPopSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request code given here must equal the one onActivityResult checks, or a
                // successful bind is never passed back.
                IntentUtils.redirect(mActivity, WithdrawalBindActivity.class, BindHelper.result);
            }
        });

        tvPopBindCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions are required; a cancelled bind or another request code leaves this
        // screen open.
        if (resultCode == Activity.RESULT_OK && requestCode == BindHelper.result) {

            runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Setting the result before finish lets the caller receive the
                            // original code under the "type" key.
                            Intent intent = new Intent();
                            intent.putExtra("type", code);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    }
            );

        }
    }
}
