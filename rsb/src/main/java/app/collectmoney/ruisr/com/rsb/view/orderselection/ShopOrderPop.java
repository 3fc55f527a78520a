/*
 * Shows a full-width popup under an anchor view that lists a merchant's devices in a two-column
 * grid and reports the user's pick through an AppCallBackResult. The constructor stores the filter
 * values, seeds the list with a fixed first entry and calls initPop. initPop sizes and styles the
 * window, then calls initUIUpdate, which builds the adapter and starts getDevices. getDevices
 * signs a merchantAllEquipment request with a token that is loaded lazily. It passes the parsed
 * ArrListBean items to a ListResultListener, whose setData either fills the grid or hides it.
 * Closing the popup reports result(false, null) to the caller, and a tapped item also reports
 * result(true, item).
 */
package app.collectmoney.ruisr.com.rsb.view.orderselection;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.db.service.ParamService;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.util.Util;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.ShopPopAdapter;
import app.collectmoney.ruisr.com.rsb.bean.ArrListBean;
import app.collectmoney.ruisr.com.rsb.interfaces.AppCallBackResult;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

import retrofit2.Call;

public class ShopOrderPop extends PopupWindow {
    Activity context;
    RecyclerView recyclerview;
    TextView tvSearchNo;
    /**
     * Backing list handed to the adapter; position 0 is reserved for the fixed entry and device
     * rows follow it in response order.
     */
    ArrayList<ArrListBean> listBeans2 = new ArrayList<>();
    ShopPopAdapter listAdapter;
    ListResultListener listResultListener;
    ArrListBean selectBean;
    String shopId;
    AppCallBackResult<ArrListBean> callBackResultT;
    String startTableName, endTime, startTime;
    /**
     * Stays empty until the first getDevices call reads the stored "token" value.
     */
    String mToken = "";

    protected ParamService mParamService;

    public ShopOrderPop(Activity context, View view, ArrListBean selectBean, String shopCode, String startTableName, String startTime, String endTime, AppCallBackResult<ArrListBean> callBackResultT) {
        this.context = context;
        this.selectBean = selectBean;
        this.shopId = shopCode;
        this.callBackResultT = callBackResultT;
        this.startTableName = startTableName;
        this.startTime = startTime;
        this.endTime = endTime;
        // The third argument is true when there was no previous pick or the previous pick has this
        // same title, so a fresh popup starts with this entry marked.
        listBeans2.add(new ArrListBean("全部设备订单", 0, selectBean == null || selectBean.getTitle().equals("全部设备订单")));
        initPop(view);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (callBackResultT != null) {
            callBackResultT.result(false, null);
        }
    }

    void initPop(View view) {
        View customView = View.inflate(context, R.layout.popup_my_sh_order, null);
        setContentView(customView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // location[1] is the anchor's top in window coordinates; e.g. screen height 1920, y 300
        // and anchor height 100 give a popup height of 1520.
        int y = location[1];
        // 高度填满锚点视图下方的屏幕区域
        setHeight(Util.getScreenH(context) - view.getHeight() - y);
        //设置弹出窗体可点击
        setFocusable(true);
        setOutsideTouchable(true);
        // With clipping off, the window may extend past the screen edges instead of being pushed
        // back inside them.
        setClippingEnabled(false);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x50000000);
        //设置弹出窗体的背景
        setBackgroundDrawable(dw);
        // This tap reports false itself and calls super.dismiss() to bypass the override, so the
        // caller gets the cancel result once rather than twice.
        customView.findViewById(R.id.popBg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBackResultT != null) {
                    callBackResultT.result(false, null);
                }
                ShopOrderPop.super.dismiss();
            }
        });
        initUIUpdate(customView);

    }

    void initUIUpdate(View customView) {
        if (customView == null) {
            customView = View.inflate(context, R.layout.popup_my_sh_order, null);
        }
        // A null listener still makes popItem clickable, so taps on the content are consumed there
        // instead of closing the popup.
        customView.findViewById(R.id.popItem).setOnClickListener(null);
        tvSearchNo = customView.findViewById(R.id.tvSearchNo);
        recyclerview = customView.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new GridLayoutManager(context, 2));
        // The adapter starts with null data; rows appear only after setData below calls
        // setNewData.
        listAdapter = new ShopPopAdapter(R.layout.popup_list_item2, null, selectBean, new AppCallBackResult<ArrListBean>() {
            @Override
            public void result(boolean mark, ArrListBean mT) {
                ShopOrderPop.this.dismiss();
                if (callBackResultT != null) {
                    callBackResultT.result(true, mT);
                }
            }
        });
        recyclerview.setAdapter(listAdapter);
        // The request is asynchronous, so the grid stays empty until the listener fires.
        getDevices("", shopId, startTableName, startTime, endTime, new ListResultListener() {
            @Override
            public void setData(ArrayList<ArrListBean> listBeans) {
                // Clearing first keeps a repeated answer from stacking onto earlier rows.
                listBeans2.clear();
                // An empty or failed answer hides the grid, shows the no-results text and leaves
                // the adapter's data untouched.
                if (listBeans == null || listBeans.size() == 0) {
                    recyclerview.setVisibility(View.GONE);
                    tvSearchNo.setVisibility(View.VISIBLE);
                } else {
                    // The fixed entry is added again because clear() removed it; e.g. 3 devices
                    // give 4 rows.
                    listBeans2.add(new ArrListBean("全部设备订单", 0, selectBean == null || selectBean.getTitle().equals("全部设备订单")));
                    listBeans2.addAll(listBeans);
                    listAdapter.setNewData(listBeans2);
                }
            }
        });
    }

    /**
     * Receives the parsed devices, or null when the answer is empty or the request failed.
     */
    interface ListResultListener {
        void setData(ArrayList<ArrListBean> listBeans);
    }

    public void getDevices(String snId, String shopCode, String startTableName, String startDate, String endDate, @NonNull final ListResultListener resultListener) {
        // The token is read only while mToken is empty, so later calls reuse it.
        if (TextUtils.isEmpty(mToken)) {
            mParamService = new ParamService(context);
            mToken = mParamService.getValue("token");
        }
        RequestParam params = new RequestParam();
        params.addParam("snId ", snId);
        params.addParam("mCode", shopCode);
        if (!TextUtils.isEmpty(startTableName)) {
            // Optional filters are sent only when non-empty; dashes become underscores, e.g.
            // "a-b-c" becomes "a_b_c".
            params.addParam("startTableName", startTableName.replaceAll("-", "_"));
        }
        if (!TextUtils.isEmpty(startDate)) {
            params.addParam("startTime", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            params.addParam("endTime", endDate);
        }

        // The parameters are signed with the token before the request is enqueued.
        Api.getLoadingInstance(context).apiService.merchantAllEquipment(params.sign(mToken)).enqueue(new LoadingCallback() {

            @Override
            public void onSuccess(Call call, JSONObject response) {
                // handleJson decides whether the response counts as success; any other outcome
                // reaches the listener as null.
                if (ResponseUtil.handleJson(response, ShopOrderPop.this.context)) {
                    JSONArray result = response.getJSONArray("result");
                    if (null != result && !result.isEmpty()) {
                        ArrayList<ArrListBean> listBeans = new ArrayList<>();
                        // Each element maps snId to the title, plus code and merchantName, keeping
                        // the server's order.
                        for (int i = 0; i < result.size(); i++) {
                            JSONObject jsonObject = result.getJSONObject(i);
                            ArrListBean arrListBean = new ArrListBean();
                            arrListBean.setTitle(jsonObject.getString("snId"));
                            arrListBean.setCode(jsonObject.getString("code"));
                            arrListBean.setMerchantName(jsonObject.getString("merchantName"));
                            listBeans.add(arrListBean);
                        }
                        resultListener.setData(listBeans);
                    } else {
                        resultListener.setData(null);
                    }
                } else {
                    resultListener.setData(null);
                }
            }

            @Override
            public void onError() {
                // An error is reported the same way as an empty list, so the UI shows the
                // no-results text.
                super.onError();
                resultListener.setData(null);
            }

        });
    }
}
