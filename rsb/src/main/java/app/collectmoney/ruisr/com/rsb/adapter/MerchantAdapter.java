/*
 * Binds merchant rows in which each merchant shows its name, phone and first device, with any
 * further devices listed in a grid underneath that a tap on the top row expands and collapses. The
 * expanded state lives in the choice flag of the merchant's first device bean. Each time a
 * recycled row is bound, convert() rebuilds the arrow and grid visibility from that flag, and the
 * click handler flips it. The grid is filled by a MerchantDeviceAdapter holding a copy of the
 * remaining devices.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.MerchantDeviceBean;
import app.collectmoney.ruisr.com.rsb.bean.MerchantItemBean;
import app.collectmoney.ruisr.com.rsb.view.MyGridView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 合作商
 */
public class MerchantAdapter extends BaseQuickAdapter<MerchantItemBean, BaseViewHolder> {

    private Activity mActivity;

    public MerchantAdapter(Activity activity) {
        super(R.layout.item_merchant, new ArrayList<MerchantItemBean>());
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MerchantItemBean item) {
        helper.setText(R.id.tvMerchantName, item.getMerchantName());
        helper.setVisible(R.id.llMerchantPhone, true);
        helper.setText(R.id.tvMerchantPhone, item.getPhone());
        List<MerchantDeviceBean> deviceBeanList = item.getDeviceBeanList();
        //显示隐藏
        final LinearLayout llBottom = helper.getView(R.id.llBottom);
        final LinearLayout llTop = helper.getView(R.id.llTop);
        // Clears any listener left on a recycled row, so a row with zero or one device cannot
        // toggle a grid that belonged to an earlier merchant.
        llTop.setOnClickListener(null);
        if (null != deviceBeanList && !deviceBeanList.isEmpty()) {
            final MerchantDeviceBean deviceTop = deviceBeanList.get(0);
            helper.setText(R.id.tvModel, deviceTop.getModel()).setText(R.id.tvSnId, deviceTop.getSnId());
            final ImageView ivRight = helper.getView(R.id.ivRight);
            // Every device after the first: for three devices this holds two, for one device it is
            // empty.
            List<MerchantDeviceBean> deviceBeen = deviceBeanList.subList(1, deviceBeanList.size());
            if (deviceBeanList.size() > 1) {
                ivRight.setVisibility(View.VISIBLE);
                ivRight.setImageDrawable(mActivity.getResources().getDrawable(deviceTop.isChoice() ?
                        R.drawable.m_small : R.drawable.m_big));
            } else {
                ivRight.setVisibility(View.GONE);
            }
            if (!deviceBeen.isEmpty()) {
                llBottom.setVisibility(deviceTop.isChoice() ? View.VISIBLE : View.GONE);
                MyGridView gridView = helper.getView(R.id.gv);
                List<MerchantDeviceBean> listDev = new ArrayList<>();
                // Copies the sublist into a new list, so the grid adapter holds its own list
                // rather than a view into the bean's list.
                listDev.addAll(deviceBeen);
                final MerchantDeviceAdapter adapter = new MerchantDeviceAdapter(mActivity, listDev);
                gridView.setAdapter(adapter);
                llTop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adapter.notifyDataSetChanged();
                        // Reads the flag before flipping it, so a collapsed row (false) becomes
                        // visible with the m_small arrow, which matches what convert() shows once
                        // the flag is true.
                        llBottom.setVisibility(deviceTop.isChoice()?View.GONE:View.VISIBLE);
                        ivRight.setImageDrawable(mActivity.getResources().getDrawable(deviceTop.isChoice() ?
                                R.drawable.m_big : R.drawable.m_small));
                        deviceTop.setChoice(!deviceTop.isChoice());
                    }
                });
            } else {
                llBottom.setVisibility(View.GONE);
            }
        } else {
            // With no devices, the device fields are blanked so a recycled row keeps no stale
            // device text.
            helper.setText(R.id.tvModel, "").setText(R.id.tvSnId, "");
            helper.getView(R.id.ivRight).setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
        }
    }
}
