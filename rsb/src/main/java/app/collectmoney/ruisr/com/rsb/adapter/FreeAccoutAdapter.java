/*
 * Binds each FreeAccoutBean row into the item_free layout. Text fields get placeholders when
 * blank. Two string fields decide the status icon, the button label and how dimmed the row is:
 * status picks one of three icon families and the button label, and isInvalid picks the coloured
 * or grey icon, whether the button shows, and how the top block is tinted. The Activity kept by
 * the constructor supplies resources and the context for image loading. Taps on the button are
 * handed to the adapter's child-click mechanism, not handled here.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.app.Activity;
import android.rcjr.com.base.util.PictureUtil;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.FreeAccoutBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class FreeAccoutAdapter extends BaseQuickAdapter<FreeAccoutBean,BaseViewHolder> {


    private Activity mActivity;

    /**
     * The list starts empty and rows are supplied later through the base adapter's data methods.
     * The Activity is read on every bind, so it must stay alive as long as the adapter does.
     */
    public FreeAccoutAdapter(Activity activity) {
        super(R.layout.item_free, new ArrayList<FreeAccoutBean>());
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FreeAccoutBean item) {
        TextView tvSn = baseViewHolder.getView(R.id.tvSn);
        TextView tvMerchantName = baseViewHolder.getView(R.id.tvMerchantName);
        TextView tvMerchantAddress = baseViewHolder.getView(R.id.tvMerchantAddress);
        TextView tvName = baseViewHolder.getView(R.id.tvName);
        TextView tvTime = baseViewHolder.getView(R.id.tvTime);
        TextView btn = baseViewHolder.getView(R.id.btn);
        ImageView ivIcon = baseViewHolder.getView(R.id.ivIcon);
        ImageView ivStatus = baseViewHolder.getView(R.id.ivStatus);
        ImageView ivIsInvalid = baseViewHolder.getView(R.id.ivIsInvalid);
        TextView tvDuration = baseViewHolder.getView(R.id.tvDuriton);

        RelativeLayout rlTop = baseViewHolder.getView(R.id.rlTop);

        // Blank text fields show "暂无" through notNull and a blank time shows "--" through noTime,
        // so a null or empty value never leaves an empty label.
        tvSn.setText(notNull(item.getSn()));
        tvMerchantName.setText(notNull(item.getMerchantName()));
        tvMerchantAddress.setText(notNull(item.getMerchantAddress()));
        tvName.setText(notNull(item.getPersonName()));
        tvTime.setText(noTime(item.getTime()));
        String status = item.getStatus();
        String isInvalid = item.getIsInvalid();
        // Each status branch sets both the icon and the button. Status "同意" with isInvalid "有效"
        // gives free_ty and a visible "修改" button. The same status with any other isInvalid value
        // gives free_ty_gray and an INVISIBLE button, which keeps its space in the row. A status
        // outside the three listed strings changes neither the icon nor the button.
        if("同意".equals(status)){
            if("有效".equals(isInvalid)){
                ivStatus.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.free_ty));
                btn.setVisibility(View.VISIBLE);
            }else {
                ivStatus.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.free_ty_gray));
                btn.setVisibility(View.INVISIBLE);
            }
            btn.setText("修改");
        }else if("待审核".equals(status)){
            if("有效".equals(isInvalid)){
                ivStatus.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.free_dsh));
                btn.setVisibility(View.VISIBLE);
            }else {
                ivStatus.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.free_dsh_gray));
                btn.setVisibility(View.INVISIBLE);
            }
            btn.setText("审核");
        }else if("不同意".equals(status)){
            if("有效".equals(isInvalid)) {
                ivStatus.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.free_bty));
                btn.setVisibility(View.VISIBLE);
            }else {
                ivStatus.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.free_bty_gray));
                btn.setVisibility(View.INVISIBLE);
            }
            btn.setText("修改");
        }

        // Only the exact string "有效" counts as valid. Null or any other value shows the invalid
        // marker, a grey background and 0.8 alpha on the top block. Both branches load the icon
        // the same way.
        if("有效".equals(isInvalid)){
            ivIsInvalid.setVisibility(View.GONE);
            rlTop.setBackgroundColor(mActivity.getResources().getColor(R.color.color_white));
            setImg(ivIcon,item.getImgUrl());
            rlTop.setAlpha(1f);
        }else {
            ivIsInvalid.setVisibility(View.VISIBLE);
            rlTop.setBackgroundColor(mActivity.getResources().getColor(R.color.color_e7e7e7));
            setImg(ivIcon,item.getImgUrl());
            rlTop.setAlpha(0.8f);
        }

        // The duration is set raw, with no placeholder, unlike the fields above.
        tvDuration.setText(item.getDuration());

        // Registers btn so a tap reaches the adapter's item-child click listener with this row's
        // position.
        baseViewHolder.addOnClickListener(R.id.btn);
    }

    /**
     * Returns "暂无" for null or empty input, else the input unchanged.
     */
    private String notNull(String str){
        if(TextUtils.isEmpty(str)){
            return "暂无";
        }
        return str;
    }

    private String noTime(String time){
        if(TextUtils.isEmpty(time)){
            return "--";
        }

        return time;
    }

    /**
     * A null or empty url shows the bundled default icon. Otherwise PictureUtil loads the url as a
     * rounded image, using the Activity as context.
     */
    private void setImg(ImageView img,String url){
        if(TextUtils.isEmpty(url)){
            img.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.free_default_icon));
        }else {
            PictureUtil.loadRoundImg(img,url,mActivity);
        }
    }

}
