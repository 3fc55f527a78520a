/*
 * Binds each question row in item_question. The title always shows, while the answer text and its
 * divider show only for an item marked to show content, and the arrow icon switches to match.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.QuestionBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class QuestionAdapter extends BaseQuickAdapter<QuestionBean,BaseViewHolder> {

    private Activity mActivity;

    public QuestionAdapter(Activity activity) {
        super(R.layout.item_question,new ArrayList());
        this.mActivity=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionBean item) {

        helper.setText(R.id.tvTitle,item.getTitle());
         ImageView img = (ImageView) helper.getView(R.id.iv);;
        TextView tvcontent = (TextView) helper.getView(R.id.tvContent);
        View vcontent = helper.getView(R.id.vContent);
        tvcontent.setText(item.getContent());
        // Visibility and icon are set in both branches from the item's own flag, so a reused row
        // always shows the open or closed state of the item it now holds.
        if (item.isShowContent()){
            tvcontent.setVisibility(View.VISIBLE);
            vcontent.setVisibility(View.VISIBLE);
            img.setImageResource(R.drawable.question_bottom);

        }else {
            tvcontent.setVisibility(View.GONE);
            vcontent.setVisibility(View.GONE);
            img.setImageResource(R.drawable.question_top);
        }

    }


}
