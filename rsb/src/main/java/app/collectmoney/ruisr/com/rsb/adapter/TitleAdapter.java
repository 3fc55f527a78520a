/*
 * Draws tab headers from TitleBean, each with a title and a count shown in brackets. The chosen
 * tab gets color_blue text on both views and its line view shown, while other tabs use
 * color_333333 with the line hidden.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.app.Activity;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.TitleBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class TitleAdapter extends BaseQuickAdapter<TitleBean, BaseViewHolder> {

    private Activity mActivity;

    public TitleAdapter(Activity activity) {
        super(R.layout.item_allot_top1,new ArrayList<TitleBean>());
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, TitleBean item) {
        // String.format with %s turns nums 5 into "(5)", and a null count would print "(null)".
        helper.setText(R.id.tv,item.getTitle())
                .setText(R.id.tvCount,String.format("(%s)",item.getNums()))
                .setTextColor(R.id.tv,mActivity.getResources().getColor(item.isChoice()?R.color.color_blue:R.color.color_333333))
                .setTextColor(R.id.tvCount,mActivity.getResources().getColor(item.isChoice()?R.color.color_blue:R.color.color_333333))
                .setVisible(R.id.line,item.isChoice());
    }

}
