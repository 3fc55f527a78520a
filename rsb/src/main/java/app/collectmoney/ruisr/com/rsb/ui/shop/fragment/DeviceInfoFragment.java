/*
 * Fragment that lists a merchant's devices from a response handed to setData, and opens the unbind
 * and pop-out screens. setData rebuilds llContent from scratch. Each equipments entry becomes a
 * base row with its power banks in a grid, and each lines entry becomes a simple row with a borrow
 * count. flEmpty appears when neither array produced a row. The unbind button sends the merchant
 * code, and a base's pop control asks the server through getPopData whether ejecting is allowed.
 */
package app.collectmoney.ruisr.com.rsb.ui.shop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseFragment;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.OneButtonDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.SnNewAdapter;
import app.collectmoney.ruisr.com.rsb.bean.EqSnidBean;
import app.collectmoney.ruisr.com.rsb.bean.MerchantBean;
import app.collectmoney.ruisr.com.rsb.bean.PowerBankSnBean;
import app.collectmoney.ruisr.com.rsb.ui.batteryfix.BatteryFixNewActivity;
import app.collectmoney.ruisr.com.rsb.ui.shop.UnbindDeviceActivity;
import app.collectmoney.ruisr.com.rsb.util.SignUtil;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.view.MyGridView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * @ClassName: DeviceInfoFragment
 * @Description: 设备信息
 */
public class DeviceInfoFragment extends BaseFragment implements View.OnClickListener {


    private boolean isDevice;
    private LinearLayout llContent;
    FrameLayout flEmpty;
    LinearLayout llPowerTip;
    TextView btn;
    /**
     * The merchant code sent as shopId by the unbind button. It starts from the fragment
     * arguments, and setData replaces it with merchant.code whenever the response carries a
     * merchant object.
     */
    private String mcode;
    private String snId;
    private String model;
    private boolean isStaff = false;
    private String staffCode = "";

    /**
     * Must run before setData, because setData uses the llContent, llPowerTip and flEmpty views
     * found here. initViewAndData calls it with the fragment's root view.
     */
    private void initUI(View v) {
        llContent = (LinearLayout) v.findViewById(R.id.llContent);
        flEmpty = v.findViewById(R.id.flEmpty);
        llPowerTip = (LinearLayout) v.findViewById(R.id.llPowerTip);
        btn = (TextView) v.findViewById(R.id.btn);
        btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn:
                Bundle bundle = new Bundle();
                bundle.putString("shopId", mcode);
                // Opens UnbindDeviceActivity for the current merchant, passing mcode as shopId.
                IntentUtils.redirect(getActivity(), UnbindDeviceActivity.class,bundle);
                break;
        }
    }


    public void setData(JSONObject response) {
        // Clearing the rows and hiding the tip first makes each call a full rebuild, so calling it
        // again replaces the rows instead of adding to them.
        llContent.removeAllViews();
        llPowerTip.setVisibility(View.GONE);
        JSONObject result = response.getJSONObject("result");
        JSONObject merchantjsonObject = result.getJSONObject("merchant");
        // When the response has no merchant object, merchantBean and mcode keep their earlier
        // values.
        if (merchantjsonObject != null) {
            merchantBean = JSON.parseObject(result.getString("merchant"), MerchantBean.class);
            String content = merchantjsonObject.getString("createTimeStr");
            mcode = merchantjsonObject.getString("code");
        }
        JSONArray eqArray = result.getJSONArray("equipments");
        JSONArray lineArray = result.getJSONArray("lines");
        if (eqArray != null && !eqArray.isEmpty()) {
            int size = eqArray.size();
        }
        if (lineArray != null && !lineArray.isEmpty()) {
            int size = lineArray.size();
        }
        if (eqArray != null && !eqArray.isEmpty()) {
            for (int i = 0; i < eqArray.size(); i++) {
                JSONObject item = eqArray.getJSONObject(i);
                // Each base gets its own inflated row, grid list and adapter, so power banks never
                // mix between bases.
                View convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_shop_infor2, null);
                TextView tvDId = (TextView) convertView.findViewById(R.id.tvDId);
                final String equipmentSn = item.getString("equipmentSn");
                String distributionDate = item.getString("distributionDate");
                TextView tv_phtime = convertView.findViewById(R.id.tv_phtime);
                tv_phtime.setText(distributionDate);
                tvDId.setText(equipmentSn);
                final String model = JsonDataUtil.toString(item, "model");
                TextView tvTc = (TextView) convertView.findViewById(R.id.tvTc);
                tvTc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The pop control sends this row's serial and model, captured as final
                        // locals, not the fragment's model field.
                        getPopData(equipmentSn, model);
                    }
                });
                // The pop control is visible only for models M800, U800, U600 and U300, or any
                // model containing 000; for example, 1000 shows it and U200 hides it. INVISIBLE
                // still takes up layout space, so the other views in the row stay in place.
                if ("M800".equals(model) || "U800".equals(model) || "U600".equals(model)
                        || "U300".equals(model) || model.contains("000")) {
                    tvTc.setVisibility(View.VISIBLE);
                } else {
                    tvTc.setVisibility(View.INVISIBLE);
                }
                TextView tvLabel = (TextView) convertView.findViewById(R.id.tvLabel);
                // The label is the model followed by 底座 and a colon; for example, U800 gives
                // "U800底座 :".
                tvLabel.setText(model + "底座" + " :");
                JSONArray powerbanks = item.getJSONArray("powerbankList");
                MyGridView gv = (MyGridView) convertView.findViewById(R.id.gv);
                List<PowerBankSnBean> dataList = new ArrayList<>();
                // dataList is filled after being passed to the adapter, and notifyDataSetChanged
                // is called once, after the loop.
                SnNewAdapter adapter = new SnNewAdapter(getActivity(), dataList);
                gv.setAdapter(adapter);
                if (powerbanks != null && powerbanks.size() > 0) {
                    dataList.clear();
                    for (int j = 0; j < powerbanks.size(); j++) {
                        JSONObject object = powerbanks.getJSONObject(j);
                        PowerBankSnBean upSnBean = new PowerBankSnBean();
                        upSnBean.setIsCurrentAgent(object.getIntValue("isCurrentAgent"));
                        upSnBean.setPowerBankSn(object.getString("powerBankSn"));
                        // A power bank with isCurrentAgent 0 reveals the tip. It is hidden at the
                        // start of each setData call, so it reflects only the rows now on screen.
                        if (upSnBean.getIsCurrentAgent() == 0) {
                            if (llPowerTip.getVisibility() != View.VISIBLE) {
                                llPowerTip.setVisibility(View.VISIBLE);
                            }
                        }
                        dataList.add(upSnBean);
                    }
                    adapter.notifyDataSetChanged();
                }
                // tv_nopower shows only when the base has no power bank entries.
                TextView tv_no = (TextView) convertView.findViewById(R.id.tv_nopower);
                if (powerbanks != null && powerbanks.size() > 0) {
                    tv_no.setVisibility(View.GONE);
                } else {
                    tv_no.setVisibility(View.VISIBLE);
                }
                llContent.addView(convertView);
            }
        }

        // Each line device shows its borrow count with the 次 suffix. An empty or absent count
        // shows 0次, and "5" shows 5次.
        if (lineArray != null && !lineArray.isEmpty()) {
            for (int i = 0; i < lineArray.size(); i++) {
                JSONObject item = lineArray.getJSONObject(i);
                String equipmentSn = JsonDataUtil.toString(item, "equipmentSn");
                String borrowCount = JsonDataUtil.toString(item, "borrowCount");
                String distributionDate = JsonDataUtil.toString(item, "distributionDate");

                View convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_device_infor_1000_2, null);
                TextView tvDId = (TextView) convertView.findViewById(R.id.tvDId);
                TextView tvBorrowCount = (TextView) convertView.findViewById(R.id.tvBorrowCount);
                tvDId.setText(equipmentSn);
                if (TextUtils.isEmpty(borrowCount)) {
                    tvBorrowCount.setText("0次");
                } else {
                    tvBorrowCount.setText(borrowCount + "次");
                }
                llContent.addView(convertView);
            }
        }
        // flEmpty depends on both loops together: it appears only when neither equipments nor
        // lines added a row.
        if (llContent.getChildCount() == 0) {
            flEmpty.setVisibility(View.VISIBLE);
        } else {
            flEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    protected void LazyLoad() {

    }

    @Override
    protected void getParam(Bundle bundle) {
        // The arguments are copied when the fragment is set up. mcode from here is what the unbind
        // button sends until setData replaces it.
        isDevice = bundle.getBoolean("isDevice", false);
        mcode = bundle.getString("mcode");
        snId = bundle.getString("snId");
        model = bundle.getString("model");
        isStaff = bundle.getBoolean("isStaff", false);
        staffCode = bundle.getString("StaffCode");
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected void initViewAndData(View rootView, Bundle savedInstanceState) {
        initUI(rootView);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_device_info;
    }

    @Override
    public void initPresenter() {

    }


    private MerchantBean merchantBean;

    /**
     * An empty serial shows a toast and sends nothing. Otherwise, the serial goes into an
     * EqSnidBean, is encrypted with the token and is sent to queryPwsByEq.
     */
    private void getPopData(final String code, final String model) {
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(getActivity(), "没有弹出设备！", Toast.LENGTH_SHORT).show();
            return;
        }
        EqSnidBean eqSnidBean = new EqSnidBean();
        eqSnidBean.setEqSnid(code);
        String encrpBean = SignUtil.encryptBean(eqSnidBean, mToken);
        Api.getInstance()
                .apiService
                .queryPwsByEq(encrpBean)
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject response) {
                        if (ResponseUtil.handleJson(response, getActivity())) {
                            JSONObject jsonObject = response.getJSONObject("result");
                            if (jsonObject == null) {//请求成功但未返回数据
                                return;
                            }
                            String msg = jsonObject.getString("msg");
                            String canPop = jsonObject.getString("canPop");//canPop 1：可以弹出
                            // Only canPop "1" opens BatteryFixNewActivity with the serial as code
                            // and the model. Any other value, including a missing one, shows a
                            // warning dialog.
                            if ("1".equals(canPop)) {
                                Intent intent = new Intent(getActivity(), BatteryFixNewActivity.class);
                                intent.putExtra("code", code);
                                intent.putExtra("model", model);
                                startActivity(intent);
                            } else {
                                OneButtonDialog.showWarmWithHint(getActivity(),"温馨提示"
                                        ,"设备异常，无法弹出！",null);

                            }
                        }
                    }

                    // A network error gets only the base callback's handling; nothing on screen
                    // changes here.
                    @Override
                    public void onError() {
                        super.onError();

                    }
                });
    }
}
