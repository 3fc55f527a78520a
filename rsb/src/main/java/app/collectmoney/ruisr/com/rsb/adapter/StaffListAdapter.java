/*
 * Binds staff rows from StaffListBeen: name, phone, an earnings cell chosen by acceptProfit, two
 * status tags, and a nested grid of the item's eqlist. The edit button is registered as a child
 * click, so taps on it reach whatever child-click listener the screen sets on this adapter.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.app.Activity;
import android.rcjr.com.base.util.AmountUtils;
import android.text.TextUtils;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.json.StaffListBeen;
import app.collectmoney.ruisr.com.rsb.ui.staff.adapter.StaffListGridAdapter;
import app.collectmoney.ruisr.com.rsb.view.MyGridView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class StaffListAdapter extends BaseQuickAdapter<StaffListBeen, BaseViewHolder> {


    private Activity activity;

    public StaffListAdapter(Activity activity) {
        super(R.layout.item_staff_list, new ArrayList<>());
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, StaffListBeen item) {
        helper.setText(R.id.tvName, item.getName());
        helper.setText(R.id.tvPhone, item.getPhone());
        String acceptProfit = item.getAcceptProfit();
        // There are three cases: empty acceptProfit shows 暂无收益, "1" shows the total amount, and
        // any other value shows "--". In each case one of the two text views is blanked.
        if(!TextUtils.isEmpty(acceptProfit)){
            if(acceptProfit.equals("1")){ //1 显示总金额
                if(TextUtils.isEmpty(item.getTotalAmount())){
                    helper.setText(R.id.tvAgentNum,"");
                    helper.setText(R.id.tvAgentNumTip,"0");
                }else{
                    // If changeF2Y throws, the stack trace is printed and tvAgentNum is not set in
                    // this bind, while the tip on the next line is still cleared.
                    try {
                        helper.setText(R.id.tvAgentNum,AmountUtils.changeF2Y(item.getTotalAmount()) + " 元");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    helper.setText(R.id.tvAgentNumTip,"");
                }
            }else{
                helper.setText(R.id.tvAgentNum,"");
                helper.setText(R.id.tvAgentNumTip,"--");
            }
        }else{
            helper.setText(R.id.tvAgentNum,"");
            helper.setText(R.id.tvAgentNumTip,"暂无收益");
        }
        // setGone(id, true) shows the view. tvAvailable appears only for status 0, and
        // tvWithdrawLimit only for isWithdraw 0.
        if(item.getStatus()==0){
            helper.setGone(R.id.tvAvailable,true);
        }else{
            helper.setGone(R.id.tvAvailable,false);
        }
        if(item.getIsWithdraw()==0){
            helper.setGone(R.id.tvWithdrawLimit,true);
        }else{
            helper.setGone(R.id.tvWithdrawLimit,false);
        }
        // A null or empty eqlist hides the divider, spacer and grid together. Otherwise a new
        // StaffListGridAdapter is built on every bind and set on the row's grid.
        if(item.getEqlist()!=null && item.getEqlist().size() > 0){
            helper.setGone(R.id.line,true);
            helper.setGone(R.id.space,true);
            helper.setGone(R.id.llContentGrid,true);
            StaffListGridAdapter gridViewAdapter = new StaffListGridAdapter(activity,item.getEqlist());
            MyGridView myGridView = (MyGridView) helper.getView(R.id.llContentGrid);
            myGridView.setAdapter(gridViewAdapter);
        }else{
            helper.setGone(R.id.line,false);
            helper.setGone(R.id.space,false);
            helper.setGone(R.id.llContentGrid,false);
        }
        //点击事件
        helper.addOnClickListener(R.id.tvEdit);
    }


}
