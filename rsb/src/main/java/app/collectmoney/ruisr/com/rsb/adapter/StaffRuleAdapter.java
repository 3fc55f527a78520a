/*
 * Shows rule entries as item_staff_rule rows. The content is always shown, and the title only when
 * it is non-empty.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.text.TextUtils;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.json.StaffRuleBeen;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class StaffRuleAdapter extends BaseQuickAdapter<StaffRuleBeen, BaseViewHolder> {


    public StaffRuleAdapter() {
        super(R.layout.item_staff_rule);
    }
    @Override
    protected void convert(BaseViewHolder helper, StaffRuleBeen item) {

        helper.setText(R.id.tvRuleContent,item.getContent());
        // An empty title hides the view. Setting visibility in both branches keeps a recycled row
        // from carrying the previous rule's state.
        if(!TextUtils.isEmpty(item.getTitle())){
            helper.setText(R.id.tvRuleTitle,item.getTitle());
            helper.setGone(R.id.tvRuleTitle,true);
        }else{
            helper.setGone(R.id.tvRuleTitle,false);
        }

    }


}
