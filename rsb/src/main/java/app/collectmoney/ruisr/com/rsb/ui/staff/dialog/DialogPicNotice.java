/*
 * Shows a notice image in a dialog: Glide downloads the image at the stored URL to a file, and a
 * SubsamplingScaleImageView displays it at a fixed starting scale inside a window sized from the
 * screen. Tapping the image opens TipPicActivity, and tapping the close icon stores a flag through
 * ParamService; both then close the dialog, while outside taps and key presses do not. setUrlImage
 * must be called before the dialog is first shown, because onCreate starts the download with
 * whatever URL is stored at that moment.
 */
package app.collectmoney.ruisr.com.rsb.ui.staff.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.rcjr.com.base.db.service.ParamService;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.Util;
import android.support.annotation.StyleRes;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.ui.person.TipPicActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

public class DialogPicNotice extends Dialog {
    private static final int MAX_SCALE=8;

    private static final int MAX_SIZE = 4096;

    private ImageView ivDismiss;
    private SubsamplingScaleImageView sub_imageview;
    private String urlImage = "";
    /**
     * Starting scale handed to the image view when the download finishes; onCreate replaces it
     * with 1.3 or 0.9 depending on screen width.
     */
    private float scanState = 0.9f;

    public DialogPicNotice(Context context) {
        super(context);
    }

    public DialogPicNotice(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    protected DialogPicNotice(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_pic);
        setCanceledOnTouchOutside(false);

        sub_imageview = findViewById(R.id.sub_imageview);
        // With the custom minimum scale type the lowest scale is the 1.0 set next, and zoom is
        // turned off, so the user cannot pinch away from the scale applied at load.
        sub_imageview.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
        sub_imageview.setMinScale(1.0f);
        sub_imageview.setZoomEnabled(false);
        // The download runs asynchronously, and the image appears later through the callback in
        // loadBitmapLength.
        loadBitmapLength(getContext(), urlImage,sub_imageview);

        sub_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.redirect(getContext(), TipPicActivity.class);
                dismiss();
            }
        });

        ivDismiss = findViewById(R.id.ivDismiss);
        ivDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ParamService paramService = new ParamService(getContext());
                // Records 1 under the key noticePic before closing; the image tap closes without
                // writing it.
                paramService.setIntValue("noticePic", 1);
                dismiss();
            }
        });

        // Screens 1080 px wide or wider start the image at 1.3 and narrower ones at 0.9; for
        // example, a 720 px screen gives 0.9.
        if(Util.getScreenW(getContext())>=1080) {
            scanState = 1.3f;
        } else {
            scanState = 0.9f;
        }

        Window window = getWindow();
        WindowManager.LayoutParams lpNew = window.getAttributes();
        // Width is the screen width minus 30 dp, e.g. a 1080 px screen at density 3 gives 1080 -
        // 90 = 990 px; height is the full screen height.
        lpNew.width=(Util.getScreenW(getContext())-Util.dp2px(getContext(), 30));
        lpNew.height= Util.getScreenH(this.getContext());
        window.setAttributes(lpNew);
    }

    public void setUrlImage(String url) {
        this.urlImage = url;
    }

    /**
     * Downloads the URL to a local file with Glide's downloadOnly, then shows it from that file's
     * URI with scale scanState, centre point (0,0) and orientation 0; no failure callback is
     * overridden, so a failed download leaves the view empty.
     */
    public void loadBitmapLength(final Context context, final String url, final SubsamplingScaleImageView scaleImageView){
        Glide.with(context).load(url).downloadOnly(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
                scaleImageView.setImage(ImageSource.uri(Uri.fromFile(resource)), new ImageViewState(scanState, new PointF(0, 0), 0));
            }
        });
    }

    /**
     * Every key is reported as handled without tracking, so the base Dialog's back-key handling
     * never runs and only the two click handlers close the dialog.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }
}
