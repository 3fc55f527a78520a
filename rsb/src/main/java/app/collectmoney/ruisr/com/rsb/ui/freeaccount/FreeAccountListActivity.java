/*
 * Shows a paged list of free-account applications on top of BaseListActivity, which supplies the
 * refresh layout, the list, the page counters and setNewData/setRvStatus. getDatas picks the staff
 * or the agent endpoint by login type, and both callbacks parse result.rows the same way into
 * FreeAccoutBean items. The title bar's right text and the isClick flag are turned on only after a
 * non-empty page arrives, and hideRight turns them off on a missing result, empty rows or a
 * network error. Tapping an item's button opens FreeAccountTimeActivity for a result, a RESULT_OK
 * reply reloads the list, and leaving with back posts IndexFreeRefreshEvent.
 */
package app.collectmoney.ruisr.com.rsb.ui.freeaccount;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseListActivity;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.PageParam;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.TitleBar;
import android.view.View;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.FreeAccoutAdapter;
import app.collectmoney.ruisr.com.rsb.bean.FreeAccoutBean;
import app.collectmoney.ruisr.com.rsb.msg.IndexFreeRefreshEvent;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;
import app.collectmoney.ruisr.com.rsb.util.net.UnLoadingCallback;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class FreeAccountListActivity extends BaseListActivity {

    private TitleBar tb;
    /**
     * True only while the title bar shows its right text, so taps on the blank right side open
     * nothing.
     */
    private boolean isClick;

    @Override
    protected void initView() {
        super.initView();
        tb = findViewById(R.id.tb);
        tb.setOnRightClickListener(new TitleBar.OnRightClickListener() {
            @Override
            public void onClick() {
                if (isClick) {
                    IntentUtils.redirect(FreeAccountListActivity.this, FreeAccountRuleActivity.class);
                }
            }
        });
        // The bottom button opens the rule screen regardless of isClick, so the rules stay
        // reachable even when the list is empty.
        findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.redirect(FreeAccountListActivity.this, FreeAccountRuleActivity.class);
            }
        });
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        mRefresh.autoRefresh();
        mRecy.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                switch (view.getId()) {
                    case R.id.btn:
                        try {
                            // The position is looked up in mDatas, the list held by the base
                            // class. If the cast or the lookup throws, the catch below drops the
                            // tap.
                            FreeAccoutBean item = (FreeAccoutBean) mDatas.get(position);
                            String status = item.getStatus();
                            // Any status other than the pending-review text opens the next screen
                            // in update mode. A null status also counts as an update, since equals
                            // is called on the constant.
                            boolean isUpdate = !"待审核".equals(status);
                            // Request code 100 is the one onActivityResult checks before reloading
                            // the list.
                            IntentUtils.redirect(FreeAccountListActivity.this,
                                    FreeAccountTimeActivity.class,
                                    new PageParam().addParam("item", item).addParam("isUpdate", isUpdate), 100);
                        }catch (Exception exception){

                        }
                        break;
                }
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions are needed: a cancelled return or another request code leaves the list
        // as it is.
        if(resultCode==RESULT_OK&&requestCode==100){
            mRefresh.autoRefresh();
        }
    }

    /**
     * Clears the right text and disables its click together, so the two never disagree.
     */
    private void hideRight() {
        isClick = false;
        tb.setRightText("");
    }

    @Override
    public void getDatas() {
        // The two branches differ only in the service method called; paging parameters, parsing
        // and error handling are the same.
        if(isStaffLogin()){
            agentStaffFreeAcountList();
        }else{
            agentFreeAcountList();
        }
    }

    private void agentFreeAcountList() {
        // mTargetPage and mTagetSize come from the base class and are sent as strings.
        // sign(mToken) completes the parameter set before the call is queued.
        Api.getInstance().apiService.accountList(new RequestParam()
                .addParam("page", mTargetPage + "")
                .addParam("size", mTagetSize + "")
                .sign(mToken))
                .enqueue(new UnLoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject jsonObject) {
                        // When handleJson rejects the response, only the list status is updated
                        // and the right text keeps its current state.
                        if (ResponseUtil.handleJson(jsonObject, FreeAccountListActivity.this)) {
                            JSONObject object = jsonObject.getJSONObject("result");
                            if (object == null) {
                                hideRight();
                                setRvStatus();
                                return;
                            }
                            JSONArray array = object.getJSONArray("rows");
                            // A null or empty rows array is treated like a missing result: the
                            // explanation text is hidden and the list status is shown instead of
                            // new data.
                            if (array == null || array.isEmpty()) {
                                hideRight();
                                setRvStatus();
                                return;
                            }
                            // Reaching this point means at least one row exists, which is the only
                            // case that enables the explanation link.
                            tb.setRightText("说明");
                            isClick = true;
                            ArrayList<FreeAccoutBean> datas = new ArrayList<>();
                            for (int i = 0; i < array.size(); i++) {
                                JSONObject object1 = array.getJSONObject(i);
                                FreeAccoutBean bean = new FreeAccoutBean();
                                bean.setImgUrl(JsonDataUtil.toString(object1, "headimg"));
                                bean.setMerchantName(JsonDataUtil.toString(object1, "merchantName"));
                                bean.setMerchantAddress(JsonDataUtil.toString(object1, "address"));
                                bean.setSn(JsonDataUtil.toString(object1, "snId"));
                                bean.setStatus(JsonDataUtil.toString(object1, "status"));
                                bean.setPersonName(JsonDataUtil.toString(object1, "nickname"));
                                // applyDate is read with fastjson's getString directly instead of
                                // JsonDataUtil, so a missing key gives null here.
                                bean.setTime(object1.getString("applyDate"));
                                bean.setIsInvalid(JsonDataUtil.toString(object1, "isInvalid"));
                                // The server's name field is stored as the bean's duration.
                                bean.setDuration(JsonDataUtil.toString(object1, "name"));
                                bean.setModel(JsonDataUtil.toString(object1, "model"));
                                bean.setId(JsonDataUtil.toString(object1, "id"));
                                datas.add(bean);
                            }
                            // The whole page is handed to setNewData at once, and the base class
                            // handles how it joins earlier pages.
                            setNewData(datas);
                        } else {
                            setRvStatus();
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        // A network error hides the explanation text as well as updating the list
                        // status.
                        hideRight();
                        setRvStatus();
                    }
                });
    }

    private void agentStaffFreeAcountList() {
        // Staff version of the request above. The parsing below must be kept in step with
        // agentFreeAcountList, since both fill the same bean fields.
        Api.getInstance().apiService.agentStaffFreeAcount(new RequestParam()
                .addParam("page", mTargetPage + "")
                .addParam("size", mTagetSize + "")
                .sign(mToken))
                .enqueue(new UnLoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject jsonObject) {
                        if (ResponseUtil.handleJson(jsonObject, FreeAccountListActivity.this)) {
                            JSONObject object = jsonObject.getJSONObject("result");
                            if (object == null) {
                                hideRight();
                                setRvStatus();
                                return;
                            }
                            JSONArray array = object.getJSONArray("rows");
                            if (array == null || array.isEmpty()) {
                                hideRight();
                                setRvStatus();
                                return;
                            }
                            tb.setRightText("说明");
                            isClick = true;
                            ArrayList<FreeAccoutBean> datas = new ArrayList<>();
                            for (int i = 0; i < array.size(); i++) {
                                JSONObject object1 = array.getJSONObject(i);
                                FreeAccoutBean bean = new FreeAccoutBean();
                                bean.setImgUrl(JsonDataUtil.toString(object1, "headimg"));
                                bean.setMerchantName(JsonDataUtil.toString(object1, "merchantName"));
                                bean.setMerchantAddress(JsonDataUtil.toString(object1, "address"));
                                bean.setSn(JsonDataUtil.toString(object1, "snId"));
                                bean.setStatus(JsonDataUtil.toString(object1, "status"));
                                bean.setPersonName(JsonDataUtil.toString(object1, "nickname"));
                                bean.setTime(object1.getString("applyDate"));
                                bean.setIsInvalid(JsonDataUtil.toString(object1, "isInvalid"));
                                bean.setDuration(JsonDataUtil.toString(object1, "name"));
                                bean.setModel(JsonDataUtil.toString(object1, "model"));
                                bean.setId(JsonDataUtil.toString(object1, "id"));
                                datas.add(bean);
                            }
                            setNewData(datas);
                        } else {
                            setRvStatus();
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        hideRight();
                        setRvStatus();
                    }
                });
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        // Rows are drawn by FreeAccoutAdapter, and the item listener reacts only to child clicks
        // whose view id is R.id.btn.
        return new FreeAccoutAdapter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_free_account_list;
    }

    @Override
    protected void getParam(Intent parm) {

    }

    @Override
    public void initPresenter() {

    }


    @Override
    public void onBackPressed() {
        // Posted with true on every back press so a listener for IndexFreeRefreshEvent can
        // refresh; leaving by any other route does not post it.
        EventBus.getDefault().post(new IndexFreeRefreshEvent(true));
        super.onBackPressed();
    }
}
