/*
 * Shows a message list with two row layouts, one for notices and one for system messages, picked
 * by the item type each MsgBean reports. Title, content and time are set for both types, and only
 * notice rows also show an unread marker.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.MsgBean;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * 消息列表
 */
public class MsgListAdapter extends BaseMultiItemQuickAdapter<MsgBean, BaseViewHolder> {

    private Activity mActivity;

    public MsgListAdapter(Activity activity) {
        super(new ArrayList<MsgBean>());
        addItemType(MsgBean.IS_NOTICE, R.layout.item_msg_list);
        addItemType(MsgBean.IS_SYSTEM_MSG, R.layout.item_sys_msg_list);
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgBean item) {
        //标题内容等
        TextView tvTitle = helper.getView(R.id.tvTitle);
        // These views are looked up before the switch, so both item layouts must contain tvTitle,
        // tvContent and tvTime.
        TextView tvContent = helper.getView(R.id.tvContent);
        TextView tvTime = helper.getView(R.id.tvTime);
        tvTitle.setText(item.getTitle());
        tvContent.setText(item.getContent());
        switch (helper.getItemViewType()) {
            case MsgBean.IS_NOTICE:
                ImageView ivUnread = helper.getView(R.id.ivUnread);
                // A read type of 2 shows the marker and any other value hides it, which also
                // resets the marker on a recycled row.
                if (item.getReadType() == 2) {
                    ivUnread.setVisibility(View.VISIBLE);
                } else {
                    ivUnread.setVisibility(View.GONE);
                }
                tvTime.setText(item.getTimestr());
                break;
            case MsgBean.IS_SYSTEM_MSG:
                tvTime.setText(item.getTimestr());
                break;
        }
    }

}
