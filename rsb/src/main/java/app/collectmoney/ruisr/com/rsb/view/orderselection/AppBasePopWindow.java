/*
 * Builds a full-width popup from a caller-supplied layout, sized to the space below an anchor
 * view. The caller's AppInitViewHelper receives the inflated view and the popup, so it can wire up
 * its own controls. Each close path reports result(false, null) to the callback once. dismiss()
 * reports after closing, and a popBg click reports and then calls the superclass dismiss, so the
 * override does not report again.
 */
package app.collectmoney.ruisr.com.rsb.view.orderselection;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.rcjr.com.base.util.Util;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.ArrListBean;
import app.collectmoney.ruisr.com.rsb.interfaces.AppCallBackResult;

public class AppBasePopWindow extends PopupWindow {

    private final Activity context;

    int layout;

    AppCallBackResult<ArrListBean> callBackResultT;

    /**
     * layout must be stored before initPop runs, because initPop inflates it.
     */
    public AppBasePopWindow(Activity context, View yPosition, int layout, AppInitViewHelper initViewHelper, AppCallBackResult<ArrListBean> callBackResultT) {
        this.context = context;
        this.callBackResultT = callBackResultT;
        this.layout = layout;
        initPop(initViewHelper, yPosition);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (null != callBackResultT) {
            callBackResultT.result(false, null);
        }
    }

    ///////////////主体//////////////////////////////////////////////////////////////////////
    void initPop(AppInitViewHelper initViewHelper, View yPosition) {
        View inflate = View.inflate(context, layout, null);
        setContentView(inflate);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        int[] location = new int[2];
        yPosition.getLocationInWindow(location);
        int y = location[1];
        // Height is the screen height from Util.getScreenH, minus the anchor's height and its top
        // in the window. For example, 1920 - 100 - 300 = 1520.
        setHeight(Util.getScreenH(context) - yPosition.getHeight() - y);
        setFocusable(true);
        setOutsideTouchable(true);
        setClippingEnabled(false);
        setBackgroundDrawable(new ColorDrawable(0x50000000));

        inflate.findViewById(R.id.popBg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != callBackResultT) {
                    callBackResultT.result(false, null);
                }
                AppBasePopWindow.super.dismiss();
            }
        });

        if (null != initViewHelper) {
            initViewHelper.init(inflate, AppBasePopWindow.this);
        }
    }

    void initUI(View view) {}

    /**
     * Hook that lets the caller bind views inside the inflated layout; it also receives the popup
     * so it can close it.
     */
    public interface AppInitViewHelper {
        void init(View view, PopupWindow dialog);
    }
}
