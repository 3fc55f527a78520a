/*
 * Shows a popup below an anchor view with a paged, pull-to-refresh list of merchants and a name
 * search box. Refresh and load-more both run getDate, which fetches from a caller-supplied
 * GetDataByOutSourceInterface if present, otherwise from getMerchants, a signed paged request.
 * Results pass through updateData, which rebuilds or extends listBeans. endGetDates then hands the
 * list to the adapter, switches the LoadingLayout between empty and content, and stops both
 * refresh indicators. The page, isRefreshIng and isSearch fields carry state between these calls;
 * picking a merchant closes the popup and reports it with true.
 */
package app.collectmoney.ruisr.com.rsb.view.orderselection;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.db.service.ParamService;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.util.Util;
import android.rcjr.com.base.view.ContainsEmojiEditText;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.TJPopAdapter;
import app.collectmoney.ruisr.com.rsb.bean.ArrListBean;
import app.collectmoney.ruisr.com.rsb.interfaces.AppCallBackResult;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;
import app.collectmoney.ruisr.com.rsb.util.net.UnLoadingCallback;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;

import retrofit2.Call;

public class MerchantSelectionPop extends PopupWindow {

    private final Activity context;

    ArrayList<ArrListBean> listBeans = new ArrayList<>();
    SmartRefreshLayout refresh;
    TJPopAdapter adapter;
    ContainsEmojiEditText etSn;

    ArrListBean selectItem;
    AppCallBackResult<ArrListBean> callBackResultT;

    GetDataByOutSourceInterface dataByOutSourceInterface;
    //post请求的parm
    String startTableName;
    String startTime;
    String endTime;
    String status;
    boolean isStaff;
    String orderStatusExt;
    String staffCode;
    String acode;

    String mToken = "";
    protected ParamService mParamService;

    /**
     * Next page to fetch, starting at 1. Refresh resets it, load-more increments it, and failed
     * requests in getMerchants roll it back.
     */
    int page = 1;//页数
    int pageSize = 10; //每页容量
    /**
     * Chooses between setNewData and addData in endGetDates; the refresh listener sets it to true.
     */
    boolean isRefreshIng = false;

    /**
     * When true, page-1 results are shown without the 全部商户 entry. The search button sets it, and
     * initPop is the only place that clears it.
     */
    boolean isSearch = false;//标记是否是search刷新



    /**
     * Outside-source variant: no request filters are stored, and getDate uses the given source
     * instead of getMerchants.
     */
    public MerchantSelectionPop(Activity context, View yPosition, ArrListBean selectItem,GetDataByOutSourceInterface dataByOutSourceInterface, AppCallBackResult<ArrListBean> callBackResultT) {
        this.context = context;
        this.selectItem = selectItem;
        this.callBackResultT = callBackResultT;
        this.dataByOutSourceInterface=dataByOutSourceInterface;
        initPop(yPosition);
    }

    public MerchantSelectionPop(Activity context, View yPosition, ArrListBean selectItem, String startTableName, String startTime, String endTime, String status, boolean isStaff, String orderStatusExt, String staffCode, String acode, AppCallBackResult<ArrListBean> callBackResultT) {
        this.context = context;
        this.selectItem = selectItem;
        this.callBackResultT = callBackResultT;
        this.startTableName = startTableName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.status = status;
        this.isStaff = isStaff;
        this.staffCode = staffCode;
        this.orderStatusExt = orderStatusExt;
        this.acode = acode;
        //加一个全部商户显示
        listBeans.add(new ArrListBean("全部商户", 0, null == selectItem || selectItem.getTitle().equals("全部商户") == true));
        initPop(yPosition);
    }


    @Override
    public void dismiss() {
        super.dismiss();
        if (null != callBackResultT) {
            callBackResultT.result(false, null);
        }
    }

    ///////////////主体//////////////////////////////////////////////////////////////////////
    void initPop(View yPosition) {
        isSearch = false;
        View view = View.inflate(context, R.layout.popup_merchant_statistics, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        int[] location = new int[2];
        yPosition.getLocationInWindow(location);
        int y = location[1];
        // Height is the screen height minus the anchor's height and top, e.g. 1920 - 100 - 300 =
        // 1520.
        setHeight(Util.getScreenH(context) - yPosition.getHeight() - y);
        setFocusable(true);
        setOutsideTouchable(true);
        setClippingEnabled(false);
        setBackgroundDrawable(new ColorDrawable(0x50000000));

        view.findViewById(R.id.popBg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes via the superclass, so the overridden dismiss does not report a second
                // cancel.
                MerchantSelectionPop.super.dismiss();
                if (null != callBackResultT) {
                    callBackResultT.result(false, null);
                }
            }
        });

        initView(view);
    }

    private void initView(View v) {
        // Setting a listener, even null, makes popItem clickable, so taps on it are consumed and
        // do not reach popBg.
        v.findViewById(R.id.popItem).setOnClickListener(null);

        TextView tvSearch = v.findViewById(R.id.tvSearch);
        etSn = v.findViewById(R.id.etSn);
        RecyclerView lv = v.findViewById(R.id.lv);
        refresh = v.findViewById(R.id.refresh);
        refresh.setNestedScrollingEnabled(false);

        mloading = v.findViewById(R.id.loading);
        mloading.setEmpty(R.layout.item_empty);
        mloading.setLoading(R.layout.item_loading);
        mloading.setOnEmptyInflateListener(new LoadingLayout.OnInflateListener() {
            @Override
            public void onInflate(View emptyView) {
                TextView view = (TextView)emptyView.findViewById(R.id.tvEmptyHint);
                view.setText("暂无可选商户信息");
            }
        });

        refresh.setEnableRefresh(true);
        refresh.setEnableLoadmore(true);
        // Allows load-more even when the first page does not fill the list area.
        refresh.setEnableLoadmoreWhenContentNotFull(true);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, so updateData rebuilds the list instead of
                // appending.
                page = 1;
                isRefreshIng = true;
                getDate();
            }
        });
        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // Advances before fetching. getMerchants steps back on failure: if page 3 fails,
                // page returns to 2, so the next load-more asks for 3 again.
                page = page + 1;
                getDate();
            }
        });

       tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSearch = true;//search刷新
                // autoRefresh runs the refresh listener, so a search also resets page to 1 and
                // sends the current box text.
                refresh.autoRefresh();
            }
        });

        lv.setLayoutManager(new LinearLayoutManager(context));
        lv.setAdapter(adapter = new TJPopAdapter(R.layout.popup_list_item, listBeans, selectItem, new AppCallBackResult<ArrListBean>() {
            @Override
            public void result(boolean b, ArrListBean bean) {
                // dismiss() already reports result(false, null), so the caller receives that
                // before result(true, bean).
                dismiss();
                if (null != callBackResultT) {
                    callBackResultT.result(true, bean);
                }
            }
        }));
        // Triggers the first page-1 load through the refresh listener.
        refresh.autoRefresh();
    }

    private void getDate() {
        if (null != dataByOutSourceInterface) {
            // Page size and number go out as strings; the box text is sent as the search term even
            // when empty.
            dataByOutSourceInterface.getData(etSn.getText().toString(), pageSize + "", page + "", new ListResultListener() {
                @Override
                public void setData(ArrayList<ArrListBean> list) {
                    updateData(list);
                }
            });
        } else {
            getMerchants(etSn.getText().toString(), startTableName, startTime, endTime, orderStatusExt, staffCode, acode, new ListResultListener() {
                @Override
                public void setData(ArrayList<ArrListBean> arrList) {
                    updateData(arrList);
                }
            });
        }
    }

    private void updateData(ArrayList<ArrListBean> arrList) {
        // On page 1 the list is rebuilt. For example, a non-search first page of 10 merchants
        // gives 11 entries, with 全部商户 first.
        if (page == 1 ) {
            listBeans.clear();
            /***  搜索后该条目应该不显示
             */
            if(!isSearch){
                listBeans.add(new ArrListBean("全部商户", 0, null == selectItem || selectItem.getTitle().equals("全部商户") == true));
            }
        }
        // Null or empty results append nothing, so a failed load-more keeps the current entries.
        if (null != arrList && arrList.size() > 0) {
            listBeans.addAll(arrList);

        }
        endGetDates(listBeans);
    }


    private LoadingLayout mloading;
    private void endGetDates(ArrayList<ArrListBean> listBeans) {
        if (isRefreshIng) adapter.setNewData(listBeans);
        else adapter.addData(listBeans);
        //判断请求结果
        if (adapter.getData().size()==0) {
            mloading.showEmpty();
        }else {
            mloading.showContent();
        }
        // Both finish calls run because either a refresh or a load-more may be in progress.
        refresh.finishRefresh();
        refresh.finishLoadmore();
    }

    /**
     * @param merchantName   ：商户名
     * @param startTableName ：开始分表时间
     * @param startTime      ：开始时间
     * @param endTime        ：结束时间
     * @param resultListener ：结果监听器
     */
    public void getMerchants(String merchantName, String startTableName, String startTime, String endTime, String orderStatusExt,
                             String staffCode, String aCode, @NonNull ListResultListener resultListener) {
        // The token is read from ParamService only while mToken is empty; later calls reuse it.
        if (TextUtils.isEmpty(mToken)) {
            mParamService = new ParamService(context);
            mToken = mParamService.getValue("token");
        }
        // status, merchantName, pageSize and page are always added. The remaining filters are
        // added only when non-empty, with hyphens in startTableName replaced by underscores and
        // the code sent under "aCode".
        RequestParam param = new RequestParam().addParam("status", status)
                .addParam("merchantName", merchantName)
                .addParam("pageSize", pageSize + "")
                .addParam("page", page + "");
        if (!TextUtils.isEmpty(startTableName)) {
            param.addParam("startTableName", startTableName.replaceAll("-", "_"));
        }
        if (!TextUtils.isEmpty(startTime)) {
            param.addParam("startTime", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            param.addParam("endTime", endTime);
        }
        if(!TextUtils.isEmpty(orderStatusExt)){
            param.addParam("orderStatusExt", orderStatusExt);
        }
        if(!TextUtils.isEmpty(staffCode)){
            param.addParam("staffCode", staffCode);
        }
        if(!TextUtils.isEmpty(aCode)){
            param.addParam("aCode", aCode);
        }
        // isStaff picks the staff endpoint; both endpoints receive the same signed parameters.
        Call call = isStaff ? Api.getInstance().apiService.staffRentMerchantList(param.sign(mToken)) : Api.getInstance().apiService.rentMerchantList(param.sign(mToken));
        call.enqueue(new UnLoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {

                // A rejected response or an empty or missing result array yields setData(null).
                if (ResponseUtil.handleJson(response, context)) {

                    JSONArray result = response.getJSONArray("result");
                    if (null == result || result.isEmpty()) {
                        resultListener.setData(null);
                    } else {
                        ArrayList<ArrListBean> list = new ArrayList<>();
                        for (int i = 0; i < result.size(); i++) {
                            JSONObject jsonObject = result.getJSONObject(i);

                            ArrListBean arrListBean = new ArrListBean();
                            // The merchant name fills both the title and merchantName.
                            arrListBean.setTitle(jsonObject.getString("merchantName"));
                            arrListBean.setCode(jsonObject.getString("code"));
                            arrListBean.setMerchantName(jsonObject.getString("merchantName"));
                            list.add(arrListBean);
                        }
                        resultListener.setData(list);
                    }
                } else {
                    resultListener.setData(null);
                    // Rolls back after a failed load-more so the same page is requested next time;
                    // page 1 is never decremented.
                    if (page > 1) page--;
                }
            }

            @Override
            public void onError() {
                super.onError();
                resultListener.setData(null);
                // The same rollback applies to network errors, after the listener has been given
                // null.
                if (page > 1) page--;
            }
        });
    }
}
