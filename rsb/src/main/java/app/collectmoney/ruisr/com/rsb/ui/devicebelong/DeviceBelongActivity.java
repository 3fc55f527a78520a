/*
 * Looks up who owns a power bank or device, either from a typed serial number or from a scanned QR
 * code. The confirm button sends typed input to findpostPower. Scanned codes return through
 * onActivityResult and go to findpostEquip. Both post a request signed with mToken and, when the
 * response code is 0000, pass an EquipBelongBean to DeviceBLDetailsActivity under the key bean. A
 * text watcher enables the confirm button and the clear icon only while the field holds text, and
 * a failed lookup shows a warning dialog on this screen.
 */
package app.collectmoney.ruisr.com.rsb.ui.devicebelong;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.KeyboardUtil;
import android.rcjr.com.base.util.PageParam;
import android.rcjr.com.base.view.OneButtonDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.equipbelong.EquipBelongBean;
import app.collectmoney.ruisr.com.rsb.ui.scan.ScanActivity;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import retrofit2.Call;

public class DeviceBelongActivity extends BaseActivity implements View.OnClickListener {

    private EditText edsn;
    private Button mbtn;
    private ImageView mimgdelete;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_belong;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
    }

    @Override
    protected void getParam(Intent intent) {
    }

    @Override
    protected void initView() {
        edsn = (EditText) findViewById(R.id.ed_sn);
        mbtn = (Button) findViewById(R.id.btn_ack);
        mimgdelete = (ImageView) findViewById(R.id.btn_delete);
        // Runs after every edit, so emptying the field by hand or with btn_delete disables the
        // confirm button and hides the clear icon again.
        edsn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    mbtn.setEnabled(false);
                    mimgdelete.setVisibility(View.GONE);

                } else {
                    mbtn.setEnabled(true);
                    mimgdelete.setVisibility(View.VISIBLE);

                }
            }
        });
        KeyboardUtil.regularNumZi(edsn);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ack:
                // The input is trimmed before sending, so a field holding only spaces enables the
                // button but is posted as an empty serial.
                findpostPower(edsn.getText().toString().trim());
                break;
            case R.id.btn_delete:
                edsn.setText("");
                break;
            case R.id.llScan:

                // 跳转扫码
                PageParam pageParam = new PageParam();
                // Request code 200 links this launch to onActivityResult; the isDistribution flag
                // is passed on to ScanActivity.
                pageParam.addParam("isDistribution", true);
                IntentUtils.redirect(mActivity, ScanActivity.class, pageParam, 200);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with another request code, or from a cancelled scan, are ignored; only a
        // successful scan has its code extra queried as an equipment serial.
        if (resultCode == RESULT_OK && requestCode == 200) {
            String qrCode = data.getStringExtra("code");
            findpostEquip(qrCode);
        }
    }

    //查询充电宝归属
    private void findpostPower(String sn) {
        // Sends powerBankSnId as the only parameter, signed with the session token mToken through
        // RequestParam.
        String param = new RequestParam()
                .addParam("powerBankSnId", sn)
                .sign(mToken);
        Api.getInstance().apiService.postPowerBankAscription(param)
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject result) {
                        String code = result.getString("code");
                        String msg = result.getString("msg");
                        // Only code 0000 counts as success; any other code shows a fixed warning
                        // text, not the server's msg.
                        if ("0000".equals(code)) {
                            JSONObject jsonObject = result.getJSONObject("result");
                            EquipBelongBean bean;
                            if (jsonObject == null) {
                                // A success with no result object ends silently, with no dialog
                                // and no navigation.
                                return;
                            }
                            int isEq = JsonDataUtil.toInt(jsonObject, "isEq");
                            // When isEq is 1, the response uses power bank keys, so each value is
                            // copied into the equipment fields the details screen reads
                            // (powerBankSn becomes equipmentSn, powerBankModel becomes
                            // equipmentMode). No power bank list is copied.
                            if (isEq==1){
                                bean=new EquipBelongBean();
                                bean.setAgentName(JsonDataUtil.toString(jsonObject, "powerBankAgentName"));
                                bean.setEquipmentSn(JsonDataUtil.toString( jsonObject,"powerBankSn" ));
                                bean.setAgentRelation(JsonDataUtil.toInt(jsonObject, "agentRelation"));
                                bean.setIsHaveAgent(JsonDataUtil.toInt(jsonObject, "isHaveAgent"));
                                bean.setAgentPhone(JsonDataUtil.toString(jsonObject, "powerBankAgentPhone"));
                                bean.setEquipmentMode(JsonDataUtil.toString( jsonObject,"powerBankModel" ));
                                bean.setTypeName((JsonDataUtil.toString( jsonObject,"typeName" )));
                            }else {
                                // Otherwise fastjson parses the result object straight into
                                // EquipBelongBean, matching its keys to the bean's properties.
                                bean = JSON.parseObject(String.valueOf(jsonObject), EquipBelongBean.class);
                            }
                            PageParam pageParam = new PageParam();
                            // The key bean must match the extra that
                            // DeviceBLDetailsActivity.getParam reads.
                            pageParam.addParam("bean", bean);
                            IntentUtils.redirect(mActivity, DeviceBLDetailsActivity.class, pageParam);
                        } else {
                            OneButtonDialog.showWarmTwo(DeviceBelongActivity.this, "您输入信息有误，请核对后再尝试。");
                        }

                    }

                    @Override
                    public void onError() {
                        // All error handling is left to LoadingCallback.
                        super.onError();
                    }
                });
    }

    //扫描二维码 查询设备归属
    private void findpostEquip(String snId) {
        // Posts the scanned code as snId to the equipment endpoint, signed the same way as the
        // power bank query.
        String param = new RequestParam()
                .addParam("snId", snId)
                .sign(mToken);
        Api.getInstance().apiService.postEquipBankAscription(param)
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject result) {
                        String code = result.getString("code");
                        String msg = result.getString("msg");

                        if ("0000".equals(code)) {
                            JSONObject jsonObject = result.getJSONObject("result");
                            if (jsonObject == null) {
                                return;
                            }
                            // Unlike the power bank path, the result is always parsed directly,
                            // with no isEq branch.
                            EquipBelongBean bean = JSON.parseObject(String.valueOf(jsonObject), EquipBelongBean.class);
                            PageParam pageParam = new PageParam();
                            pageParam.addParam("bean", bean);
                            IntentUtils.redirect(mActivity, DeviceBLDetailsActivity.class, pageParam);
                        } else {
                            // This path shows the server's own msg, while the power bank path
                            // shows a fixed text.
                            OneButtonDialog.showWarmTwo(DeviceBelongActivity.this, msg);
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                    }
                });
    }
}
