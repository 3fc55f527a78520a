/*
 * Binds each device model into a row, showing the model name and a state label whose text and
 * colour depend on the item's type.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.app.Activity;
import android.graphics.Color;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.DeviceBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class DeviceAdapter extends BaseQuickAdapter<DeviceBean,BaseViewHolder> {
    private Activity mActivity;
    public DeviceAdapter(Activity activity) {
        super(R.layout.item_device,new ArrayList<>());
        this.mActivity=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceBean item) {
        helper.setText(R.id.tvModel,item.getModel());
        // Type 1 shows "可选" in the app's blue; any other value shows "已锁定" in grey #aaaaaa. The
        // colour is set in both branches, so a reused row never keeps the previous row's colour.
        if (1==item.getType()){
            helper.setText(R.id.tvType,"可选");
            helper.setTextColor(R.id.tvType,mActivity.getResources().getColor(R.color.color_blue));
        }else {
            helper.setText(R.id.tvType,"已锁定");
            helper.setTextColor(R.id.tvType,Color.parseColor("#aaaaaa"));
        }
    }
}
