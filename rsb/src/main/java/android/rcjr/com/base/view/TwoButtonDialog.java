/*
 * Static helpers that each show a CustomPopup over an Activity and turn its cancel and confirm
 * taps into onNoClick and onYesClick on one OnClickLinstener. Every helper first returns without
 * showing anything when the activity is null, destroyed or finishing. It then builds a fresh
 * popup, shows it, and only afterwards sets its texts and listener. The variants differ only in
 * which CustomPopup setters they call between showing the popup and wiring it.
 */
package android.rcjr.com.base.view;

import android.app.Activity;
import android.view.View;

public class TwoButtonDialog {

    public static void showWarn(Activity activity, String str, final OnClickLinstener onClickLiser) {
        // With a null, destroyed or finishing activity the call does nothing, and neither callback
        // ever fires.
        if (activity == null) {
            return;
        }
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        // Each call builds its own popup, so nothing is reused between calls.
        CustomPopup popup = new CustomPopup(activity);
        popup.showPopupWindow();
        popup.setContent(str);
        popup.setOnClickListener(new CustomPopup.OnClickListener() {
            @Override
            public void onCancelClick(View v) {
                // A null onClickLiser is allowed, and the taps then reach no callback.
                if (onClickLiser != null) {
                    onClickLiser.onNoClick();

                }
            }

            @Override
            public void onConfirmClick(View v) {
                if (onClickLiser != null) {
                    onClickLiser.onYesClick();
                }
            }
        });

    }

    public static void showWarnWithHint(Activity activity, String str,String hint, final OnClickLinstener onClickLiser) {
        if (activity == null) {
            return;
        }
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        CustomPopup popup = new CustomPopup(activity);
        popup.showPopupWindow();
        popup.setContent(str);
        // Same as showWarn, plus a hint passed to setHint.
        popup.setHint(hint);
        popup.setOnClickListener(new CustomPopup.OnClickListener() {
            @Override
            public void onCancelClick(View v) {
                if (onClickLiser != null) {
                    onClickLiser.onNoClick();

                }
            }

            @Override
            public void onConfirmClick(View v) {
                if (onClickLiser != null) {
                    onClickLiser.onYesClick();
                }
            }
        });

    }



    public static void showWarnWithHint(Activity activity, String str,String hint,String leftText,String rightText, final OnClickLinstener onClickLiser) {
        if (activity == null) {
            return;
        }
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        CustomPopup popup = new CustomPopup(activity);
        popup.showPopupWindow();
        // This variant clears the title, sets the error image and passes hint to setValue.
        // leftText goes to the confirm button and rightText to the cancel one, so onYesClick
        // follows leftText.
        popup.setTitle("");
        popup.setPopErrorImage();
        popup.setValue(hint);
        popup.setmTvConfirm(leftText);
        popup.setCancle(rightText);
        popup.setOnClickListener(new CustomPopup.OnClickListener() {
            @Override
            public void onCancelClick(View v) {
                if (onClickLiser != null) {
                    onClickLiser.onNoClick();

                }
            }

            @Override
            public void onConfirmClick(View v) {
                if (onClickLiser != null) {
                    onClickLiser.onYesClick();
                }
            }
        });

    }

    public static void showWarnPopError(Activity activity, String str, final OnClickLinstener onClickLiser) {
        if (activity == null) {
            return;
        }
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        CustomPopup popup = new CustomPopup(activity);
        popup.showPopupWindow();
        popup.setContent(str);
        // Same as showWarn, with setPopErrorImage called after the content is set.
        popup.setPopErrorImage();
        popup.setOnClickListener(new CustomPopup.OnClickListener() {
            @Override
            public void onCancelClick(View v) {
                if (onClickLiser != null) {
                    onClickLiser.onNoClick();

                }
            }

            @Override
            public void onConfirmClick(View v) {
                if (onClickLiser != null) {
                    onClickLiser.onYesClick();
                }
            }
        });

    }

    /**
     * In every helper, onYesClick answers confirm and onNoClick answers cancel.
     */
    public interface OnClickLinstener {
        void onYesClick();

        void onNoClick();
    }
}
