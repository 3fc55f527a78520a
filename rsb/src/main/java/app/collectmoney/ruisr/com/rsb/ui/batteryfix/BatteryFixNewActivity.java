/*
 * Shows the battery slots of one machine base and lets the user pick one that can be popped, then
 * asks the server to pop it. getData signs the base number in code, queries the slots and rebuilds
 * mData, the list the grid adapter draws from. A grid click updates choiceBean; setButton then
 * recolours the button and the adapter redraws. The button's onClick sends the pop request through
 * the staff or the agent endpoint, and on success clears the selection and calls getData again.
 * initView must run before the adapter draws, because getView and setButton use the views it looks
 * up.
 */
package app.collectmoney.ruisr.com.rsb.ui.batteryfix;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.rcjr.com.base.adapter.BaseListAdapter;
import android.rcjr.com.base.adapter.BaseViewHolder;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.NoFastClickUtils;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.OneButtonDialog;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.EqSnidBean;
import app.collectmoney.ruisr.com.rsb.bean.EqSnidPosBean;
import app.collectmoney.ruisr.com.rsb.bean.SnBean;
import app.collectmoney.ruisr.com.rsb.util.SignUtil;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class BatteryFixNewActivity extends BaseActivity implements View.OnClickListener {


    private GridView gv;
    private BaseListAdapter adapter;
    /**
     * List backing the grid: getView and the click handler both index it by position, and getData
     * clears and refills it on each load.
     */
    final List<SnBean> mData = new ArrayList<>();
    private TextView tvSn;
    private Button btn;
    //选中要弹的电池
    private SnBean choiceBean;
    //机器型号
    private String model;
    //机器底座号
    private String code;
    private TextView tvTip;
    private AppCompatImageView imgPop;
    /**
     * Image address taken from the query response; setInfo loads it into imgPop.
     */
    private String picUrl;

    @Override
    protected void getParam(Intent intent) {
        // Taken from the intent only when the extra exists; getData overwrites it whenever the
        // response carries a "model" key.
        if( intent.hasExtra("model") ){
            model = intent.getStringExtra("model");
        }
        // Base number sent as eqSnid in the slot query and in both pop requests.
        code = intent.getStringExtra("code");
    }

    @Override
    protected void initView() {
        tvTip = (TextView) findViewById(R.id.tvTip);
        tvSn = (TextView) findViewById(R.id.tvSn);
        btn = (Button) findViewById(R.id.btn);
        btn.setOnClickListener(this);
        gv = (GridView) findViewById(R.id.gv);
        // A transparent selector keeps the grid's default press highlight from covering the
        // per-slot backgrounds that show selection.
        gv.setSelector(new ColorDrawable(0));
        imgPop = (AppCompatImageView) findViewById(R.id.imgPop);
        //初始为灰色按钮
        setButton();

    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // getView reads mData by position and ignores the item argument, so mData and the
        // adapter's list must stay the same object.
        adapter = new BaseListAdapter(this, mData, R.layout.item_battery_fix2) {
            @Override
            public void getView(BaseViewHolder holder, Object item, int position) {
                LinearLayout ll = (LinearLayout) holder.getView(R.id.ll);
                TextView tvPosition = (TextView) holder.getView(R.id.tvPosition);
                SnBean bean = mData.get(position);
                tvPosition.setText("槽位" + bean.getPos());
                // A selected slot is drawn in the select style whatever its canPop value is.
                if (bean.isChoice()){
                    ll.setBackgroundResource(R.drawable.shape_bg_battery_select);
                    tvPosition.setTextColor(BatteryFixNewActivity.this.getResources().getColor(R.color.color_white));
                }else {
                    // canPop 0 draws red and reveals tvTip, 1 draws the normal style, and 2 and 3
                    // set no background or colour here.
                    switch (bean.getCanPop()){
                        case 0:
                            ll.setBackgroundResource(R.drawable.shape_bg_battery_red);
                            tvPosition.setTextColor(BatteryFixNewActivity.this.getResources().getColor(R.color.color_red));
                            // The visibility change is posted to tvTip's queue, and the check
                            // stops further posts once the tip is visible.
                            if (tvTip.getVisibility() != View.VISIBLE){
                                tvTip.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        tvTip.setVisibility(View.VISIBLE);
                                    }
                                });
                            }
                            break;
                        case 1:
                            ll.setBackgroundResource(R.drawable.shape_bg_battery);
                            tvPosition.setTextColor(BatteryFixNewActivity.this.getResources().getColor(R.color.color_333333));
                            break;
                        case 2:
                            break;
                        case 3:
                            break;
                    }
                }
            }
        };
        gv.setAdapter(adapter);
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only canPop 1 can be selected. A 0 is ignored, and any other value shows the
                // failure dialog; in both cases the current selection stays as it is.
                int canPop = mData.get(position).getCanPop();
                switch (canPop){
                    case 0:
                        return;
                    case 1://可弹出
                        break;
                    default:
                        OneButtonDialog.showSuccessWithHint(BatteryFixNewActivity.this,"设备弹出失败",
                                "可能是设备弹出异常或他人设备，请重新尝试弹出");
                        return;
                }
                // Keeps at most one selection. Clicking the selected slot clears it and sets
                // choiceBean to null. Clicking another slot selects it and clears all the rest.
                // Example: slot 2 is selected and slot 5 is clicked, so 2 becomes false, 5 becomes
                // true and choiceBean becomes slot 5.
                for (int i = 0; i < mData.size(); i++) {
                    SnBean bean = mData.get(i);
                    if ( i == position ){
                        if (bean.isChoice()){
                            bean.setChoice(false);
                            choiceBean = null;
                        }else {
                            bean.setChoice(true);
                            choiceBean = bean;
                        }
                    }else {
                        bean.setChoice(false);
                    }
                }
                //设置按钮
                setButton();
                // Redraws so the new select and unselect backgrounds show.
                adapter.notifyDataSetChanged();
            }
        });
        // First load of the slots once the adapter and click handler are in place.
        getData();
    }

    /**
     * Signs an EqSnidBean holding code with mToken and queries the slots of that base.
     */
    private void getData() {
        EqSnidBean bean = new EqSnidBean();
        bean.setEqSnid(code);
        String sign = SignUtil.encryptBean(bean, mToken);
        Api.getInstance().apiService.queryPwsByEq(sign).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {

                // When handleJson rejects the response, mData and the grid are left unchanged.
                if (ResponseUtil.handleJson(response, BatteryFixNewActivity.this)) {
                    JSONObject result = response.getJSONObject("result");
                    // With no result, mData is not cleared; the grid just redraws what it already
                    // holds.
                    if (result == null) {
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    // model and picUrl are replaced only when "model" is present; setInfo runs on
                    // the UI thread because it touches views.
                    if (result.containsKey("model")){
                        model = JsonDataUtil.toString(result,"model");
                        picUrl = JsonDataUtil.toString(result,"picUrl");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setInfo();
                            }
                        });
                    }
                    JSONArray list = result.getJSONArray("list");
                    mData.clear();
                    if (list == null || list.isEmpty()){
                        //  没数据
                        adapter.notifyDataSetChanged();
                    }else {
                        for (int i = 0; i < list.size(); i++) {
                            JSONObject json = list.getJSONObject(i);
                            String snId = json.getString("snId");
                            String agentCode = json.getString("agentCode");
                            String powerbankId = json.getString("powerbankId");
                            String position = json.getString("position");
                            // fastjson's getIntValue returns 0 for a missing key, so a slot
                            // without canPop is drawn red and can't be selected.
                            int canPop = json.getIntValue("canPop");
                            //备用sn  这里就和position一样
                            SnBean snBean = new SnBean(snId, position, position,false, canPop);
                            mData.add(snBean);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError() {
                super.onError();
            }
        });
    }

    /**
     * Fills the header with the model and base number, and loads the picture from picUrl.
     */
    private void setInfo() {
        tvSn.setText(model + "底座:"+code);
        Glide.with(getActivity()).load(picUrl).into(imgPop);
    }

    /**
     * Only the colour depends on choiceBean; the button stays clickable, and onClick checks the
     * selection itself.
     */
    public void setButton(){
        if (choiceBean == null ){
            btn.setBackground(getResources().getDrawable(R.drawable.login_btn_gray));
        }else {
            btn.setBackground(getResources().getDrawable(R.drawable.login_btn_green));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_battery_fixnew;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onClick(View v) {
        // Drops taps that come too soon after the previous one, which keeps a double tap from
        // sending two pop requests.
        if (NoFastClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn:
                // A tap on the gray button still arrives here and is turned away with a warning.
                if (choiceBean == null){
                    OneButtonDialog.showWarm(this,"未选择可弹出设备");
                    return;
                }
                // The login type chooses the endpoint: staff requests use RequestParam signing,
                // and others use a signed bean.
                if (isStaffLogin())
                    popStaff();
                 else
                    pop();
                break;
        }
    }

    /**
     * Sends code and the selected slot's getPosStr to the agent pop endpoint; a rejected response
     * leaves the selection in place.
     */
    private void pop(){
        EqSnidPosBean bean = new EqSnidPosBean();
        bean.setEqSnid(code);
        bean.setPosition(choiceBean.getPosStr());
        String sign = SignUtil.encryptBean(bean, mToken);
        Api.getLoadingInstance(this).apiService.agentAppointPositionPopPw(sign)
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject response) {
                        if (ResponseUtil.handleJson(response, BatteryFixNewActivity.this)) {
                            OneButtonDialog.showSuccess(BatteryFixNewActivity.this,"设备弹出成功");
                            // After a successful pop the selection is reset before reloading, so
                            // the button goes gray and no stale slot stays selected.
                            choiceBean = null;
                            setButton();
                            mData.clear();
                            getData();
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                    }
                });
    }

    /**
     * Works like pop, but builds eqSnid and position with RequestParam, signs them with mToken and
     * calls the staff endpoint.
     */
    private void popStaff() {
        RequestParam param = new RequestParam();
        param.addParam("eqSnid", code);
        param.addParam("position",choiceBean.getPosStr());
        Api.getLoadingInstance(this).apiService.agentStaffAppointPositionPopPw(param.sign(mToken))
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject response) {
                        if (ResponseUtil.handleJson(response, BatteryFixNewActivity.this)) {
                            OneButtonDialog.showSuccess(BatteryFixNewActivity.this,"设备弹出成功");
                            choiceBean = null;
                            setButton();
                            mData.clear();
                            getData();
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                    }
                });
    }
}
