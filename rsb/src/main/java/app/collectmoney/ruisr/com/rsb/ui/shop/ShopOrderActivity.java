/*
 * Shows a merchant's order history as a refreshable list, filtered by a month or date range and an
 * optional device. Opening the screen registers with EventBus and starts a refresh. getDatas
 * builds a signed request from the shared filter fields and sends it to the staff or agent list
 * endpoint. The response's data array is mapped into NewOrderBean rows and handed to setNewData.
 * The date and device chips rewrite those fields and trigger another refresh, and row taps open
 * detail, end-order or line recharge flows.
 */
package app.collectmoney.ruisr.com.rsb.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.NewBaseListActivity;
import android.rcjr.com.base.util.DateUtils;
import android.rcjr.com.base.util.DeviceUtil;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.PageParam;
import android.rcjr.com.base.util.ResponseUtil;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.OrderNewAdapter;
import app.collectmoney.ruisr.com.rsb.bean.ArrListBean;
import app.collectmoney.ruisr.com.rsb.bean.ChoiceInfoBean;
import app.collectmoney.ruisr.com.rsb.bean.NewOrderBean;
import app.collectmoney.ruisr.com.rsb.interfaces.AppCallBackResult;
import app.collectmoney.ruisr.com.rsb.msg.RemoveShopEvent;
import app.collectmoney.ruisr.com.rsb.ui.endorder.EndOrderActivity;
import app.collectmoney.ruisr.com.rsb.ui.order.OrderDetailActivity;
import app.collectmoney.ruisr.com.rsb.ui.order.OrderLineDetailActivity;
import app.collectmoney.ruisr.com.rsb.util.ApiUtil;
import app.collectmoney.ruisr.com.rsb.util.TimeSheetUtil;
import app.collectmoney.ruisr.com.rsb.util.bridge.TimePickerText;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;
import app.collectmoney.ruisr.com.rsb.view.ChoiceButton;
import app.collectmoney.ruisr.com.rsb.view.ChoiceLayout;
import app.collectmoney.ruisr.com.rsb.view.PopupWindowUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class ShopOrderActivity extends NewBaseListActivity {

    /**
     * Merchant code from the launching intent, sent as mCode and passed to the device popup.
     */
    private String mcode;
    /**
     * Picks the staffLists endpoint over agentLists in merchantData, and is forwarded to the
     * detail screens and the device popup.
     */
    private boolean isStaff=false;
    private String staffCode;
    LinearLayout itemTitle;
    ChoiceLayout choiceItem;
    TextView tvAllShNum;
    TextView tvWSBNum;
    TextView tvOutLineNum;

    /**
     * Current year-month set in findView; it is sent as startDate until showTime clears it in
     * favour of a picked range.
     */
    private String startTableName;
    /**
     * Set only by the time picker, together with endTime; either may stay empty.
     */
    private String startTime;
    private String endTime;
    private String page;
    /**
     * Device chosen in the popup; null or an id of 0 means no device filter is sent.
     */
    ArrListBean PxBean;
    private String size;
    private boolean orderIsSelf = true;//首条状态. 是自己 true    否 false

    PopupWindowUtil popupWindowUtil=new PopupWindowUtil();

    @Override
    protected void getParam(Intent intent) {
        // A missing isStaff extra defaults to false, so the agent endpoint is used.
        mcode = intent.getStringExtra("mcode");
        isStaff = intent.getBooleanExtra("isStaff", false);
        staffCode = intent.getStringExtra("staffCode");
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // Registered before the first load so RemoveShopEvent posts reach refresh() while the
        // screen lives; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        mRefresh.autoRefresh();
    }
    @Override
    public void initPresenter() {

    }

    @Override
    public BaseQuickAdapter initAdapter() {
        // orderIsSelf is true here and never changes in this class, so every adapter and detail
        // screen sees true.
        return new OrderNewAdapter(ShopOrderActivity.this.getActivity(),isStaffLogin(),orderIsSelf,false);
    }


    @Override
    public void getDatas() {
        // The token is fetched again on each load because it is the key passed to sign for this
        // request.
        mToken = getToken();
        this.merchantData();
        // finishRefresh runs right after the request is enqueued, not when the response arrives.
        mRefresh.finishRefresh();
    }


   /**商户的历史订单*/
   private void merchantData(){
       RequestParam param=new RequestParam();
       // showTime clears startTableName when it sets startTime, so once a range is picked only
       // startTime feeds startDate.
       if(!TextUtils.isEmpty(startTableName)){  param.addParam("startDate",startTableName);
       }
       if(!TextUtils.isEmpty(startTime)){
           param.addParam("startDate",startTime);
       }
       if(!TextUtils.isEmpty(endTime)){
           param.addParam("endDate",endTime);
       }

       // eqSn carries the device title only when PxBean is set with a non-zero id; otherwise it is
       // an empty string. Paging comes from the base class's mTargetPage and mTagetSize, and sign
       // returns the single string the endpoint takes.
       String apiSig=param.addParam("mCode",mcode)
               .addParam("eqSn",PxBean!=null && PxBean.getId() != 0? PxBean.getTitle():"")
               .addParam("page",String.valueOf(mTargetPage))
               .addParam("rows",String.valueOf(mTagetSize))
               .sign(mToken);
       Call merchantDetail;
       if (isStaff){
           merchantDetail= Api.getInstance().apiService.staffLists(apiSig);
       }else {
           merchantDetail= Api.getInstance().apiService.agentLists(apiSig);
       }
       merchantDetail.enqueue(new LoadingCallback() {
           @Override
           public void onSuccess(Call call, JSONObject response) {
               // When handleJson rejects the response, the list is cleared rather than left
               // showing the previous results.
               if (ResponseUtil.handleJson(response, mActivity)) {
                   JSONArray result = response.getJSONArray("data");
                   // A missing or empty data array clears the list instead of appending nothing.
                   if( result==null || result.isEmpty()) {
                       setEmpty();
                       return;
                   }
                   List<NewOrderBean> newData = new ArrayList<>();
                   for (int i = 0; i <result.size() ; i++) {
                       JSONObject item = result.getJSONObject(i);
                       NewOrderBean orderBean = new NewOrderBean();
                       orderBean.setCloseDate(JsonDataUtil.toString(item,"closeDate"));
                       orderBean.setCreateDate(JsonDataUtil.toString(item,"createDate"));
                       orderBean.setStatus(JsonDataUtil.toString(item,"status"));
                       orderBean.setIncomeSum(JsonDataUtil.toString(item,"merchantIncome"));

                       String eModel=JsonDataUtil.toString(item,"eModel");
                       String pModel=JsonDataUtil.toString(item,"pModel");
                       orderBean.seteModel(eModel);
                       orderBean.setpModel(pModel);
                       orderBean.seteSnid(JsonDataUtil.toString(item,"eSnid"));
                       orderBean.setpSnid(JsonDataUtil.toString(item,"pSnid"));
                       orderBean.setCode(JsonDataUtil.toString(item,"code"));

                       // The model label is eModel when it is non-empty, otherwise pModel; for
                       // example, eModel "" and pModel "L1000" yield "L1000".
                       String typeNumber = TextUtils.isEmpty(orderBean.geteModel()) ? orderBean.getpModel() : orderBean.geteModel();
                       boolean isL1000 = "L1000".equals(typeNumber);
                       // Only the exact label "L1000" becomes ORDER_LINE, whatever its status. Any
                       // other model is ORDER_DEVICE, or RENTING when the status reads 租借中.
                       if (isL1000) {
                           orderBean.setPageType(NewOrderBean.ORDER_LINE);
                       } else {
                           orderBean.setPageType(NewOrderBean.ORDER_DEVICE);
                           if ("租借中".equals(orderBean.getStatus())) {
                               orderBean.setPageType(NewOrderBean.RENTING);
                           }
                       }
                       orderBean.setStaffOrder(false);
                       // The refund flag is read under either key spelling, lowercase first; when
                       // neither key is present, isrefund is left unset.
                       if (item.containsKey("isrefund")){
                           orderBean.setIsrefund(JsonDataUtil.toString(item,"isrefund"));
                       }else if (item.containsKey("isRefund")){

                           orderBean.setIsrefund(JsonDataUtil.toString(item,"isRefund"));
                       }
                       orderBean.setExt(JsonDataUtil.toString(item, "ext"));
                       orderBean.setFreeType(JsonDataUtil.toString(item, "consumeScheme"));
                       orderBean.setConsumeType(JsonDataUtil.toString(item, "consumeType"));
                       orderBean.setGetMerchName(JsonDataUtil.toString(item, "getMerchName"));
                       orderBean.setRepayMerchName(JsonDataUtil.toString(item, "repayMerchName"));
                       // Every row from this endpoint is marked as the user's own and not as a
                       // staff order.
                       orderBean.setSelf(true);
                       newData.add(orderBean);

                   }
                   setNewDataNotEmpty(newData);
               }else{
                   setEmpty();
               }
           }
           @Override
           public void onError() {
               // After the base error handling, the list is cleared so a failed load never leaves
               // stale rows.
               super.onError();
               setEmpty();
           }
       });
   }

    public void setNewDataNotEmpty(List newData) {
        setNewData(newData);
    }

    private void setEmpty(){
        // A null list is how this screen shows the empty state.
        setNewData(null);
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RemoveShopEvent event) {
        // Only events with isRefresh set reload the list; the reload runs on the main thread.
        if (event.isRefresh) {
            mRefresh.autoRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        super.initView();
        findView();
        // The detail screen is chosen with DeviceUtil.isLineByLabel, not the "L1000" check used to
        // set the page type when loading.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewOrderBean itemData = (NewOrderBean) mAdapter.getData().get(position);
                String typeNumber = TextUtils.isEmpty(itemData.geteModel()) ? itemData.getpModel() : itemData.geteModel();
                boolean isLine = DeviceUtil.isLineByLabel(typeNumber);
                if (isLine) {
                    IntentUtils.redirect(mActivity, OrderLineDetailActivity.class,
                            new PageParam().addParam("item", itemData)
                                    .addParam("IsAgent", false)
                                    .addParam("isStaff", isStaff)
                                    .addParam("orderIsSelf", orderIsSelf)
                    );
                } else {
                    IntentUtils.redirect(mActivity, OrderDetailActivity.class,
                            new PageParam().addParam("item", itemData)
                                    .addParam("IsAgent", false)
                                    .addParam("isStaff", isStaff)
                                    .addParam("orderIsSelf", orderIsSelf)
                    );
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                NewOrderBean itemData = (NewOrderBean) mAdapter.getData().get(position);
                String typeNumber = TextUtils.isEmpty(itemData.geteModel()) ? itemData.getpModel() : itemData.geteModel();
                // Only taps on tvEnd are handled. For line devices the button's current text
                // decides: a row already reading 已退款 does nothing; otherwise lineRecharge runs and
                // reloads the list on success. Other devices open EndOrderActivity.
                if (view.getId() == R.id.tvEnd) {
                    TextView viewById = (TextView) view.findViewById(R.id.tvEnd);
                    String stringEnd = viewById.getText().toString().trim();
                    boolean isLine = DeviceUtil.isLineByLabel(typeNumber);
                    if (isLine) {
                        if (!"已退款".equals(stringEnd)) {
                            ApiUtil.lineRecharge(getActivity(), itemData, new ApiUtil.OnCallBack() {
                                @Override
                                public void onSuccess() {
                                    refresh();
                                }
                            });
                        }
                    } else {
                        IntentUtils.redirect(getActivity(), EndOrderActivity.class,
                                new PageParam().addParam("item", itemData)
                        );
                    }
                }
            }
        });
        findViewById(R.id.llReback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
    private void findView(){
        itemTitle = (LinearLayout) findViewById(R.id.itemTitle);
        choiceItem = (ChoiceLayout) findViewById(R.id.choiceItem);
        // startTableName must be set before setChoiceItem, because the first chip uses it as its
        // label.
        startTableName = DateUtils.getCurrentYM();
        setChoiceItem();
        tvAllShNum = (TextView) findViewById(R.id.tvAllShNum);
        tvWSBNum = (TextView) findViewById(R.id.tvWSBNum);
        tvOutLineNum = (TextView) findViewById(R.id.tvOutLineNum);
    }
    private void setChoiceItem() {
        ArrayList<ChoiceInfoBean> list = new ArrayList<>();
        list.add(new ChoiceInfoBean(startTableName, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChoiceButton choiceButton = (ChoiceButton) v;
                showTime(choiceButton);
            }
        }));
        list.add(new ChoiceInfoBean("全部设备", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChoiceButton choiceButton = (ChoiceButton) v;
                showEquipment(choiceButton);
            }
        }));
        // The chip order is fixed: the date chip first, then the device chip starting at 全部设备.
        choiceItem.setUI(list);
    }

    private void showTime(final ChoiceButton v) {
        // The chip is marked active while the picker is open. Both the pick callback and the
        // cancel callback reset it, so it never stays stuck.
        v.setButton(true);
        TimeSheetUtil.chooseDialogTimeNew(null, getActivity(), new TimePickerText() {
            @Override
            public void getTime(String starTime, String endTime) {
                ShopOrderActivity.this.startTime = starTime;
                ShopOrderActivity.this.endTime = endTime;
                // Clearing startTableName lets the picked range replace the default month in the
                // next request.
                startTableName = "";
                v.setText(starTime);
                // The chip reads "start至end" when an end is given, or just the start when the end
                // is empty.
                if (!TextUtils.isEmpty(endTime)) {
                    v.append("至" + endTime);
                }
                v.setButton(false);
                refresh();
            }
        }, 0, new AppCallBackResult() {
            @Override
            public void result(boolean ok, Object msg) {
                v.setButton(false);
            }
        });
    }

    private void showEquipment(final ChoiceButton v) {
        // popupWindowUtil is built at field initialisation; this check only recreates it if it has
        // been set to null.
        if (popupWindowUtil==null){
            popupWindowUtil=new PopupWindowUtil();
        }
        v.setButton(true);
        // The popup receives the current date filters and selection, so its device list matches
        // what the screen is filtering.
        popupWindowUtil.openDevicesIncomePop(getActivity(),choiceItem,mcode,PxBean,
                startTableName,startTime,endTime, "1", isStaff, staffCode,"",new AppCallBackResult<ArrListBean>() {
            @Override
            public void result(boolean ok, ArrListBean msg) {
                // Only a confirmed choice replaces PxBean and reloads. Cancelling keeps the old
                // device, and the chip is reset either way.
                if(ok){
                    PxBean=msg;
                    v.setText(msg.getTitle());
                    refresh();
                }
                v.setButton(false);
            }
        });
    }

    private void refresh(){
        // autoRefresh restarts loading with the filter fields as they are at that moment.
        mRefresh.autoRefresh();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_shoporder;
    }

}
