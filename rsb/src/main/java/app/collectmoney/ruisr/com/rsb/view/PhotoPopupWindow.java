/*
 * Builds a full-width sheet of three text rows in code. The two choice rows carry the ids
 * llTakePhoto and llPhoto and share the caller's listener, which can tell them apart by view id.
 * The cancel row has no id and only dismisses. The window is created once in the constructor and
 * is then shown or closed through showAtLocation and dismiss; closing it after a choice is left to
 * the caller's listener.
 */
package app.collectmoney.ruisr.com.rsb.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;

/**
 * Take a photo (llTakePhoto) or pick one (llPhoto); both go to the caller's listener, cancel just
 * closes.
 */
public class PhotoPopupWindow {

    private final PopupWindow window;

    public PhotoPopupWindow(Activity context, View.OnClickListener itemsOnClick) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        // Focusable, so the back key reaches the popup; together with the background set below, an
        // outside touch or a back press closes it.
        window = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        content.addView(item(context, R.id.llTakePhoto, "拍照", itemsOnClick));
        content.addView(item(context, R.id.llPhoto, "从相册选择", itemsOnClick));
        // Cancel gets its own listener and no id, so the caller's listener never sees it.
        content.addView(item(context, View.NO_ID, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));
    }

    private static View item(Activity context, int id, String text, View.OnClickListener listener) {
        // 16 dp in pixels on every side, for example 48 px at density 3.0.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        TextView item = new TextView(context);
        // View.NO_ID leaves a row without an id, which the cancel row relies on.
        item.setId(id);
        item.setGravity(Gravity.CENTER);
        item.setPadding(padding, padding, padding, padding);
        item.setTextColor(Color.parseColor("#ff333333"));
        item.setText(text);
        item.setOnClickListener(listener);
        return item;
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        window.showAtLocation(parent, gravity, x, y);
    }

    public void dismiss() {
        window.dismiss();
    }
}
