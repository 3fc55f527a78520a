/*
 * Shows a paged list of collection merchants and lets the user add, edit or delete one.
 * initViewAndData starts a refresh of mRefresh, and getDatas asks the server for the page given by
 * mTargetPage and mTagetSize. The returned rows become CollectShopBean items passed to setNewData,
 * while a refused, empty or failed response goes to setRvStatus. Add and edit both open
 * AddCollectActivity with request code 100. A RESULT_OK for that code reloads the list, and so
 * does a confirmed, successful delete. A one-time intro dialog appears on the first visit, tracked
 * by a stored boolean flag.
 */
package app.collectmoney.ruisr.com.rsb.ui.shop.collect;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseListActivity;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.ShowPopup;
import android.rcjr.com.base.view.TitleBar;
import android.support.annotation.Nullable;
import android.view.View;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.CollectShopAdapter;
import app.collectmoney.ruisr.com.rsb.bean.CollectShopBean;
import app.collectmoney.ruisr.com.rsb.bean.IdBean;
import app.collectmoney.ruisr.com.rsb.bean.PageRowsBean;
import app.collectmoney.ruisr.com.rsb.ui.income.ShopIncomeActivity;
import app.collectmoney.ruisr.com.rsb.util.ApiUtil;
import app.collectmoney.ruisr.com.rsb.util.SignUtil;
import app.collectmoney.ruisr.com.rsb.util.ToastShow;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Fields used here but not declared in this class come from BaseListActivity or its ancestors:
 * mRefresh, mRecy, mDatas, mToken, mParamService, mTargetPage and mTagetSize.
 */
public class CollectionShopActivity extends BaseListActivity {

    private TitleBar mTb;
    @Override
    protected void initView() {
        super.initView();
        // The flag is written right after the dialog is shown, not when it closes, so the intro
        // appears on the first entry only, even if the user leaves at once.
        if (!mParamService.getBooleanValue("readfristcollection")) {
            new FirstCollectionDialog(this,R.style.myCorDialog).show();
            mParamService.setBooleanValue("readfristcollection",true);
        }
        mTb = (TitleBar) findViewById(R.id.tb);
        // The first right icon of the title bar opens the shop income screen. The second opens the
        // add screen, just as the tvAddMerchant button does.
        mTb.setmOnRightOneClickListener(new TitleBar.onRightClickListenerOneImg() {
            @Override
            public void onRightOneClick() {
                IntentUtils.redirect(CollectionShopActivity.this,ShopIncomeActivity.class);
            }
        });
        mTb.setOnRightTwoClickListener(new TitleBar.onRightClickListenerZ() {
            @Override
            public void onRightTwoClick() {
                // Request code 100 is the value onActivityResult checks before reloading the list.
                IntentUtils.redirect(CollectionShopActivity.this, AddCollectActivity.class,100);
            }
        });
    }
    @Override
    public void initViewAndData(Bundle bundle) {
        initLisenter();
        // Loading starts through the refresh layout; the list data arrives later, in the getDatas
        // callback.
        mRefresh.autoRefresh();
    }

    private void initLisenter() {
        findViewById(R.id.tvAddMerchant).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.redirect(CollectionShopActivity.this, AddCollectActivity.class,100);
            }
        });
        findViewById(R.id.tvContractKf).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ApiUtil.callPhone(CollectionShopActivity.this);
            }
        });
        // Only clicks on child views inside a row do anything; a tap on the row itself is ignored.
        mRecy.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                try {
                    // position indexes mDatas, which holds the beans built in getDatas. Any
                    // exception thrown in this block, such as from a bad position or cast, is
                    // caught and the tap does nothing.
                    final CollectShopBean bean = (CollectShopBean) mDatas.get(position);

                    switch (view.getId()) {
                        case R.id.ivDel:
                            // Delete first asks for confirmation. Only onConfirmClick sends the
                            // request, using the bean's code, which getDatas took from the row's
                            // id field.
                            final ShowPopup popup = new ShowPopup(CollectionShopActivity.this);
                            popup.showPopupWindow();
                            popup.setOnClickListener(new ShowPopup.OnClickListener() {
                                @Override
                                public void onConfirmClick(View v) {
                                    delMerchant(bean.getCode());
                                }

                                @Override
                                public void onCancelClick(View v) {

                                }
                            });
                            break;
                        case R.id.ivUpdate:
                            // Edit reuses the add screen, passing isUpdate true and the bean as a
                            // parcelable under item. It uses the same request code 100, so saving
                            // reloads the list.
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isUpdate",true);
                            bundle.putParcelable("item",bean);
                            IntentUtils.redirect(CollectionShopActivity.this, AddCollectActivity.class,bundle,100);
                            break;
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    @Override
    public void initPresenter() {

    }


    @Override
    protected void getParam(Intent intent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collection_shop;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancel, leaves the list unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    mRefresh.autoRefresh();
                    break;
            }
        }
    }


    /**
     * Wraps the code in an IdBean, encrypts it with the session token through SignUtil, and sends
     * it using the loading variant of Api. On a network error, setRvStatus is called.
     */
    private void delMerchant(String id) {
        IdBean bean = new IdBean();
        bean.setId(id);
        String encrpBean = SignUtil.encryptBean(bean, mToken);
        Api.getLoadingInstance(this)
                .apiService
                .merchantInforDel(encrpBean)
                .enqueue(new LoadingCallback(){
                    @Override
                    public void onSuccess(Call call, JSONObject response) {
                        // handleJson decides whether the server accepted the call; a refused
                        // response gets no toast and no reload.
                        if (ResponseUtil.handleJson(response, CollectionShopActivity.this)) {
                            ToastShow.showMsg("收款商户删除成功", CollectionShopActivity.this);
                            mRefresh.autoRefresh();
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        setRvStatus();
                    }
                });
    }



    @Override
    public void getDatas() {
        PageRowsBean bean = new PageRowsBean();
        // Page and row count are sent as strings. For example, mTargetPage 1 and mTagetSize 10
        // give page "1" and rows "10".
        bean.setPage(mTargetPage + "");
        bean.setRows(mTagetSize + "");
        String encrpBean = SignUtil.encryptBean(bean, mToken);
        // Uses Api.getInstance rather than the loading instance that delMerchant uses.
        Api.getInstance()
                .apiService
                .merchantInforList(encrpBean)
                .enqueue(new LoadingCallback(){
                    @Override
                    public void onSuccess(Call call, JSONObject response) {
                        if (ResponseUtil.handleJson(response, CollectionShopActivity.this)) {
                            JSONObject result = response.getJSONObject("result");
                            // A missing result object and an empty or absent rows array both end
                            // in setRvStatus, without a call to setNewData.
                            if (result == null) {
                                setRvStatus();
                                return;
                            }
                            JSONArray rows = result.getJSONArray("rows");
                            if (rows == null || rows.isEmpty()) {
                                setRvStatus();
                                return;
                            }
                            List<CollectShopBean> dataList = new ArrayList<>();
                            for (int i = 0;i<rows.size();i++) {
                                JSONObject item = rows.getJSONObject(i);
                                CollectShopBean collectShopBean = new CollectShopBean();
                                // yesterdayPaymentAmount is read twice: once as text and once as a
                                // double. fastjson's getDoubleValue gives 0 when the key is
                                // absent.
                                collectShopBean.setAmount(JsonDataUtil.toString(item,"yesterdayPaymentAmount"));
                                collectShopBean.setAmountD(item.getDoubleValue("yesterdayPaymentAmount"));
                                collectShopBean.setStatus(JsonDataUtil.toString(item,"status"));
                                collectShopBean.setMerchantName(JsonDataUtil.toString(item,"shopName"));
                                collectShopBean.setName(JsonDataUtil.toString(item,"openPersonName"));
                                collectShopBean.setPhone(JsonDataUtil.toString(item,"phone"));
                                // The row's id becomes the bean's code, the value delMerchant
                                // later sends.
                                collectShopBean.setCode(JsonDataUtil.toString(item,"id"));
                                dataList.add(collectShopBean);
                            }
                            // Only the beans of the page just fetched are passed on.
                            setNewData(dataList);
                        } else {
                            setRvStatus();
                        }
                    }
                    @Override
                    public void onError() {
                        super.onError();
                        setRvStatus();
                    }
                });
    }
    @Override
    public BaseQuickAdapter initAdapter() {
        return new CollectShopAdapter(this);
    }
}
