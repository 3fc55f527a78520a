/*
 * Binds each WaitRentBean to one row of the item_wait_rent layout in a BaseQuickAdapter list. The
 * adapter starts with its own empty list, so rows appear only after data is given to it. convert
 * runs for every bound row and fills the merchant, address and agent text, the serial number, an
 * agent badge and a model label. The label's background and text color depend on the model string.
 * The Activity is kept only to reach resources for the label drawables.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.WaitRentBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class WaitRentAdapter extends BaseQuickAdapter<WaitRentBean, BaseViewHolder> {
    private Activity mActivity;
    public WaitRentAdapter(Activity activity) {
        super(R.layout.item_wait_rent, new ArrayList<WaitRentBean>());
        mActivity=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, WaitRentBean item) {
        ImageView ivAgent=helper.getView(R.id.ivAgent);
        String merchantName=item.getMerchantName();
        // Empty or null names fall back to the placeholder 暂无信息, so the field is never blank; the
        // address and agent name below follow the same rule.
        helper.setText(R.id.tvMerchantName, TextUtils.isEmpty(merchantName)?"暂无信息":merchantName);
        String merchantAdd=item.getMerchantAddress();
        helper.setText(R.id.tvMerchantAddress,TextUtils.isEmpty(merchantAdd)?"暂无信息":merchantAdd);
        String agentName=item.getAgentName();
        helper.setText(R.id.tvAgentName,TextUtils.isEmpty(agentName)?"暂无信息":agentName);
        // The serial number is set as is, with no placeholder for an empty value.
        helper.setText(R.id.tvSnNO,item.getSnId());
        // The badge shows only when self equals 2. Any other value, including the int default 0,
        // hides it with GONE so it takes no space.
        if (2==item.getSelf()){
            ivAgent.setVisibility(View.VISIBLE);
        }else {
            ivAgent.setVisibility(View.GONE);
        }
        String type=item.getModel();
        TextView eqType= helper.getView(R.id.tvMerchantType);
        eqType.setText(type);
        // The comparisons are exact and case-sensitive, so "l1000" or a null model falls to the
        // last branch, which reuses the L1000 style. Every branch sets both the background and the
        // color, so a recycled row view never keeps the previous row's style.
        if ("L1000".equals(type)){
            eqType.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_l1000));
            eqType.setTextColor(Color.parseColor("#3f73f6"));
        }else if ("MC8000".equals(type)){
            eqType.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_m800));
            eqType.setTextColor(Color.parseColor("#20ac7b"));
        }else if ("SC5000".equals(type)){
            eqType.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_s500));
            eqType.setTextColor(Color.parseColor("#f2a23a"));
        }else {
            eqType.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_l1000));
            eqType.setTextColor(Color.parseColor("#3f73f6"));
        }

    }
}
