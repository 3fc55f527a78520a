/*
 * Binds AddressBean rows into the item_address layout of a quick adapter that starts with an empty
 * list. Each row shows a check mark only when the bean is marked chosen. Its name and address go
 * through ViewUtil.matcherSearchText with the bean's search value, and the result becomes the
 * text.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.app.Activity;
import android.rcjr.com.base.util.ViewUtil;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.AddressBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * 搜索到的region的适配器
 */
public class AddressAdapter extends BaseQuickAdapter<AddressBean, com.chad.library.adapter.base.BaseViewHolder> {

    private Activity mActivity;

    public AddressAdapter(Activity activity) {
        super(R.layout.item_address, new ArrayList());
        mActivity = activity;
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, AddressBean item) {
        // A null item leaves the recycled row's views exactly as they were.
        if (item != null) {

            String searchValue = "";
            String address = "";
            String name = "";
            // Concatenating onto an empty string turns a null getter result into the text "null"
            // instead of passing a null reference on.
            searchValue = searchValue + item.getSearcValue();
            address = address + item.getAddress();
            name = name + item.getName();

            ImageView ivChoice = (ImageView) helper.getView(R.id.ivChoice);
            TextView tvName = (TextView) helper.getView(R.id.tvName);
            TextView tvAddress = (TextView) helper.getView(R.id.tvAddress);

            if (item.isChoice()) {
                ivChoice.setVisibility(View.VISIBLE);
            } else {
                ivChoice.setVisibility(View.GONE);
            }

            tvName.setText(ViewUtil.matcherSearchText(name, searchValue));
            tvAddress.setText(ViewUtil.matcherSearchText(address, searchValue));

        }
    }
}
