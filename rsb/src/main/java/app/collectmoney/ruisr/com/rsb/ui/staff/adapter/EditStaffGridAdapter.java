/*
 * Supplies a fixed grid of seven staff actions, with labels and icons held in parallel arrays and
 * bound by position into recycled item views. Callers identify a tapped action by its position.
 */
package app.collectmoney.ruisr.com.rsb.ui.staff.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;

public class EditStaffGridAdapter extends BaseAdapter {


    /**
     * Labels and icons pair up by index, so both arrays must keep the same length and order;
     * getCount uses strings, so a shorter ints array would throw in getView.
     */
    private String[] strings = {"基础信息", "账号状态", "铺货设备", "订单管理","订单权限", "操作日志", "删除"};
    private int[] ints = {R.drawable.icon_base_info, R.drawable.icon_account_status, R.drawable.icon_distribution_eq, R.drawable.icon_order_m,R.drawable.icon_staff_order_limit,R.drawable.icon_action_log,R.drawable.icon_delete};

    @Override
    public int getCount() {
        return strings.length;
    }

    @Override
    public Object getItem(int position) {
        // No item object is exposed; click handlers must work from the position, which is the
        // array index, e.g. 4 is the order permission entry.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflates and caches the two child views only for a new row; a recycled row reuses the
        // ViewHolder stored in its tag.
        if (null == convertView) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edit_staff, null);
            viewHolder = new ViewHolder();
            viewHolder.ivIcon = convertView.findViewById(R.id.ivIcon);
            viewHolder.tvName = convertView.findViewById(R.id.tvName);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.ivIcon.setImageResource(ints[position]);
        viewHolder.tvName.setText(strings[position]);
        return convertView;
    }

    class ViewHolder {
        private ImageView ivIcon;
        private TextView tvName;
    }
}
