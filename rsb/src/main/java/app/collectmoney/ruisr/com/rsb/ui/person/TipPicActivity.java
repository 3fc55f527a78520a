/*
 * Shows one notice picture from the server in a SubsamplingScaleImageView that cannot be zoomed.
 * initView sets up the view and picks a display scale from the screen width, then noticePic asks
 * the API for the picture's address. loadBitmapLength has Glide download that address to a file
 * and passes the file to the view at the chosen scale. When the reply has no address, a bundled
 * placeholder goes through the same path.
 */
package app.collectmoney.ruisr.com.rsb.ui.person;

import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.rcjr.com.base.api.Api;
import android.rcjr.com.base.base.BaseActivity;
import android.rcjr.com.base.util.Util;
import android.text.TextUtils;
import android.widget.ImageView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.util.net.LoadingCallback;
import app.collectmoney.ruisr.com.rsb.util.net.RequestParam;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

import retrofit2.Call;

public class TipPicActivity extends BaseActivity {
    private static final int MAX_SCALE = 8;
    private static final int MAX_SIZE = 4096;
    private ImageView image;
    private SubsamplingScaleImageView sub_imageview;

    private float scanState = 0.9f;
    @Override
    protected void initView() {
        sub_imageview = (SubsamplingScaleImageView) findViewById(R.id.sub_imageview);

        sub_imageview.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
        // With a custom minimum scale type and zoom off, the user cannot pinch, so the size on
        // screen is the scale passed in loadBitmapLength.
        sub_imageview.setZoomEnabled(false);
        // Example: if Util.getScreenW reports 1080 or more the scale is 1.5; at 720 it is 0.9.
        if (Util.getScreenW(mContext) >= 1080) {
            scanState=1.5f;
        } else {
            scanState=0.9f;
        }

        noticePic();
    }

    private void noticePic() {
        RequestParam param = new RequestParam();
        // The picture is requested by a fixed key sent as picUrl, and the parameters are signed
        // with the session token.
        param.addParam("picUrl", "AGENT_NOTICE_PIC_INFO");

        Api.getInstance().apiService.agentNoticePic(param.sign(mToken)).enqueue(new LoadingCallback() {
            @Override
            public void onSuccess(Call call, JSONObject result) {
                // A null body is ignored and the view stays empty; otherwise the address is read
                // from the result field.
                if(result != null) {
                    String imgUrl = result.getString("result");
                    if(!TextUtils.isEmpty(imgUrl)) {
                        loadBitmapLength(TipPicActivity.this, imgUrl,sub_imageview);
                    }else {
                        // no picture from the server: show the placeholder instead
                        sub_imageview.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_START);
                        loadBitmapLength(TipPicActivity.this, R.mipmap.ic_emptybook,sub_imageview);
                    }
                }
            }
        });
    }

    /**
     * url is an Object because it is passed straight to Glide, so it can be an address string or a
     * drawable resource id such as the placeholder. The view is only updated in onResourceReady,
     * after the file is on disk.
     */
    public void loadBitmapLength(Context activity, final Object url, final SubsamplingScaleImageView scaleImageView) {
        if (activity == null) return;
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    Glide.with(activity).load(url).downloadOnly(new SimpleTarget<File>() {
                        @Override
                        public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
                            // The image is set with scanState as scale, source point (0,0) as
                            // center, and orientation 0.
                            scaleImageView.setImage(ImageSource.uri(Uri.fromFile(resource)),new ImageViewState(scanState,new PointF(0,0),0));

                        }

                    });
                }
            });


        } catch (Exception e) {
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tip_pic;
    }

    @Override
    protected void getParam(Intent intent) {

    }

    @Override
    public void initViewAndData(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter() {

    }

}
