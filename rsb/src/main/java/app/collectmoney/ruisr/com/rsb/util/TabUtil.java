/*
 * Keeps a row of tab TextViews in step with a parallel list of CheckBean entries that have the
 * same index. selectTab toggles the tapped tab and clears every other tab, setting each tab's
 * style and the bean's choice flag together. getChoice then reads back the chosen bean.
 */
package app.collectmoney.ruisr.com.rsb.util;

import android.app.Activity;
import android.rcjr.com.base.bean.CheckBean;
import android.widget.TextView;

import app.collectmoney.ruisr.com.rsb.R;

import java.util.ArrayList;

public class TabUtil {
    private static void setTabStatus(TextView textView, boolean b, CheckBean checkBean, Activity activity) {
        if (b) {
            textView.setBackground(activity.getResources().getDrawable(R.drawable.shape_green_filter));
            textView.setTextColor(activity.getResources().getColor(R.color.color_white));
        } else {
            textView.setBackground(activity.getResources().getDrawable(R.drawable.shape_gray_filter));
            textView.setTextColor(activity.getResources().getColor(R.color.color_aaaaaa));
        }
        checkBean.setChoice(b);
    }

    /**
     * If several beans are chosen, the last one wins. A bean named "全部" is renamed to "" in place,
     * so later reads of that bean see the empty name.
     */
    public static CheckBean getChoice(ArrayList<CheckBean> arr_class) {
        if (arr_class == null || arr_class.isEmpty()) {
            return null;
        }
        CheckBean checkBean = null;
        for (int i = 0; i < arr_class.size(); i++) {
            CheckBean bean = arr_class.get(i);
            if (bean.isChoice()) {
                checkBean = bean;
            }
        }
        if (checkBean == null) {
            return null;
        }
        if ("全部".equals(checkBean.getName())) {
            checkBean.setName("");
        }
        return checkBean;
    }

    /**
     * The loop length comes from textViews, so arr_class must be at least as long. Tapping an
     * already chosen tab clears it, which leaves no tab chosen and makes getChoice return null.
     */
    public static void selectTab(int position, ArrayList<CheckBean> arr_class, ArrayList<TextView> textViews, Activity activity) {
        for (int i = 0, j = textViews.size(); i < j; i++) {
            CheckBean checkBean = arr_class.get(i);
            TextView textView = textViews.get(i);
            if (i == position) {
                if (checkBean.isChoice()) {
                    setTabStatus(textView, false, checkBean, activity);
                } else {
                    setTabStatus(textView, true, checkBean, activity);
                }
            } else {
                setTabStatus(textView, false, checkBean, activity);
            }
        }
    }
}
