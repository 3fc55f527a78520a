/*
 * Opens dropdown selection popups anchored under a view and keeps at most one live popup per
 * field. pop holds the MerchantSelectionPop, ShopOrderPop or IncomePop, and popWindow holds the
 * shop-grid popup. Each open method first dismisses and drops whatever its field holds, then
 * builds a new popup and shows it below the anchor. Because the two fields are separate, the
 * shop-grid popup and one of the others can be open at the same time. Selections reach the caller
 * through the AppCallBackResult passed in.
 */
package app.collectmoney.ruisr.com.rsb.view;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.adapter.ShopPopAdapter;
import app.collectmoney.ruisr.com.rsb.bean.ArrListBean;
import app.collectmoney.ruisr.com.rsb.interfaces.AppCallBackResult;
import app.collectmoney.ruisr.com.rsb.view.orderselection.AppBasePopWindow;
import app.collectmoney.ruisr.com.rsb.view.orderselection.GetDataByOutSourceInterface;
import app.collectmoney.ruisr.com.rsb.view.orderselection.IncomePop;
import app.collectmoney.ruisr.com.rsb.view.orderselection.MerchantSelectionPop;
import app.collectmoney.ruisr.com.rsb.view.orderselection.ShopOrderPop;

import java.util.List;

/**
 * Pop弹窗
 */
public class PopupWindowUtil {
    /**
     * Shared by the merchant, order-device and income popups, so opening any of them closes the
     * one currently shown.
     */
    PopupWindow pop;
    /**
     * Used only by openMySHPop, so it is replaced independently of pop.
     */
    AppBasePopWindow popWindow;

    public void openTjShPop(Activity activity, View view, ArrListBean selectBean,
                            String uniqueId, String typeName, String type, String type_id, boolean isConstant, String minPoint, String maxPoint, String unit, final AppCallBackResult<ArrListBean> callBackResultT
    ) {
        // Dismissing before replacing keeps the old window from staying on screen with no
        // reference left to close it.
        if (pop != null) {
            if (pop.isShowing()) {
                pop.dismiss();
            }
            pop = null;
        }
        // This overload passes all of its arguments straight to MerchantSelectionPop; the overload
        // below hands it a GetDataByOutSourceInterface instead.
        pop = new MerchantSelectionPop(activity, view, selectBean,
                uniqueId, typeName, type, type_id, isConstant, minPoint, maxPoint, unit, callBackResultT);
        pop.showAsDropDown(view);
    }

    public void openTjShPop(Activity activity, View view, ArrListBean selectBean, GetDataByOutSourceInterface getDataByOutSourceInterface, final AppCallBackResult<ArrListBean> callBackResultT
    ) {
        if (pop != null) {
            if (pop.isShowing()) {
                pop.dismiss();
            }
            pop = null;
        }
        pop = new MerchantSelectionPop(activity, view, selectBean,
                getDataByOutSourceInterface, callBackResultT);
        pop.showAsDropDown(view);
    }

    public void openMySHPop(final Activity context, View view, final ArrListBean selectBean, final List<ArrListBean> listBeans, final AppCallBackResult<ArrListBean> callBackResultT) {
        if (popWindow != null) {
            if (popWindow.isShowing()) {
                popWindow.dismiss();
            }
            popWindow = null;
        }
        // The init helper wires the grid when AppBasePopWindow builds its view: two columns of
        // shop items from listBeans, with selectBean passed to the adapter.
        popWindow = new AppBasePopWindow(context, view, R.layout.popup_my_sh, new AppBasePopWindow.AppInitViewHelper() {
            @Override
            public void init(View view, final PopupWindow pop) {
                View popItem = view.findViewById(R.id.popItem);
                RecyclerView recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
                // Setting a null listener still marks the item clickable, so taps on it are
                // consumed instead of reaching whatever lies behind it.
                popItem.setOnClickListener(null);
                recyclerview.setLayoutManager(new GridLayoutManager(context, 2));
                // When the adapter reports a pick, the popup closes first, and then the caller
                // gets the chosen bean with true as the first argument, whatever the adapter
                // passed.
                ShopPopAdapter adapter = new ShopPopAdapter(R.layout.popup_list_item2, listBeans, selectBean, new AppCallBackResult<ArrListBean>() {
                    @Override
                    public void result(boolean isFail, ArrListBean resultT) {
                        pop.dismiss();
                        if (callBackResultT != null) {
                            callBackResultT.result(true, resultT);
                        }
                    }
                });
                recyclerview.setAdapter(adapter);
            }
        }, callBackResultT);
        popWindow.showAsDropDown(view);
    }

    public void openOrderDevicesPop(Activity activity, View view,
                                    String title, ArrListBean selectBean, String uniqueId,
                                    String typeName, String type, final AppCallBackResult<ArrListBean> callBackResultT
    ) {
        if (pop != null) {
            if (pop.isShowing()) {
                pop.dismiss();
            }
            pop = null;
        }
        // ShopOrderPop takes selectBean before title, in a different order from this method's own
        // parameters.
        pop = new ShopOrderPop(activity, view, selectBean, title,
                uniqueId, typeName, type, callBackResultT);
        pop.showAsDropDown(view);
    }

    public void openDevicesIncomePop(Activity activity, View view,
                                     String title, ArrListBean selectBean, String uniqueId,
                                     String typeName, String type, String isColor, boolean isJGS, String isGet,
                                     String minPoint, final AppCallBackResult<ArrListBean> callBackResultT) {
        if (pop != null) {
            if (pop.isShowing()) {
                pop.dismiss();
            }
            pop = null;
        }
        // Shares pop with the merchant popup, so opening an income list closes an open merchant
        // list.
        pop = new IncomePop(activity, view, title, selectBean,
                uniqueId, typeName, type, isColor, isJGS, isGet, minPoint, callBackResultT);
        pop.showAsDropDown(view);
    }

    public void openDevicesIncomePop(Activity activity, View view,
                                     ArrListBean selectBean, GetDataByOutSourceInterface getDataByOutSourceInterface,
                                     boolean isJgs, final AppCallBackResult<ArrListBean> callBackResultT) {
        if (pop != null) {
            if (pop.isShowing()) {
                pop.dismiss();
            }
            pop = null;
        }
        // Variant whose data comes through getDataByOutSourceInterface; isJgs is passed last,
        // after the callback.
        pop = new IncomePop(activity, view, selectBean, getDataByOutSourceInterface, callBackResultT, isJgs);
        pop.showAsDropDown(view);
    }
}
