/*
 * Binds each device-application entry into a row with an image, the model name, a description and
 * an action button. Only entries with status 1 get a green button that opens
 * DeviceApplyDetailActivity, passing the whole bean under the key "item"; the rest get a grey
 * button with no click handler.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.app.Activity;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.PageParam;
import android.rcjr.com.base.util.PictureUtil;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.DeviceApplyBean;
import app.collectmoney.ruisr.com.rsb.ui.deviceapply.DeviceApplyDetailActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class DeviceApplyAdapter extends BaseQuickAdapter<DeviceApplyBean, BaseViewHolder> {
    private Activity mActivity;
    public DeviceApplyAdapter(Activity activity) {
        super(R.layout.item_list_deviceapply, new ArrayList<>());
        mActivity=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final DeviceApplyBean item) {
        // The picture is loaded from the bean's URL through PictureUtil, with the activity as its
        // context.
        PictureUtil.loadImg((ImageView) helper.getView(R.id.imgDevice),item.getModelImgUrl(),mActivity);
        helper.setText(R.id.tvModel,item.getModel());
        helper.setText(R.id.tvInfo,item.getModelMsg());
        AppCompatTextView tvButton=helper.getView(R.id.tvButton);
        // The listener is set on the button itself rather than through the adapter's child-click
        // mechanism, so the adapter's owner is not told about these taps.
        if (item.getStatus()==1){
            tvButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IntentUtils.redirect(mActivity, DeviceApplyDetailActivity.class, new PageParam().addParam(
                            "item",item
                    ));
                }
            });
            tvButton.setBackgroundResource(R.drawable.shape_button_green);
        }else {
            // Clearing the listener matters because rows are reused; without it a reused row could
            // still open the previous entry's detail page.
            tvButton.setOnClickListener(null);
            tvButton.setBackgroundResource(R.drawable.shape_button_gray);
        }
    }
}
