/*
 * Renders the device list for three item types (pedestal, pedestal line and power), each mapped to
 * its own layout, and adapts the rows to whether the viewer is in agent mode. convert first fills
 * the fields both pedestal types share: the agent block, the model and the shop block. A switch
 * then fills the type-specific parts. In full pedestal rows, merchant name, model type and one of
 * two status fields (chosen by agent mode) drive the status icon, the last-time row and the
 * borrow/return block. Power rows show the model, the borrow count and an optional arrow.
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

public class IndexAdapter extends BaseMultiItemQuickAdapter<ChargeBean,BaseViewHolder> {

    private Activity activity;
    /**
     * Fixed at construction. It decides whether rows read isOnLine and may show the agent block,
     * or read dropLine and keep the agent block hidden.
     */
    private boolean mIsAgent;

    public IndexAdapter(Activity activity,boolean isAgent) {
        super(new ArrayList<ChargeBean>());
        this.activity = activity;
        this.mIsAgent = isAgent;
        // Each ChargeBean type constant maps to the layout that convert then fills. convert
        // handles only these three types.
        addItemType(ChargeBean.Pedestal, R.layout.item_index);
        addItemType(ChargeBean.Pedestal_line,R.layout.item_index_line);
        addItemType(ChargeBean.Power,R.layout.item_power_index);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeBean item) {
        // Looked up before any type check, so every registered layout is expected to contain
        // R.id.iv. Power rows use it as the arrow.
        ImageView iv = helper.getView(R.id.iv);
        // Shared block for both pedestal types. In agent mode the agent row shows when either the
        // name or the phone is non-empty: an empty name with phone "123" still shows it. Outside
        // agent mode it is always hidden. The shop row hides when the merchant name is empty.
        if(helper.getItemViewType() == ChargeBean.Pedestal ||helper.getItemViewType() == ChargeBean.Pedestal_line){
            LinearLayout llAgent = helper.getView(R.id.llAgent);
            if(mIsAgent){
                String agentName = item.getAgentName();
                String phone = item.getPhone();
                helper.setText(R.id.tvPersonName,agentName);
                helper.setText(R.id.tvPhone,phone);
                if(TextUtils.isEmpty(agentName) && TextUtils.isEmpty(phone)){
                    llAgent.setVisibility(View.GONE);
                }else {
                    llAgent.setVisibility(View.VISIBLE);
                }
            }else {
                llAgent.setVisibility(View.GONE);
            }
            helper.setText(R.id.tvModel,item.getModel());

            LinearLayout llShop = helper.getView(R.id.llShop);
            String merchantName = item.getMerchantName();
            helper.setText(R.id.tvShopName,merchantName);
            if(TextUtils.isEmpty(merchantName)){
                llShop.setVisibility(View.GONE);
            } else {
                llShop.setVisibility(View.VISIBLE);
            }
        }
        // Type-specific pass. It can override visibility set above; for example, the pedestal case
        // recomputes the agent block from the merchant name.
        switch (helper.getItemViewType()){
            case ChargeBean.Pedestal:
                // llLastTime starts GONE on every bind and is reopened below only when a last time
                // applies, so a recycled row never keeps an earlier value visible.
                LinearLayout llLastTime = helper.getView(R.id.llLastTime);
                llLastTime.setVisibility(View.GONE);
                LinearLayout llAgent = helper.getView(R.id.llAgent);
                String modelType = item.getModelType();
                helper.setText(R.id.tvBorrowNum,item.getBorrowNum()+"个");
                helper.setText(R.id.tvReturnNum,item.getReturnNum()+"个");
                String address = item.getAddress();
                String merchantName = item.getMerchantName();
                // setGone with true shows llBorrowReturn and with false hides it, so the borrow
                // and return counts appear only on rows that have a merchant.
                if(TextUtils.isEmpty(merchantName)){
                    helper.setGone(R.id.llBorrowReturn,false);
                }else {
                    helper.setGone(R.id.llBorrowReturn,true);
                }
                // Agent mode reads isOnLine. "1" keeps the icon INVISIBLE (it stands beside the
                // first line, so it leaves no band); "2" shows the dx icon. S500 and L1000 never
                // show it. With no merchant, the wph icon shows and the agent block hides.
                if(mIsAgent){
                    String distribution = item.getDistribution();
                    String isOnLine = item.getIsOnLine();
                    if(TextUtils.isEmpty(merchantName)){
                        iv.setImageResource(R.drawable.wph);
                        iv.setVisibility(View.VISIBLE);
                        llAgent.setVisibility(View.GONE);
                    }else {
                        llAgent.setVisibility(TextUtils.isEmpty(item.getAgentName()) && TextUtils.isEmpty(item.getPhone()) ? View.GONE : View.VISIBLE);
                        if("S500".equals(modelType)||"L1000".equals(modelType)){
                            iv.setVisibility(View.GONE);
                        }else {
                            if(!TextUtils.isEmpty(isOnLine)){
                                switch (isOnLine){
                                    case "1":
                                        iv.setVisibility(View.INVISIBLE);
                                        iv.setImageResource(R.drawable.zc);
                                        break;
                                    case "2":
                                        iv.setVisibility(View.VISIBLE);
                                        iv.setImageResource(R.drawable.dx);
                                        break;
                                }
                            }
                        }
                    }

                    // In agent mode the last-time row follows lastTime alone. Any non-empty value
                    // is shown, whatever isOnLine holds.
                    String lastTime = item.getLastTime();
                    if(TextUtils.isEmpty(lastTime)){
                        llLastTime.setVisibility(View.GONE);
                    }else {
                        llLastTime.setVisibility(View.VISIBLE);
                        helper.setText(R.id.tvLastTime,item.getLastTime());
                    }

                }else {
                    // Non-agent mode reads dropLine instead. "0" hides the icon (INVISIBLE). "1"
                    // shows dx and the last-time row.
                    String isDeline = item.getDropLine();
                    if("S500".equals(modelType)||"L1000".equals(modelType)){
                        iv.setVisibility(View.GONE);
                    }else {
                        if(!TextUtils.isEmpty(isDeline)){
                            switch (isDeline){
                                case "0":
                                    iv.setVisibility(View.INVISIBLE);
                                    iv.setImageResource(R.drawable.zc);
                                    break;
                                case "1":
                                    iv.setVisibility(View.VISIBLE);
                                    iv.setImageResource(R.drawable.dx);
                                    llLastTime.setVisibility(View.VISIBLE);
                                    helper.setText(R.id.tvLastTime,item.getLastTime());
                                    break;
                            }
                        }
                    }

                    // Runs after the dropLine switch. A row with no merchant therefore ends with
                    // the wph icon visible and no last-time row, even when dropLine was "1".
                    if(TextUtils.isEmpty(merchantName)){
                        iv.setImageResource(R.drawable.wph);
                        iv.setVisibility(View.VISIBLE);
                        llLastTime.setVisibility(View.GONE);
                    }

                    // Only dropLine "1" ever opens the last-time row in this mode. If the last
                    // time is then empty, the row closes again here, so it stays visible only with
                    // dropLine "1" and a non-empty value.
                    String lastTime = item.getLastTime();
                    if(TextUtils.isEmpty(lastTime)){
                        llLastTime.setVisibility(View.GONE);
                    }
                }

                // The address text is set either way, and its row hides when the address is empty.
                LinearLayout llAddress = helper.getView(R.id.llAddress);
                helper.setText(R.id.tvAddress,item.getAddress());
                if(TextUtils.isEmpty(address)){
                    llAddress.setVisibility(View.GONE);
                }else {
                    llAddress.setVisibility(View.VISIBLE);
                }
                break;
            case ChargeBean.Pedestal_line:
                LinearLayout llAgent1 = helper.getView(R.id.llAgent);
                // Line rows show the wph icon only when the merchant name is empty. Otherwise the
                // icon is hidden entirely, with no status check.
                if(TextUtils.isEmpty(item.getMerchantName())){
                    iv.setImageResource(R.drawable.wph);
                    iv.setVisibility(View.VISIBLE);
                }else {
                    iv.setVisibility(View.GONE);
                }
                // Follows the same agent-block rule as the shared block above, so the result
                // matches it.
                if(mIsAgent){
                    llAgent1.setVisibility(TextUtils.isEmpty(item.getAgentName()) && TextUtils.isEmpty(item.getPhone()) ? View.GONE : View.VISIBLE);
                }else {
                    llAgent1.setVisibility(View.GONE);
                }
                break;
            case ChargeBean.Power:
                // Power rows put the model into tvDevice and the model type into a separate view,
                // and prefix the borrow count with "借:". A borrow count of 3 shows "借:3".
                helper.setText(R.id.tvDevice,item.getModel());
                helper.setText(R.id.tvNum,"借:"+item.getBorrowNum());
                helper.setText(R.id.model,item.getModelType());
                // Same view as iv above. isHideRight removes the arrow with GONE rather than
                // INVISIBLE, so the row gives up its space.
                ImageView ivArrow = helper.getView(R.id.iv);
                if(item.isHideRight()){
                    ivArrow.setVisibility(View.GONE);
                }else {
                    ivArrow.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

}
