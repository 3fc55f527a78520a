/*
 * Builds and shows ready-made popups from static helpers. Three variants put text into a
 * FaultNoticePopup and forward its cancel and confirm clicks to the caller's onPopTipClick.
 * showCallPop shows a CustomPhonePopup whose confirm button opens the phone dialer for the given
 * number. No state is kept between calls, and each call creates a new popup, so calling twice
 * shows two popups.
 */
package app.collectmoney.ruisr.com.rsb.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

public class PopUtil {
    /**
     * tip提示框
     *
     * @param activity
     * @param content        内容
     * @param confirmText    确定文本
     * @param onPopTipClick
     */
    public static void tipTwoShow(Activity activity, String content, String confirmText, final onPopTipClick onPopTipClick) {

        // An empty or null content shows nothing and never calls back, so callers cannot wait for
        // a click to continue their flow in that case.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        FaultNoticePopup faultNoticePopup = new FaultNoticePopup(activity);
        faultNoticePopup.setContent(content);
        faultNoticePopup.setConfirmText(confirmText);
        // Both handlers call the caller's listener directly, so onPopTipClick must be non-null
        // whenever the user can tap a button.
        faultNoticePopup.setOnClickListener(new FaultNoticePopup.OnClickListener() {
            @Override
            public void onCancelClick(View v) {
                onPopTipClick.onCancelClick(v);
            }

            @Override
            public void onConfirmClick(View v) {
                onPopTipClick.onConfirmClick(v);
            }
        });
        faultNoticePopup.showPopupWindow();
    }

    /**
     * tip提示框
     *
     * @param content        内容
     * @param confirmText    确定文本
     * @param onPopTipClick
     */
    public static void tipTwoShowAndSubIsColorback(Activity activity, String content, String confirmText, String subContent, final onPopTipClick onPopTipClick) {

        // Same as tipTwoShow plus a second line of text and the setConfifmColorBack call; empty
        // content still suppresses the whole popup even if subContent is set.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        FaultNoticePopup faultNoticePopup = new FaultNoticePopup(activity);
        faultNoticePopup.setContent(content);
        faultNoticePopup.setConfirmText(confirmText);
        faultNoticePopup.setSubContent(subContent);
        faultNoticePopup.setConfifmColorBack();
        faultNoticePopup.setOnClickListener(new FaultNoticePopup.OnClickListener() {
            @Override
            public void onCancelClick(View v) {
                onPopTipClick.onCancelClick(v);
            }

            @Override
            public void onConfirmClick(View v) {
                onPopTipClick.onConfirmClick(v);
            }
        });
        faultNoticePopup.showPopupWindow();
    }

    /**
     * tip提示框
     *
     * @param content        内容
     * @param confirmText    确定文本
     * @param onPopTipClick
     */
    public static void tipTwoShowAndSubIs(Activity activity, String content, String confirmText, String subContent, final onPopTipClick onPopTipClick) {

        // Same as tipTwoShowAndSubIsColorback except that setConfifmColorBack is not called.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        FaultNoticePopup faultNoticePopup = new FaultNoticePopup(activity);
        faultNoticePopup.setContent(content);
        faultNoticePopup.setConfirmText(confirmText);
        faultNoticePopup.setSubContent(subContent);
        faultNoticePopup.setOnClickListener(new FaultNoticePopup.OnClickListener() {
            @Override
            public void onCancelClick(View v) {
                onPopTipClick.onCancelClick(v);
            }

            @Override
            public void onConfirmClick(View v) {
                onPopTipClick.onConfirmClick(v);
            }
        });
        faultNoticePopup.showPopupWindow();
    }

    /**
     * Callback pair for the tip popups; each method receives the view the user tapped in the
     * popup.
     */
    public interface onPopTipClick {
        void onCancelClick(View v);

        void onConfirmClick(View v);
    }

    /**
     * 拨打电话弹窗
     */
    public static void showCallPop(Activity activity, String phone) {
        CustomPhonePopup mCustomPhonePopup = new CustomPhonePopup(activity);
        mCustomPhonePopup.showPopupWindow();
        mCustomPhonePopup.setContent(phone);
        // Cancel adds no action of its own here. Confirm builds an ACTION_DIAL intent from "tel:"
        // plus the number, so phone 12345 becomes tel:12345; this opens the dialer with the number
        // filled in rather than placing the call.
        mCustomPhonePopup.setOnClickListener(new CustomPhonePopup.OnClickListener() {
            @Override
            public void onCancelClick(View v) {

            }

            @Override
            public void onConfirmClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
        });
    }
}
