/*
 * Binds each search result row in the single item_search layout. convert sets the shop-name text
 * first, then either clears the icon or loads one through PictureUtil.loadImg with the held
 * Activity. No state is shared between rows beyond that Activity.
 */
package app.collectmoney.ruisr.com.rsb.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.rcjr.com.base.util.PictureUtil;
import android.rcjr.com.base.util.ViewUtil;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.SearchBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * Search result rows: the shop name is built by ViewUtil.matcherSearchText from the name and the
 * search keyword, with an icon chosen by profession code.
 */
public class SearchAdapter extends BaseQuickAdapter<SearchBean, BaseViewHolder> {

    /**
     * Gives setImg its resources and is the context passed to every PictureUtil.loadImg call, so
     * it must be non-null before any row binds.
     */
    private Activity mActivity;

    /**
     * Starts with an empty list, so nothing renders until data is supplied through the base
     * adapter.
     */
    public SearchAdapter(Activity mActivity) {
        super(R.layout.item_search, new ArrayList());
        this.mActivity = mActivity;
    }

    /**
     * Resolves redId through the Activity's resources and sets the drawable directly, without
     * going through PictureUtil.
     */
    private void setImg(ImageView imageView, int redId) {
        Drawable drawable = mActivity.getResources().getDrawable(redId);
        imageView.setImageDrawable(drawable);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchBean item) {

        TextView tvShopName = (TextView) helper.getView(R.id.tvShopName);
        ImageView iv = (ImageView) helper.getView(R.id.iv);
        // The name is set on every bind, so a recycled row never keeps the previous shop's text.
        tvShopName.setText(ViewUtil.matcherSearchText(item.getShopName(), item.getKeyWord()));

        //种类编码
        String professionCode = item.getProfessionCode();
        // With no profession code the image view is cleared and the method returns before loading
        // any icon.
        if (TextUtils.isEmpty(professionCode)) {
            // Rows are reused, so without this clear a row lacking a code would keep the icon of
            // whatever shop it showed before.
            iv.setImageDrawable(null);
            return;
        }
        // Codes "1001" to "1011" each pick an icon. Unknown codes get the same icon as "1011".
        switch (professionCode) {
            // professionCode is non-empty by this point, so the String switch never receives null,
            // which would throw.
            case "1001":
                PictureUtil.loadImg(iv,R.drawable.dyjb,mActivity);
                break;
            case "1002":
                PictureUtil.loadImg(iv,R.drawable.hsbj,mActivity);
                break;
            case "1003":
                PictureUtil.loadImg(iv,R.drawable.ktv,mActivity);
                break;
            case "1004":
                PictureUtil.loadImg(iv,R.drawable.ypxx,mActivity);
                break;
            case "1005":
                PictureUtil.loadImg(iv,R.drawable.jd,mActivity);
                break;
            case "1006":
                PictureUtil.loadImg(iv,R.drawable.ls,mActivity);
                break;
            case "1007":
                PictureUtil.loadImg(iv,R.drawable.cl,mActivity);
                break;
            case "1008":
                PictureUtil.loadImg(iv,R.drawable.qcfw,mActivity);
                break;
            case "1009":
                PictureUtil.loadImg(iv,R.drawable.cy,mActivity);
                break;
            case "1010":
                PictureUtil.loadImg(iv,R.drawable.yl,mActivity);
                break;
            case "1011":
                PictureUtil.loadImg(iv,R.drawable.qt,mActivity);
                break;
            default:
                PictureUtil.loadImg(iv,R.drawable.qt,mActivity);
                break;
        }
    }
}
