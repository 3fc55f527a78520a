/*
 * Collects one search term and opens AgentOrderNewActivity with it stored in a FilterBean.
 * orderIsSelf, passed by the launching screen, decides whether the term is an order number or an
 * agent name or phone. That choice sets both the input's hint and type and which filter field gets
 * filled. Views are wired in init, which initViewAndData calls, while initView does nothing.
 */
package app.collectmoney.ruisr.com.rsb.ui.ordernew;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.DateUtils;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.PageParam;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.FilterBean;

public class OrderSearchActivity extends BaseActivity {


    EditText et;
    /**
     * Defaults to false when the extra is missing, which selects the agent search mode.
     */
    boolean orderIsSelf;
    int pageType;
    private boolean isStaff = false;
    private String staffCode = "";

    @Override
    protected void getParam(Intent intent) {
        pageType = intent.getIntExtra("pageType", 0);
        if (intent.hasExtra("orderIsSelf")) {
            orderIsSelf = intent.getBooleanExtra("orderIsSelf", false);
        }
        if (intent.hasExtra("isStaff")) {
            isStaff = intent.getBooleanExtra("isStaff", false);
        }
        if (intent.hasExtra("StaffCode")) {
            staffCode = intent.getStringExtra("StaffCode");
        }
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
        findViewById(R.id.llReback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        et = findViewById(R.id.et);

        findViewById(R.id.llTop_right_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();

            }
        });

        if (orderIsSelf) {
            et.setHint("请输入订单号");
            // A numeric keyboard is used for order numbers, while the agent search allows free
            // text.
            et.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            et.setHint("请输入代理商姓名或手机号");
            et.setInputType(InputType.TYPE_CLASS_TEXT);
        }

    }

    public void search() {

        FilterBean filterBean = new FilterBean();
        // The trimmed text is used as it stands, and an empty term still opens the results screen.
        String searchText = et.getText().toString().trim();
        if (orderIsSelf) {
            filterBean.setOrderNo(searchText);
        } else {
            filterBean.setSearch(searchText);
        }
        // The filter's start time is always the current year and month from DateUtils.
        filterBean.setStartTime(DateUtils.getCurrentYM());
        // No item extra is sent, so AgentOrderNewActivity treats this launch as a search, and
        // isSearch is always true.
        IntentUtils.redirect(mActivity, AgentOrderNewActivity.class, new PageParam()
                .addParam("filter", filterBean)
                .addParam("pageType", pageType)
                .addParam("StaffCode", staffCode)
                .addParam("isStaff", isStaff)
                .addParam("isSearch", true)
                .addParam("orderIsSelf", orderIsSelf));

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_ordersearch;
    }
}
