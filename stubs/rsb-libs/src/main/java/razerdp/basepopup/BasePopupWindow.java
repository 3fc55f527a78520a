// Stand-in for razerdp BasePopupWindow 1.x: shows the view a subclass creates in a PopupWindow over the activity and dismisses it.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.PopupWindow;

/**
 * Calling dismiss() closes the PopupWindow at once and plays no exit animation, unlike razerdp's
 * BasePopupWindow, which can animate the popup out before removing it; this stub animates only the
 * show.
 */
public abstract class BasePopupWindow {
    public interface OnDismissListener {
        void onDismiss();
    }

    private final Context context;
    private final View popupView;
    private final View animaView;
    private final Animation showAnimation;
    private final PopupWindow popupWindow;
    private boolean dismissWhenTouchOutside = true;
    private int offsetX, offsetY;
    private OnDismissListener onDismissListener;

    /** Fills the activity's window. */
    public BasePopupWindow(Context context) {
        this(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public BasePopupWindow(Context context, int width, int height) {
        this.context = context;
        popupView = onCreatePopupView();
        animaView = initAnimaView();
        showAnimation = initShowAnimation();
        popupWindow = new PopupWindow(popupView, width, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(dismissWhenTouchOutside);
        popupWindow.setOnDismissListener(() -> {
            if (onDismissListener != null) onDismissListener.onDismiss();
        });
        View dismissView = getClickToDismissView();
        if (dismissView != null) dismissView.setOnClickListener(v -> dismiss());
    }

    protected abstract Animation initShowAnimation();

    public abstract View getClickToDismissView();

    public abstract View onCreatePopupView();

    /** The part of the popup view that the show animation moves. */
    public abstract View initAnimaView();

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    public View getPopupWindowView() {
        return popupView;
    }

    public View findViewById(int id) {
        return popupView == null ? null : popupView.findViewById(id);
    }

    public void setDismissWhenTouchOutside(boolean dismiss) {
        dismissWhenTouchOutside = dismiss;
        if (popupWindow != null) popupWindow.setOutsideTouchable(dismiss);
    }

    /** Left edge of the popup, from the window's left. */
    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    /** Top edge of the popup, from the window's top. */
    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
    }

    public void showPopupWindow() {
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        View parent = ((Activity) c).getWindow().getDecorView();
        popupWindow.showAtLocation(parent, Gravity.LEFT | Gravity.TOP, offsetX, offsetY);
        if (animaView != null && showAnimation != null) animaView.startAnimation(showAnimation);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
