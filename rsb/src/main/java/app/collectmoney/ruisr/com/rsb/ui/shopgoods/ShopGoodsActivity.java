/*
 * An Android screen for creating a merchant record or editing an existing one: shop name, business
 * hours, industry, area, street, photo, unit price, cap value, optional rate and billing time
 * mode. getParam reads the intent extras and initView binds the views and requests the
 * billing-time options. initViewAndData fills the form in edit mode and fetches the allowed price
 * limits. Pickers, the photo popup, the server industry list and the map screen fill fields that
 * are read back when the button is pressed. addmerchant validates the form and passes a Merchant
 * on to ShopDistributionActivity; updatemerchant validates and sends the change, either directly
 * or after a shop-count check whose response code picks the next step.
 */
package app.collectmoney.ruisr.com.rsb.ui.shopgoods;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.bean.TokenBean;
import android.rcjr.com.base.bean.TokenRsaBean;
import android.rcjr.com.base.util.AmountUtils;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.util.NoFastClickUtils;
import android.rcjr.com.base.util.PictureUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.util.StringUtil;
import android.rcjr.com.base.util.ValidationUtils;
import android.rcjr.com.base.view.ContainsEmojiEditText;
import android.rcjr.com.base.view.HintPopup;
import android.rcjr.com.base.view.OneButtonDialog;
import android.rcjr.com.base.view.ResultPopup;
import android.rcjr.com.base.view.TitleBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.FreChargeAdapter;
import app.collectmoney.ruisr.com.rsb.bean.DeviceBean;
import app.collectmoney.ruisr.com.rsb.bean.IndustryBean;
import app.collectmoney.ruisr.com.rsb.bean.Merchant;
import app.collectmoney.ruisr.com.rsb.bean.MerchantBean;
import app.collectmoney.ruisr.com.rsb.bean.PriceBean;
import app.collectmoney.ruisr.com.rsb.bean.json.FreChargeBeen;
import app.collectmoney.ruisr.com.rsb.msg.DetailRefreshEvent;
import app.collectmoney.ruisr.com.rsb.ui.map.MapActivity;
import app.collectmoney.ruisr.com.rsb.ui.search.SearchActivity;
import app.collectmoney.ruisr.com.rsb.util.ImageUtil;
import app.collectmoney.ruisr.com.rsb.util.PhotoUtil;
import app.collectmoney.ruisr.com.rsb.util.SignUtil;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;
import app.collectmoney.ruisr.com.rsb.util.net.UnLoadingCallback;
import app.collectmoney.ruisr.com.rsb.view.AmountTextWatcher;
import app.collectmoney.ruisr.com.rsb.view.DialogHint;
import app.collectmoney.ruisr.com.rsb.view.DialogList;
import app.collectmoney.ruisr.com.rsb.view.PhotoPopupWindow;

import cn.qqtheme.framework.picker.TimePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.utils.ImageCaptureManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * 上架商品
 */
public class ShopGoodsActivity extends BaseActivity implements View.OnClickListener {

    private EditText mEtShopName, mEtAddress;
    private TextView mEtTime, mTextView12, mTvIndustry, mTvArea;
    private ImageView ivPhoto,ivFrStatus;
    private LinearLayout llShop,mLlFr;
    private ContainsEmojiEditText mEfFr,mEtPrice,mEtTopPrice;
    private TextView mBtn,tvShopTip;
    private TitleBar mTb;
    /**
     * Area code taken from the map result; it is what both submit paths send as the merchant's
     * area code.
     */
    String districtCode;
    /**
     * Coordinates come from the map result or the merchant being edited; 0 means no location and
     * blocks submission. The three price limits stay 0 until getLowestPrice succeeds, and
     * addmerchant checks the unit price and cap against them.
     */
    private double latitude,longitude,lowestPrice = 0,highestPrice = 0,capValuePrice = 0;
    private GeocodeSearch geocoderSearch;
    //费率开关默认关闭
    private boolean mGoodStatus = false;

    // 省、市、区编号，选择地址后获取
    private String provinceCode, cityCode, areaCode,timeCode;
    DeviceBean item;

    /**
     * Selects edit mode: the form is prefilled from merchantBean and the button calls
     * updatemerchant instead of addmerchant.
     */
    boolean isUpdate;
    /**
     * The merchant being edited; it supplies the snId, code, phone and fallback image used when
     * updating.
     */
    private MerchantBean merchantBean;
    /**
     * startTime and endTime are written by the two chained time pickers; codes holds the device
     * serial ids passed on as snIds and set as the new merchant's snId.
     */
    private String startTime,endTime,type,model,codes;
    private RelativeLayout rlPhoto,choice_merchants;
    /**
     * mImgUrl is set only when the photo upload succeeds; adding requires it, while updating falls
     * back to the existing image when it is empty.
     */
    private String mArea, mImgUrl;
    private PhotoPopupWindow photoPopupWindow;
    private ImageCaptureManager captureManager;
    /**
     * professionCode is the selected industry id. freTime is the minutes of the chosen billing
     * mode and pairs with timeCode.
     */
    private int professionCode,freTime;
    private RecyclerView rvFreCharge;
    private FreChargeAdapter freChargeAdapter;

    /**
     * Only affects whether llShop is hidden in initView.
     */
    private boolean isDevice;

    //弹出的popupwindow界面
    public View.OnClickListener itemsOnClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The popup is dismissed before acting. Request code 100 (camera) and 200 (gallery,
            // one photo, no camera, GIF or preview) are both handled by onActivityResult.
            photoPopupWindow.dismiss();
            if (v.getId() == R.id.llTakePhoto) {
                openCamera(100);
            } else if (v.getId() == R.id.llPhoto) {
                PhotoPicker.builder().setPhotoCount(1)
                        .setShowCamera(false)
                        .setShowGif(false)
                        .setPreviewEnabled(false)
                        .start(ShopGoodsActivity.this, 200);
            }
        }
    };

    @Override
    protected void getParam(Intent intent) {
        // All extras are read here; merchantBean is expected only when isUpdate is true, because
        // initViewAndData dereferences it in that branch.
        isShop = intent.getBooleanExtra("isShop",false);
        codes = intent.getStringExtra("codes");
        type = intent.getStringExtra("type");
        isDevice = intent.getBooleanExtra("isDevice",false);
        model = intent.getStringExtra("model");
        item = intent.getParcelableExtra("item");
        isUpdate = intent.getBooleanExtra("isUpdate", false);
        merchantBean = intent.getParcelableExtra("shopBean");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_goods;
    }

    @Override
    public void initPresenter() {

    }
    private String cityName="";
    private ArrayList<IndustryBean> industryList = new ArrayList<>();
    private String areaName = "";
    private String provinceName = "";
    private boolean isShop = false;

    @Override
    public void initViewAndData(Bundle savedInstanceState) {
        // Both views are shown by default and hidden again at the end of the edit branch, so only
        // new merchants can copy details from another device's merchant.
        tvShopTip.setVisibility(View.VISIBLE);
        choice_merchants.setVisibility(View.VISIBLE);
        //修改商户信息
        if (isUpdate) {
            mTb.setText("修改商户信息");
            mEtShopName.setText(merchantBean.getMerchantName());
            mEtTime.setText(merchantBean.getBusinessHours());
            mTvIndustry.setText(merchantBean.getProfession());
            mTvArea.setText(merchantBean.getProvincialUrbanArea());
            mEtAddress.setText(merchantBean.getStreet());
            final String unitPrice = merchantBean.getUnitPrice();
            if (!TextUtils.isEmpty(unitPrice)){
                // The stored price is text with Chinese characters and slashes around the number;
                // after both are stripped, the remainder must parse as a double and is shown
                // through AmountUtils.saveOne.
                String replace = StringUtil.removeChinese(unitPrice).replace("/", "");
                if (!TextUtils.isEmpty(replace)){
                    double priceValue = Double.parseDouble(replace);
                    mEtPrice.setText(AmountUtils.saveOne(priceValue));
                }
            }

            mEtTopPrice.setText(merchantBean.getTop());
            PictureUtil.loadImg(ivPhoto,merchantBean.getImg(),this);

            mTb.setRightText("");
            mBtn.setText("确定");
            findViewById(R.id.tvBottomHint).setVisibility(View.GONE);

            latitude = merchantBean.getLatitude();
            longitude = merchantBean.getLongitude();
            // A non-zero rate turns the rate switch on and shows the value. A zero rate leaves the
            // switch off, and the rate field stays empty.
            float rate = merchantBean.getRate();
            if (0.00 != rate){
                mGoodStatus = true;
                changeStatus();
                mEfFr.setText(String.valueOf(rate));
            }
            // Kept so that an update where the user does not reopen the industry picker still
            // sends the original industry code.
            professionCode = merchantBean.getProfessionCode();

            tvShopTip.setVisibility(View.GONE);
            choice_merchants.setVisibility(View.GONE);


        }

        initListener();
        // The price limits are fetched in both modes; if the request fails, the error dialog
        // closes the screen.
        getLowestPrice();
    }

    /**
     * 获取单价最低价
     */
    private void getLowestPrice(){
        // The request body is a TokenRsaBean with empty first fields and the session token,
        // encrypted by SignUtil with that same token.
        String url = SignUtil.encryptBean(new TokenRsaBean("", "", mToken), mToken);
        Api.getInstance().apiService.verificationprice(url).enqueue(new UnLoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response, ShopGoodsActivity.this)){
                    JSONObject result = response.getJSONObject("result");
                    // Missing keys read as 0 through getDoubleValue, so a partial result leaves
                    // that limit at 0.
                    if (result != null){
                        lowestPrice = result.getDoubleValue("lowest");
                        highestPrice = result.getDoubleValue("highest");
                        capValuePrice = result.getDoubleValue("capValue");
                        // The cap hint shows capValue, the upper bound that addmerchant enforces
                        // for both unit price and cap.
                        mEtTopPrice.setHint("封顶值大于单价，小于"+ capValuePrice);
                    }
                }
            }

            @Override
            public void onError() {
                super.onError();
                // Confirming finishes the activity, because without limits addmerchant's range
                // checks would compare against zeros.
                OneButtonDialog.showWarm(ShopGoodsActivity.this, "未获取到最低单价，请重试 ", new ResultPopup.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(View view) {
                        finish();
                    }
                });
            }
        });
    }

    private void initListener(){
        //单价
        mEtPrice.addTextChangedListener(new AmountTextWatcher(mEtPrice, 2));
        //封顶值
        mEtTopPrice.addTextChangedListener(new AmountTextWatcher(mEtTopPrice, 2));
    }

    //地址搜索
    private void searchAddress() {
        // Geocoding needs both a city name, which only the map result supplies, and a non-empty
        // street. Otherwise nothing happens, and the geocoder call itself only runs when
        // geocoderSearch is non-null.
        String current_address = mEtAddress.getText().toString().trim();
        if (TextUtils.isEmpty(cityName)||TextUtils.isEmpty(current_address)){
            return;
        }
        GeocodeQuery query = new GeocodeQuery(current_address, cityName);
        // 设置查询区域
        if (geocoderSearch != null)
            geocoderSearch.getFromLocationNameAsyn(query);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initView() {
        // Views are bound here; initViewAndData and initListener use these fields, so they must be
        // assigned first.
        ivFrStatus = this.findViewById(R.id.ivFrStatus);
        mLlFr = this.findViewById(R.id.llFr);
        mTb = this.findViewById(R.id.tb);
        mEtShopName = this.findViewById(R.id.etShopName);
        mEtTime = this.findViewById(R.id.etTime);
        mEtTime.setOnClickListener(this);
        mEfFr = this.findViewById(R.id.efFr);
        mTextView12 = this.findViewById(R.id.textView12);
        mTvIndustry = this.findViewById(R.id.tvIndustry);
        mTvArea = this.findViewById(R.id.tvArea);
        mBtn = this.findViewById(R.id.btn);
        // "下一步" is the add-mode label; edit mode replaces it with "确定" in initViewAndData.
        mBtn.setText("下一步");
        tvShopTip = this.findViewById(R.id.tvShopTip);
        mBtn.setOnClickListener(this);
        mEtAddress = this.findViewById(R.id.etAddress);
        rlPhoto = this.findViewById(R.id.rlPhoto);
        rlPhoto.setOnClickListener(this);
        ivPhoto = this.findViewById(R.id.iv);
        mTvIndustry.setOnClickListener(this);
        llShop = this.findViewById(R.id.llShop);

        // Every change to the street text triggers searchAddress, so each keystroke can start a
        // geocode query once a city is known.
        mEtAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                searchAddress();
            }
        });

        //费率开关
        ivFrStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the switch; turning it off also clears the rate text in
                // changeStatus.
                mGoodStatus = !mGoodStatus;
                changeStatus();

            }
        });

        mEtPrice = this.findViewById(R.id.etPrice);
        mEtTopPrice = this.findViewById(R.id.etTopPrice);
        //从已经有商户的设备上挑选商户信息
        choice_merchants = (RelativeLayout)this.findViewById(R.id.choice_merchants);
        // Opens SearchActivity in search mode with the device codes, type, model and the current
        // price limits. The limits are read at click time, so they are all 0 if getLowestPrice has
        // not yet returned.
        choice_merchants.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSearch",true);
                bundle.putString("type",type);
                bundle.putString("snIds",codes);
                PriceBean priceBean = new PriceBean();
                priceBean. setCapValuePrice(capValuePrice);
                priceBean.setHighestPrice(highestPrice);
                priceBean.setLowestPrice(lowestPrice);
                bundle.putParcelable("priceBean",priceBean);
                bundle.putString("model",model);
                IntentUtils.redirect(ShopGoodsActivity.this,SearchActivity.class,bundle);
            }
        });

         // llShop is hidden for type "3", or when a non-device screen is in edit mode. For
         // example, type "1" with isDevice false and isUpdate true hides it, while the same values
         // with isDevice true leave it shown.
         if ("3".equals(type)){
            llShop.setVisibility(View.GONE);
        } else{
            if (!isDevice){
                if (isUpdate){
                    llShop.setVisibility(View.GONE);
                }
            }
        }
        // The billing-mode request starts before the adapter below exists. Its callbacks add the
        // data only when freChargeAdapter is non-null.
        getChargeModelTime();

        rvFreCharge = findViewById(R.id.rvFreCharge);
        // The billing-mode options are laid out in a two-column grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rvFreCharge.setLayoutManager(gridLayoutManager);
        freChargeAdapter = new FreChargeAdapter(this);
        rvFreCharge.setAdapter(freChargeAdapter);
        freChargeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<FreChargeBeen> data = adapter.getData();
                // With a single option there is nothing to switch, so taps are ignored; this is
                // always the case with the one-item fallback list.
                if (data.size() == 1){
                    return;
                }
                // Selection is exclusive: every item is cleared, then the tapped one is marked.
                // Its code and minutes become timeCode and freTime, which addmerchant sends.
                for (FreChargeBeen freChargeBeen : data) {
                    freChargeBeen.setChoice(false);
                }
                data.get(position).setChoice(true);
                timeCode =data.get(position).getCode();
                freTime = data.get(position ).getTime();
                freChargeAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 切换费率开关及输入区显示
     */
    private void changeStatus(){
        // In edit mode this is called from initViewAndData before the stored rate is written, so
        // clearing the field in the off branch cannot wipe it.
        if (mGoodStatus) {
            ivFrStatus.setImageResource(R.drawable.goods_open);
            mLlFr.setVisibility(View.VISIBLE);
        } else {
            ivFrStatus.setImageResource(R.drawable.goods_close);
            mLlFr.setVisibility(View.GONE);
            mEfFr.setText("");
        }
    }

    //选择图片弹窗
    public void showSharePopupWindow() {
        // The popup is recreated on each tap and shown at the bottom centre of the R.id.main view,
        // with itemsOnClick handling its buttons.
        photoPopupWindow = new PhotoPopupWindow(this, itemsOnClick);
        photoPopupWindow.showAtLocation(this.findViewById(R.id.main),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    //调用照相机
    private void openCamera(int requestCode) {
        try {
            // The capture manager is created once and reused, so onActivityResult can read the
            // path of the photo it just dispatched.
            if (captureManager == null) {
                captureManager = new ImageCaptureManager(this);
            }
            Intent intent = captureManager.dispatchTakePictureIntent();
            startActivityForResult(intent, requestCode);
        } catch (IOException e) {
            // If the capture intent cannot be prepared, the exception is only printed and no
            // camera activity starts.
            e.printStackTrace();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK, such as a cancelled camera, picker or map, are ignored and
        // leave the current values in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //拍照或者相册选择返回
                case 100:
                case 200:
                    if (requestCode == 100) {
                        // The manager may be null here if the activity was recreated while the
                        // camera was open. A new one may have no current path, in which case
                        // nothing is loaded or uploaded.
                        if (captureManager == null) {
                            captureManager = new ImageCaptureManager(this);
                        }
                        if (captureManager.getCurrentPhotoPath() != null) {
                            captureManager.galleryAddPic();
                            String resultPath = captureManager.getCurrentPhotoPath();
                            PictureUtil.loadImg(ivPhoto, resultPath, this);
                            // The preview shows the local file straight away, but mImgUrl is only
                            // set once the compressed upload succeeds. Submitting before then
                            // fails the image check in add mode.
                            uploadImgFile(ImageUtil.compress(this,resultPath));
                        }
                    } else {
                        ArrayList<String> photos =
                                data.getStringArrayListExtra("SELECTED_PHOTOS");
                        // The gallery picker was started with a count of 1, so only the first
                        // selected path is used.
                        PictureUtil.loadImg(ivPhoto, photos.get(0), this);
                        uploadImgFile(ImageUtil.compress(this,photos.get(0)));

                    }
                    break;
                //选择地址
                case 300:
                    // The map result supplies coordinates, the area codes and names, and a display
                    // address. cityName set here is what enables searchAddress.
                    LatLng point = data.getParcelableExtra("latlon");
                    latitude = point.latitude;
                    longitude = point.longitude;
                    mArea = data.getStringExtra("address");
                    provinceCode = data.getStringExtra("provinceCode");
                    cityCode = data.getStringExtra("cityCode");
                    areaCode = data.getStringExtra("areaCode");
                    districtCode = data.getStringExtra("areaCode");
                    cityName = data.getStringExtra("CityName");
                    provinceName = data.getStringExtra("ProvinceName");
                    areaName = data.getStringExtra("AreaName");
                    String addressName = data.getStringExtra("name");
                    // The area field shows the address followed by the place name, and this text
                    // is what both submit paths validate as the merchant address.
                    mTvArea.setText(mArea + addressName);
                    break;

            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlPhoto:
                showSharePopupWindow();
                break;
            case R.id.tvIndustry:
                getIndustry();
                break;
            case R.id.etTime:
                chooseTime(0,"请选择开始营业时间");
                break;
            case R.id.btn:
                // Quick repeated taps on submit are dropped, so a double tap does not start two
                // submissions.
                if (NoFastClickUtils.isFastClick()){
                    return;
                }
                if (isUpdate){
                    updatemerchant();
                }else {
                    addmerchant();
                }
                break;
        }
    }

    /**
     * 选择时间
     */
    private void chooseTime(int flag,String title) {
        // Time selection runs in two steps. With flag 0 the picker asks for the opening time; on
        // confirm it stores startTime and opens a second picker with flag 1. When that one is
        // confirmed, endTime is stored and the field shows both, for example 09:00 then 21:30
        // gives "09:00-21:30".
        TimePicker picker = new TimePicker(this, 3);
        picker.setUseWeight(false);
        picker.setCycleDisable(false);
        // The range covers the whole day, 0:00 to 23:59, and starts at the current hour and
        // minute.
        picker.setRangeStart(0, 0);
        picker.setRangeEnd(23, 59);
        picker.setSelectedItem(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE));
        picker.setTopLineVisible(false);
        picker.setTextPadding(ConvertUtils.toPx(this, 15));
        picker.setTitleText(title);
        picker.setTitleTextColor(Color.parseColor("#585858"));
        picker.setTextColor(getResources().getColor(R.color.color_333333));
        picker.setCancelTextColor(getResources().getColor(R.color.color_333333));
        picker.setSubmitTextColor(getResources().getColor(R.color.color_333333));
        picker.setLabelTextColor(getResources().getColor(R.color.color_333333));
        picker.setTopBackgroundColor(Color.parseColor("#ebebeb"));
        picker.setLineColor(getResources().getColor(R.color.color_333333));
        picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(String hour, String minute) {
                switch (flag){
                    case 0:
                        // The second picker is only built and shown here; its callback fires after
                        // a later user action, by which time startTime has been assigned.
                        chooseTime(1,"请选择停止营业时间");
                        startTime = hour + ":" + minute;
                        break;
                    case 1:
                        endTime = hour + ":" + minute;
                        mEtTime.setText(startTime+"-"+endTime);
                        break;
                }
            }
        });
        picker.show();
    }
    OptionsPickerView optionsPicker;
    /**
     * 获取所有行业
     */

    private void getIndustry(){
        // The industry list is fetched again on every tap of the industry field, sending the
        // encrypted token.
        String encryptToken = SignUtil.encryptToken(new TokenBean(mToken), mToken);
        Api.getLoadingInstance(this).apiService.allprofession(encryptToken).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response, ShopGoodsActivity.this)){
                    JSONArray result = response.getJSONArray("result");
                    // A missing or empty result returns silently, so no picker appears.
                    if (result == null || result.isEmpty()){
                        return;
                    }
                    // Cleared before refilling, so repeated taps do not duplicate entries.
                    industryList.clear();
                    for (int index = 0; index < result.size(); index++) {
                        JSONObject jsonObject = result.getJSONObject(index);
                        int id = jsonObject.getIntValue("id");
                        String professionName = jsonObject.getString("professionName");

                        IndustryBean industryBean = new IndustryBean();
                        industryBean.setId(id);
                        industryBean.setProfessionName(professionName);
                        industryList.add(industryBean);
                    }
                    if (industryList.size()>0){
                        initOptionPick();
                    }else {
                        OneButtonDialog.showWarm(ShopGoodsActivity.this,"该地区没有支行");
                    }
                }
            }

            @Override
            public void onError() {
                super.onError();
            }
        });
    }

    //设置行业
    private void initOptionPick() {
        // options1 is the index into industryList; the chosen item's id becomes professionCode and
        // its name fills the field that is later sent as the profession.
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                IndustryBean industryBean = industryList.get(options1);
                professionCode = industryBean.getId();
                mTvIndustry.setText(industryBean.getProfessionName());
            }
        }).build();
        pickerView.setPicker(industryList);
        pickerView.setTitleText("选择行业");
        pickerView.show();
    }


    private void uploadImgFile(Bitmap path){
        // The bitmap is re-encoded as JPEG at quality 100, its size is logged in kilobytes (for
        // example 250000 bytes logs as 250.0KB), and the bytes are hex-encoded with
        // PhotoUtil.byte2hex and uploaded with a ".jpeg" extension.
        ByteArrayOutputStream baos = null;
        byte[] bytes = null;
        baos = new ByteArrayOutputStream();
        path.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        bytes = baos.toByteArray();
        baos.reset();
        LoggerUtil.v("文件大小: " + bytes.length / 1E3 + "KB");
        String fileHex = PhotoUtil.byte2hex(bytes);
        Api.getLoadingInstance(this).apiService.uploadFile(".jpeg",fileHex).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response, ShopGoodsActivity.this)){
                    // The server result string is kept as the image reference that both submit
                    // paths send.
                    mImgUrl = response.getString("result");
                }
            }
        });
    }


    /**
     *修改商户信息
     */
    private void updatemerchant(){
        //商户名称
        String shopName = mEtShopName.getText().toString().trim();
        //营业时间
        String schedule = mEtTime.getText().toString().trim();
        // 商户地址
        String current_address = mTvArea.getText().toString().trim();
        // The street is not trimmed here, unlike the other fields, so surrounding spaces count
        // toward its length and are sent.
        String detailed_address = mEtAddress.getText().toString();
        String price = mEtPrice.getText().toString().trim();
        String topPrice = mEtTopPrice.getText().toString().trim();
        //行业
        String professs = mTvIndustry.getText().toString().trim();
        // Checks run in a fixed order and stop at the first failure with its own warning: name,
        // area, street, then latitude and longitude. Unlike addmerchant, this path does not
        // range-check the prices.
        if (!ValidationUtils.limitLength(shopName, 1, 20)) {
            OneButtonDialog.showWarm(ShopGoodsActivity.this,"请输入正确的商户名称");
            return;
        }

        if (!ValidationUtils.limitLength(current_address, 1, 100)) {
            OneButtonDialog.showWarm(ShopGoodsActivity.this,"请选择正确商户地址");
            return;
        }
        if (!ValidationUtils.limitLength(detailed_address, 1, 100)) {
            OneButtonDialog.showWarm(ShopGoodsActivity.this,"请输入正确的详细地址");
            return;
        }
        // A coordinate of exactly 0 is treated as no location.
        if (latitude == 0) {
            OneButtonDialog.showWarm(ShopGoodsActivity.this,"定位失败，请重新定位");
            return;
        }
        if (longitude == 0) {
            OneButtonDialog.showWarm(ShopGoodsActivity.this,"定位失败，请重新定位");
            return;
        }


        Merchant merchant = new Merchant();
        // The device serial and merchant code come from the record being edited rather than from
        // the form.
        merchant.setSnId(merchantBean.getSnId());
        merchant.setmCode(merchantBean.getCode()+"");
        if (TextUtils.isEmpty(mImgUrl)) {
            merchant.setImg(merchantBean.getImg());
        } else {
            merchant.setImg(mImgUrl);
        }

        merchant.setMerchantName(shopName);
        merchant.setBusinessHours(schedule);
        merchant.setProfession(professs);
        merchant.setProfessionCode(professionCode+"");
        merchant.setProvinceCode(provinceCode);
        merchant.setCityCode(cityCode);
        merchant.setAreaCode(districtCode);
        merchant.setProvincialUrbanArea(current_address);
        merchant.setStreet(detailed_address);
        merchant.setLongitude(longitude+"");
        merchant.setLatitude(latitude+"");
        merchant.setTop(topPrice);
        merchant.setUnitPrice(price);
        // When the switch is off the rate is sent as "0", which is also the value that leaves the
        // switch off when the screen is reopened for editing.
        merchant.setRate(mGoodStatus ? mEfFr.getText().toString().trim() : "0");

        merchant.setProvinceName(provinceName);
        merchant.setCityName(cityName);
        merchant.setAreaName(areaName);

        // Staff logins, and non-staff logins with isShop set, go through getList's shop-count
        // check first. Any other non-staff login updates the device merchant directly.
        if(isStaffLogin()) {
            getList(merchant);
        }else{
            if(isShop){
                getList(merchant);
            }else {
                modifyShopByDevice(merchant);
            }
        }

    }

    /**
     * 修改设备上的商户信息
     */
    private void modifyShopByDevice(Merchant merchant) {
        // The Merchant is encrypted with the session token and sent to the device-merchant update
        // endpoint. On success, confirming the dialog leaves through onBackPressed so the refresh
        // event is posted.
        String url = SignUtil.encryptBean(merchant, mToken);
        Api.getLoadingInstance(this).apiService.updateEquipmentMerchant(url).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response, ShopGoodsActivity.this)) {
                    OneButtonDialog.showSuccessWithHint(ShopGoodsActivity.this,
                            "修改商户设置成功","修改商户信息成功,设置立即生效", new HintPopup.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick(View view) {
                            onBackPressed();
                        }
                    });
                }
            }

            @Override
            public void onError() {
                super.onError();
            }
        });
    }

    /**
     * 修改设备上的商户信息(员工)
     */
    private void modifyShopByDeviceStaff(Merchant merchant) {
        // Same flow as modifyShopByDevice but on the staff update endpoint; getList chooses it
        // when isStaffLogin() is true.
        String url = SignUtil.encryptBean(merchant, mToken);
        Api.getLoadingInstance(this).apiService.merchantStaffUpDate(url).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response, ShopGoodsActivity.this)) {
                    OneButtonDialog.showSuccessWithHint(ShopGoodsActivity.this,
                            "修改商户设置成功","修改商户信息成功,设置立即生效", new HintPopup.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick(View view) {
                            onBackPressed();
                        }
                    });
                }
            }

            @Override
            public void onError() {
                super.onError();
            }
        });
    }
    /**
     * 退出
     */
    @Override
    public void onBackPressed() {
        // Posted before leaving so that subscribers refresh their detail views. The success
        // dialogs leave through here, and so does the ordinary back key.
        EventBus.getDefault().post(new DetailRefreshEvent(true));
        super.onBackPressed();
    }


    private void getList(Merchant merchant){

        // Without an edited merchant there is no code or phone to query, so nothing is sent and no
        // update happens.
        if(merchantBean==null) {
            return;
        }
        String phone = merchantBean.getPhone();
        // The shop-count query is keyed by the merchant code and phone, signed with the session
        // token.
        RequestParam requestParam = new RequestParam()
                .addParam("mCode", merchantBean.getCode()+"")
                .addParam("phone", phone);
        String url = requestParam.sign(mToken);
        Api.getInstance().apiService.queryMerchantShopNums(url).enqueue(new UnLoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                // The code is read directly rather than through ResponseUtil.handleJson, because
                // several non-success codes lead to their own dialogs.
                String code = response.getString("code");
                String msg = response.getString("msg");
                // "0000" proceeds at once. In each proceeding branch, staff logins use
                // modifyShopByDeviceStaff and everyone else uses modifyShop.
                if ("0000".equals(code)) {
                    if(isStaffLogin()) {
                        modifyShopByDeviceStaff(merchant);
                    }else{
                        modifyShop(merchant);
                    }
                }else if ("9915".equals(code)){
                    // For "9915" the server message is shown with confirm and cancel; only
                    // confirming proceeds, and cancelling does nothing.
                    new DialogHint(mActivity, msg, new DialogHint.OnClickLisener() {
                        @Override
                        public void onConfirmClick() {
                            if(isStaffLogin()) {
                                modifyShopByDeviceStaff(merchant);
                            }else{
                                modifyShop(merchant);
                            }
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });

                }else if ("9916".equals(code)) {
                    // For "9916" the result array is turned into a list of strings shown in
                    // DialogList with the message.
                    JSONArray list = response.getJSONArray("result");
                    List<String> strings = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        strings.add(list.getString(i));
                    }
                    new DialogList(mActivity, msg, strings, new DialogList.OnClickLisener() {
                        @Override
                        public void onConfirmClick(boolean isChinaUnionPay) {
                            // The update proceeds only when the dialog reports true. Otherwise a
                            // warning says the phone number maps to several shops and the change
                            // is not made.
                            if (isChinaUnionPay) {
                                if(isStaffLogin()) {
                                    modifyShopByDeviceStaff(merchant);
                                }else{
                                    modifyShop(merchant);
                                }
                            } else {
                                OneButtonDialog.showWarm(mActivity,"修改失败！该商户手机号对应多个店铺，无法拆分，若需要修改，请解绑后重新铺货！");
                            }
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                }else if("8999".equals(code)){
                    // For "8999" the message is shown and confirming finishes with RESULT_OK. Any
                    // other code just shows the message.
                    OneButtonDialog.showWarm(mActivity, msg, new ResultPopup.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick(View view) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                }else{
                    OneButtonDialog.showWarm(mActivity, msg);
                }


            }

        });
    }
    /**
     * 修改商户信息
     */
    private void modifyShop(Merchant merchant){
        // This is the non-staff update endpoint that getList uses; its success handling matches
        // the other update calls.
        String url = SignUtil.encryptBean(merchant, mToken);
        Api.getLoadingInstance(this).apiService.modify(url).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                if (ResponseUtil.handleJson(response, ShopGoodsActivity.this)) {
                    OneButtonDialog.showSuccessWithHint(ShopGoodsActivity.this,
                            "修改商户设置成功","修改商户信息成功,设置立即生效", new HintPopup.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick(View view) {
                            onBackPressed();
                        }
                    });
                }
            }

            @Override
            public void onError() {
                super.onError();
            }
        });
    }

    /**
     * 获取计费模式
     */
    private void getChargeModelTime() {
        // The request carries only the signature over empty parameters.
        RequestParam requestParam = new RequestParam();
        String url = requestParam.sign(mToken);
        Api.getLoadingInstance(this).apiService.getChargeModelTime(url).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject response) {
                LoggerUtil.e("修改计费方式 " +response);
                if (ResponseUtil.handleJson(response, ShopGoodsActivity.this)) {
                    // The result is a JSON array string parsed into FreChargeBeen items. The first
                    // item is marked chosen and seeds freTime and timeCode, so a default is set
                    // even if the user never taps an option.
                    String result = response.getString("result");
                    if (!TextUtils.isEmpty(result)){
                        List<FreChargeBeen> list = JSON.parseArray(result, FreChargeBeen.class);
                        if(list.size()>0){
                            freTime = list.get(0).getTime();
                            timeCode =list.get(0).getCode();
                            list.get(0).setChoice(true);
                        }
                        if (freChargeAdapter!= null){
                            freChargeAdapter.addData(list);
                        }
                    }
                }
            }
            @Override
            public void onError() {
                super.onError();
                // On failure a single fallback option is added: 60 minutes with code "1", already
                // chosen, and the same values are written to freTime and timeCode. Because the
                // list has one item, the click handler ignores taps on it.
                List<FreChargeBeen> list = new ArrayList<>();
                for (int i = 0;i<1;i++){
                    FreChargeBeen freChargeBeen = new FreChargeBeen();
                    freChargeBeen.setChoice(true);
                    freChargeBeen.setTime(60);
                    freChargeBeen.setCode("1");
                    freChargeBeen.setTimeInfo("60分钟计费制");
                    list.add(freChargeBeen);
                }
                freTime = 60;
                timeCode ="1";
                if (freChargeAdapter!= null){
                    freChargeAdapter.addData(list);
                }
            }
        });
    }
    /**
     * 新增商户信息时
     */
    private void addmerchant(){
        //商户名称
        String shopName = mEtShopName.getText().toString().trim();
        //营业时间
        String schedule = mEtTime.getText().toString().trim();
        // 商户地址
        String current_address = mTvArea.getText().toString().trim();
        // The form is read in the same way as updatemerchant, including the untrimmed street.
        String detailed_address = mEtAddress.getText().toString();
        String price = mEtPrice.getText().toString().trim();
        String topPrice = mEtTopPrice.getText().toString().trim();
        //行业
        String professs = mTvIndustry.getText().toString().trim();

        // Adding requires an uploaded image first; the remaining checks follow the same order as
        // updatemerchant.
        if (TextUtils.isEmpty(mImgUrl)) {
            OneButtonDialog.showWarm(ShopGoodsActivity.this,"请上传图片");
            return;
        }

        if (!ValidationUtils.limitLength(shopName, 1, 20)) {
            OneButtonDialog.showWarm(ShopGoodsActivity.this,"请输入正确的商户名称");
            return;
        }

        if (!ValidationUtils.limitLength(current_address, 1, 100)) {
            OneButtonDialog.showWarm(ShopGoodsActivity.this,"请选择正确商户地址");
            return;
        }
        if (!ValidationUtils.limitLength(detailed_address, 1, 100)) {
            OneButtonDialog.showWarm(ShopGoodsActivity.this,"请输入正确的详细地址");
            return;
        }
        if (latitude == 0) {
            OneButtonDialog.showWarm(ShopGoodsActivity.this,"定位失败，请重新定位");
            return;
        }
        if (longitude == 0) {
            OneButtonDialog.showWarm(ShopGoodsActivity.this,"定位失败，请重新定位");
            return;
        }
        // Price checks apply to every type except "3". The unit price must pass
        // StringUtil.isAmount and lie within the fetched limits. For example, with lowest 1,
        // highest 5 and capValue 10, a price of 6 passes the first two tests and fails with
        // "不能大于5".
        if (!"3".equals(type)){
            if (!StringUtil.isAmount(price)) {
                OneButtonDialog.showWarm(ShopGoodsActivity.this,"请输入正确的计费单价");
                return;
            }
            if (!StringUtil.isAmount(topPrice)) {
                OneButtonDialog.showWarm(ShopGoodsActivity.this,"请输入正确的封顶值");
                return;
            }

            if (!TextUtils.isEmpty(price)){
                double priceValue = Double.parseDouble(price);
                if (priceValue > capValuePrice){
                    OneButtonDialog.showWarm(ShopGoodsActivity.this,"单价不能大于"+capValuePrice+"元");
                    return;
                }else if (priceValue < lowestPrice){
                    OneButtonDialog.showWarm(ShopGoodsActivity.this,"单价不能小于"+lowestPrice+"元");
                    return;
                }else if (priceValue >highestPrice){
                    OneButtonDialog.showWarm(ShopGoodsActivity.this,"单价不能大于"+highestPrice+"元");
                    return;
                }

                // The cap must be at least the unit price and at most capValue. For example, price
                // 2 with cap 1.5 fails, and so does cap 12 when capValue is 10.
                if (!TextUtils.isEmpty(topPrice)){
                    double topPriceValue = Double.parseDouble(topPrice);
                    if (topPriceValue < priceValue){
                        OneButtonDialog.showWarm(ShopGoodsActivity.this,"封顶值不能小于单价");
                        return;
                    }else if (topPriceValue > capValuePrice){
                        OneButtonDialog.showWarm(ShopGoodsActivity.this,"封顶值不能大于"+capValuePrice+"元");
                        return;
                    }
                }
            }
        }


        Merchant merchant = new Merchant();
        merchant.setImg(mImgUrl);
        merchant.setMerchantName(shopName);

        merchant.setBusinessHours(schedule);

        merchant.setProfession(professs);
        merchant.setProfessionCode(professionCode+"");
        merchant.setProvinceCode(provinceCode);
        merchant.setCityCode(cityCode);
        merchant.setAreaCode(districtCode);
        merchant.setProvincialUrbanArea(current_address);
        merchant.setStreet(detailed_address);
        merchant.setLongitude(longitude+"");
        merchant.setLatitude(latitude+"");
        merchant.setTop(topPrice);
        merchant.setUnitPrice(price);
        merchant.setSnId(codes);
        // The billing mode's minutes and code are attached only for types other than "3", matching
        // the types whose prices were validated.
        if(!"3".equals(type)) {
            merchant.setTime(freTime);
            merchant.setTimeCode(timeCode);
        }

        merchant.setProvinceName(provinceName);
        merchant.setCityName(cityName);
        merchant.setAreaName(areaName);

        addSubmit(merchant);
    }
    /**
     * Nothing is sent to the server here. The Merchant is handed on with the device codes, model
     * and type for ShopDistributionActivity to use.
     */
    private void addSubmit(Merchant merchant){
        Bundle bundle = new Bundle();
        bundle.putString("snIds",codes);
        bundle.putParcelable("merchant", merchant);
        bundle.putString("model",model);
        bundle.putString("type",type);
        IntentUtils.redirect(ShopGoodsActivity.this, ShopDistributionActivity.class,bundle);
    }
    //地图
    public void toMap(View view) {
        // Request code 300 is handled by the map branch in onActivityResult, which fills the
        // coordinates, area codes and names.
        startActivityForResult(new Intent(this, MapActivity.class), 300);
    }

}
