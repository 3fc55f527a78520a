/*
 * Searches merchants by the "keywords" extra and shows them as a refreshable list, where tapping a
 * row opens the merchant detail screen. Each load re-reads the token and calls one of two
 * endpoints, chosen by isStaffLogin. Each callback parses the rows into ShopItemBean objects and
 * hands the whole list to setNewData. It passes null instead when the response is rejected, the
 * result is missing, the list is empty or the network call fails. A RemoveShopEvent with isRefresh
 * set reloads the list, which depends on the bus registration made in initViewAndData and removed
 * in onDestroy.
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

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.ShopNewAdapter;
import app.collectmoney.ruisr.com.rsb.bean.ShopItemBean;
import app.collectmoney.ruisr.com.rsb.msg.RemoveShopEvent;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * Merchant search results for the "keywords" extra. Staff logins use a different endpoint whose
 * rows have different field names.
 */
public class ShopResultActivity extends NewBaseListActivity {

    /**
     * Read once in getParam and null when the extra is absent. It is passed unchanged to both
     * request builders, as "keywords" or as "mName".
     */
    String keywords;

    @Override
    public BaseQuickAdapter initAdapter() {
        // The adapter is built with the same login flag that getDatas uses to choose the endpoint,
        // so rows and their layout come from the same login type.
        return new ShopNewAdapter(this,isStaffLogin());
    }

    @Override
    public void getDatas() {
        // Fetched before either request is built, because both request builders sign their
        // parameters with mToken.
        mToken = getToken();
        // The login type decides both the endpoint and which JSON field names are parsed.
        if (isStaffLogin()){
            merchantStaffData();
        }else {
            merchantData();
        }
    }

    @Override
    protected void getParam(Intent intent) {
        keywords = intent.getStringExtra("keywords");
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // Registering here, before the first load, lets a RemoveShopEvent posted during that load
        // still trigger a reload.
        EventBus.getDefault().register(this);
        // The empty layout is set before the first load, so an empty or failed result shows this
        // view.
        setEmpty(R.layout.item_shop_empty);
        // The first load starts here through the refresh layout rather than by calling a request
        // method directly.
        refresh();

    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        super.initView();
        setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because both parsers only ever add ShopItemBean rows to the
                // adapter.
                ShopItemBean shopBean = (ShopItemBean) mAdapter.getData().get(position);
                Bundle bundle=new Bundle();
                bundle.putString("mcode",shopBean.getMcode());
                // This is the login type of the current user, not a value from the row; the row's
                // own staff flag and staff code are not passed on.
                bundle.putBoolean("isStaff",isStaffLogin());
                IntentUtils.redirect(ShopResultActivity.this, ShopDetailNewActivity.class,bundle);

            }
        });
    }

    /**
     * Shares its name with the event handler below; this overload takes no argument and always
     * reloads.
     */
    private void refresh(){
        mRefresh.autoRefresh();
    }
    /**商户数据*/
    private void merchantData() {
        // The page size here is fixed at 100, while the staff request uses the base class row
        // count.
        String sign = new RequestParam().addParam("keywords", keywords)
                .addParam("page", String.valueOf(mTargetPage))
                .addParam("merStatus", "0")//营业状态
                .addParam("sortType", "0")
                .addParam("size", String.valueOf(100))
                .sign(mToken);
        // The non-staff search goes to the merchantearnings service method with the parameters
        // signed above.
        Call call = Api.getInstance().apiService.merchantearnings(sign);
        call.enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                // A rejected response skips parsing and goes to the else branch, which clears the
                // list the same way as an empty result.
                if (ResponseUtil.handleJson(response, ShopResultActivity.this)) {
                    JSONObject result = response.getJSONObject("result");
                    // A response without a "result" object is treated like an empty search.
                    if( result==null ) {
                        setNewData(null);
                        return;
                    }
                    // The whole result object is written to the log on every successful non-staff
                    // load.
                    LoggerUtil.i("result:"+result.toJSONString());
                    // Rows are nested under result.list; the staff response uses
                    // result.resultLists instead.
                    JSONArray listArr = result.getJSONArray("list");
                    if( listArr==null || listArr.isEmpty()) {
                        setNewData(null);
                        return;
                     }
                    List<ShopItemBean> listBean=new ArrayList<>();
                    for (int i = 0; i <listArr.size() ; i++) {
                        JSONObject merchantObject = listArr.getJSONObject(i);
                        ShopItemBean bean=new ShopItemBean();
                        // fastjson's getString gives null for a missing key, so absent address,
                        // name, profession or mcode values stay null on the bean.
                        bean.setAddress(merchantObject.getString("addr"));
                        bean.setMerchantName(merchantObject.getString("merchantName"));
                        bean.setProfessionCode(merchantObject.getString("professionCode"));
                        bean.setMcode(merchantObject.getString("mcode"));
                        // fastjson's getDoubleValue and getIntValue give 0 when the key is
                        // missing, so absent rate or device values show as 0.
                        bean.setRate(merchantObject.getDoubleValue("rate"));
                        bean.setShopIncome(merchantObject.getString("mIncome"));
                        bean.setHaveDevice(merchantObject.getIntValue("haveDevice"));
                        bean.setRelativeRate(JsonDataUtil.toString(merchantObject, "relativeRate"));
                        bean.setProitType(JsonDataUtil.toString(merchantObject, "proitType"));
                        bean.setOnLine(JsonDataUtil.toIntNoEmpty(merchantObject, "onLine"));
                        bean.setCreateDate(JsonDataUtil.toString(merchantObject, "createDate"));
                        bean.setExtRemark(JsonDataUtil.toString(merchantObject, "extRemark"));
                        bean.setLineCounts(JsonDataUtil.toString(merchantObject, "lineCounts"));
                        // Staff name and flag are set only when the row carries a non-empty
                        // staffCode; otherwise the staff flag keeps its default.
                        String staffCode=JsonDataUtil.toString(merchantObject,"staffCode");
                        if (!TextUtils.isEmpty(staffCode)){
                            bean.setStaffCode(staffCode);
                            bean.setStaffName(JsonDataUtil.toString(merchantObject,"staffName"));
                            bean.setStaff(true);
                        }
                        listBean.add(bean);
                    }
                    // All rows of this response are handed over at once, in server order.
                    setNewData(listBean);
                }else{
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

    /**员工数据*/
    private void merchantStaffData() {
        // The staff search sends the keywords as "mName" and pages with "rows" from the base class
        // instead of a fixed "size".
        String sign = new RequestParam().addParam("mName", keywords)
                .addParam("page", String.valueOf(mTargetPage))
                .addParam("rows", String.valueOf(mTagetSize))
                .addParam("merStatus", "0")//营业状态
                .addParam("sortType", "0")
                .sign(mToken);
        Call call = Api.getInstance().apiService.merchantStaffList(sign);
        call.enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response, ShopResultActivity.this)) {
                    // The full staff response is logged at error level before it is parsed.
                    LoggerUtil.e(" 员工我的商户  "+response);
                    JSONObject result = response.getJSONObject("result");
                    if( result==null ) {
                        setNewData(null);
                        return;
                    }
                    // A missing or empty "resultLists" clears the list, as in the non-staff
                    // branch.
                    JSONArray listArr = result.getJSONArray("resultLists");
                    if( listArr==null || listArr.isEmpty()) {
                        setNewData(null);
                        return;
                    }
                    List<ShopItemBean> listBean=new ArrayList<>();
                    for (int i = 0; i <listArr.size() ; i++) {
                        JSONObject merchantObject = listArr.getJSONObject(i);
                        ShopItemBean bean=new ShopItemBean();
                        // Staff rows map provincialUrbanArea, mName, mCode, absolutelyRate and
                        // isHaveEq onto the same bean fields as the merchant rows.
                        bean.setAddress(merchantObject.getString("provincialUrbanArea"));
                        bean.setMerchantName(merchantObject.getString("mName"));
                        bean.setProfessionCode(merchantObject.getString("professionCode"));
                        bean.setMcode(merchantObject.getString("mCode"));
                        bean.setRate(merchantObject.getDoubleValue("absolutelyRate"));
                        bean.setShopIncome(merchantObject.getString("mIncome"));
                        // "isHaveEq" fills the same haveDevice field as "haveDevice" does for
                        // merchant rows; getIntValue makes a missing key 0.
                        bean.setHaveDevice(merchantObject.getIntValue("isHaveEq"));
                        bean.setRelativeRate(JsonDataUtil.toString(merchantObject, "relativeRate"));
                        bean.setProitType(JsonDataUtil.toString(merchantObject, "proitType"));
                        bean.setOnLine(JsonDataUtil.toIntNoEmpty(merchantObject, "onLine"));
                        bean.setCreateDate(JsonDataUtil.toString(merchantObject, "createDate"));
                        bean.setExtRemark(JsonDataUtil.toString(merchantObject, "extRemark"));
                        bean.setLineCounts(JsonDataUtil.toString(merchantObject, "lineCounts"));
                        // Rows from the staff endpoint are always marked as not staff.
                        bean.setStaff(false);
                        listBean.add(bean);
                    }
                    setNewData(listBean);
                }else{
                    setNewData(null);
                }
            }
            @Override
            public void onError() {
                super.onError();
                // A network failure is handled like an empty result, so the list does not keep
                // rows from an earlier load.
                setNewData(null);
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RemoveShopEvent event) {
        // Events with isRefresh false are ignored, and the current list stays as it is.
        if (event.isRefresh) {
            mRefresh.autoRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this unregister, the bus would keep delivering events to this destroyed activity
        // and keep a reference to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        // The layout must provide the refresh and list views that the base class binds to mRefresh
        // and mAdapter.
        return R.layout.activity_shopresult;
    }

}
