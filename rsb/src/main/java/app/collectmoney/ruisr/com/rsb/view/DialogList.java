/*
 * Builds and immediately shows an AlertDialog holding a message, one text row per list entry, two
 * yes/no toggle rows and confirm/cancel buttons. The two toggle handlers share the isYes and isNo
 * fields and keep at most one of them true. Confirm passes isYes to the listener, and both buttons
 * then dismiss the dialog. Callers only construct it, since showing happens at the end of the
 * constructor.
 */
package app.collectmoney.ruisr.com.rsb.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;

import java.util.List;

public class DialogList {
    /**
     * Kept for the toggle handlers, which load their choice drawables from its resources.
     */
    private Context mContext;

    private final AlertDialog dialog;

    public DialogList(Context context, String content, List<String> mList, final OnClickLisener onClickLisener) {
        this.mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_list, null, false);


        TextView tvContent = (TextView) view.findViewById(R.id.tvContent);
        tvContent.setText(content);
        TextView btnConfirm = (TextView) view.findViewById(R.id.btnConfirm);
        TextView btnCancel = (TextView) view.findViewById(R.id.btnCancel);

        LinearLayout llYes = (LinearLayout) view.findViewById(R.id.llYes);
        LinearLayout llNo = (LinearLayout) view.findViewById(R.id.llNo);

        ImageView ivYes = (ImageView) view.findViewById(R.id.ivYes);
        ImageView ivNo = (ImageView) view.findViewById(R.id.ivNo);


        LinearLayout llMerchant = (LinearLayout) view.findViewById(R.id.llMerchant);

        // Each entry gets its own inflated row, added to llMerchant in list order; an empty list
        // leaves that container with no rows.
        for (String bean : mList) {


            View mAllMerchantView = LayoutInflater.from(context).inflate(R.layout.item_all_merchant, null);

            TextView tv = (TextView) mAllMerchantView.findViewById(R.id.tv);
            tv.setText(bean);

            llMerchant.addView(mAllMerchantView);
        }

        dialog = new AlertDialog.Builder(mContext).create();
        dialog.setView(view);
        // A fully transparent window background leaves only the inflated layout visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Outside taps do not close it, but the back key is not disabled here, and cancelling that
        // way calls neither listener method.
        dialog.setCanceledOnTouchOutside(false);

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickLisener != null) {
                    // Only isYes is reported, so a chosen no and no choice at all both arrive as
                    // false.
                    onClickLisener.onConfirmClick(isYes);
                }
                dialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickLisener != null) {
                    onClickLisener.onCancelClick();
                }
                dialog.dismiss();
            }
        });

        llYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sets the icon for the state it is about to enter, then flips the flag; choosing
                // yes also clears no so the two stay exclusive, while tapping an already chosen
                // yes just unchecks it.
                ivYes.setImageDrawable(mContext.getResources().getDrawable(isYes ? R.drawable.d_nochoice : R.drawable.d_choice));
                isYes = !isYes;

                if (isYes) {
                    ivNo.setImageDrawable(mContext.getResources().getDrawable(R.drawable.d_nochoice));
                    isNo = false;
                }
            }
        });
        llNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ivNo.setImageDrawable(mContext.getResources().getDrawable(isNo ? R.drawable.d_nochoice : R.drawable.d_choice));
                isNo = !isNo;

                if (isNo) {
                    ivYes.setImageDrawable(mContext.getResources().getDrawable(R.drawable.d_nochoice));
                    isYes = false;
                }

            }
        });


        dialog.show();
    }


    /**
     * Field initialisers run before the constructor body, so both flags start false even though
     * they are declared below it.
     */
    private boolean isYes = false;
    private boolean isNo = false;

    public interface OnClickLisener {
        void onConfirmClick(boolean isConfirm);

        void onCancelClick();
    }
}
