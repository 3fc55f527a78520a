/*
 * Fills one grid cell per StaffEqlistBeen with the equipment model followed by its distributed
 * count and unit in a single text, e.g. model A with count 3 shows A铺货数：3台.
 */
package app.collectmoney.ruisr.com.rsb.ui.staff.adapter;

import android.content.Context;
import android.rcjr.com.base.adapter.BaseListAdapter;
import android.rcjr.com.base.adapter.BaseViewHolder;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.json.StaffEqlistBeen;

import java.util.List;

public class StaffListGridAdapter extends BaseListAdapter<StaffEqlistBeen> {

    public StaffListGridAdapter(Context context, List data) {
        super(context, data, R.layout.item_staff_list_grid);
    }

    @Override
    public void getView(BaseViewHolder holder, StaffEqlistBeen item, int position) {
        holder.setText(R.id.tvModelNum, item.getEqModel() + "铺货数：" + item.getUnfoldTotal() + "台");
    }
}
