/*
 * Builds a bottom-anchored popup entirely in code, with no layout file. It holds a grey title row
 * with the amount rounded to two decimals, then one row per PayItem in list order, then a cancel
 * row. A channel row first dismisses the popup and then posts BindWithdrawEvent with that item's
 * code on the default EventBus. Nothing is kept between calls, so each show builds a fresh window
 * and its rows.
 */
package app.collectmoney.ruisr.com.rsb.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.rcjr.com.base.util.AmountUtils;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

import app.collectmoney.ruisr.com.rsb.bean.PayItem;
import app.collectmoney.ruisr.com.rsb.msg.BindWithdrawEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The withdrawal channel choice: the amount and one row per channel at the bottom of the screen.
 * A row posts BindWithdrawEvent with the channel's code, which the withdraw screen goes on with.
 */
public class PayTypePopupWindow {

    public static void show(Activity activity, int parentId, double amount, List<PayItem> items) {
        // 16 dp in pixels, used on all four sides of every row, for example 48 px at density 3.0.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        // Full screen width and only as tall as its rows. The last argument makes the window
        // focusable, so the back key goes to the popup.
        final PopupWindow window = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Even a transparent background lets the PopupWindow handle outside touches and back
        // presses by dismissing itself.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView title = row(activity, padding, "提现金额：" + AmountUtils.saveTwo(amount) + "元\n请选择提现方式");
        title.setTextColor(Color.parseColor("#ff999999"));
        content.addView(title);
        for (final PayItem item : items) {
            // A null or empty intro gives a single-line row holding just the name; otherwise the
            // name and the intro go on two lines.
            String text = TextUtils.isEmpty(item.getIntro()) ? item.getName() : item.getName() + "\n" + item.getIntro();
            TextView channel = row(activity, padding, text);
            channel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is dismissed before the event is posted, so subscribers that open
                    // new UI do not find it still showing.
                    window.dismiss();
                    EventBus.getDefault().post(new BindWithdrawEvent(item.getCode()));
                }
            });
            content.addView(channel);
        }
        TextView cancel = row(activity, padding, "取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        content.addView(cancel);
        // parentId must name a view in the activity's current layout; it only supplies the window
        // token for showAtLocation.
        View parent = activity.findViewById(parentId);
        // BOTTOM gravity with offsets 0, 0 pins the popup to the bottom edge of the screen.
        window.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    private static TextView row(Activity activity, int padding, String text) {
        TextView row = new TextView(activity);
        row.setGravity(Gravity.CENTER);
        row.setPadding(padding, padding, padding, padding);
        row.setTextColor(Color.parseColor("#ff333333"));
        row.setText(text);
        return row;
    }
}
