/*
 * Binds each fault-rule entry into a row by showing its content text; the stored activity plays no
 * part in binding.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.app.Activity;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.DeviceFaultRulesBeen;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class DeviceFaultRulesAdapter extends BaseQuickAdapter<DeviceFaultRulesBeen,BaseViewHolder> {
    private Activity mActivity;

    public DeviceFaultRulesAdapter(Activity activity) {
        super(R.layout.adapter_fault_rules, new ArrayList<DeviceFaultRulesBeen>());
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DeviceFaultRulesBeen deviceFaultRulesBeen) {
        // The rule's content string is written into the row unchanged.
        baseViewHolder.setText(R.id.text_rule_content, deviceFaultRulesBeen.getContent());
    }
}
