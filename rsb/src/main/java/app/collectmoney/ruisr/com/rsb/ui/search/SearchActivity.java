/*
 * Each search sends one paged request built from the typed keyword and the base class's page and
 * size counters, picking the endpoint and its field names by whether the user is logged in as
 * staff. Reply rows become SearchBean items, and what a tap does depends on the isSearch flag read
 * at launch. The search runs on open and again when the title bar's right button is pressed.
 */
package app.collectmoney.ruisr.com.rsb.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.NewBaseListActivity;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.TitleBar;
import android.view.View;
import android.widget.EditText;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.SearchAdapter;
import app.collectmoney.ruisr.com.rsb.bean.PriceBean;
import app.collectmoney.ruisr.com.rsb.bean.SearchBean;
import app.collectmoney.ruisr.com.rsb.ui.shop.ShopDetailNewActivity;
import app.collectmoney.ruisr.com.rsb.ui.shopgoods.SetFrActivity;
import app.collectmoney.ruisr.com.rsb.ui.shopgoods.line.LineTypeActivity;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Searches the user's merchants by name (merchantearnings, or merchantStaffList for staff), as
 * ShopResultActivity does. Opened with isSearch from ShopGoodsActivity, a tapped merchant takes
 * the devices snIds: line devices (type "3") go on to LineTypeActivity with the merchant as
 * "item", the others to SetFrActivity with its code. Otherwise a tapped merchant opens its detail.
 */
public class SearchActivity extends NewBaseListActivity {

    private EditText et;
    /**
     * Read once in getParam; false when the intent lacks it.
     */
    private boolean isSearch;
    /**
     * Only forwarded onward; the value "3" selects the LineTypeActivity branch in choose.
     */
    private String type;
    private String snIds;
    private String model;
    /**
     * Only forwarded to SetFrActivity; it is null when the launching intent had no priceBean.
     */
    private PriceBean priceBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void getParam(Intent intent) {
        isSearch = intent.getBooleanExtra("isSearch", false);
        type = intent.getStringExtra("type");
        snIds = intent.getStringExtra("snIds");
        model = intent.getStringExtra("model");
        priceBean = intent.getParcelableExtra("priceBean");
    }

    @Override
    protected void initView() {
        super.initView();
        et = (EditText) findViewById(R.id.et);
        TitleBar tb = (TitleBar) findViewById(R.id.tb);
        findViewById(R.id.llReback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tb.setOnRightClickListener(new TitleBar.OnRightClickListener() {
            @Override
            public void onClick() {
                // Starts a fresh search with the current text, since getDatas reads the field on
                // every call.
                mRefresh.autoRefresh();
            }
        });
        setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because getDatas fills the adapter only with SearchBean objects.
                choose((SearchBean) adapter.getData().get(position));
            }
        });
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // Searches at once on open, with whatever the field holds, which may be empty.
        mRefresh.autoRefresh();
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        return new SearchAdapter(this);
    }

    private void choose(SearchBean bean) {
        if (!isSearch) {
            Bundle bundle = new Bundle();
            bundle.putString("mcode", bean.getCode());
            // The staff flag goes along with the merchant code so the detail screen gets the same
            // login mode the search used.
            bundle.putBoolean("isStaff", isStaffLogin());
            IntentUtils.redirect(this, ShopDetailNewActivity.class, bundle);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("snIds", snIds);
        bundle.putString("model", model);
        // The literal comes first so a type missing from the intent does not throw; a null type
        // takes the SetFrActivity branch.
        if ("3".equals(type)) {
            // The whole SearchBean travels as a Parcelable, so the line screen gets name and code,
            // not just the code.
            bundle.putParcelable("item", bean);
            IntentUtils.redirect(this, LineTypeActivity.class, bundle);
        } else {
            bundle.putString("code", bean.getCode());
            bundle.putString("type", type);
            bundle.putParcelable("priceBean", priceBean);
            // The key is spelt IsSeeOrder with a capital I; the receiving screen must read it
            // under exactly this key.
            bundle.putInt("IsSeeOrder", bean.getIsSeeOrder());
            bundle.putInt("seeMerRatio", bean.getSeeMerRatio());
            IntentUtils.redirect(this, SetFrActivity.class, bundle);
        }
    }

    @Override
    public void getDatas() {
        // The token is fetched again before each request because it signs the parameters below.
        mToken = getToken();
        // Final so the callback can stamp the searched text on every result bean.
        final String keyWord = et.getText().toString().trim();
        final boolean staff = isStaffLogin();
        // The page number comes from the base class; merStatus and sortType are fixed at "0" for
        // both endpoints.
        RequestParam param = new RequestParam()
                .addParam("page", String.valueOf(mTargetPage))
                .addParam("merStatus", "0")
                .addParam("sortType", "0");
        Call call;
        // The endpoints name their fields differently: staff sends mName and rows, others send
        // keywords and size.
        if (staff) {
            param.addParam("mName", keyWord).addParam("rows", String.valueOf(mTagetSize));
            call = Api.getInstance().apiService.merchantStaffList(param.sign(mToken));
        } else {
            param.addParam("keywords", keyWord).addParam("size", String.valueOf(mTagetSize));
            call = Api.getInstance().apiService.merchantearnings(param.sign(mToken));
        }
        call.enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                // Only when handleJson accepts the reply is result read; otherwise rows stays null
                // and the list is cleared below.
                JSONObject result = ResponseUtil.handleJson(response, SearchActivity.this) ? response.getJSONObject("result") : null;
                // Staff replies keep rows under resultLists, other replies under list; a missing
                // array is handled like a rejected reply.
                JSONArray rows = result == null ? null : result.getJSONArray(staff ? "resultLists" : "list");
                if (rows == null) {
                    // The same null call as on error, so every failure path ends in one way.
                    setNewData(null);
                    return;
                }
                List<SearchBean> list = new ArrayList<>();
                for (int i = 0; i < rows.size(); i++) {
                    JSONObject row = rows.getJSONObject(i);
                    SearchBean bean = new SearchBean();
                    // Name and code keys differ by endpoint: mName/mCode for staff,
                    // merchantName/mcode otherwise; professionCode shares one key.
                    bean.setShopName(row.getString(staff ? "mName" : "merchantName"));
                    bean.setCode(row.getString(staff ? "mCode" : "mcode"));
                    bean.setProfessionCode(row.getString("professionCode"));
                    bean.setKeyWord(keyWord);
                    // fastjson's getIntValue gives 0 for a missing key, so absent flags read as 0
                    // instead of throwing.
                    bean.setIsSeeOrder(row.getIntValue("isSeeOrder"));
                    bean.setSeeMerRatio(row.getIntValue("seeMerRatio"));
                    list.add(bean);
                }
                setNewData(list);
            }

            @Override
            public void onError() {
                super.onError();
                // A network failure also ends with setNewData(null), matching the unusable-reply
                // path.
                setNewData(null);
            }
        });
    }
}
