package app.collectmoney.ruisr.com.rsb.util;

import android.app.Activity;
import android.rcjr.com.base.view.OneButtonDialog;
import android.text.TextUtils;

/**
 * Description:空判工具类
 */
public class EmptyUtil {

    /**
     * 空判
     *
     * @param content
     * @param contentName 为空时弹窗提示的内容
     * @param activity    弹窗对应的activity
     * @return 是否为空的标志，为空true，反之false
     */
    public static boolean isEmpty(String content, String contentName, Activity activity) {
        // Null and "" count as empty, but whitespace-only text does not. On empty, contentName is
        // shown as the dialog message.
        boolean isEmpty = TextUtils.isEmpty(content);
        if (isEmpty) {
            OneButtonDialog.showWarm(activity, contentName);
        }
        return isEmpty;
    }

}
