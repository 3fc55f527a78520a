/*
 * Grid adapter that fills each cell of a merchant's device grid with one device's model and SN id;
 * MerchantAdapter builds one per merchant row, holding every device after the first.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.content.Context;
import android.rcjr.com.base.adapter.BaseListAdapter;
import android.rcjr.com.base.adapter.BaseViewHolder;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.MerchantDeviceBean;

import java.util.List;

/**
 * 合作商设备
 */
public class MerchantDeviceAdapter extends BaseListAdapter<MerchantDeviceBean> {

    private Context mContext;

    public MerchantDeviceAdapter(Context context, List dataList) {
        super(context, dataList, R.layout.item_merchant_device);
        this.mContext = context;
    }


    @Override
    public void getView(BaseViewHolder holder, MerchantDeviceBean item, int position) {
        holder.setText(R.id.tvModel, item.getModel()).setText(R.id.tvSnId, item.getSnId());
    }


}
