/*
 * Shows the details of one device fault and lets the user either lock or restore the device, or
 * mark the fault as seen without acting. getParam reads the fault code, device class, status and
 * display strings from the Intent, and initView wires the views. initViewAndData then loads the
 * detail from the staff or agent endpoint, depending on isStaffLogin. That response fills the shop
 * and device fields, the map target and up to three fault images, and ends by asking whether the
 * device belongs to the current user, which enables or greys out the main button. Both actions
 * confirm through a FaultNoticePopup, post DeviceFragmentUpdateBus on success and close the
 * screen.
 */
package app.collectmoney.ruisr.com.rsb.ui.device;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.util.MapUtil;
import android.rcjr.com.base.util.NoFastClickUtils;
import android.rcjr.com.base.util.PageParam;
import android.rcjr.com.base.util.PictureUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.view.TitleBar;
import android.rcjr.com.base.view.dialog.WaitDialogUtil;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.DeviceFaultListBeen;
import app.collectmoney.ruisr.com.rsb.bean.DeviceFragmentUpdateBus;
import app.collectmoney.ruisr.com.rsb.util.ToastShow;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;
import app.collectmoney.ruisr.com.rsb.view.FaultNoticePopup;
import app.collectmoney.ruisr.com.rsb.view.NavigationTextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class DeviceFaultDetailActivity extends BaseActivity {
    private TextView btn_fault;
    private TextView shop_name;
    private TextView shop_persion;
    private TextView shop_phone;
    private TextView shop_type;
    private TextView shop_address;
    private TextView btn_fault_look;
    private TextView fault_device;
    private TextView device_type;
    private TextView device_sn;
    private TextView device_fault_time;
    private TextView device_status;
    private TextView device_fault_because;
    private TextView device_fault_num;
    private FrameLayout frame_image_list;
    /**
     * All three start GONE in initView; only those whose image key in the detail response holds a
     * non-empty URL are shown.
     */
    private ImageView image1, image2, image3;
    private NavigationTextView text_map;
    private LinearLayout linear_line;
    private TitleBar tb;
    /**
     * URLs of the fault images, in the order image 1, 2, 3, collected from the detail response;
     * the image frame's click handler passes this list to DeviceLookImageActivity.
     */
    private List<String> imageUrl = new ArrayList<>();
    /**
     * Filled from the detail response and used only by the map link; until that response arrives
     * they keep their default 0.0.
     */
    private double latitude, longitude;
    /**
     * Fault code from the Intent, -1 when absent; sent as "dcode" in detail and look requests and
     * as "code" or "faultCode" in lock requests.
     */
    private int code;
    /**
     * sn is set only by the detail response and is needed by the lock request and the ownership
     * check. popContent and lookContent are the popup texts chosen by deviceStatusChoice.
     */
    private String address, sn, popContent, lookContent;
    //设置1 恢复正常  2 锁定
    private int typeFault = 0;
    /**
     * deviceStatus 1 means normal; any other value, including -1 when the extra is missing, is
     * treated as locked. faultDetailType 1 hides the "viewed" button and the title-bar close link.
     * The initial 0 is always replaced in getParam.
     */
    private int deviceClass, deviceStatus, faultDetailType = 0;
    private String deviceClassName, deviceFaultTypeStr;
    private String tvConfrim, tvCancel;
    /**
     * Only getCodes is read from it, but both actions return early with no feedback when it is
     * null.
     */
    private DeviceFaultListBeen deviceFaultListBeen;

    /**
     * Runs before initView, so the status and type read here are already set when the buttons and
     * their texts are chosen. Missing int extras become -1.
     */
    @Override
    protected void getParam(Intent intent) {
        code = intent.getIntExtra("code", -1);
        deviceClass = intent.getIntExtra("deviceClass", -1);
        deviceStatus = intent.getIntExtra("deviceStatus", -1);
        deviceClassName = intent.getStringExtra("deviceClassName");
        faultDetailType = intent.getIntExtra("faultDetailType", -1);
        deviceFaultTypeStr = intent.getStringExtra("deviceFaultTypeStr");
        deviceFaultListBeen = intent.getParcelableExtra("deviceFaultListBeen");
    }

    /**
     * The order of lookups matters: btn_fault must be found before btnBindOnClick, and
     * btn_fault_look before deviceStatusChoice, because both write to those views.
     */
    @Override
    protected void initView() {
        shop_address = findViewById(R.id.shop_address);
        btn_fault = findViewById(R.id.btn_fault);
        btnBindOnClick();
        shop_name = findViewById(R.id.shop_name);
        shop_persion = findViewById(R.id.shop_persion);
        shop_phone = findViewById(R.id.shop_phone);
        shop_type = findViewById(R.id.shop_type);
        shop_address = findViewById(R.id.shop_address);
        btn_fault_look = findViewById(R.id.btn_fault_look);
        fault_device = findViewById(R.id.fault_device);
        device_type = findViewById(R.id.device_type);
        device_sn = findViewById(R.id.device_sn);
        device_fault_time = findViewById(R.id.device_fault_time);
        device_fault_because = findViewById(R.id.device_fault_because);
        device_fault_num = findViewById(R.id.device_fault_num);
        device_status = findViewById(R.id.device_status);
        device_fault_because.setText(deviceFaultTypeStr);
        deviceStatusChoice();

        frame_image_list = findViewById(R.id.frame_image_list);
        // The whole frame is the click target, so a tap anywhere opens the image viewer, or shows
        // a toast when the detail gave no image URLs.
        frame_image_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageUrl.size() <= 0) {
                    ToastShow.showMsg("无故障报修图片", DeviceFaultDetailActivity.this);
                    return;
                }
                // The cast works because imageUrl is an ArrayList, which implements Serializable.
                IntentUtils.redirect(DeviceFaultDetailActivity.this, DeviceLookImageActivity.class
                        , new PageParam().addParam("imageList", (Serializable) imageUrl));
            }
        });
        image1 = findViewById(R.id.image1);
        image2 = findViewById(R.id.image2);
        image3 = findViewById(R.id.image3);
        image1.setVisibility(View.GONE);
        image2.setVisibility(View.GONE);
        image3.setVisibility(View.GONE);
        text_map = findViewById(R.id.text_map);
        // Before the detail loads, this opens the map with the default coordinates 0.0, 0.0 and a
        // null address.
        text_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapUtil.openGaoDeMap(DeviceFaultDetailActivity.this, latitude, longitude, address);
            }
        });

        linear_line = findViewById(R.id.linear_line);
        tb = findViewById(R.id.tb);
        // Type 1 hides the "viewed" button and shows linear_line. Every other type shows the
        // button and adds a "关闭" title-bar action that opens DeviceFaultActivity with pageType 10.
        if (faultDetailType == 1) {
            btn_fault_look.setVisibility(View.GONE);
            linear_line.setVisibility(View.VISIBLE);
        } else {
            btn_fault_look.setVisibility(View.VISIBLE);
            linear_line.setVisibility(View.GONE);
            tb.setRightTextColor("关闭");
            tb.setOnRightClickListener(new TitleBar.OnRightClickListener() {
                @Override
                public void onClick() {
                    if (NoFastClickUtils.isFastClick()) {
                        return;
                    }
                    IntentUtils.redirect(DeviceFaultDetailActivity.this, DeviceFaultActivity.class, new PageParam().addParam("pageType", 10));
                }
            });
        }
        // The popup text lookContent depends on the current status. Confirming sends the "viewed"
        // request; cancelling does nothing here.
        btn_fault_look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoFastClickUtils.isFastClick()) {
                    return;
                }
                FaultNoticePopup faultNoticePopup = new FaultNoticePopup(DeviceFaultDetailActivity.this);
                faultNoticePopup.setContent(lookContent);
                faultNoticePopup.setOnClickListener(new FaultNoticePopup.OnClickListener() {
                    @Override
                    public void onCancelClick(View view) {

                    }

                    @Override
                    public void onConfirmClick(View view) {
                        deviceFaultLook();
                    }
                });
                faultNoticePopup.showPopupWindow();
            }
        });
    }
    /**
     * Binds the confirm-then-lock/restore action to btn_fault. It is called again by the ownership
     * check to restore the listener after styling the button. popContent is read when the button
     * is clicked, so the text always matches the latest deviceStatusChoice.
     */
    private void btnBindOnClick(){
        btn_fault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoFastClickUtils.isFastClick()) {
                    return;
                }
                FaultNoticePopup faultNoticePopup = new FaultNoticePopup(DeviceFaultDetailActivity.this);
                faultNoticePopup.setContent(popContent);
                faultNoticePopup.setOnClickListener(new FaultNoticePopup.OnClickListener() {
                    @Override
                    public void onCancelClick(View view) {

                    }

                    @Override
                    public void onConfirmClick(View view) {
                        // Sends typeFault, which deviceStatusChoice set to the opposite of the
                        // current status.
                        getLockOrUnlockDevice();
                    }
                });
                faultNoticePopup.showPopupWindow();
            }
        });
    }
    /**
     * Maps deviceStatus to the button labels, popup texts and the requested action. For example,
     * deviceStatus 1 gives a "锁定" + class-name button and typeFault 2. deviceStatus 2 or -1 gives
     * "恢复正常" and typeFault 1. The lock result handlers also rely on btn_fault's text to tell which
     * action was sent.
     */
    private void deviceStatusChoice() {
        if (deviceStatus == 1) { //正常
            btn_fault.setText("锁定" + deviceClassName);
            popContent = "设备锁定后，设备将无法使用，请做好商户通知，并且把设备寄回进行维修处理。";
            typeFault = 2;
            btn_fault_look.setText("已查看，不锁定");
            lookContent = "不锁定设备仍然可以借出，是否确认不锁定设备？";
        } else {//锁定
            btn_fault.setText("恢复正常");
            popContent = "恢复正常后，用户可正常租借设备。为防止用户无法使用设备，请确认设备正常恢复。";
            typeFault = 1;
            btn_fault_look.setText("已查看，不恢复");
            lookContent = "设备处于锁定状态，用户将无法借出";
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_fault_detail;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Created on the activity's construction thread, the main thread, so both message kinds touch
     * views safely. 1110 shows the server message as a toast; 1111 recomputes the labels from the
     * updated deviceStatus and reloads the detail.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1110) {
                ToastShow.showMsg((String) msg.obj, DeviceFaultDetailActivity.this);
            }
            if(msg.what==1111){
                deviceStatusChoice();
                getFaultDetail();
            }
        }
    };

    /**
     * Staff and agent accounts use different detail endpoints. Both parse the same response shape
     * and then run the ownership check.
     */
    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        if (isStaffLogin()) {
            getStaffFaultDetail();
        } else {
            getFaultDetail();
        }

    }

    //根据故障code去查看详情
    private void getFaultDetail() {
        // The dialog is hidden on both the success and error paths before anything else runs.
        WaitDialogUtil.show(mActivity);
        // The "type" parameter passes faultDetailType, so -1 is sent when the Intent gave none.
        RequestParam params = new RequestParam().addParam("dcode", "" + code);
        params.addParam("type", String.valueOf(faultDetailType));
        Api.getInstance().apiService.deviceFaultDetail(params.sign(mToken)).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject result) {
                WaitDialogUtil.hide();
                // Fields are only filled when ResponseUtil.handleJson accepts the response, and a
                // missing "result" object leaves the screen as it was.
                if (ResponseUtil.handleJson(result, DeviceFaultDetailActivity.this)) {
                    JSONObject rData = result.getJSONObject("result");
                    if (rData == null) {
                        return;
                    }
                    latitude = rData.getDouble("latitude");
                    longitude = rData.getDouble("longitude");
                    shop_name.setText(rData.getString("mName"));
                    shop_persion.setText(rData.getString("mContactsName"));
                    shop_phone.setText(rData.getString("mTel"));
                    shop_type.setText(rData.getString("mProfession"));
                    // address is kept in a field as well as shown, because the map link passes it
                    // to the map app.
                    address = rData.getString("mAddress");
                    shop_address.setText(address);
                    fault_device.setText(rData.getString("deviceClassName"));
                    device_type.setText(rData.getString("deviceType"));
                    // sn is stored for later use by getLockOrUnlockDevice and getIsBelongToAgent,
                    // which runs just below.
                    sn = rData.getString("sn");
                    device_sn.setText(sn);
                    device_fault_time.setText(rData.getString("createTime"));
                    device_fault_num.setText(rData.getString("unHandlerDeviceFaultNum"));
                    device_status.setText(rData.getString("deviceStatusStr"));

                    String f1 = rData.getString("deviceFaultImg1");
                    String f2 = rData.getString("deviceFaultImg2");
                    String f3 = rData.getString("deviceFaultImg3");

                    // Each image slot is filled independently. For example, if image 1 is empty
                    // and images 2 and 3 have URLs, imageUrl becomes [f2, f3], image2 and image3
                    // appear, and image1 stays GONE.
                    if (rData.containsKey("deviceFaultImg1") && !TextUtils.isEmpty(f1)) {
                        imageUrl.add(f1);
                        image1.setVisibility(View.VISIBLE);
                        image1.setScaleType(ImageView.ScaleType.FIT_XY);
                        Glide.with(DeviceFaultDetailActivity.this).load(f1).into(image1);
                    }
                    if (rData.containsKey("deviceFaultImg2") && !TextUtils.isEmpty(f2)) {
                        imageUrl.add(f2);
                        image2.setVisibility(View.VISIBLE);
                        image2.setScaleType(ImageView.ScaleType.FIT_XY);
                        Glide.with(DeviceFaultDetailActivity.this).load(f2).into(image2);
                    }
                    if (rData.containsKey("deviceFaultImg3") && !TextUtils.isEmpty(f3)) {
                        imageUrl.add(f3);
                        image3.setVisibility(View.VISIBLE);
                        image3.setScaleType(ImageView.ScaleType.FIT_XY);
                        Glide.with(DeviceFaultDetailActivity.this).load(f3).into(image3);
                    }
                    // With no fault images, image1 is still made visible, switched to CENTER
                    // scaling and handed to PictureUtil.loadImg instead of a fault URL. imageUrl
                    // stays empty, so tapping the frame gives the "无故障报修图片" toast.
                    if (imageUrl.size() <= 0) {
                        image1.setScaleType(ImageView.ScaleType.CENTER);
                        PictureUtil.loadImg(image1, "", DeviceFaultDetailActivity.this);
                        image1.setVisibility(View.VISIBLE);
                    }
                    //是否可操作
                    getIsBelongToAgent();
                }

            }

            @Override
            public void onError() {
                super.onError();
                WaitDialogUtil.hide();
            }
        });
    }

    //根据故障code去查看详情
    private void getStaffFaultDetail() {
        WaitDialogUtil.show(mActivity);
        RequestParam params = new RequestParam().addParam("dcode", "" + code);
        params.addParam("type", String.valueOf(faultDetailType));
        Api.getInstance().apiService.deviceStaffFaultDetail(params.sign(mToken)).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject result) {
                WaitDialogUtil.hide();
                if (ResponseUtil.handleJson(result, DeviceFaultDetailActivity.this)) {
                    JSONObject rData = result.getJSONObject("result");
                    if (rData == null) {
                        return;
                    }
                    latitude = rData.getDouble("latitude");
                    longitude = rData.getDouble("longitude");
                    shop_name.setText(rData.getString("mName"));
                    shop_persion.setText(rData.getString("mContactsName"));
                    shop_phone.setText(rData.getString("mTel"));
                    shop_type.setText(rData.getString("mProfession"));
                    address = rData.getString("mAddress");
                    shop_address.setText(address);
                    fault_device.setText(rData.getString("deviceClassName"));
                    device_type.setText(rData.getString("deviceType"));
                    sn = rData.getString("sn");
                    device_sn.setText(sn);
                    device_fault_time.setText(rData.getString("createTime"));
                    device_fault_num.setText(rData.getString("unHandlerDeviceFaultNum"));
                    device_status.setText(rData.getString("deviceStatusStr"));

                    String f1 = rData.getString("deviceFaultImg1");
                    String f2 = rData.getString("deviceFaultImg2");
                    String f3 = rData.getString("deviceFaultImg3");

                    // Same three-slot image handling as the agent path: each non-empty URL is
                    // appended in slot order and its ImageView is shown.
                    if (rData.containsKey("deviceFaultImg1") && !TextUtils.isEmpty(f1)) {
                        imageUrl.add(f1);
                        image1.setVisibility(View.VISIBLE);
                        image1.setScaleType(ImageView.ScaleType.FIT_XY);
                        Glide.with(DeviceFaultDetailActivity.this).load(f1).into(image1);
                    }
                    if (rData.containsKey("deviceFaultImg2") && !TextUtils.isEmpty(f2)) {
                        imageUrl.add(f2);
                        image2.setVisibility(View.VISIBLE);
                        image2.setScaleType(ImageView.ScaleType.FIT_XY);
                        Glide.with(DeviceFaultDetailActivity.this).load(f2).into(image2);
                    }
                    if (rData.containsKey("deviceFaultImg3") && !TextUtils.isEmpty(f3)) {
                        imageUrl.add(f3);
                        image3.setVisibility(View.VISIBLE);
                        image3.setScaleType(ImageView.ScaleType.FIT_XY);
                        Glide.with(DeviceFaultDetailActivity.this).load(f3).into(image3);
                    }
                    // With no images, image1 is shown with CENTER scaling through
                    // PictureUtil.loadImg, and the frame tap reports that there are no images.
                    if (imageUrl.size() <= 0) {
                        image1.setScaleType(ImageView.ScaleType.CENTER);
                        PictureUtil.loadImg(image1, "", DeviceFaultDetailActivity.this);
                        image1.setVisibility(View.VISIBLE);
                    }
                    //是否可操作
                    getIsBelongToAgent();
                }

            }

            @Override
            public void onError() {
                super.onError();
                WaitDialogUtil.hide();
            }
        });
    }

    //锁定或解锁设备
    private void getLockOrUnlockDevice() {
        // Nothing is sent, and no message is shown, when the Intent carried no fault list item.
        if(deviceFaultListBeen==null){
            return;
        }
        WaitDialogUtil.show(DeviceFaultDetailActivity.this);
        String codes = deviceFaultListBeen.getCodes();
        RequestParam params = new RequestParam();
        params.addParam("deviceClass", "" + deviceClass);
        params.addParam("deviceSnId", "" + sn);
        params.addParam("type", String.valueOf(typeFault));
        if (isStaffLogin()) {
            params.addParam("source", "2");
            params.addParam("code", "" + code);
            Api.getInstance().apiService.lockOrUnlockDevice(params.sign(mToken)).enqueue(new LoadingCallback() {
                @Override
                public void onSuccess(Call call, JSONObject result) {
                    WaitDialogUtil.hide();
                    String msg = result.getString("msg");
                    // This local code is the response code string and shadows the fault-code field
                    // inside the callback.
                    String code = result.getString("code");
                    // Success flips the local status using the button label. If the button read
                    // "恢复正常", the device was restored, so the status becomes 1; otherwise it was
                    // locked, so 2. The update event is posted and the activity finishes right
                    // after queuing the 1111 message.
                    if ("0000".equals(code)) {
                        if(btn_fault.getText().equals("恢复正常")){
                            deviceStatus = 1;
                        }else {
                            deviceStatus = 2;
                        }
                        Message message = new Message();
                        message.what = 1111;
                        message.setTarget(handler);
                        handler.sendMessage(message);
                        EventBus.getDefault().post(new DeviceFragmentUpdateBus());
                        finish();
                    } else {
                        // A failed response without "msg" ends silently; otherwise its text
                        // reaches the toast through the handler's 1110 message.
                        if (!result.containsKey("msg")) {
                            return;
                        }
                        Message message = new Message();
                        message.what = 1110;
                        message.obj = result.getString("msg");
                        message.setTarget(handler);
                        handler.sendMessage(message);
                    }
                }

                @Override
                public void onError() {
                    super.onError();
                    WaitDialogUtil.hide();
                }
            });
        } else {
            // A null codes value from the list item is sent as an empty string rather than the
            // text "null".
            params.addParam("codes", codes == null ? "" : "" + codes);
            params.addParam("aCode", getAgentCode());
            params.addParam("faultCode", "" + code);
            // Logs the unsigned parameters as JSON before the agent request is made.
            LoggerUtil.v("锁定充电宝 参数 ：%s", JSON.toJSONString(params));
            Api.getInstance().apiService.agentDeviceLockOrUnlockDevice(params.sign(mToken)).enqueue(new LoadingCallback() {
                @Override
                public void onSuccess(Call call, JSONObject result) {
                    WaitDialogUtil.hide();
                    String msg = result.getString("msg");
                    String code = result.getString("code");
                    // Same success handling as the staff branch: derive the new status from the
                    // button label, queue message 1111, notify the device list through EventBus
                    // and close.
                    if ("0000".equals(code)) {
                        if(btn_fault.getText().equals("恢复正常")){
                            deviceStatus = 1;
                        }else {
                            deviceStatus = 2;
                        }
                        Message message = new Message();
                        message.what = 1111;
                        message.setTarget(handler);
                        handler.sendMessage(message);
                        EventBus.getDefault().post(new DeviceFragmentUpdateBus());
                        finish();
                    } else {
                        // Errors without a "msg" key produce no toast; the others are shown
                        // through message 1110.
                        if (!result.containsKey("msg")) {
                            return;
                        }
                        Message message = new Message();
                        message.what = 1110;
                        message.obj = result.getString("msg");
                        message.setTarget(handler);
                        handler.sendMessage(message);
                    }
                }

                @Override
                public void onError() {
                    super.onError();
                    WaitDialogUtil.hide();
                }
            });
        }
    }

    //故障查看
    private void deviceFaultLook() {
        // The list item itself is not used below, but its absence still blocks the request.
        if(deviceFaultListBeen==null){
            return;
        }
        WaitDialogUtil.show(this);
        RequestParam params = new RequestParam().addParam("dcode", "" + code);
        if (isStaffLogin()) {
            Api.getInstance().apiService.deviceFaultDetailStaffLook(params.sign(mToken)).enqueue(new LoadingCallback() {
                @Override
                public void onSuccess(Call call, JSONObject result) {
                    WaitDialogUtil.hide();
                    String code = result.getString("code");
                    String msg = result.getString("msg");
                    if (code.equals("0000")) {
                        EventBus.getDefault().post(new DeviceFragmentUpdateBus());
                        onBackPressed();
                    } else {
                        ToastShow.showMsg(msg, DeviceFaultDetailActivity.this);
                    }
                }

                @Override
                public void onError() {
                    super.onError();
                    WaitDialogUtil.hide();
                }
            });
        } else {
            // Agent accounts send the same single parameter to their own "viewed" endpoint, with
            // the same success and failure handling.
            Api.getInstance().apiService.deviceFaultDetailLook(params.sign(mToken)).enqueue(new LoadingCallback() {
                @Override
                public void onSuccess(Call call, JSONObject result) {
                    WaitDialogUtil.hide();
                    String code = result.getString("code");
                    String msg = result.getString("msg");
                    if (code.equals("0000")) {
                        EventBus.getDefault().post(new DeviceFragmentUpdateBus());
                        onBackPressed();
                    } else {
                        ToastShow.showMsg(msg, DeviceFaultDetailActivity.this);
                    }
                }

                @Override
                public void onError() {
                    super.onError();
                    WaitDialogUtil.hide();
                }
            });
        }
    }

    //查询设备 所属关系
    private void getIsBelongToAgent() {
        RequestParam params = new RequestParam().addParam("type", "" + deviceClass).addParam("snId", sn);
        if (isStaffLogin()) {
            Api.getInstance().apiService.isBelongToStaff(params.sign(mToken)).enqueue(new LoadingCallback() {
                @Override
                public void onSuccess(Call call, JSONObject result) {
                    String code = result.getString("code");
                    String msg = result.getString("msg");
                    if (code.equals("0000")) {
                        String belong = JsonDataUtil.toString(result, "result");
                        // A result of "0" disables the main action: the button loses its
                        // background and listener, turns grey and reads "无效". The "viewed" button
                        // is also hidden whatever faultDetailType was.
                        if (belong.equals("0")) {
                            btn_fault.setBackground(null);
                            btn_fault.setOnClickListener(null);
                            btn_fault.setTextColor(Color.parseColor("#aaaaaa"));
                            btn_fault.setText("无效");
                            btn_fault_look.setVisibility(View.GONE);
                            linear_line.setVisibility(View.VISIBLE);
                        } else {
                            // For any other result the button is restyled green with white text
                            // and its lock/restore listener is bound again, so it works even if an
                            // earlier "0" answer had removed it.
                            btn_fault.setBackgroundResource(R.drawable.login_btn_green);
                            btn_fault.setTextColor(Color.parseColor("#ffffff"));
                            btnBindOnClick();
                        }
                    } else {
                        // A non-"0000" code leaves the button as initView set it and only shows
                        // the server message.
                        ToastShow.showMsg(msg, DeviceFaultDetailActivity.this);
                    }
                }
            });
        } else {
            // The agent branch behaves the same as the staff branch above, but against the agent
            // ownership endpoint.
            Api.getInstance().apiService.isBelongToAgent(params.sign(mToken)).enqueue(new LoadingCallback() {
                @Override
                public void onSuccess(Call call, JSONObject result) {
                    String code = result.getString("code");
                    String msg = result.getString("msg");
                    if (code.equals("0000")) {
                        String belong = JsonDataUtil.toString(result, "result");
                        // "0" means the device is not this agent's, so the main button is disabled
                        // and labelled "无效", and the "viewed" button is hidden.
                        if (belong.equals("0")) {
                            btn_fault.setBackground(null);
                            btn_fault.setOnClickListener(null);
                            btn_fault.setTextColor(Color.parseColor("#aaaaaa"));
                            btn_fault.setText("无效");
                            btn_fault_look.setVisibility(View.GONE);
                            linear_line.setVisibility(View.VISIBLE);
                        } else {
                            // Any other result re-enables the main button with the green style and
                            // rebinds its confirm popup.
                            btn_fault.setBackgroundResource(R.drawable.login_btn_green);
                            btn_fault.setTextColor(Color.parseColor("#ffffff"));
                            btnBindOnClick();
                        }
                    } else {
                        ToastShow.showMsg(msg, DeviceFaultDetailActivity.this);
                    }
                }
            });
        }
    }
}
