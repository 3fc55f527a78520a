/*
 * Binds home page device rows with two layouts chosen by ChargeBean type. Pedestal rows show
 * address, device, borrow and return counts, an agent block, a status icon, shop, address and
 * model type. Power rows show only device, borrow count and model type. In Pedestal rows the key
 * flag decides whether the agent block shows and how the status icon is chosen, and each optional
 * section is hidden when its text is empty.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.ChargeBean;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * 首页,列表
 */
public class OnlineAdapter extends BaseMultiItemQuickAdapter<ChargeBean, BaseViewHolder> {

    private Activity activity;

    public OnlineAdapter(Activity activity) {
        super(new ArrayList<ChargeBean>());
        this.activity = activity;
        // The ChargeBean.Pedestal and ChargeBean.Power keys select the two layouts, and convert()
        // switches on the same keys.
        addItemType(ChargeBean.Pedestal, R.layout.item_online);
        addItemType(ChargeBean.Power, R.layout.item_power_online);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeBean item) {
        switch (helper.getItemViewType()) {
            case ChargeBean.Pedestal:
                helper.setText(R.id.tvAddress, item.getAddress());
                helper.setText(R.id.tvModel, item.getSnid());
                helper.setText(R.id.tvBorrowNum, "可借" + item.getBorrowNum());
                helper.setText(R.id.tvReturnNum, "可还" + item.getReturnNum());
                ImageView img = helper.getView(R.id.iv);
                //其他列表
                if (item.isKeyFlags() == true) {
                    // setGone with true shows the agent block here, and with false it hides the
                    // block in the other branch.
                    helper.setGone(R.id.llAgent, true);
                    img.setVisibility(View.VISIBLE);
                    // The drop-line code picks the icon first: "0" gives zc and "1" gives dx,
                    // while an empty or other value leaves the image unchanged at this step.
                    String dropLine_str = item.getDropLine();
                    if (!TextUtils.isEmpty(dropLine_str)) {
                        switch (dropLine_str) {
                            case "0":
                                img.setImageResource(R.drawable.zc);
                                break;
                            case "1":
                                img.setImageResource(R.drawable.dx);
                                break;
                            default:
                                break;
                        }
                    }
                    // The mCode check runs afterwards and overrides that choice: an empty code or
                    // one equal to 0 switches to wph, so a row with drop line "1" and mCode "0"
                    // ends up showing wph.
                    String mCode = item.getmCode();
                    if (TextUtils.isEmpty(mCode)) {
                        img.setImageResource(R.drawable.wph);
                    } else {
                        if (Integer.valueOf(mCode) == 0) {
                            img.setImageResource(R.drawable.wph);
                        }
                    }
                    helper.setText(R.id.tvAgentName, item.getAgentName());
                    helper.setText(R.id.tvAgentPhone, item.getPhone());
                } else {
                    // Without the key flag, the agent block is hidden and the icon is always dx.
                    helper.setGone(R.id.llAgent, false);
                    img.setVisibility(View.VISIBLE);
                    img.setImageResource(R.drawable.dx);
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
                String modelType = item.getModelType();
                TextView tv = helper.getView(R.id.tvMerchantType);
                tv.setText(modelType);
                // An empty model type hides the label, so it takes no space in the row.
                if (TextUtils.isEmpty(modelType)) {
                    tv.setVisibility(View.GONE);
                } else {
                    tv.setVisibility(View.VISIBLE);
                }
                break;
            case ChargeBean.Power:
                //电量在线列表
                helper.setText(R.id.tvDevice, item.getModel());
                helper.setText(R.id.tvNum, "借:" + item.getBorrowNum());
                helper.setText(R.id.tvMerchantType, item.getModelType());
                break;
        }
    }
}
