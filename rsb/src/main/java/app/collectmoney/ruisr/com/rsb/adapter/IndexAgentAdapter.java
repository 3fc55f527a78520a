/*
 * Renders the agent's device list using the same three item types and layouts as the index list.
 * Pedestal rows pick their status icon from distribution and isOnLine, and show the borrow/return
 * counts unless the item's type field is 2. Line rows apply the same icon rule and then let mCode
 * force the wph icon. They also fill the shop and agent blocks, then fall through into the power
 * case. Power rows, and line rows through that fall-through, fill the device, the count and the
 * arrow's visibility.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.ChargeBean;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class IndexAgentAdapter extends BaseMultiItemQuickAdapter<ChargeBean,BaseViewHolder>{

    private Activity activity;

    public IndexAgentAdapter(Activity activity) {
        super(new ArrayList<ChargeBean>());
        this.activity = activity;
        addItemType(ChargeBean.Pedestal, R.layout.item_index);
        addItemType(ChargeBean.Pedestal_line,R.layout.item_index_line);
        addItemType(ChargeBean.Power,R.layout.item_power_index);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeBean s) {
        switch (helper.getItemViewType()){
            case ChargeBean.Pedestal:
                helper.setText(R.id.tvAddress,s.getAddress());
                helper.setText(R.id.tvModel,s.getModel());
                helper.setText(R.id.tvBorrowNum,s.getBorrowNum()+"个");
                helper.setText(R.id.tvReturnNum,s.getReturnNum()+"个");
                ImageView ivIcon = helper.getView(R.id.iv);
                String s1 = s.getIsOnLine();
                // A distribution of "2" always gives the wph icon. Otherwise isOnLine "1" gives zc
                // and "2" gives dx. An empty or other value leaves the icon as it was.
                if("2".equals(s.getDistribution())){
                    ivIcon.setImageResource(R.drawable.wph);
                }else {
                    if(!TextUtils.isEmpty(s1)){
                        switch (s1) {
                            case "1":
                                ivIcon.setImageResource(R.drawable.zc);
                                break;
                            case "2":
                                ivIcon.setImageResource(R.drawable.dx);
                                break;
                        }
                    }
                }

                String merchantName = s.getMerchantName();
                helper.setText(R.id.tvShopName, merchantName);
                String address = s.getAddress();

                LinearLayout llShop = helper.getView(R.id.llShop);
                LinearLayout llAddress = helper.getView(R.id.llAddress);

                if(TextUtils.isEmpty(merchantName)){
                    llShop.setVisibility(View.GONE);
                }else {
                    llShop.setVisibility(View.VISIBLE);
                }

                if(TextUtils.isEmpty(address)){
                    llAddress.setVisibility(View.GONE);
                }else {
                    llAddress.setVisibility(View.VISIBLE);
                }

                LinearLayout llBorrowReturn = helper.getView(R.id.llBorrowReturn);
                // getType is a numeric field separate from the item view type. A value of 2 hides
                // the borrow/return block, and any other value shows it.
                if(s.getType() == 2){
                    llBorrowReturn.setVisibility(View.GONE);
                }else {
                    llBorrowReturn.setVisibility(View.VISIBLE);
                }
                break;
            case ChargeBean.Pedestal_line:
                LinearLayout llAgent = helper.getView(R.id.llAgent);
                helper.setText(R.id.tvModel,s.getModel());

                ImageView iv = helper.getView(R.id.iv);
                String s2 = s.getIsOnLine();
                if("2".equals(s.getDistribution())){
                    iv.setImageResource(R.drawable.wph);
                }else {
                    if(!TextUtils.isEmpty(s2)){
                        switch (s2) {
                            case "1":
                                iv.setImageResource(R.drawable.zc);
                                break;
                            case "2":
                                iv.setImageResource(R.drawable.dx);
                                break;
                        }
                    }
                }

                // Checked after the status icon, so an empty mCode, or one that parses to 0 such
                // as "0" or "00", replaces whatever icon was chosen with wph.
                String mCode = s.getmCode();

                if(TextUtils.isEmpty(mCode)){
                    iv.setImageResource(R.drawable.wph);
                }else {
                    if(Integer.valueOf(mCode) == 0){
                        iv.setImageResource(R.drawable.wph);
                    }
                }

                String merchantName2 = s.getMerchantName();
                helper.setText(R.id.tvShopName,merchantName2);
                LinearLayout llShop2 = helper.getView(R.id.llShop);
                if(TextUtils.isEmpty(merchantName2)){
                    llShop2.setVisibility(View.GONE);
                }else {
                    llShop2.setVisibility(View.VISIBLE);
                }

                String agentName = s.getAgentName();
                String phone = s.getPhone();
                helper.setText(R.id.tvPersonName,agentName);
                helper.setText(R.id.tvPhone,phone);
                // The agent block shows when either the agent name or the phone is non-empty. When
                // both are empty it hides.
                if(TextUtils.isEmpty(agentName) && TextUtils.isEmpty(phone)){
                    llAgent.setVisibility(View.GONE);
                }else {
                    llAgent.setVisibility(View.VISIBLE);
                }
                // falls through: the line item also fills the device, count and arrow views
            case ChargeBean.Power:
                // Shared by power rows and, through the fall-through, by line rows. The borrow
                // count is prefixed with "借:", so 5 reads "借:5".
                helper.setText(R.id.tvDevice,s.getModel());
                helper.setText(R.id.tvNum,"借:"+s.getBorrowNum());
                // In line rows this is the same R.id.iv that holds the status icon. isHideRight
                // therefore hides that icon with GONE, or otherwise makes it visible, after its
                // image has already been chosen.
                ImageView ivArror = helper.getView(R.id.iv);
                if(s.isHideRight()){
                    ivArror.setVisibility(View.GONE);
                }else {
                    ivArror.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

}
