/*
 * Builds and immediately shows an alert dialog from a custom layout. The constructor inflates the
 * view, fills two headings, the content, a count, the button label and an image, then creates and
 * shows the dialog. The close icon and the sure button both cancel it, and the sure button then
 * calls the caller's onclick. isShow reports whether the dialog is still on screen.
 */
package android.rcjr.com.base.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.rsr.base.R;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class SianalDialog {

    private AlertDialog dialog;
    private Context mContext;

    public SianalDialog(Context context, String head1, String head2, String content,
                        String count, String sureText, Drawable drawable, final OnClickListener onClickListener) {
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_signal,
                null);
        TextView tv1 = view.findViewById(R.id.tv1);
        TextView tv2 = view.findViewById(R.id.tv2);
        TextView tv3 = view.findViewById(R.id.tv3);
        TextView tv4 = view.findViewById(R.id.tv4);
        ImageView ivImage = view.findViewById(R.id.iv);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        TextView tvSure = view.findViewById(R.id.tvSure);
        // All texts and the image are applied only when head2 is non-empty. With an empty or null
        // head2 the layout's own contents stay, head1 included.
        if (!TextUtils.isEmpty(head2)) {
            tv1.setText(head1);
            tv2.setText(head2);
            tv3.setText(content);
            tv4.setText(count);
            tvSure.setText(sureText);
            ivImage.setImageDrawable(drawable);
            // An empty content hides the content line, so the dialog collapses that row.
            if (TextUtils.isEmpty(content)){
                tv3.setVisibility(View.GONE);
            }
        }
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialog is assigned further down in the constructor before any tap can arrive, so
                // it is set by the time this runs.
                dialog.cancel();
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(view);
        dialog = builder.create();
        // A ColorDrawable built without a color holds 0, which is fully transparent, so only the
        // custom layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.cancel();
                onClickListener.onclick();
            }
        });
    }

    public interface OnClickListener {
        public void onclick();
    }

    public boolean isShow() {
        return dialog.isShowing();
    }

}
