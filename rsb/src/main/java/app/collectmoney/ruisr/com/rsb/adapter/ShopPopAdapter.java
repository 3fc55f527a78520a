/*
 * Draws a popup list of ArrListBean options with one highlighted, and reports a tapped option
 * through the callback. The highlight comes from the preset selectBean matched by title and code
 * when one is given, or else from each item's select flag. A tap clears every flag, sets the
 * tapped item's flag, redraws the list and passes the item to the callback.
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
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

public class ShopPopAdapter extends BaseQuickAdapter<ArrListBean, BaseViewHolder> {

    ArrListBean selectBean;
    AppCallBackResult<ArrListBean> callBackResult;
    public ShopPopAdapter(int layoutResId,@Nullable List<ArrListBean> data, ArrListBean selectBean,AppCallBackResult<ArrListBean> callBackResult) {
        super(layoutResId, data);
        this.selectBean = selectBean;
        this.callBackResult = callBackResult;
    }

    @Override
    protected void convert(BaseViewHolder helper, ArrListBean item) {
        AutoRelativeLayout itemBg = (AutoRelativeLayout) helper.getView(R.id.itemBg);
        TextView popItemTitle = (TextView)helper.getView(R.id.popItemTitle);
        popItemTitle.setText(item.getTitle());
        // Flags drive the highlight only when no preset was given. While a preset is held, every
        // row is first drawn plain here and the check below restores the preset row, so taps
        // change flags but not the highlight.
        if (selectBean == null && item.isSelect()) {
            itemBg.setBackgroundResource(R.drawable.shape_getcode);
            popItemTitle.setTextColor(Color.parseColor("#ff13b88a"));
        }else {
            itemBg.setBackgroundResource(R.drawable.shape_codewaite);
            popItemTitle.setTextColor(Color.parseColor("#ff333333"));
        }
        // A row matches the preset only when both title and code are equal, so two options sharing
        // a title stay apart.
        if (selectBean!=null&&selectBean.getTitle().equals(item.getTitle())&&selectBean.getCode().equals(item.getCode())){
            itemBg.setBackgroundResource(R.drawable.shape_getcode);
            popItemTitle.setTextColor(Color.parseColor("#ff13b88a"));
        }

        helper.itemView.setOnClickListener(new MyClickListener<BaseViewHolder, ArrListBean>(helper,item) {
            @Override
            public void onClickItem(View view, BaseViewHolder helper,ArrListBean item, int position) {
                setCheckChange(helper, item);
            }
            private void setCheckChange(BaseViewHolder helper, ArrListBean item) {
                // Clearing every flag before setting one keeps at most one option selected.
                for(ArrListBean bean : ShopPopAdapter.this.getData()){
                    bean.setSelect(false);
                }
                item.setSelect(true);
                // A full redraw is needed because the previously selected row must also lose its
                // highlight.
                ShopPopAdapter.this.notifyDataSetChanged();
                // The callback is optional. When present it receives true and the tapped item
                // after the list has been redrawn.
                if (ShopPopAdapter.this.callBackResult !=null){
                    ShopPopAdapter.this.callBackResult.result(true,item);
                }
            }
        });
    }
}
