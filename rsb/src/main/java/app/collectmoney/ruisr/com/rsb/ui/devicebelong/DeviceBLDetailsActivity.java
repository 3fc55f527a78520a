/*
 * Shows who owns one device or power bank. getParam reads an EquipBelongBean from the intent extra
 * bean, and initView uses it to fill the header, model, serial number and a two-column grid of
 * power banks. setTitleAnd then picks the relation text, masks the phone number when needed and
 * sets which controls are visible. If the bean is null, every view keeps its layout default.
 * onClick closes the screen, opens a confirm popup that leads to the dialer, or hands off to
 * ApiUtil.callPhone.
 */
package app.collectmoney.ruisr.com.rsb.ui.devicebelong;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.rcjr.com.base.base.BaseActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.equipbelong.EquipBelongBean;
import app.collectmoney.ruisr.com.rsb.util.ApiUtil;
import app.collectmoney.ruisr.com.rsb.view.CustomPhonePopup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class DeviceBLDetailsActivity extends BaseActivity implements View.OnClickListener {

    private TextView mtvone, mtvtwo,mtvmodel, mtvsN,mtvrecyTitle;
    private RecyclerView mrecy;
    private ImageView mimgcall,img;
    private LinearLayout mllmy;
    private PowerAdapter adapter;

    /**
     * Bean taken from the intent; null when the extra is missing, and then initView fills nothing.
     */
    private EquipBelongBean powerBean;
    /**
     * Unmasked agent phone; initView sets it before calling setTitleAnd, and both the masked
     * header text and the dial action read it.
     */
    private String phone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_bldetails;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {

    }

    @Override
    protected void getParam(Intent intent) {
        // getSerializableExtra returns null for a missing extra, and the cast fails if the extra
        // holds another Serializable type.
        powerBean = (EquipBelongBean) intent.getSerializableExtra("bean");
    }

    @Override
    protected void initView() {
        mtvone = (TextView) findViewById(R.id.tv_title_one);
        mtvtwo = (TextView) findViewById(R.id.tv_title_two);
        mtvmodel = (TextView) findViewById(R.id.tv_model);
        mtvsN = (TextView) findViewById(R.id.tv_sn);
        mrecy = (RecyclerView) findViewById(R.id.recy);
        mtvrecyTitle = (TextView) findViewById(R.id.tv_recy_title);
        mllmy = (LinearLayout) findViewById(R.id.ll_my_gone);
        mimgcall = (ImageView) findViewById(R.id.img_call);
        img = (ImageView) findViewById(R.id.img);
        adapter = new PowerAdapter(this);
        // Two-column grid; the adapter starts with an empty list, so the grid shows nothing until
        // setNewData is called.
        mrecy.setLayoutManager(new GridLayoutManager(this, 2));
        mrecy.setAdapter(adapter);
        if (powerBean != null) {
             // Only an exact match on the power bank type name selects the power bank icon; any
             // other type name, null included, gets the device icon.
             if ("充电宝".equals(powerBean.getTypeName())){
                img.setImageResource(R.drawable.icon_power_belong);
            }else {
                 img.setImageResource(R.drawable.icon_decice_belong);
             }
            // Must be assigned before setTitleAnd runs, because setTitleAnd builds the displayed
            // number from this field.
            phone = powerBean.getAgentPhone();
           setTitleAnd(powerBean.getAgentRelation());
            mtvmodel.setText(powerBean.getEquipmentMode()+" "+powerBean.getTypeName());
            mtvsN.setText(powerBean.getEquipmentSn());
            // When the list is null or empty, the list title keeps its layout visibility and the
            // grid stays empty.
            if (powerBean.getPowerBankList() != null && powerBean.getPowerBankList().size() > 0) {
                mtvrecyTitle.setVisibility(View.VISIBLE);
                adapter.setNewData(powerBean.getPowerBankList());

            }
        }
    }

    /**
     * Maps agentRelation 0 to 3 onto the header text (unrelated, own, upper-level, lower-level
     * agent); any other value leaves the layout text but still writes the agent line.
     */
    private void setTitleAnd(int agentRelation) {
        switch (agentRelation) {
            case 0:
                mtvone.setText("此设备归属代理不是您的上级或下级");
                break;
            case 1:
                mtvone.setText("您本人设备");
                break;
            case 2:
                mtvone.setText("您上级代理设备");
                break;
            case 3:
                mtvone.setText("您下级代理设备");
                break;
            default:
                break;
        }
        String agentPhone=phone;
        // Mask the middle digits when the agent is unrelated
        if (agentRelation==0&&phone!=null&&phone.length()>7){
            // Keeps the first three characters and everything from index 7, so 13812345678 becomes
            // 138****5678; numbers of seven or fewer characters are shown in full.
            agentPhone=phone.substring(0,3)+"****"+phone.substring(7,phone.length());
        }

        // A null agent name or phone is printed as the word null, because string concatenation
        // does not skip nulls.
        String s = "归属代理：" + powerBean.getAgentName() + " (" + agentPhone+ ") ";
        mtvtwo.setText(s);
        if (agentRelation == 1) {
            // INVISIBLE hides the block for the user's own device but still reserves its space in
            // the layout.
            mllmy.setVisibility(View.INVISIBLE);
        }
        if (agentRelation == 2 || agentRelation == 3) {
            // The call icon appears only for upper- or lower-level agents; for other relations it
            // keeps its layout visibility.
            mimgcall.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.btn_konw:
                this.finish();
                break;
            case R.id.img_call:
                // Dials the stored unmasked phone, not the masked text shown on screen.
                if (TextUtils.isEmpty(phone)){
                    showToast("该代理没有电话号码！");
                }else {
                    callPhone(phone);
                }
                break;
            case R.id.ll_query:
                ApiUtil.callPhone(this);
                break;
        }
    }

    /**
     * Shows a popup with the number. Only confirm starts ACTION_DIAL, which fills in the dialer
     * without placing the call; cancel does nothing here.
     */
    private void callPhone(final String phone) {
        final CustomPhonePopup phonePopup = new CustomPhonePopup(this);
        phonePopup.showPopupWindow();
        phonePopup.setContent(phone);
        phonePopup.setOnClickListener(new CustomPhonePopup.OnClickListener() {
            @Override
            public void onCancelClick(View view) {
            }

            @Override
            public void onConfirmClick(View view) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }

    /**
     * Binds each power bank entry to item_belong_power; it starts from an empty list that initView
     * replaces through setNewData.
     */
    public class PowerAdapter extends BaseQuickAdapter<EquipBelongBean.PowerBankListBean, BaseViewHolder> {
        private Activity mActivity;

        public PowerAdapter(Activity mActivity) {
            super(R.layout.item_belong_power, new ArrayList<EquipBelongBean.PowerBankListBean>());
            this.mActivity = mActivity;
        }

        @Override
        protected void convert(BaseViewHolder helper, EquipBelongBean.PowerBankListBean item) {


            Log.v("响应参数", "值：:" + item.getPowerBankAgentName());
            // A null serial or agent name is shown as an empty string rather than the word null.
            String sn = item.getPowerBankSn() == null ? "" : item.getPowerBankSn();
            String agentName = item.getPowerBankAgentName() == null ? "" : item.getPowerBankAgentName();
            helper.setText(R.id.tv_power, sn);
            helper.setText(R.id.tv_name, agentName);
            // A value of 1 shows both texts in grey; any other value, 0 included, shows them in
            // red.
            if (item.getIsBelongToEquipmentAgent()==1){
                helper.setTextColor(R.id.tv_power, Color.parseColor("#666666"));
                helper.setTextColor(R.id.tv_name, Color.parseColor("#666666"));
            }else {
                helper.setTextColor(R.id.tv_power, Color.parseColor("#f83c3c"));
                helper.setTextColor(R.id.tv_name, Color.parseColor("#f83c3c"));
            }
        }
    }
}
