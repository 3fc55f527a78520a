/*
 * Collects a receiver's phone, name, region and detail address for a device order whose model and
 * quantity arrive in the launching Intent, and submits it. getParam fills item and num, then
 * initViewAndData binds the views and shows the order summary. Each edit to the four fields
 * re-runs updateBtn, which keeps the submit button gray and unclickable until all of them are
 * non-blank. The region comes from AdressUtil, which is prepared in initViewAndData and released
 * in onDestroy. A submit validates the phone, sends an encrypted request, and on an accepted
 * response returns RESULT_OK and closes.
 */
package app.collectmoney.ruisr.com.rsb.ui.deviceapply;

import android.content.Intent;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.NoFastClickUtils;
import android.rcjr.com.base.util.PictureUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.baseviews.BaseAppCompatTextView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.ApplyDeviceOrderBean;
import app.collectmoney.ruisr.com.rsb.bean.DeviceApplyBean;
import app.collectmoney.ruisr.com.rsb.interfaces.AppCallBackResultString;
import app.collectmoney.ruisr.com.rsb.util.AdressUtil;
import app.collectmoney.ruisr.com.rsb.util.SignUtil;
import app.collectmoney.ruisr.com.rsb.util.ToastShow;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;

import com.alibaba.fastjson.JSONObject;

import retrofit2.Call;

public class DeviceApplyOrderActivity extends BaseActivity implements View.OnClickListener {
    BaseAppCompatTextView btnSubmission,edAdress;
    EditText edPhone,edName,edAdressMore;
    RelativeLayout buttonAdress;
    /**
     * Captured from the fields at submit time in onClick and read by apply to build the request.
     */
    String phone,name,adress,adressmore;
    
    /**
     * Selected device model from the "item" extra; when it is null the summary views are left
     * unfilled.
     */
    DeviceApplyBean item;
    ImageView imgApplyOrder;
    TextView tvApplyOrderModel, tvApplyOrderModelMsg, tvApplyOrderModelNum;
    /**
     * Quantity from the "num" extra, 0 when absent; shown as "x"+num and sent as the applied
     * number.
     */
    int num = 0;
    
    @Override
    protected void getParam(Intent bundle) {
        item = bundle.getParcelableExtra("item");
        num = bundle.getIntExtra("num", 0);
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_deviceapplyorder;
    }

    @Override
    public void initPresenter() {
        
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // Prepares the address picker before buttonAdress can open it; onDestroy releases it.
        AdressUtil.getInstance().inIt(this);

        /*查找控件*/
        btnSubmission = (BaseAppCompatTextView) findViewById(R.id.btnSubmission);
        edPhone = (EditText) findViewById(R.id.edPhone);
        edName = (EditText) findViewById(R.id.edName);
        edAdress = (BaseAppCompatTextView) findViewById(R.id.edAdress);
        edAdressMore = (EditText) findViewById(R.id.edAdressMore);

        // Each field gets its own watcher, so a change in any of them re-evaluates the submit
        // button through updateBtn.
        edPhone.addTextChangedListener(new MyTextWatcher());
        edName.addTextChangedListener(new MyTextWatcher());
        edAdress.addTextChangedListener(new MyTextWatcher());
        edAdressMore.addTextChangedListener(new MyTextWatcher());

        buttonAdress = (RelativeLayout) findViewById(R.id.buttonAdress);

        /*监听*/
        btnSubmission.setOnClickListener(this);
        buttonAdress.setOnClickListener(this);



        imgApplyOrder = (ImageView) findViewById(R.id.imgApplyOrder);
        tvApplyOrderModel = (TextView) findViewById(R.id.tvApplyOrderModel);
        tvApplyOrderModelMsg = (TextView) findViewById(R.id.tvApplyOrderModelMsg);
        tvApplyOrderModelNum = (TextView) findViewById(R.id.tvApplyOrderModelNum);
        inItData();

    }

    private void inItData() {
        // Without an item nothing is shown and the button's clickable state is not changed here.
        if(item == null)return;
        PictureUtil.loadImg(imgApplyOrder, item.getModelImgUrl3(), this);
        tvApplyOrderModel.setText(item.getModelMsg()+":"+item.getModel());
        tvApplyOrderModelMsg.setText(item.getOrderMsg());
        tvApplyOrderModelNum.setText("x"+num);
        // Disabled until updateBtn finds all four fields filled.
        btnSubmission.setClickable(false);
    }

    /**
     * 判断更新按钮是否可以点击
     */
    private void updateBtn() {
        /*获取手机号、姓名和地址，判断是否为空*/
        String PhoneStr = edPhone.getText().toString().trim();
        String NameStr = edName.getText().toString().trim();
        String Adress = edAdress.getText().toString().trim();
        String AddressMore = edAdressMore.getText().toString().trim();

        // All four must be non-blank after trimming; e.g. a phone made only of spaces keeps the
        // gray, unclickable style.
        if (TextUtils.isEmpty(PhoneStr)|| TextUtils.isEmpty(NameStr)
                || TextUtils.isEmpty(Adress)|| TextUtils.isEmpty(AddressMore) ) {
            btnSubmission.setBackground(this.getResources().getDrawable(R.drawable.login_btn_gray));
            btnSubmission.setClickable(false);
        } else {
            btnSubmission.setBackground(this.getResources().getDrawable(R.drawable.login_btn_green));
            btnSubmission.setClickable(true);
        }
    }
    
    boolean isApply = false;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmission:
                phone = edPhone.getText().toString().trim();
                name = edName.getText().toString().trim();
                // The region text was built from three picker parts joined by tabs, so removing
                // tabs turns "A\tB\tC" into "ABC"; unlike the other fields it is not trimmed.
                adress = edAdress.getText().toString().replaceAll("\t", "");
                adressmore = edAdressMore.getText().toString().trim();

                if (TextUtils.isEmpty(phone)) {
                    ToastShow.showMsg("请先输入手机号", this.getActivity());
                    return;
                }
                /*手机号的长度必须在6到11位之间*/
                if (phone.length() < 6 || phone.length() > 11) {
                    ToastShow.showMsg("手机号格式不正确，请输入正确的手机号", this.getActivity());
                    return;
                }

                // The phone part was already handled above; this catches a blank name, region or
                // detail address.
                if(TextUtils.isEmpty(phone)||TextUtils.isEmpty(name)||TextUtils.isEmpty(adress)||TextUtils.isEmpty(adressmore)  ){
                    ToastShow.showMsg("请先完善订单信息",this);
                    return;
                }

                apply();
                break;
            case R.id.buttonAdress:
                // The picker's callback reads the first three strings and posts the view update to
                // the UI thread before refreshing the button state.
                AdressUtil.getInstance().selectAdress(new AppCallBackResultString() {
                    @Override
                    public void result(boolean isSuccess, String... args) {
                        if(isSuccess){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    edAdress.setText(args[0]+"\t"+args[1]+"\t"+args[2]);
                                    updateBtn();
                                }
                            });
                        }
                    }
                });
                break;
        }
    }
    
    private void apply() {
        // Two guards: NoFastClickUtils drops rapid repeat taps, and isApply blocks a second
        // request while one is in flight; both callbacks below reset it.
        if (NoFastClickUtils.isFastClick()) return;
        if (isApply) return;
        isApply = true;
        mToken = getToken();
        ApplyDeviceOrderBean bean = new ApplyDeviceOrderBean();
        bean.setToken(mToken);
        bean.setAppEqModelCode(item.getCode());
        bean.setAppNumber(num);
        bean.setReceiptNames(name);
        bean.setReceiptPhone(phone);
        // Region and detail are concatenated with no separator, e.g. "ABC" + "No. 5" gives "ABCNo.
        // 5".
        bean.setReceiptAddress(adress + adressmore);
        // The bean is encrypted with the current token and sent to the service as a single string.
        String enstr = SignUtil.encryptBean(bean, mToken);
        Api.getLoadingInstance(this).apiService.getApplyInfoAdd(enstr)
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject response) {
                        // Cleared before the response is judged, so a rejected response still
                        // allows another submit.
                        isApply = false;
                        // Only an accepted response reports RESULT_OK to the caller and closes the
                        // screen; otherwise the form stays open for correction.
                        if (ResponseUtil.handleJson(response, getActivity())) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        // A failed request also re-enables submission.
                        isApply = false;
                    }
                });
    }
    
    /**
     * Only onTextChanged does work; the other two callbacks are empty.
     */
    class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateBtn();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the address picker set up in initViewAndData.
        AdressUtil.getInstance().onDestroy();
    }
}
