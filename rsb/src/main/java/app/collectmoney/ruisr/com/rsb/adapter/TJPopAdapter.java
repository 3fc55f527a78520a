/*
 * Draws a popup list of ArrListBean options, marking the selected one with the popItemImg image
 * and a text color, and reports taps through the callback. An optional preset given to the
 * constructor picks the first marked item. Taps move the single select flag, redraw the list and
 * pass the item to the callback.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.ArrListBean;
import app.collectmoney.ruisr.com.rsb.interfaces.AppCallBackResult;
import app.collectmoney.ruisr.com.rsb.listeners.MyClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TJPopAdapter extends BaseQuickAdapter<ArrListBean, BaseViewHolder> {

    ArrListBean selectBean;
    AppCallBackResult<ArrListBean> callBackResult;
    public TJPopAdapter(int layoutResId,@Nullable List<ArrListBean> data, ArrListBean selectBean,AppCallBackResult<ArrListBean> callBackResult) {
        super(layoutResId, data);
        this.selectBean = selectBean;
        this.callBackResult = callBackResult;
    }

    @Override
    protected void convert(BaseViewHolder helper, ArrListBean item) {
        TextView popItemTitle = (TextView)helper.getView(R.id.popItemTitle);
        popItemTitle.setText(item.getTitle());
        // While the preset is still held, rows are drawn plain here whatever their flag. If the
        // preset item is the third row, the first two rows in that pass are drawn unmarked, and
        // the third is marked and takes over through its flag.
        if (selectBean == null && item.isSelect()) {
            helper.setGone(R.id.popItemImg,true);
            popItemTitle.setTextColor(Color.parseColor("#ff13b88a"));
        }else {
            helper.setGone(R.id.popItemImg,false);
            popItemTitle.setTextColor(Color.parseColor("#ff333333"));
        }
        // selectBean is cleared after its first match. The preset is copied into that item's
        // select flag when it is first drawn, and from then on the select flags decide.
        if (selectBean!=null&&selectBean.getTitle().equals(item.getTitle())&&selectBean.getCode().equals(item.getCode())){
            helper.setGone(R.id.popItemImg,true);
            popItemTitle.setTextColor(Color.parseColor("#ff13b88a"));
            // Only the matched item's flag is set here; flags on other items are left as they
            // were.
            item.setSelect(true);
            selectBean = null;
        }

        // 点击选中 逻辑
        helper.itemView.setOnClickListener(new MyClickListener<BaseViewHolder, ArrListBean>(helper,item) {
            @Override
            public void onClickItem(View view, BaseViewHolder helper,ArrListBean item, int position) {
               setCheckChange(helper, item);
            }
            private void setCheckChange(BaseViewHolder helper, ArrListBean item) {
                // All flags are cleared before the tapped one is set, so at most one item stays
                // selected. The full redraw then removes the old mark.
                for(ArrListBean bean : TJPopAdapter.this.getData()){
                    bean.setSelect(false);
                }
                item.setSelect(true);
                TJPopAdapter.this.notifyDataSetChanged();
                if (TJPopAdapter.this.callBackResult !=null){
                    TJPopAdapter.this.callBackResult.result(true,item);
                }
            }
        });
    }
}
