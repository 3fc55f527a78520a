/*
 * Builds the home screen's function entries as FunctionBean lists, each pairing an id, a drawable,
 * a title and a click listener that redirects from the given activity to another screen.
 * getFunctionsForAgent yields the device functions, and getFunctionsForOtherFunction yields the
 * staff, merchant, advert, sharing and free-account ones. Nothing is kept between calls, so each
 * call returns a new list. Every listener holds a reference to the passed activity and opens its
 * screen from it.
 */
package app.collectmoney.ruisr.com.rsb.util;

import android.app.Activity;
import android.os.Bundle;
import android.rcjr.com.base.util.IntentUtils;
import android.rcjr.com.base.util.PageParam;
import android.view.View;

import app.collectmoney.ruisr.com.rsb.R;
import app.collectmoney.ruisr.com.rsb.bean.FunctionBean;
import app.collectmoney.ruisr.com.rsb.ui.adv.AdvListActivity;
import app.collectmoney.ruisr.com.rsb.ui.device.DeviceFaultActivity;
import app.collectmoney.ruisr.com.rsb.ui.device.PedstalActivity;
import app.collectmoney.ruisr.com.rsb.ui.devicebelong.DeviceBelongActivity;
import app.collectmoney.ruisr.com.rsb.ui.document.DocumentActivity;
import app.collectmoney.ruisr.com.rsb.ui.freeaccount.FreeAccountListActivity;
import app.collectmoney.ruisr.com.rsb.ui.online.OnlineNewActivity;
import app.collectmoney.ruisr.com.rsb.ui.scan.ScanActivity;
import app.collectmoney.ruisr.com.rsb.ui.shop.collect.CollectionShopActivity;
import app.collectmoney.ruisr.com.rsb.ui.staff.NewStaffListActivity;

import java.util.ArrayList;
import java.util.List;

public class FunctionUtil {

    /**
     * index我的
     */
    public static List<FunctionBean> getFunctionsForAgent(final Activity activity, boolean isAgent) {
        // Ids follow insertion order from 0 to 5. When isAgent is true, id 1 is skipped and the
        // list has five entries instead of six.
        List<FunctionBean> functionList = new ArrayList<>();
        functionList.add(new FunctionBean(0, R.drawable.index_my_icon, "我的设备", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.redirect(activity, PedstalActivity.class);
            }
        }));

        // The subordinate-device entry is added only for callers that pass isAgent as false.
        if (!isAgent) {
            functionList.add(new FunctionBean(1, R.drawable.index_agent_icon, "下级设备", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // This opens the same PedstalActivity as the first entry; the only difference
                    // is this isAgent=true extra.
                    bundle.putBoolean("isAgent", true);
                    IntentUtils.redirect(activity, PedstalActivity.class, bundle);
                }
            }));
        }

        functionList.add(new FunctionBean(2, R.drawable.dxsb2, "掉线设备", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.redirect(activity, OnlineNewActivity.class);
            }
        }));

        functionList.add(new FunctionBean(3, R.drawable.index2_device_pop2, "设备弹出", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.redirect(activity, ScanActivity.class);
            }
        }));
        // This uses the FunctionBean constructor that takes an extra int after the id, here 2. The
        // fault entry and the free-account entry are the only ones built this way.
        functionList.add(new FunctionBean(4, 2, R.drawable.icon_home_fault2, "设备报修", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other entries, the extra pageType 9 is passed through a PageParam
                // rather than a Bundle.
                IntentUtils.redirect(activity, DeviceFaultActivity.class, new PageParam().addParam("pageType", 9));
            }
        }));
        functionList.add(new FunctionBean(5, R.drawable.icon_device_belongto, "设备归属", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.redirect(activity, DeviceBelongActivity.class);
            }
        }));

        // Returned to the caller, which owns it. Nothing here caches the list, so changing it
        // affects no later call.
        return functionList;
    }

    /**
     * index功能列表
     */
    public static List<FunctionBean> getFunctionsForOtherFunction(final Activity activity, boolean isAgent) {
        // Always five entries, with ids 0 to 4 in display order.
        List<FunctionBean> functionList = new ArrayList<>();
        functionList.add(new FunctionBean(0, R.drawable.icon_my_staff, "我的员工", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.redirect(activity, NewStaffListActivity.class);
            }
        }));
        functionList.add(new FunctionBean(1, R.drawable.shop_collect, "商户收款", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.redirect(activity, CollectionShopActivity.class);
            }
        }));
        functionList.add(new FunctionBean(2, R.drawable.my_adv, "我的广告", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.redirect(activity, AdvListActivity.class);
            }
        }));
        functionList.add(new FunctionBean(3, R.drawable.share_document, "咻电分享", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.redirect(activity, DocumentActivity.class);
            }
        }));
        functionList.add(new FunctionBean(4, 2, R.drawable.index2_free_account, "免费账户申请", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.redirect(activity, FreeAccountListActivity.class);
            }
        }));
        // A fresh list per call, so callers may reorder or filter it without affecting later
        // calls.
        return functionList;
    }

}
