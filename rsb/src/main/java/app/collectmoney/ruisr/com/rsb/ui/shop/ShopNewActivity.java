/*
 * Shows the logged-in user's merchants in a refreshable list, with counts of all merchants,
 * merchants without parameters and offline merchants above it. A refresh calls getDatas, the data
 * hook of the base list class. getDatas picks the owner or the staff endpoint by login type, maps
 * each JSON row into a ShopItemBean and hands the list to setNewData. Both request builders read
 * the same filter state: keywords from the search box, and the status and sort beans from the two
 * choice popups. Any change to that state is followed by autoRefresh. The responses write the
 * shared count strings, and a Runnable copies them into the header views on the UI thread.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.ShopNewAdapter;
import app.collectmoney.ruisr.com.rsb.bean.ArrListBean;
import app.collectmoney.ruisr.com.rsb.bean.ChoiceInfoBean;
import app.collectmoney.ruisr.com.rsb.bean.ShopItemBean;
import app.collectmoney.ruisr.com.rsb.interfaces.AppCallBackResult;
import app.collectmoney.ruisr.com.rsb.msg.RemoveShopEvent;
import app.collectmoney.ruisr.com.rsb.util.ChoiceDataUtil;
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

public class ShopNewActivity extends NewBaseListActivity {

    private String size;
    private String page;

    /**
     * Null until search() first runs, then the trimmed text of et. It is sent as "keywords" by the
     * owner request and as "mName" by the staff request.
     */
    private String keywords;//模糊查询关键词
    ChoiceLayout choiceItem;
    LinearLayout itemSearch;
    LinearLayout itemTitle;
    /**
     * Null means no status has been picked, and both requests then send merStatus "0". It is
     * replaced only when the status popup reports a selection.
     */
    ArrListBean statusBean;
    /**
     * Sort choice, handled like statusBean: null sends sortType "0", and only the sort popup's
     * callback replaces it.
     */
    ArrListBean PxBean;
    /**
     * The three header counters are filled only by runnable, from the count strings below.
     */
    TextView tvAllShNum;//全部商户
    TextView tvWSBNum;//未上参数
    TextView tvOutLineNum; //掉线商户

    /**
     * Defaults of "0" show until the first successful response. After that each request overwrites
     * them with whatever the result object holds.
     */
    String totalMerchant = "0";//	全部商户
    String noEqMerCounts = "0";//	未上参数商户数量
    String dropEqCounts = "0";//	掉线商户数量
    String haveEqMerCounts = "0";//	有设备商户数

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopnew;
    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // Registration lets refresh(RemoveShopEvent) receive events. onDestroy unregisters it, so
        // the bus holds no reference to a destroyed activity.
        EventBus.getDefault().register(this);
        //将空的布局填充进Adapter中
        setEmpty(R.layout.item_shop_empty);
        // Starts the first load as soon as the screen opens, so no pull gesture is needed.
        mRefresh.autoRefresh();
    }

    @Override
    protected void getParam(Intent intent) {

    }


    @Override
    public BaseQuickAdapter initAdapter() {
        // The staff flag is fixed when the adapter is built, so the adapter keeps this login type
        // for the activity's lifetime.
        return new ShopNewAdapter(this, isStaffLogin());
    }

    @Override
    public void getDatas() {
        // The token is read again before every request, because both builders sign their
        // parameters with it.
        mToken = getToken();
        // Staff and owner logins call different endpoints whose JSON uses different field names,
        // so each has its own mapping method.
        if (isStaffLogin()) {
            merchantStaffData();//员工登录
        } else {
            merchantData();
        }
    }

    //获取商家列表
    private void merchantData() {
        // The page comes from the base class's mTargetPage, but the size is fixed at 100 here,
        // while the staff request sends mTagetSize. The filter values fall back to "0" when
        // nothing has been chosen. The parameter string is signed with mToken after all parameters
        // are added.
        String param = new RequestParam()
                .addParam("keywords", keywords)
                .addParam("page", String.valueOf(mTargetPage))
                .addParam("merStatus", statusBean == null ? "0" : statusBean.getId() + "")
                .addParam("sortType", PxBean == null ? "0" : PxBean.getId() + "")
                .addParam("size", String.valueOf(100))
                .sign(mToken);
        Api.getInstance().apiService.merchantearnings(param)
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, final JSONObject response) {
                        // Only a response that handleJson accepts is parsed. Any other response
                        // clears the list through the else branch.
                        if (ResponseUtil.handleJson(response, ShopNewActivity.this)) {
                            //获取result
                            JSONObject result = response.getJSONObject("result");
                            // A missing result clears the list and leaves the header counts at
                            // their previous values.
                            if (result == null) {
                                setNewData(null);
                                return;
                            }
                            // The counts are stored before the list is checked, so the header
                            // updates even when this page has no rows.
                            totalMerchant = result.getString("totalMerchant");//	全部商户
                            noEqMerCounts = result.getString("noEqMerCounts");//	未上参数商户数量
                            dropEqCounts = result.getString("dropEqCounts");//	掉线商户数量
                            haveEqMerCounts = result.getString("haveEqMerCounts");//	有设备商户数
                            setDataNum();
                            LoggerUtil.i("result:" + result.toJSONString());


                            JSONArray list = result.getJSONArray("list");
                            // An absent or empty list goes to setNewData(null), the same path used
                            // for errors.
                            if (list == null || list.isEmpty()) {
                                setNewData(null);
                                return;
                            } else {
                                List<ShopItemBean> arrayList = new ArrayList<>();
                                for (int i = 0; i < list.size(); i++) {
                                    JSONObject merchantInfo = list.getJSONObject(i);
                                    ShopItemBean item = new ShopItemBean();
                                    // Each row becomes one ShopItemBean in server order.
                                    // fastjson's getDoubleValue and getIntValue give 0 for a
                                    // missing key, so rate and haveDevice default to 0.
                                    item.setAddress(merchantInfo.getString("addr"));
                                    //merchantName
                                    item.setMerchantName(merchantInfo.getString("merchantName"));
                                    item.setProfessionCode(merchantInfo.getString("professionCode"));
                                    item.setMcode(merchantInfo.getString("mcode"));
                                    item.setRate(merchantInfo.getDoubleValue("rate"));
                                    item.setShopIncome(merchantInfo.getString("mIncome"));
                                    item.setHaveDevice(merchantInfo.getIntValue("haveDevice"));
                                     item.setRelativeRate(JsonDataUtil.toString(merchantInfo, "relativeRate"));
                                     item.setProitType(JsonDataUtil.toString(merchantInfo, "proitType"));
                                    item.setOnLine(JsonDataUtil.toIntNoEmpty(merchantInfo, "onLine"));
                                    item.setCreateDate(JsonDataUtil.toString(merchantInfo, "createDate"));
                                    item.setExtRemark(JsonDataUtil.toString(merchantInfo, "extRemark"));
                                    item.setLineCounts(JsonDataUtil.toString(merchantInfo, "lineCounts"));
                                    // Staff fields are set only when staffCode is non-empty. The
                                    // same variable is then reused to hold staffName. Rows without
                                    // a staff code keep the bean's default staff flag.
                                    String staffCode = JsonDataUtil.toString(merchantInfo, "staffCode");
                                    if (!TextUtils.isEmpty(staffCode)) {
                                        item.setStaffCode(staffCode);
                                        staffCode = JsonDataUtil.toString(merchantInfo, "staffName");
                                        item.setStaffName(staffCode);
                                        item.setStaff(true);
                                    }

                                    arrayList.add(item);
                                }

                                setNewData(arrayList);
                            }
                        } else {
                            setNewData(null);
                        }
                    }

                    @Override
                    public void onError() {
                        // After the base handling of the failure, the list is cleared so a stale
                        // page is not left on screen.
                        super.onError();
                        setNewData(null);
                    }
                });
    }


    //员工登录（获取商户列表）
    private void merchantStaffData() {
        // Same filters as the owner request, but the keyword goes under "mName" and the page size
        // under "rows", taken from mTagetSize.
        String param = new RequestParam()
                .addParam("mName", keywords)
                .addParam("page", String.valueOf(mTargetPage))
                .addParam("rows", String.valueOf(mTagetSize))
                .addParam("merStatus", statusBean == null ? "0" : statusBean.getId() + "")
                .addParam("sortType", PxBean == null ? "0" : PxBean.getId() + "")
                .sign(mToken);
        Api.getInstance().apiService.merchantStaffList(param)
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, final JSONObject response) {
                        if (ResponseUtil.handleJson(response, ShopNewActivity.this)) {
                            //获取result
                            LoggerUtil.e(" 员工我的商户  "+response);
                            // The result object is handled as in the owner request: null clears
                            // the list, otherwise the four counts are stored and shown first.
                            JSONObject result = response.getJSONObject("result");
                            if (result == null) {
                                setNewData(null);
                                return;
                            }
                            totalMerchant = result.getString("totalMerchant");//	全部商户
                            noEqMerCounts = result.getString("noEqMerCounts");//	未上参数商户数量
                            dropEqCounts = result.getString("dropEqCounts");//	掉线商户数量
                            haveEqMerCounts = result.getString("haveEqMerCounts");//	有设备商户数
                            setDataNum();

                            //获取列表
                            JSONArray list = result.getJSONArray("resultLists");
                            if (list == null || list.isEmpty()) {
                                setNewData(null);
                                return;
                            } else {
                                List<ShopItemBean> arrayList = new ArrayList<>();
                                for (int i = 0; i < list.size(); i++) {
                                    JSONObject merchantInfo = list.getJSONObject(i);
                                    ShopItemBean item = new ShopItemBean();
                                    // The staff endpoint names fields differently. Address comes
                                    // from provincialUrbanArea, the name from mName, the code from
                                    // mCode, the rate from absolutelyRate and the device flag from
                                    // isHaveEq.
                                    item.setAddress(merchantInfo.getString("provincialUrbanArea"));
                                    //merchantName
                                    item.setMerchantName(merchantInfo.getString("mName"));
                                    item.setProfessionCode(merchantInfo.getString("professionCode"));
                                    item.setMcode(merchantInfo.getString("mCode"));
                                    item.setRate(merchantInfo.getDoubleValue("absolutelyRate"));
                                    item.setShopIncome(merchantInfo.getString("mIncome"));
                                    item.setHaveDevice(merchantInfo.getIntValue("isHaveEq"));
                                    item.setRelativeRate(JsonDataUtil.toString(merchantInfo, "relativeRate"));
                                    item.setProitType(JsonDataUtil.toString(merchantInfo, "proitType"));
                                    item.setOnLine(JsonDataUtil.toIntNoEmpty(merchantInfo, "onLine"));
                                    item.setCreateDate(JsonDataUtil.toString(merchantInfo, "createDate"));
                                    item.setExtRemark(JsonDataUtil.toString(merchantInfo, "extRemark"));
                                    item.setLineCounts(JsonDataUtil.toString(merchantInfo, "lineCounts"));
                                    // Staff rows carry no staff assignment, so the flag is set to
                                    // false explicitly, unlike the owner mapping.
                                    item.setStaff(false);

                                    arrayList.add(item);
                                }

                                setNewData(arrayList);
                            }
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

    /**
     * 收到需要刷新的事件时刷新这个界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RemoveShopEvent removeShopEvent) {
        // Events whose isRefresh is false are ignored. A true value reloads from the current page
        // settings and filters.
        if (removeShopEvent.isRefresh) {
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
        // et must be found here, because search() reads it when the top-right button is tapped.
        et = findViewById(R.id.et);
        findView();

        //商户条item点击跳转
        setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data. The detail screen gets the
                // merchant code and whether the viewer is a staff login.
                ShopItemBean o = (ShopItemBean) mAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("mcode", o.getMcode());
                bundle.putBoolean("isStaff",isStaffLogin());
                IntentUtils.redirect(ShopNewActivity.this, ShopDetailNewActivity.class,bundle);
            }
        });
        //自定义返回按钮
        findViewById(R.id.llReback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        //右上角按钮：搜索
        findViewById(R.id.llTop_right_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });

    }

    private EditText et;

    /**
     * 搜索商户
     */
    private void search() {
        // The trimmed text replaces any earlier keyword, even when it is empty. The refresh then
        // sends it with the current filters.
        keywords = et.getText().toString().trim();
        mRefresh.autoRefresh();
    }

    /**
     * 设置文案信息
     */
    private void setDataNum() {
        // runOnUiThread runs the Runnable at once on the main thread and posts it otherwise, so
        // the callbacks can update the views from any thread.
        runOnUiThread(runnable);
    }

    /**
     * The Runnable reads the count fields when it runs, not when it was created. Each run
     * therefore shows the latest values.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            tvAllShNum.setText(totalMerchant);//	全部商户
            tvWSBNum.setText(noEqMerCounts);//	未上参数商户数量
            tvOutLineNum.setText(dropEqCounts);//	掉线商户数量
        }
    };

    /**
     * 初始化组件,设置点击事件等
     */
    private void findView() {
        // setChoiceItem needs choiceItem, so it is called only after the view is found.
        choiceItem = (ChoiceLayout) findViewById(R.id.choiceItem);
        setChoiceItem();
        itemSearch = (LinearLayout) findViewById(R.id.itemSearch);

        itemTitle = (LinearLayout) findViewById(R.id.itemTitle);

        tvAllShNum = (TextView) findViewById(R.id.tvAllShNum);
        tvWSBNum = (TextView) findViewById(R.id.tvWSBNum);
        tvOutLineNum = (TextView) findViewById(R.id.tvOutLineNum);
        ImageView imgSearch = (ImageView) findViewById(R.id.imgSearch);
        //点击搜索，启动activity
        imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search icon opens a separate search screen instead of filtering this list,
                // unlike the top-right button.
                IntentUtils.redirect(mActivity, ShopSearchActivity.class);
            }
        });
    }



    private void setChoiceItem() {
        // The buttons appear in the order added: status first, then sort. Each click handler casts
        // its view to ChoiceButton.
        List<ChoiceInfoBean> list = new ArrayList<>();
        list.add(new ChoiceInfoBean("状态", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStatusPop((ChoiceButton) v);
            }
        }));
        list.add(new ChoiceInfoBean("排序", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPXPop((ChoiceButton) v);
            }
        }));
        choiceItem.setUI(list);
    }


    PopupWindowUtil popupWindowUtil = new PopupWindowUtil();

    /**
     * 状态
     */
    private void showStatusPop(final ChoiceButton choiceBtn) {
        // The field is set when declared, so this only rebuilds it if it was cleared.
        if (popupWindowUtil == null) {
            popupWindowUtil = new PopupWindowUtil();
        }
        // The button stays in its active state while the popup is open. The callback resets it
        // whether or not a choice was made.
        choiceBtn.setButton(true);
        // The current statusBean is passed in, presumably so the popup can mark the active choice.
        popupWindowUtil.openMySHPop(getActivity(), choiceItem, statusBean, ChoiceDataUtil.getPHStatusList(), new AppCallBackResult<ArrListBean>() {
            @Override
            public void result(boolean code, ArrListBean object) {
                // Only a true code changes the filter. It stores the bean, shows its title on the
                // button and reloads. A false code just resets the button.
                if (code) {
                    statusBean = object;
                    choiceBtn.setText(object.getTitle());
                    refresh();
                }
                choiceBtn.setButton(false);
            }
        });
    }

    /**
     * 排序
     */
    private void showPXPop(final ChoiceButton choiceBtn) {
        if (popupWindowUtil == null) {
            popupWindowUtil = new PopupWindowUtil();
        }
        choiceBtn.setButton(true);
        // Same flow as the status popup, but it uses the sort list and writes PxBean.
        popupWindowUtil.openMySHPop(getActivity(), choiceItem, PxBean, ChoiceDataUtil.getSortList(), new AppCallBackResult<ArrListBean>() {
            @Override
            public void result(boolean code, ArrListBean object) {
                if (code) {
                    PxBean = object;
                    choiceBtn.setText(object.getTitle());
                    refresh();
                }
                choiceBtn.setButton(false);
            }
        });
    }

    //筛选功能的刷新
    private void refresh() {
        // The filters are read when the request is built, so starting a refresh is enough to apply
        // a new choice.
        mRefresh.autoRefresh();
    }


}
