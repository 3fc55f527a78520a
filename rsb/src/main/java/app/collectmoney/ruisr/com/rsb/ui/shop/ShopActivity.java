/*
 * Lists the user's merchants in a pull-to-refresh list and fetches them from one of two endpoints,
 * chosen by isStaffLogin. Both endpoints send back merchant JSON that is mapped into ShopItemBean
 * objects and passed to setNewData. When a request fails, or the response has no rows,
 * setNewData(null) is called instead. A search stores the trimmed keyword and restarts the
 * refresh, so every later load sends that keyword. Tapping a row opens ShopDetailActivity with the
 * row's mcode. A RemoveShopEvent with isRefresh set reloads the list while this screen is
 * registered on EventBus.
 */
package app.collectmoney.ruisr.com.rsb.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.NewBaseListActivity;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.ShopAdapter;
import app.collectmoney.ruisr.com.rsb.bean.ShopItemBean;
import app.collectmoney.ruisr.com.rsb.msg.RemoveShopEvent;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class ShopActivity extends NewBaseListActivity {
    private EditText et;
    /**
     * Null until search runs. Both requests read it on every load, so a search filter stays in
     * force for later refreshes and paging.
     */
    private String keywords;
    private String size;
    private String page;

    @Override
    protected void getParam(Intent intent) {
    }

    @Override
    protected void initView() {
        super.initView();
        // Read only by search.
        et=  (EditText) findViewById(R.id.et);
        setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which is the ShopItemBean list last
                // passed to setNewData. Only mcode is forwarded to the detail screen.
                ShopItemBean shopBean=(ShopItemBean)mAdapter.getData().get(position);
                Bundle bundle=new Bundle();
                bundle.putString("mcode",shopBean.getMcode());
                IntentUtils.redirect(ShopActivity.this,ShopDetailActivity.class,bundle);
            }
        });

        findViewById(R.id.llReback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The top-right icon is the only search trigger in this class.
        findViewById(R.id.llTop_right_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // Registered before the first refresh so a RemoveShopEvent can reach refresh. It is paired
        // with the unregister in onDestroy so EventBus does not keep holding this activity.
        EventBus.getDefault().register(this);
        // Loads start only through mRefresh.autoRefresh in this class. getDatas is never called
        // directly here.
        mRefresh.autoRefresh();
        setEmpty(R.layout.item_shop_empty);
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        // The same isStaffLogin check also picks the endpoint in getDatas, so the adapter and the
        // parsed rows match the same login type.
        return new ShopAdapter(this, isStaffLogin());
    }


    @Override
    public void getDatas() {
        // The token is re-read on every load, so each request is signed with the current token.
        mToken=getToken();
        if(isStaffLogin()){
            merchantStaffData();
        }else {
            merchantData();
        }
    }



    private  void merchantData(){
        // This request sends its filter as "keywords" and its page as mTargetPage, with a fixed
        // size of 100. The staff request sends mTagetSize under "rows" instead.
        String sign = new RequestParam()
                .addParam("keywords", keywords)
                .addParam("page", String.valueOf(mTargetPage))
                .addParam("size", String.valueOf(100))
                .sign(mToken);
        Api.getInstance().apiService.merchantearnings(sign).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject json) {
                // When handleJson rejects the response, the list still receives null, so a failed
                // load replaces the previous rows.
                if (ResponseUtil.handleJson(json, ShopActivity.this)) {
                    JSONObject result = json.getJSONObject("result");  //获取元素
                    // In this response the rows sit under result.list, not directly under result.
                    if (result == null) {
                        setNewData(null);
                        return;
                    }
                    JSONArray jsonArray=result.getJSONArray("list");
                    if (jsonArray == null || jsonArray.isEmpty()) {
                        setNewData(null);
                        return;
                    }
                    ArrayList<ShopItemBean> shopList = new ArrayList<>();
                    for (int i=0; i<jsonArray.size();i++){
                        JSONObject jObj=jsonArray.getJSONObject(i);

                        ShopItemBean bean=new ShopItemBean();
                        bean.setAddress(jObj.getString("addr"));
                        bean.setMerchantName(jObj.getString("merchantName"));
                        bean.setProfessionCode(jObj.getString("professionCode"));
                        bean.setMcode(jObj.getString("mcode"));
                        // fastjson's getDoubleValue and getIntValue return 0 for a missing key, so
                        // an absent rate or haveDevice becomes 0.
                        bean.setRate(jObj.getDoubleValue("rate"));
                        bean.setShopIncome(jObj.getString("mIncome"));
                        bean.setHaveDevice(jObj.getIntValue("haveDevice"));
                        bean.setRelativeRate(JsonDataUtil.toString(jObj,"relativeRate"));
                        bean.setProitType(JsonDataUtil.toString(jObj,"proitType"));
                        String staffCode = JsonDataUtil.toString(jObj,"staffCode");
                        // A non-empty staffCode marks the merchant as assigned to a staff member
                        // and copies that member's name. Otherwise the bean's staff fields are
                        // left unset.
                        if (!TextUtils.isEmpty(staffCode)){
                            bean.setStaffCode(staffCode);
                            bean.setStaffName(JsonDataUtil.toString(jObj,"staffName"));
                            bean.setStaff(true);
                        }
                        shopList.add(bean);
                    }
                    setNewData(shopList);
                } else {
                    setNewData(null);
                }

            }

            @Override
            public void onError() {
                super.onError();
                // Network errors also clear the list after the base callback's own handling.
                setNewData(null);
            }
        });
    }


    /**
     *    员工 我的商户
     */
    private void merchantStaffData() {
        // The staff endpoint takes different keys: mName for the filter and rows for the page
        // size.
        String sign = new RequestParam()
                .addParam("mName", keywords)
                .addParam("page", String.valueOf(mTargetPage))
                .addParam("rows", String.valueOf(mTagetSize))
                .sign(mToken);
        Api.getInstance().apiService.merchantStaffList(sign).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject json) {
                if (ResponseUtil.handleJson(json, ShopActivity.this)) {
                    LoggerUtil.e(" 员工我的商户  " + json);
                    // Here result is the row array itself. Its fields map onto the same bean under
                    // other names: provincialUrbanArea to address, mCode to mcode, absolutelyRate
                    // to rate, isHaveEq to haveDevice.
                    JSONArray jsonArray=json.getJSONArray("result");
                    if (jsonArray == null || jsonArray.isEmpty()) {
                        setNewData(null);
                        return;
                    }
                    ArrayList<ShopItemBean> shopList = new ArrayList<>();
                    for (int i=0; i<jsonArray.size();i++){
                        JSONObject jObj=jsonArray.getJSONObject(i);

                        ShopItemBean bean=new ShopItemBean();
                        bean.setAddress(jObj.getString("provincialUrbanArea"));
                        bean.setMerchantName(jObj.getString("mName"));
                        bean.setProfessionCode(jObj.getString("professionCode"));
                        bean.setMcode(jObj.getString("mCode"));
                        bean.setRate(jObj.getDoubleValue("absolutelyRate"));
                        bean.setShopIncome(jObj.getString("mIncome"));
                        bean.setHaveDevice(jObj.getIntValue("isHaveEq"));
                        bean.setRelativeRate(JsonDataUtil.toString(jObj,"relativeRate"));
                        bean.setProitType(JsonDataUtil.toString(jObj,"proitType"));
                        // Rows from the staff endpoint are always marked non-staff, whatever they
                        // contain.
                        bean.setStaff(false);

                        shopList.add(bean);
                    }
                    setNewData(shopList);
                } else {
                    setNewData(null);
                }

            }

            @Override
            public void onError() {
                super.onError();
                setNewData(null);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RemoveShopEvent myEvent) {
        // Only an event with isRefresh true reloads the list. ShopDetailNewActivity posts one when
        // the user goes back and after an OK result.
        if (myEvent.isRefresh) {
            mRefresh.autoRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop;
    }


    private void search(){
        // Surrounding spaces are dropped, so "  abc " is sent as "abc" and blank input becomes an
        // empty string.
        keywords=et.getText().toString().trim();
        mRefresh.autoRefresh();
    }
}
