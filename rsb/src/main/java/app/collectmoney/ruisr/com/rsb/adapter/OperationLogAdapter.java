/*
 * Binds operation log rows that show operator, time, type and content, where long content can be
 * expanded. Each row holds both a short and a full content view. The bean's choice flag picks
 * which one is shown and which arrow image appears. Taps on the arrow or on the full text are
 * reported to the host as child clicks.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.rcjr.com.base.util.DateUtils;
import android.text.TextUtils;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.json.OperationLogBeen;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OperationLogAdapter extends BaseQuickAdapter<OperationLogBeen, BaseViewHolder> {

    public OperationLogAdapter() {
        super(R.layout.item_operation_log);
    }

    @Override
    protected void convert(BaseViewHolder helper, OperationLogBeen item) {
        //操作人
        helper.setText(R.id.tvLogName, item.getStaffName());
        //操作时间
        helper.setText(R.id.tvLogTime, DateUtils.getYMDHM(item.getOperDate()));
        //操作类型
        if(TextUtils.isEmpty(item.getOperType())){
            // An empty type shows a placeholder instead of a blank label.
            helper.setText(R.id.tvOperationType, "暂无信息");
        }else {
            helper.setText(R.id.tvOperationType, item.getOperType());
        }
        //操作内容
        helper.setText(R.id.tvOperationContent, item.getOperContent());
        TextView tv = helper.getView(R.id.tvOperationContentAll);
        tv.setText(item.getOperContent());
        // The expand arrow appears only when the content is longer than 20 characters, so 21
        // characters shows it and 20 does not.
        if (item.getOperContent().length() > 20) {
            helper.setGone(R.id.ivContentAll, true);
        } else {
            helper.setGone(R.id.ivContentAll, false);
        }
        if (item.isChoice()) {
            //显示全部内容
            helper.setGone(R.id.tvOperationContentAll, true);
            helper.setGone(R.id.tvOperationContent, false);
            helper.setImageResource(R.id.ivContentAll, R.drawable.question_top);
        } else {
            helper.setGone(R.id.tvOperationContentAll, false);
            helper.setGone(R.id.tvOperationContent, true);
            helper.setImageResource(R.id.ivContentAll, R.drawable.question_bottom);
        }
        //设置点击
        helper.addOnClickListener(R.id.ivContentAll);
        helper.addOnClickListener(R.id.tvOperationContentAll);
    }
}
