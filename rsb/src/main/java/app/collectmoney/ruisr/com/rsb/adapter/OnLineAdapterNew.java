/*
 * Binds rows of offline devices from ChargeBean: address, device label, how long the device has
 * been offline, last time and shop name. Each optional part is hidden when its text is empty.
 * Visibility is set in both branches, so recycled rows never keep an earlier row's state.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.ChargeBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * 新离线列表
 */
public class OnLineAdapterNew extends BaseQuickAdapter<ChargeBean, BaseViewHolder> {

    private Activity activity;

    public OnLineAdapterNew(Activity activity) {
        super(R.layout.item_online_new, new ArrayList<ChargeBean>());
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeBean item) {
        helper.setText(R.id.tvAddress, item.getAddress());
        helper.setText(R.id.tvModel, item.getSnid());//包含设备名和ID
        // The diff time text has three forms: empty gives a blank label, text that already
        // contains the offline phrase is shown as is, and anything else, such as "5", is wrapped
        // into "设备掉线已超过5小时".
        if (TextUtils.isEmpty(item.getDiffTime())) {
            helper.setText(R.id.tv_outline_time, "");
        } else if (item.getDiffTime().contains("设备掉线已")) {
            helper.setText(R.id.tv_outline_time, item.getDiffTime());
        } else {
            helper.setText(R.id.tv_outline_time, "设备掉线已超过" + item.getDiffTime() + "小时");
        }
        // The icon follows the same emptiness check, so a row without a diff time shows neither
        // label text nor icon.
        if (TextUtils.isEmpty(item.getDiffTime())) {
            helper.getView(R.id.iv).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.iv).setVisibility(View.VISIBLE);
        }
        //时间
        if (TextUtils.isEmpty(item.getLastTime())) {
            helper.getView(R.id.llTime).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.llTime).setVisibility(View.VISIBLE);
            helper.setText(R.id.tvTime, ""+item.getLastTime());
        }
            String str = item.getMerchantName();
            helper.setText(R.id.tvShopName, str);
            String address = item.getAddress();
            LinearLayout llShop = helper.getView(R.id.llShop);
            LinearLayout llAddress = helper.getView(R.id.llAddress);
            if (TextUtils.isEmpty(str)) {
                llShop.setVisibility(View.GONE);
            } else {
                llShop.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(address)) {
                llAddress.setVisibility(View.GONE);
            } else {
                llAddress.setVisibility(View.VISIBLE);
            }
    }
}
