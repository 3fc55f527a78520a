/*
 * Shows the details of one device, identified by the "snId" Intent extra, together with its
 * merchant's data, rates and profit-share settings fetched from the server. initViewAndData writes
 * into views that initView binds, so initView must have run before it. It then calls getShopData,
 * whose success handler fills every row and calls getPlatformRate; that second response rewrites
 * the fee row that getShopData has already set. getShopData also stores coordinates and address
 * parts in fields that the address click listener later passes to the map.
 */
package app.collectmoney.ruisr.com.rsb.ui.shop;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.JsonDataUtil;
import android.rcjr.com.base.util.LoggerUtil;
import android.rcjr.com.base.util.MapUtil;
import android.rcjr.com.base.util.PictureUtil;
import android.rcjr.com.base.util.ResponseUtil;
import android.rcjr.com.base.util.StringUtil;
import android.rcjr.com.base.view.TitleBar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.SnIdBean;
import app.collectmoney.ruisr.com.rsb.util.SignUtil;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSONObject;

import retrofit2.Call;

/**
 * 详情
 */

public class PowerDetailActivity extends BaseActivity
{

    private TitleBar mTb;
    private ImageView mIv;
    private TextView mTvShopName;
    private TextView mTvPersonName;
    private TextView mTvPhone;
    private TextView mTvTime;
    private TextView mEtIndustry;
    private TextView mTvAddress;
    private TextView mTvPrice;
    private LinearLayout mLlContent;
    private TextView mTvTopPrice;
    private boolean isDealError = false;
    /**
     * Device identifier taken from the "snId" extra; it is shown in tvSnId and sent as the only
     * field of the detail request.
     */
    private String snId;

    /**
     * tvFreeName is the label for the profit-share value in tvFR; tvFree holds the fee text inside
     * the linear_free row.
     */
    private TextView tvSnId, tvBorrowNum, tvTotal, tvFR, tvFreeName, tvFree, tvLimit;
    private LinearLayout llContent, llOrderLimit;
    private LinearLayout linear_fr;
    private LinearLayout linear_free;

    /**
     * Intentionally empty; the extras are read from getIntent() in initViewAndData instead.
     */
    @Override
    protected void getParam(Intent intent)
    {

    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_power_detail;
    }

    /**
     * Reads the token first because getShopData encrypts its request with it, then shows the
     * extras before the network data arrives.
     */
    @Override
    public void initViewAndData(Bundle savedInstanceState)
    {
        mToken = getToken();
        snId = getIntent().getStringExtra("snId");
        borrowNum = getIntent().getStringExtra("borrowNum");
        tvSnId.setText(snId);
        // A missing "borrowNum" extra is concatenated as "null", so the row reads "null次".
        tvBorrowNum.setText(borrowNum + "次");
        getShopData();
    }

    /**
     * Wraps snId in a SnIdBean and encrypts it with the token through SignUtil.encryptBean. It
     * then posts the result to powerbankOfDetails using the loading variant of the Api instance,
     * and fills the views from the "result" object of the response.
     */
    private void getShopData()
    {
        SnIdBean query = new SnIdBean();
        query.setSnId(snId);
        String content = SignUtil.encryptBean(query, mToken);
        Api.getLoadingInstance(this).apiService.powerbankOfDetails(content).enqueue(new LoadingCallback()
        {
            @Override
            public void onSuccess(Call call, JSONObject response)
            {
                // When ResponseUtil.handleJson rejects the response, no view is touched and
                // getPlatformRate is never called.
                if (ResponseUtil.handleJson(response, PowerDetailActivity.this))
                {
                    JSONObject result = response.getJSONObject("result");
                    // A response without "result" leaves every view as laid out.
                    if (result == null)
                    {
                        return;
                    }
                    String img = result.getString("img");
                    PictureUtil.loadImg(mIv, img, PowerDetailActivity.this);
                    String merchantName = result.getString("merchantName");
                    mTvShopName.setText(merchantName);
                    String contactsName = result.getString("contactsName");
                    String monthMoney = result.getString("totalAmount");
                    // Shown by default. It is hidden only when totalAmount parses as the number
                    // zero. A value that fails to parse has its exception swallowed and the line
                    // stays visible.
                    tvShMoney.setVisibility(View.VISIBLE);
                    // Example: "12.5" shows "商户分润金额：12.5元" and keeps the line visible; "0.00"
                    // parses to 0.0 and hides it.
                    if (!TextUtils.isEmpty(monthMoney)) {
                        tvShMoney.setText("商户分润金额：" + monthMoney + "元");
                        try {
                            double shMoney = Double.parseDouble(monthMoney);
                            if (shMoney == 0) {
                                tvShMoney.setVisibility(View.GONE);
                            } else {
                                tvShMoney.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {

                        }
                    } else {
                        tvShMoney.setText("商户分润金额：----");
                    }
                    // An empty or missing contact name or phone shows the placeholder "暂无信息"
                    // rather than a blank.
                    if (TextUtils.isEmpty(contactsName))
                    {
                        mTvPersonName.setText("暂无信息");
                    } else
                    {
                        mTvPersonName.setText(contactsName);
                    }
                    String phone = result.getString("phone");
                    if (TextUtils.isEmpty(phone))
                    {
                        mTvPhone.setText("暂无信息");
                    } else
                    {
                        mTvPhone.setText(phone);
                    }
                    String businessHours = result.getString("businessHours");
                    mTvTime.setText(businessHours);
                    String industry = result.getString("profession");
                    mEtIndustry.setText(industry);
                    // Kept in fields because the address click listener in initView rebuilds the
                    // same text for the map search.
                    provincialUrbanArea = JsonDataUtil.toString(result, "provincialUrbanArea");
                    street = JsonDataUtil.toString(result, "street");
                    // Must precede addImageSpan, which reads this text back from mTvAddress to
                    // build the icon suffix.
                    mTvAddress.setText(provincialUrbanArea + street);
                    String unitPrice = result.getString("unitPrice");
                    mTvPrice.setText(unitPrice);
                    String cappingValue = result.getString("cappingValue");
                    mTvTopPrice.setText(cappingValue);
                    addImageSpan();
                    // fastjson's getDoubleValue yields 0 when the key is absent, so the map would
                    // then open at 0,0.
                    mlatitude = result.getDoubleValue("latitude");
                    mlongitude = result.getDoubleValue("longitude");
                    final String sFree = result.getString("agentRate");
                    String platformRateText = result.getString("platformRate");
                    // noPlatformRate stays true unless platformRate is positive. When true, tvFree
                    // and linear_free are set from agentRate alone. getPlatformRate below then
                    // overwrites both once its own response arrives.
                    boolean noPlatformRate = true;
                    // Both rates go through StringUtil.decimalFormat, giving
                    // "<agentRate>%+<platformRate>%(平台手续费)", or only the platform part when
                    // agentRate is empty or not positive. This branch leaves linear_free
                    // visibility as it was.
                    if (!TextUtils.isEmpty(platformRateText) &&  Double.parseDouble(platformRateText) > 0) {
                        double platformRate = Double.parseDouble(platformRateText);
                        noPlatformRate = false;
                        if (!TextUtils.isEmpty(sFree)) {
                            double agestRate = Double.parseDouble(sFree);
                            if (agestRate > 0) {
                                tvFree.setText(StringUtil.decimalFormat(agestRate) + "%+" + StringUtil.decimalFormat(platformRate) + "%(平台手续费)");
                            } else {
                                tvFree.setText(StringUtil.decimalFormat(platformRate) + "%(平台手续费)");
                            }
                        } else {
                            tvFree.setText(StringUtil.decimalFormat(platformRate) + "%(平台手续费)");
                        }
                    }
                    if (noPlatformRate) {
                        if (!TextUtils.isEmpty(sFree)) {
                            double agestRate = Double.parseDouble(sFree);
                            if (agestRate > 0) {
                                linear_free.setVisibility(View.VISIBLE);
                                tvFree.setText(StringUtil.decimalFormat(agestRate) + "%");
                            } else {
                                linear_free.setVisibility(View.GONE);
                            }
                        } else {
                            linear_free.setVisibility(View.GONE);
                        }
                    }
                    // Called on every successful detail load, with the raw agentRate string rather
                    // than the parsed value.
                    getPlatformRate(sFree);
                    // isSeeOrder 2 shows "已关闭"; any other value, or a missing key, shows "已开启".
                    llOrderLimit.setVisibility(View.VISIBLE);
                    int isSeeOrder = 1;
                    if (result.containsKey("isSeeOrder")) {
                        isSeeOrder = result.getInteger("isSeeOrder");
                        if (isSeeOrder == 2) {
                            tvLimit.setText("已关闭");
                        } else {
                            tvLimit.setText("已开启");
                        }
                    } else {
                        tvLimit.setText("已开启");
                    }
                    // proitType "1" selects the absolute rate ("rate", type 0); any other
                    // non-empty value selects "relativeRate" (type 1); an empty or missing
                    // proitType falls back to "rate" with type 0.
                    String proitType = null;
                    if (result.containsKey("proitType")) {
                        proitType = result.getString("proitType");
                    }
                    int type = 0;
                    // Both texts are reset to the normal colour first, because the no-share
                    // branches below grey them and the views may hold an earlier greyed state.
                    tvFR.setTextColor(
                            getResources().getColor(R.color.color_333333));
                    tvFreeName.setTextColor(
                            getResources().getColor(R.color.color_333333));
                    if (!TextUtils.isEmpty(proitType)) {
                        if (proitType.equals("1")) {
                            type = 0;
                            double rate = result.getDoubleValue("rate");
                            if (rate > 0) {
                                tvFreeName.setText("绝对分润：");
                            } else {
                                tvFreeName.setText("商户分润：");
                            }
                        } else {
                            type = 1;
                            double rate = result.getDoubleValue("relativeRate");
                            if (rate > 0) {
                                tvFreeName.setText("相对分润：");
                            } else {
                                tvFreeName.setText("商户分润：");
                            }
                        }
                    } else {
                        double rate = result.getDoubleValue("rate");
                        if (rate > 0) {
                            tvFreeName.setText("绝对分润：");
                        } else {
                            tvFreeName.setText("商户分润：");
                        }
                    }
                    // The chosen field is formatted as "<value>%". An empty field or a value of
                    // zero or less shows "暂无分润", and both label and value are greyed.
                    if (type == 0) {
                        String rate = result.getString("rate");
                        if (!TextUtils.isEmpty(rate)) {
                            double ra = Double.parseDouble(rate);
                            if (ra > 0) {
                                tvFR.setText(StringUtil.decimalFormat(ra) + "%");
                            } else {
                                tvFR.setText("暂无分润");
                                tvFR.setTextColor(getResources().getColor(R.color.color_666666));
                                tvFreeName.setTextColor(getResources().getColor(R.color.color_666666));
                            }
                        } else {
                            tvFR.setText("暂无分润");
                            tvFR.setTextColor(getResources().getColor(R.color.color_666666));
                            tvFreeName.setTextColor(getResources().getColor(R.color.color_666666));
                        }
                    } else {
                        String relative = result.getString("relativeRate");
                        if (!TextUtils.isEmpty(relative)) {
                            double ra = Double.parseDouble(relative);
                            if (ra > 0) {
                                tvFR.setText(StringUtil.decimalFormat(ra) + "%");
                            } else {
                                tvFR.setText("暂无分润");
                                tvFR.setTextColor(getResources().getColor(R.color.color_666666));
                                tvFreeName.setTextColor(getResources().getColor(R.color.color_666666));
                            }
                        } else {
                            tvFR.setText("暂无分润");
                            tvFR.setTextColor(getResources().getColor(R.color.color_666666));
                            tvFreeName.setTextColor(getResources().getColor(R.color.color_666666));
                        }
                    }

                }
            }

            // Only delegates to LoadingCallback; views keep whatever they showed before.
            @Override
            public void onError()
            {
                super.onError();
            }
        });
    }

    /**
     * Fetches the merchant platform rate with a RequestParam signed by the token, through the
     * non-loading Api instance. The fee row then becomes "<sFree>%+<rate>%(平台手续费)" when both are
     * positive, for example sFree "0.3" and result 0.6f give "0.3%+0.6%(平台手续费)". Unlike
     * getShopData, sFree is printed unformatted and the float keeps Java's default string form.
     */
    private void getPlatformRate(final String sFree) {
        RequestParam requestParam = new RequestParam();
        Api.getInstance().apiService
                .getMerchantPlatformRate(requestParam.sign(mToken))
                .enqueue(new LoadingCallback() {
                    @Override
                    public void onSuccess(Call call, JSONObject response) {
                        LoggerUtil.e("ShopDistributionActivity getPlatformRate   " + response);
                        if (ResponseUtil.handleJson(response, PowerDetailActivity.this))
                        {
                            // The row is made visible first; the branches below hide it again only
                            // when there is no positive platform rate and sFree is empty.
                            linear_free.setVisibility(View.VISIBLE);
                            if (response.containsKey("result")) {
                                float aFloat = response.getFloat("result");
                                if (aFloat > 0) {
                                    String result = aFloat + "";
                                    if (!TextUtils.isEmpty(sFree)) {
                                        if (Float.valueOf(sFree) > 0) {
                                            tvFree.setText(sFree + "%+" + result + "%(平台手续费)");
                                        } else {
                                            tvFree.setText(result + "%(平台手续费)");
                                        }
                                    } else {
                                        tvFree.setText(result + "%(平台手续费)");
                                    }
                                } else {
                                    // With no positive platform rate, any non-empty sFree is shown
                                    // as-is, so "0" shows "0%" here even though getShopData hid
                                    // the row for it.
                                    if (!TextUtils.isEmpty(sFree)) {
                                        tvFree.setText(sFree + "%");
                                    } else {
                                        linear_free.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                if (!TextUtils.isEmpty(sFree)) {
                                    tvFree.setText(sFree + "%");
                                } else {
                                    linear_free.setVisibility(View.GONE);
                                }
                            }
                        }else {
                            // A rejected response goes through the same path as a network failure,
                            // so the fee row ends up hidden.
                            onError();
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        // Hides the fee row on any failure, even when getShopData had shown an
                        // agent rate.
                        linear_free.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Appends a map icon after the address. The text becomes the trimmed address plus six spaces,
     * and then a second copy of the address plus one space is appended. The image span covers that
     * copy's address characters, so they draw as the icon and only the trailing space stays text.
     * Calling it twice would add a second icon, because the first icon's hidden characters are
     * read back as text.
     */
    private void addImageSpan()
    {
        String old = mTvAddress.getText().toString().trim();
        mTvAddress.setText(old + "      ");

        SpannableString spannableString = new SpannableString(old + " ");
        //这里是单独处理成图片,和输入框无关
        Drawable drawable = getResources().getDrawable(R.drawable.shop_detail_icon);
        // ImageSpan draws the drawable within its bounds, so without this the icon would have zero
        // size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        // The span runs from 0 to old.length() of the appended copy and not of the whole TextView
        // text, so the address shown before it is left as plain text.
        spannableString.setSpan(imageSpan, 0, old.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTvAddress.append(spannableString);
    }

    @Override
    protected void initView()
    {
        mTb = (TitleBar) findViewById(R.id.tb);
        // Until getShopData succeeds, the coordinates are 0.0 and the address fields are null, so
        // a click before then searches for "nullnull" at 0,0.
        this.findViewById(R.id.tvAddress).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                MapUtil.openGaoDeMap(PowerDetailActivity.this, mlatitude, mlongitude, provincialUrbanArea + street);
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
        tvSnId = (TextView) findViewById(R.id.tvSnId);
        tvBorrowNum = (TextView) findViewById(R.id.tvBorrowNum);
        tvTotal = (TextView) findViewById(R.id.tvTotal);
        tvFR = (TextView) findViewById(R.id.tvFR);
        tvFree = (TextView) findViewById(R.id.tvFree);
        tvFreeName = (TextView) findViewById(R.id.tvFreeName);
        // linear_free is the row whose visibility both responses control; tvFree is the text
        // inside it.
        linear_free = (LinearLayout) findViewById(R.id.linear_free);
        linear_fr = (LinearLayout) findViewById(R.id.linear_fr);
        tvLimit = (TextView) findViewById(R.id.tvLimit);
        llOrderLimit = (LinearLayout) findViewById(R.id.llOrderLimit);
        tvShMoney = (TextView) findViewById(R.id.tvShMoney);
    }

    /**
     * Intentionally empty; this screen has no presenter.
     */
    @Override
    public void initPresenter()
    {

    }

    /**
     * Written by the getShopData success handler and read only by the address click listener.
     */
    private double mlatitude;
    private double mlongitude;
    private String provincialUrbanArea;
    private String street;
    private String borrowNum;
    /**
     * Merchant profit-amount line, declared with the other late fields; its visibility depends on
     * totalAmount in getShopData.
     */
    private TextView tvShMoney;
}
