/*
 * Fills item_adv rows from AdvBean entries: the name, the type and time text, an image loaded
 * through PictureUtil, and a status badge chosen from the bean's status code. The host Activity
 * supplies both the image-loading context and the drawable resources.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.app.Activity;
import android.rcjr.com.base.util.PictureUtil;
import android.widget.ImageView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.AdvBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class AdvAdapter extends BaseQuickAdapter<AdvBean, com.chad.library.adapter.base.BaseViewHolder> {


    private Activity mActivity;

    public AdvAdapter(Activity activity) {
        super(R.layout.item_adv, new ArrayList());
        mActivity = activity;
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, AdvBean item) {

        String type = item.getType();


        // When the type equals "按时间段", the time field joins start and end with "到", so start A and
        // end B show "A到B". Any other type shows the start time alone.
        helper.setText(R.id.tvAdvName, item.getAdvName())
                .setText(R.id.tvAdvType, type)
                .setText(R.id.tvStartTime, "按时间段".equals(type) ? item.getStartTime() + "到" + item.getEndDate() : item.getStartTime());

        PictureUtil.loadImg((ImageView) helper.getView(R.id.ivImg), item.getImg(), mActivity);

        ImageView ivAdv = (ImageView) helper.getView(R.id.iv);
        // Each of the status codes "0" through "5" maps to one badge drawable. Any other code
        // leaves the image view untouched.
        switch (item.getStatus()) {
            case "0":
                //审核中
                ivAdv.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.adv_shz));
                break;
            case "1":
                //待发布
                ivAdv.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.adv_ddfb));
                break;
            case "2":
                //发布中
                ivAdv.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.adv_fbz));
                break;
            case "3":
                //未通过
                ivAdv.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.adv_wtg));
                break;
            case "4":
                ivAdv.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.adv_yqx));
                break;
            case "5":
                ivAdv.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.adv_jy));
                break;
        }

    }
}
