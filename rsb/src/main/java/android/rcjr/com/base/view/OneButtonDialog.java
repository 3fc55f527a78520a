/*
 * Static helpers that open one-off result and hint dialogs over an Activity, using ResultPopup,
 * ResultTwoBtnPopup and HintPopup. Every method first returns without showing anything when the
 * activity is null, destroyed or finishing. Most also return when the main text is empty. Each
 * call builds a new popup, shows it, and then fills in its text, icon, button labels and listener.
 * Nothing closes an earlier dialog, except the three-argument showWarm, which uses the one piece
 * of shared state: a weak reference to the warning it opened last.
 */
package android.rcjr.com.base.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import java.lang.ref.WeakReference;

public class OneButtonDialog {

    /**
     * No method reads or writes this field; the three-argument showWarm keeps only a weak
     * reference to its popup. The other methods declare locals of the same name.
     */
    static ResultPopup resultPopup;

    /**
     * Weak reference to the popup opened most recently by the three-argument showWarm. It is weak
     * so that this static field does not keep the popup, or its activity, alive after the popup is
     * gone. It is null when no such popup has been shown or when the last call returned early.
     */
    private static WeakReference<ResultPopup> lastWarmPopup;

    /**
     * Click callback with no arguments. The methods in this class take the popups' own listener
     * interfaces instead.
     */
    public interface OnClickListener {
        void onClick();
    }

    /*网络错误警告窗口*/
    public static void showServerWarn(Activity activity) {
        // Guard used by every method: over a destroyed or finishing activity the call quietly does
        // nothing, instead of trying to attach a popup window to an activity that is going away.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        // The message is fixed and no listener is set, so the confirm button only dismisses the
        // popup, because ResultPopup checks its listener for null.
        ResultPopup resultPopup = new ResultPopup(activity);
        resultPopup.showPopupWindow();
        resultPopup.setContent("网络未响应，稍后重试");
    }


    public static void showWarm(Activity activity, String hintString) {

        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(hintString)) {
            return;
        }
        // No listener is set, so tapping confirm only closes the popup.
        ResultPopup resultPopup = new ResultPopup(activity);
        resultPopup.showPopupWindow();
        resultPopup.setContent(hintString);

    }

    /**
     * Only the activity state is checked. hintString is passed on even when it is empty, unlike in
     * the other ResultPopup helpers.
     */
    public static void showListWarm(Activity activity, String hintString, ResultPopup.OnConfirmClickListener listener) {

        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        ResultPopup resultPopup = new ResultPopup(activity);
        resultPopup.showPopupWindow();
        resultPopup.setContent(hintString);
        resultPopup.setOnClickListener(listener);

    }
    public static void showWarm(Activity activity, String hintString, ResultPopup.OnConfirmClickListener listener) {
        // Closes the previous warning before anything else, so a call that then returns early
        // still removes the old popup. The reference is cleared either way and is set again only
        // when a new popup is actually shown. Example: two calls in a row with non-empty text
        // leave one warning on screen, not two stacked ones.
        ResultPopup previous = lastWarmPopup != null ? lastWarmPopup.get() : null;
        if (previous != null && previous.isShowing()) {
            previous.dismiss();
        }
        lastWarmPopup = null;
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(hintString)) {
            return;
        }

        ResultPopup resultPopup = new ResultPopup(activity);
        // Recorded before the popup is shown, so the next call of this overload can find it and
        // dismiss it.
        lastWarmPopup = new WeakReference<ResultPopup>(resultPopup);
        resultPopup.showPopupWindow();
        resultPopup.setContent(hintString);
        resultPopup.setOnClickListener(listener);

    }

    /**
     * Same as the two-argument showWarm, plus a custom confirm button label. hintCon goes straight
     * to confirmText, which sets it as given.
     */
    public static void showWarm(Activity activity, String hintString, String hintCon, ResultPopup.OnConfirmClickListener listener) {

        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(hintString)) {
            return;
        }

        ResultPopup resultPopup = new ResultPopup(activity);
        resultPopup.showPopupWindow();
        resultPopup.setContent(hintString);
        resultPopup.confirmText(hintCon);
        resultPopup.setOnClickListener(listener);

    }

    public static void showSuccess(Activity activity, String hintString, ResultPopup.OnConfirmClickListener listener) {

        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(hintString)) {
            return;
        }

        // The icon is switched to the success drawable after the text is set. The listener runs
        // only after the popup has already dismissed itself.
        ResultPopup resultPopup = new ResultPopup(activity);
        resultPopup.showPopupWindow();
        resultPopup.setContent(hintString);
        resultPopup.setSuccess();
        resultPopup.setOnClickListener(listener);
    }

    public static void showFalse(Activity activity, String hintString, ResultPopup.OnConfirmClickListener listener) {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(hintString)) {
            return;
        }

        ResultPopup resultPopup = new ResultPopup(activity);
        resultPopup.showPopupWindow();
        resultPopup.setContent(hintString);
        resultPopup.setFalse();
        // A null listener is not passed on, so the popup keeps the listener it already has (none,
        // for a new popup) and confirm only dismisses it.
        if (listener != null){
            resultPopup.setOnClickListener(listener);
        }


    }

    public static void showSuccess(Activity activity, String hintString) {

        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(hintString)) {
            return;
        }

        ResultPopup resultPopup = new ResultPopup(activity);
        resultPopup.showPopupWindow();
        resultPopup.setContent(hintString);
        resultPopup.setSuccess();
        // Empty listener: confirm closes the popup and the callback does nothing. The result is
        // the same as setting no listener.
        resultPopup.setOnClickListener(new ResultPopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(View view) {

            }
        });
    }

    public static void showSuccessWithHint(Activity activity, String content, String hint) {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(content)) {
            return;
        }
        HintPopup hintPopup = new HintPopup(activity);
        hintPopup.showPopupWindow();
        hintPopup.setContent(content);
        hintPopup.setHint(hint);
        hintPopup.setSuccess();
        hintPopup.setOnClickListener(new HintPopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(View view) {

            }
        });

    }

    public static void showErrorWithHint(Activity activity, String content, String hint) {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        // This overload checks only the activity; content is used even when it is empty.
        HintPopup hintPopup = new HintPopup(activity);
        hintPopup.showPopupWindow();
        hintPopup.setContent(content);
        hintPopup.setHint(hint);
        hintPopup.setError();
        hintPopup.setOnClickListener(new HintPopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(View view) {

            }
        });
    }

    public static void showErrorWithHint(Activity activity, String content, String hint, HintPopup.OnConfirmClickListener listener) {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(content)) {
            return;
        }
        HintPopup hintPopup = new HintPopup(activity);
        hintPopup.showPopupWindow();
        hintPopup.setContent(content);
        hintPopup.setHint(hint);
        hintPopup.setError();
        hintPopup.setOnClickListener(listener);

    }

    public static void showSuccessWithHint(Activity activity, String content, String hint, HintPopup.OnConfirmClickListener listener) {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(content)) {
            return;
        }
        HintPopup hintPopup = new HintPopup(activity);
        hintPopup.showPopupWindow();
        hintPopup.setContent(content);
        hintPopup.setHint(hint);
        hintPopup.setSuccess();
        hintPopup.setOnClickListener(listener);

    }

    /**
     * Hides the image and replaces the button label. showKnowHintLeft follows the same steps and
     * also calls setHintTextLEFT; showKnowHintTwo also passes hintTwo to setHintTwo.
     */
    public static void showKnowHint(Activity activity, String content, String hint, String btnText, HintPopup.OnConfirmClickListener listener) {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(content)) {
            return;
        }
        HintPopup hintPopup = new HintPopup(activity);
        hintPopup.showPopupWindow();
        hintPopup.setContent(content);
        hintPopup.setHint(hint);
        hintPopup.setBtnText(btnText);
        hintPopup.isVisibilityImg(false);
        hintPopup.setOnClickListener(listener);

    }

    public static void showKnowHintLeft(Activity activity, String content, String hint, String btnText, HintPopup.OnConfirmClickListener listener) {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(content)) {
            return;
        }
        HintPopup hintPopup = new HintPopup(activity);
        hintPopup.showPopupWindow();
        hintPopup.setContent(content);
        hintPopup.setHint(hint);
        hintPopup.setBtnText(btnText);
        hintPopup.setHintTextLEFT();
        hintPopup.isVisibilityImg(false);
        hintPopup.setOnClickListener(listener);

    }

    public static void showWarmTwo(Activity activity, String hintString) {

        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(hintString)) {
            return;
        }
        // Two-button popup with no listener. ResultTwoBtnPopup checks its listener for null, so
        // both buttons only dismiss.
        ResultTwoBtnPopup resultPopup = new ResultTwoBtnPopup(activity);
        resultPopup.showPopupWindow();
        resultPopup.setContent(hintString);

    }

    public static void showWarmWithHint(Activity activity, String content, String hint, HintPopup.OnConfirmClickListener listener) {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        if (TextUtils.isEmpty(content)) {
            return;
        }
        HintPopup hintPopup = new HintPopup(activity);
        hintPopup.showPopupWindow();
        hintPopup.setContent(content);
        hintPopup.setHint(hint);
        hintPopup.setWarm();
        hintPopup.setOnClickListener(listener);

    }

    /**
     * canleconfirm becomes the cancel button label and hintCon the confirm button label. An empty
     * title leaves the title hidden. The listener receives onConfirmClick or onCancelClick after
     * the popup has dismissed itself.
     */
    public static void showSucessTwo(Activity activity,String title, String content, String canleconfirm,String hintCon, ResultTwoBtnPopup.OnConfirmClickListener listener) {

        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(content)) {
            return;
        }

        ResultTwoBtnPopup resultPopup = new ResultTwoBtnPopup(activity);
        resultPopup.showPopupWindow();
        resultPopup.setContent(content);
        resultPopup.setTitle(title);
        resultPopup.cancelText(canleconfirm);
        resultPopup.confirmText(hintCon);
        resultPopup.setOnClickListener(listener);
        resultPopup.setSuccess();
    }

    /**
     * Same steps as showSucessTwo, with the failure icon in place of the success icon.
     */
    public static void showFailTwo(Activity activity,String title, String content, String canleconfirm,String hintCon, ResultTwoBtnPopup.OnConfirmClickListener listener) {

        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(content)) {
            return;
        }

        ResultTwoBtnPopup resultPopup = new ResultTwoBtnPopup(activity);
        resultPopup.showPopupWindow();
        resultPopup.setContent(content);
        resultPopup.setTitle(title);
        resultPopup.cancelText(canleconfirm);
        resultPopup.confirmText(hintCon);
        resultPopup.setOnClickListener(listener);
        resultPopup.setFalse();
    }

    public static void showKnowHintTwo(Activity activity, String content, String hint, String btnText, String hintTwo, HintPopup.OnConfirmClickListener listener) {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(content)) {
            return;
        }
        HintPopup hintPopup = new HintPopup(activity);
        hintPopup.showPopupWindow();
        hintPopup.setContent(content);
        hintPopup.setHint(hint);
        hintPopup.setHintTwo(hintTwo);
        hintPopup.setBtnText(btnText);
        hintPopup.isVisibilityImg(false);
        hintPopup.setOnClickListener(listener);

    }


}
