/*
 * Binds agent order summary rows to a single layout showing name, phone, order counts and a grid
 * of device model strings. The item's pageType sets the type label and decides whether the
 * all-orders arrangement or the standard one is used, including the grid's column count.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.app.Activity;
import android.rcjr.com.base.adapter.BaseListAdapter;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.AgentOrderBean;
import app.collectmoney.ruisr.com.rsb.view.MyGridView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class OrderAgentAdapter extends BaseQuickAdapter<AgentOrderBean, BaseViewHolder> {
    private Activity mActivity;

    public OrderAgentAdapter(Activity mActivity) {
        super(R.layout.item_renting_agent, new ArrayList<>());
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentOrderBean item) {
        // tvOrderSum caps the display, so 12000 shows '9999+'. tvOrderSumTitle always shows the
        // full count.
        helper.setText(R.id.tvName, item.getName())
                .setText(R.id.tvPhone, item.getPhone())
                .setText(R.id.tvOrderSum, item.getOrderSum() > 9999 ? "9999+" : item.getOrderSum() + "");
        helper.setText(R.id.tvOrderSumTitle, item.getOrderSum() + "");
        TextView tvType = helper.getView(R.id.tvType);
        int pageType = item.getPageType();
        boolean isAllOrder = false;
        switch (pageType) {

            case 1://租借中
                tvType.setText("租借中");
                break;

            case 2://拥有充电宝
                tvType.setText("拥有充电宝");
                break;

            case 3://今日订单
                tvType.setText("今日订单");
                break;

            case 6://全部订单
                tvType.setText("全部订单");
                isAllOrder = true;
                break;
        }
        // Only pageType 6 counts as all orders. It shows the monthly count and divider and hides
        // the total-count block, and every other type does the reverse.
        if (isAllOrder) {
            //全部订单
            helper.setGone(R.id.llOrderMonthNum, true);
            helper.setGone(R.id.viewLine, true);
            helper.setGone(R.id.rvLayoutOrderNum, false);//总订单数
        } else {
            helper.setGone(R.id.llOrderMonthNum, false);
            helper.setGone(R.id.viewLine, false);
            helper.setGone(R.id.rvLayoutOrderNum, true);//总订单数
        }
        MyGridView gv = (MyGridView) helper.getView(R.id.gv);
        ArrayList<String> deviceList;
        deviceList = item.getDeviceList();
        // The all-orders layout uses 4 grid columns and the others use 3.
        if (isAllOrder) {
            gv.setNumColumns(4);
        } else {
            gv.setNumColumns(3);
        }
        // A new grid adapter is built on every bind. Its getView reads the captured deviceList by
        // position rather than using its own item argument.
        gv.setAdapter(new BaseListAdapter(mActivity, deviceList, R.layout.item_agent_model) {


            @Override
            public void getView(android.rcjr.com.base.adapter.BaseViewHolder holder, Object item, int position) {
                holder.setText(R.id.tvModel, deviceList.get(position));
            }
        });
    }
}
