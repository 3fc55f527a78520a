/*
 * Full-screen intro dialog that the collection merchant list shows on a first visit. It inflates
 * layout_first_collectionshop, sizes its window to the screen and closes when its content area is
 * tapped.
 */
package app.collectmoney.ruisr.com.rsb.ui.shop.collect;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.rcjr.com.base.util.Util;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.collectmoney.ruisr.com.rsb.R;

public class FirstCollectionDialog extends Dialog {

    private LinearLayout mllcontent;

    public FirstCollectionDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * The merchant list uses this constructor with the myCorDialog style.
     */
    public FirstCollectionDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected FirstCollectionDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_first_collectionshop);
        initManager();
    }

    /**
     * Runs after setContentView, because ll_content can only be found once the layout is inflated.
     * The window's width and height are set to the screen size reported by Util, so the dialog
     * covers the whole display.
     */
    private void initManager() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = Util.getScreenH(getContext());
        lp.width = Util.getScreenW(getContext());
        dialogWindow.setAttributes(lp);
        mllcontent = (LinearLayout) findViewById(R.id.ll_content);
        // The whole content area works as the close control.
        mllcontent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
