/*
 * Collects a merchant search keyword and opens ShopResultActivity with it under the "keywords"
 * extra. The back button closes the screen, and the top-right button starts the search. Setup
 * happens in initViewAndData through init, while the other lifecycle hooks do nothing.
 */
package app.collectmoney.ruisr.com.rsb.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.PageParam;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.collectmoney.ruisr.com.rsb.R;

public class ShopSearchActivity extends BaseActivity {

    EditText et;

    @Override
    protected void getParam(Intent intent) {

    }
    @Override
    protected void initView() {

    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        init();
    }

    @Override
    public void initPresenter() {

    }

    private void init() {

        ((LinearLayout)findViewById(R.id.llReback)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // et must be bound before the search button can be pressed, because search reads from it.
        et = (EditText) findViewById(R.id.et);
        ((LinearLayout)findViewById(R.id.llTop_right_img)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        et.setHint("输入您要搜索的商户");
        // Plain text input is set in code, so whatever the layout declares for et is overridden.
        et.setInputType(InputType.TYPE_CLASS_TEXT);
    }

    public void search() {
        // The text is passed exactly as typed, untrimmed, and an empty box still opens the results
        // screen.
        IntentUtils.redirect(mActivity, ShopResultActivity.class, new PageParam().addParam("keywords", et.getText().toString()));

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ordersearch;
    }

}
