/*
 * Binds each BorrowReturnBean into item_jh: merchant name, address, type name, remark, and a rate
 * shown as a percentage. A right-hand badge is chosen from the migration field. The Activity
 * supplies the badge drawables.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.BorrowReturnBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.NumberFormat;
import java.util.ArrayList;

public class JHAdapter extends BaseQuickAdapter<BorrowReturnBean,BaseViewHolder> {

    private Activity mActivity;


    public JHAdapter(Activity activity) {
        super(R.layout.item_jh, new ArrayList<BorrowReturnBean>());
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BorrowReturnBean s) {
        // The percent instance multiplies by 100 and, with its default of no fraction digits,
        // rounds. A rate of 0.37 shows as "37%", with symbol placement following the device
        // locale.
        baseViewHolder.setText(R.id.tvMerchantName,s.getMerchName())
                .setText(R.id.tvAddress, s.getMerchAddress())
                .setText(R.id.tvType,s.getProfName())
                .setText(R.id.tvStatus, s.getRemakr())
                .setText(R.id.tvPercent, NumberFormat.getPercentInstance().format(s.getRate()));
        String str = s.getiIsMigrate();
        ImageView ivRightIcon = baseViewHolder.getView(R.id.ivRightIcon);
        // "迁移" shows the borrow_qy badge and "偏低" the borrow_pd badge. Null or any other value
        // hides the badge with GONE, so it leaves no space.
        if("迁移".equals(str)){
            ivRightIcon.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.borrow_qy));
            ivRightIcon.setVisibility(View.VISIBLE);
        }else if("偏低".equals(str)){
            ivRightIcon.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.borrow_pd));
            ivRightIcon.setVisibility(View.VISIBLE);
        }else {
            ivRightIcon.setVisibility(View.GONE);
        }
    }

}
