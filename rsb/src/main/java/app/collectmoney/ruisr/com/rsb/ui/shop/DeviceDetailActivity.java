/*
 * Shows one device's merchant details and its power banks, loaded by the device id passed in the
 * intent. getParam reads snId and model, and getDeviceData sends a signed query with them. Its
 * success callback fills the views and also copies the merchant fields into the shared shopBean,
 * which the edit button hands to ShopGoodsActivity. A DetailRefreshEvent with its flag set reloads
 * the data. Unbinding sends the merchant code and device id from the last load, then leaves
 * through onBackPressed, which posts a DeviceEvent.
 */
package app.collectmoney.ruisr.com.rsb.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.MapUtil;
import android.rcjr.com.base.util.PictureUtil;
import android.rcjr.com.base.util.RequestUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.TitleBar;
import android.rcjr.com.base.view.TwoButtonDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.SnAdapter;
import app.collectmoney.ruisr.com.rsb.bean.PowerBankSnBean;
import app.collectmoney.ruisr.com.rsb.bean.ShopBean;
import app.collectmoney.ruisr.com.rsb.bean.SnIdBean;
import app.collectmoney.ruisr.com.rsb.msg.DetailRefreshEvent;
import app.collectmoney.ruisr.com.rsb.msg.DeviceEvent;
import app.collectmoney.ruisr.com.rsb.ui.shopgoods.ShopGoodsActivity;
import app.collectmoney.ruisr.com.rsb.util.SignUtil;
import app.collectmoney.ruisr.com.rsb.util.ToastShow;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.view.MyGridView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class DeviceDetailActivity extends BaseActivity {
    private ImageView mIv;
    private TextView mTvShopName;
    private TextView mTvPersonName;
    private TextView mTvPhone;
    private TextView mTvTime;
    private TextView mEtIndustry;
    private TextView mTvAddress;
    private TextView mTvPrice;
    private TextView mTvTopPrice;
    private LinearLayout mLlContent;
    private TextView mTvIsShopFc;
    private TextView mTvFcbl;
    private TitleBar mTb;
    /**
     * Merchant code from the last load that had a merchant object, null before that;
     * unbindEquipment sends it as mCode.
     */
    private String mcode;
    private boolean isDealError = false;
    /**
     * Holds the inflated device block; getDeviceData empties it before adding a new one.
     * mLlContent is bound to the same view id.
     */
    private LinearLayout llContent;

    /**
     * Created once and reused across reloads, so a response with no merchant object leaves the
     * previous values in place for the edit screen.
     */
    private ShopBean shopBean = new ShopBean();
    private String snId;
    private String model;
    /**
     * Both coordinates stay 0.0 until a load with a merchant object sets them; the address tap
     * uses whatever is stored here.
     */
    private double mlatitude;
    private double mlongitude;
    private String provincialUrbanArea;
    private String street;

    @Override
    protected void getParam(Intent intent) {
        // snId keys every request here; model only changes the label shown above the SN code.
        snId = intent.getStringExtra("snId");
        model = intent.getStringExtra("model");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_detail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // Registers before the first load so a refresh posted while the screen is open is
        // received; onDestroy unregisters.
        EventBus.getDefault().register(this);
        getDeviceData();
    }

    /**
     * Runs on the main thread because the reload callback updates views; an event with isRefresh
     * false is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(DetailRefreshEvent msg) {
        if (msg.isRefresh) {
            getDeviceData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void getDeviceData() {
        SnIdBean snIdBean = new SnIdBean();
        snIdBean.setSnId(snId);
        // The bean holding only snId is signed with the session token, and the result is the
        // single argument of the query call.
        final String s = SignUtil.encryptBean(snIdBean, mToken);
        Api.getLoadingInstance(this).apiService.queryEquipmentDetail(s).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject backData) {
                // handleJson decides whether the response counts as a success; when it doesn't,
                // nothing below runs and the screen keeps its current content.
                if (ResponseUtil.handleJson(backData, DeviceDetailActivity.this)) {
                    // Without this clear, each refresh would stack another device block under the
                    // previous one.
                    llContent.removeAllViews();
                    JSONObject result = backData.getJSONObject("result");
                    JSONObject merchant = result.getJSONObject("merchant");
                    if (merchant != null) {
                        shopBean.setSnId(snId);
                        String img = merchant.getString("img");
                        shopBean.setImg(img);
                        PictureUtil.loadImg(mIv, img, DeviceDetailActivity.this);
                        String merchantName = merchant.getString("merchantName");
                        shopBean.setMerchantName(merchantName);
                        mTvShopName.setText(merchantName);
                        String contactsName = merchant.getString("contactsName");
                        // The placeholder is only for display; shopBean keeps the raw value, which
                        // may be empty or null.
                        mTvPersonName.setText(TextUtils.isEmpty(contactsName) ? "暂无信息" : contactsName);
                        shopBean.setContactsName(contactsName);
                        String phone = merchant.getString("phone");
                        mTvPhone.setText(TextUtils.isEmpty(phone) ? "暂无信息" : phone);
                        shopBean.setPhone(phone);
                        String businessHours = merchant.getString("businessHours");
                        mTvTime.setText(businessHours);
                        shopBean.setBusinessHours(businessHours);
                        String profession = merchant.getString("profession");
                        mEtIndustry.setText(profession);
                        shopBean.setProfession(profession);
                        // fastjson's getIntValue yields 0 when the key is missing, so a missing
                        // code is stored as 0.
                        int professionCode = merchant.getIntValue("professionCode");
                        shopBean.setProfessionCode(professionCode);

                        provincialUrbanArea = JsonDataUtil.toString(merchant, "provincialUrbanArea");

                        street = JsonDataUtil.toString(merchant, "street");
                        // The two parts are joined with no separator, and a missing part is left
                        // empty. The map tap below uses the same joined text.
                        mTvAddress.setText(provincialUrbanArea + street);
                        shopBean.setProvincialUrbanArea(provincialUrbanArea);
                        shopBean.setStreet(street);
                        String cappingValue = merchant.getString("cappingValue");
                        shopBean.setCappingValue(cappingValue);
                        String unitPrice = merchant.getString("unitPrice");
                        mTvPrice.setText(unitPrice);
                        shopBean.setUnitPrice(unitPrice);
                        // The value stored in shopBean's capping field ends up being top, since
                        // this call replaces the cappingValue set a few lines above.
                        String top = merchant.getString("top");
                        mTvTopPrice.setText(top);
                        shopBean.setCappingValue(top);
                        mcode = JsonDataUtil.toString(merchant, "code");
                        shopBean.setEcode(mcode);
                        // getDoubleValue yields 0.0 for a missing key, so the map tap then opens
                        // at 0,0.
                        mlatitude = merchant.getDoubleValue("latitude");
                        mlongitude = merchant.getDoubleValue("longitude");
                        shopBean.setLatitude(mlatitude);
                        shopBean.setLongitude(mlongitude);
                        // A nonzero rate shows the share row with its percentage, otherwise the row is hidden

                        int rate = merchant.getIntValue("rate");
                        shopBean.setRate(rate);
                        if (rate != 0) {
                            mTvIsShopFc.setText("是");
                            mTvFcbl.setText(String.valueOf(rate) + "%");
                            findViewById(R.id.Fcbl).setVisibility(View.VISIBLE);
                        } else {
                            mTvIsShopFc.setText("否");
                            findViewById(R.id.Fcbl).setVisibility(View.GONE);
                        }
                    }
                    // A fresh device block is inflated on each successful load and added to
                    // llContent only when the equipment object is present.
                    JSONObject equipment = result.getJSONObject("equipment");
                    if (equipment != null) {
                        View view = LayoutInflater.from(DeviceDetailActivity.this).inflate(R.layout.item_device_infor, null);
                        TextView tvDId = view.findViewById(R.id.tvDId);
                        TextView tvLabel = view.findViewById(R.id.tvLabel);
                        // Example: with model "A" the label reads "设备A SN码：". With no model it
                        // reads "设备 SN码：".
                        if (TextUtils.isEmpty(model)) {
                            tvLabel.setText("设备 SN码：");
                        } else {
                            tvLabel.setText("设备" + model + " SN码：");
                        }
                        tvDId.setText(equipment.getString("equipmentSn"));
                        JSONArray jsonArray = equipment.getJSONArray("powerbankList");
                        MyGridView gv = (MyGridView) view.findViewById(R.id.gv);
                        // The adapter keeps this list reference, so the rows added below appear
                        // once notifyDataSetChanged runs.
                        List<PowerBankSnBean> mPowerBankSnBean = new ArrayList<>();
                        SnAdapter snAdapter = new SnAdapter(DeviceDetailActivity.this, mPowerBankSnBean);
                        gv.setAdapter(snAdapter);
                        // A null or empty list leaves the grid empty, but the block with the SN
                        // code is still added.
                        if (jsonArray != null && jsonArray.size() > 0) {
                            mPowerBankSnBean.clear();
                            for (int j = 0; j < jsonArray.size(); j++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(j);
                                PowerBankSnBean bean = new PowerBankSnBean();
                                // Each power bank keeps its isCurrentAgent flag for SnAdapter to
                                // use.
                                int isCurrentAgent = jsonObject.getIntValue("isCurrentAgent");
                                bean.setIsCurrentAgent(isCurrentAgent);
                                String powerBankSn = jsonObject.getString("powerBankSn");
                                bean.setPowerBankSn(powerBankSn);
                                mPowerBankSnBean.add(bean);
                            }
                            snAdapter.notifyDataSetChanged();
                        }
                        llContent.addView(view);
                    }
                }
            }

            @Override
            public void onError() {
                // Only the base LoadingCallback handling runs; views and shopBean keep their
                // previous values.
                super.onError();
            }
        });
    }


    @Override
    protected void initView() {
        // The edit screen gets shopBean as it stood after the last load, with isUpdate and
        // isDevice both true.
        findViewById(R.id.tvFix).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Bundle bundle = new Bundle();
                bundle.putParcelable("shopBean", shopBean);
                bundle.putBoolean("isUpdate", true);
                bundle.putBoolean("isDevice", true);
                IntentUtils.redirect(DeviceDetailActivity.this, ShopGoodsActivity.class, bundle);
            }
        });
        llContent = (LinearLayout) findViewById(R.id.llContent);
        mTb = (TitleBar) findViewById(R.id.tb);
        mTb.setOnRightClickListener(new TitleBar.OnRightClickListener() {
            @Override
            public void onClick() {
                // The unbind request is sent only from the confirm button; the cancel button does
                // nothing.
                TwoButtonDialog.showWarn(DeviceDetailActivity.this, "解绑后，设备将无法进行使用，状态为未铺货状态。该设备型号将与商户无任何关系，是否确认解绑？", new TwoButtonDialog.OnClickLinstener() {
                    @Override
                    public void onYesClick() {
                        unbindEquipment();
                    }

                    @Override
                    public void onNoClick() {
                    }
                });
            }
        });
        findViewById(R.id.llAddress).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the coordinates and the joined address text from the last load.
                MapUtil.openGaoDeMap(DeviceDetailActivity.this, mlatitude, mlongitude, provincialUrbanArea + street);
            }
        });
        mIv = (ImageView) findViewById(R.id.iv);
        mTvShopName = (TextView) findViewById(R.id.tvShopName);
        mTvPersonName = (TextView) findViewById(R.id.tvPersonName);
        mTvPhone = (TextView) findViewById(R.id.tvPhone);
        mTvTime = (TextView) findViewById(R.id.tvTime);
        mEtIndustry = (TextView) findViewById(R.id.etIndustry);
        mTvAddress = (TextView) findViewById(R.id.tvAddress);
        mTvPrice = (TextView) findViewById(R.id.tvPrice);
        mTvTopPrice = (TextView) findViewById(R.id.tvTopPrice);
        mTvIsShopFc = (TextView) findViewById(R.id.tvIsShopFc);
        mTvFcbl = (TextView) findViewById(R.id.tvFcbl);
        mLlContent = (LinearLayout) findViewById(R.id.llContent);
    }

    /**
     * Builds the request map from RequestUtil.createMap, adds the merchant code and device id, and
     * signs it with the session token. If no merchant has loaded yet, mCode is null.
     */
    private void unbindEquipment() {
        HashMap<String, String> map = RequestUtil.createMap();
        map.put("mCode", mcode);
        map.put("snId", snId);
        String s = SignUtil.encryptBean(map, mToken);
        Api.getLoadingInstance(this).apiService.unbindEquipment(s).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject backData) {
                if (ResponseUtil.handleJson(backData, DeviceDetailActivity.this)) {
                    // After a successful unbind the activity leaves at once, so the parent screen
                    // gets the DeviceEvent.
                    ToastShow.showMsg("解绑成功", mActivity);
                    onBackPressed();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Posted on every back navigation, not only after an unbind, so listeners are told each
        // time this screen closes.
        EventBus.getDefault().post(new DeviceEvent(true));
        super.onBackPressed();
    }
}
