/*
 * Shows a popup below an anchor view that lists devices in a two-column grid, with a search box
 * that filters by serial number. Data comes from a caller-supplied GetDataByOutSourceInterface or,
 * when none is given, from getDevices. getDevices signs a request with the stored token and maps
 * the JSON reply into ArrListBean items. Both paths end in updateData, which rebuilds listBeans
 * and toggles the grid, hint and tag views. Picking an item closes the popup and passes the item
 * to the caller with true; other closes report false with null.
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
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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

public class IncomePop extends PopupWindow {

    ContainsEmojiEditText etSn;
    RelativeLayout llSearchResultItem;
    TextView tvSearchNo;
    TextView tvTag1;
    RecyclerView recyclerview;
    ShopPopAdapter searchAdapter;

    ArrayList<ArrListBean> listBeans = new ArrayList<>();

    String startTableName;
    String startTime;
    String endTime;
    String status;
    boolean isStaff;
    String staffCode;
    String acode;

    String mToken = "";
    protected ParamService mParamService;

    Activity context;
    ArrListBean currEquipmentBean;
    AppCallBackResult<ArrListBean> callBackResultT;
    GetDataByOutSourceInterface dataByOutSourceInterface;
    boolean isLoadFirst;
    String shopId;

    /**
     * Outside-source variant: isLoadFirst decides whether the list is fetched as soon as the popup
     * is built.
     */
    public IncomePop(Activity context, View yPosition, ArrListBean equipmentBean, GetDataByOutSourceInterface dataByOutSourceInterface, AppCallBackResult<ArrListBean> callBackResultT, boolean isLoadFirst) {
        this.context = context;
        this.currEquipmentBean = equipmentBean;
        this.callBackResultT = callBackResultT;
        this.dataByOutSourceInterface = dataByOutSourceInterface;
        this.isLoadFirst = isLoadFirst;
        initPop(yPosition);
    }

    /**
     * Stores the request filters for getDevices. isLoadFirst keeps its default false here, so
     * nothing is fetched until the user searches with non-empty text.
     */
    public IncomePop(Activity context, View yPosition, String shopId, ArrListBean equipmentBean, String startTableName, String startTime, String endTime, String status, boolean isStaff, String staffCode, String acode, AppCallBackResult<ArrListBean> callBackResultT) {
        this.context = context;
        this.shopId = shopId;
        this.currEquipmentBean = equipmentBean;
        this.callBackResultT = callBackResultT;
        this.startTableName = startTableName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isStaff = isStaff;
        this.status = status;
        this.staffCode = staffCode;
        this.acode = acode;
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
        View inflate = View.inflate(context, R.layout.popup_my_sh_income, null);
        setContentView(inflate);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        int[] location = new int[2];
        yPosition.getLocationInWindow(location);
        int y = location[1];
        // Same sizing as the anchor-based popups: screen height minus anchor height minus anchor
        // top, e.g. 1920 - 100 - 300 = 1520.
        setHeight(Util.getScreenH(context) - yPosition.getHeight() - y);
        setFocusable(true);
        setOutsideTouchable(true);
        setClippingEnabled(false);
        setBackgroundDrawable(new ColorDrawable(0x50000000));

        inflate.findViewById(R.id.popBg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != callBackResultT) {
                    callBackResultT.result(false, null);
                }
                // Calls the superclass dismiss directly so the override above does not report a
                // second cancel.
                IncomePop.super.dismiss();
            }
        });

        initUIUpdate(inflate);
    }

    void initUIUpdate(View v) {
        if (null == v) v = View.inflate(context, R.layout.popup_my_sh_income, null);
        // Setting a listener, even null, makes popItem clickable, so taps on it are consumed there
        // and do not reach the popBg close handler.
        v.findViewById(R.id.popItem).setOnClickListener(null);

        llSearchResultItem = v.findViewById(R.id.llSearchResultItem);
        tvSearchNo = v.findViewById(R.id.tvSearchNo);
        tvTag1 = v.findViewById(R.id.tvTag1);
        recyclerview = v.findViewById(R.id.recyclerview);
        etSn = v.findViewById(R.id.etSn);

        v.findViewById(R.id.tvSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sn = etSn.getText().toString();
                // Empty text is ignored here; the only empty-text fetch is the initial one when
                // isLoadFirst is set.
                if (!TextUtils.isEmpty(sn)) {
                    getData(sn);
                }
            }
        });

        recyclerview.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerview.setAdapter(searchAdapter = new ShopPopAdapter(R.layout.popup_list_item2, listBeans, currEquipmentBean, new AppCallBackResult<ArrListBean>() {
            @Override
            public void result(boolean isCancel, ArrListBean itemData) {
                // dismiss() already reports result(false, null), so the caller receives that
                // before result(true, itemData) for the chosen item.
                dismiss();
                if (null != callBackResultT) {
                    callBackResultT.result(true, itemData);
                }
            }
        }));

        // Empty text means no filter: getDevices leaves an empty snId out of the request.
        if (isLoadFirst) getData("");
    }

    private void getData(String sn) {
        // An outside source takes priority. Otherwise getDevices queries the server, with a null
        // shopId passed as empty, which getDevices then omits.
        if (null != dataByOutSourceInterface) {
            dataByOutSourceInterface.getData(sn, new ListResultListener() {
                @Override
                public void setData(ArrayList<ArrListBean> list) {
                    updateData(list);
                }
            });
        } else {
            //获取商家旗下设备
            getDevices(sn, TextUtils.isEmpty(shopId) ? "" : shopId,
                    startTableName, startTime, endTime, staffCode, acode,
                    new ListResultListener() {
                        @Override
                        public void setData(ArrayList<ArrListBean> arrList) {
                            updateData(arrList);
                        }
                    });
        }
    }

    /**
     * Picks the view state from the search box's current text and whether anything came back.
     * Empty box with results shows the 全部设备 entry followed by the results; empty box without
     * results shows 暂无设备. Typed text with results shows tvTag1 and only the results; typed text
     * without results shows the not-found hint.
     */
    private void updateData(ArrayList<ArrListBean> arrList) {
        // Cleared first, so when nothing comes back listBeans stays empty while the grid is
        // hidden.
        listBeans.clear();

        if (TextUtils.isEmpty(etSn.getText().toString())) {
            tvTag1.setVisibility(View.GONE);
            if (null != arrList && arrList.size() != 0) {
                recyclerview.setVisibility(View.VISIBLE);
                tvSearchNo.setVisibility(View.GONE);

                // The third argument is true when there is no current bean or the current bean's
                // title equals 全部设备.
                listBeans.add(new ArrListBean("全部设备", 0, null == currEquipmentBean || currEquipmentBean.getTitle().equals("全部设备") == true));
                listBeans.addAll(arrList);
                searchAdapter.setNewData(listBeans);

            } else {
                recyclerview.setVisibility(View.GONE);
                tvSearchNo.setVisibility(View.VISIBLE);
                tvSearchNo.setText("暂无设备");
            }

        } else {
            if (null != arrList && arrList.size() != 0) {
                listBeans.addAll(arrList);
                tvTag1.setVisibility(View.VISIBLE);
                recyclerview.setVisibility(View.VISIBLE);
                tvSearchNo.setVisibility(View.GONE);
                searchAdapter.setNewData(listBeans);

            } else {
                tvTag1.setVisibility(View.GONE);
                recyclerview.setVisibility(View.GONE);
                tvSearchNo.setVisibility(View.VISIBLE);
                tvSearchNo.setText("订单里无此设备，请重新搜索");
            }
        }
    }

    /**
     * The token is read from ParamService only while mToken is empty, so later calls reuse it.
     * status is always added; the other filters are added only when non-empty.
     */
    public void getDevices(String snId, String merchantCode, String startTableName, String startTime, String endTime, String staffCode, String aCode, @NonNull ListResultListener resultListener) {
        if (TextUtils.isEmpty(mToken)) {
            mParamService = new ParamService(context);
            mToken = mParamService.getValue("token");
        }

        RequestParam param = new RequestParam();
        if (!TextUtils.isEmpty(snId)) {
            param.addParam("snId", snId);
        }
        if (!TextUtils.isEmpty(merchantCode)) {
            param.addParam("mCode", merchantCode);
        }
        param.addParam("status", status);
        if (!TextUtils.isEmpty(staffCode)) {
            param.addParam("staffCode", staffCode);
        }
        if (!TextUtils.isEmpty(startTableName)) {
            // Hyphens become underscores, e.g. "a-b" is sent as "a_b".
            param.addParam("startTableName", startTableName.replaceAll("-", "_"));
        }
        if (!TextUtils.isEmpty(startTime)) {
            param.addParam("startTime", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            param.addParam("endTime", endTime);
        }
        if (!TextUtils.isEmpty(aCode)) {
            param.addParam("acode", aCode);
        }


        // isStaff picks the staff endpoint; both endpoints receive the same signed parameters.
        Call call = isStaff ? Api.getLoadingInstance(context).apiService.staffMerchantAllEquipment(param.sign(mToken)) : Api.getLoadingInstance(context).apiService.merchantAllEquipment(param.sign(mToken));
        call.enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                // A rejected response, an empty or missing result array, or a network error all
                // yield setData(null), which updateData shows as a no-device hint.
                if (ResponseUtil.handleJson(response, context)) {
                    JSONArray result = response.getJSONArray("result");
                    if (null == result || result.isEmpty()) {
                        resultListener.setData(null);
                    } else {
                        ArrayList<ArrListBean> list = new ArrayList<>();
                        for (int i = 0; i < result.size(); i++) {
                            JSONObject jsonObject = result.getJSONObject(i);

                            ArrListBean arrListBean = new ArrListBean();
                            // snId becomes the title and powerbankSnId the info field; code and
                            // merchantName are copied as they are.
                            arrListBean.setTitle(jsonObject.getString("snId"));
                            arrListBean.setCode(jsonObject.getString("code"));
                            arrListBean.setMerchantName(jsonObject.getString("merchantName"));
                            arrListBean.setInfo(jsonObject.getString("powerbankSnId"));

                            list.add(arrListBean);
                        }
                        resultListener.setData(list);
                    }
                } else {
                    resultListener.setData(null);
                }
            }

            @Override
            public void onError() {
                super.onError();
                resultListener.setData(null);
            }
        });
    }
}
