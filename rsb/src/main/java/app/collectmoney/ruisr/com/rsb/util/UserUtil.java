/*
 * Clears the stored login session. The Activity overload wraps the activity in a ParamService; the
 * other overload blanks phone, token, name and user_infor, zeroes status, level and noticePic, and
 * clears the bind info through BindHelper.
 */
package app.collectmoney.ruisr.com.rsb.util;

import android.app.Activity;
import android.rcjr.com.base.db.service.ParamService;

import app.collectmoney.ruisr.com.rsb.util.bindwxorali.BindHelper;

public class UserUtil {

    public static void logout(Activity mContext){
        ParamService paramService = new ParamService(mContext);
        logout(paramService);
    }

    public static void logout(ParamService paramService){
        paramService.setValue("phone", "");
        paramService.setValue("token", "");
        paramService.setIntValue("status", 0);
        paramService.setIntValue("level", 0);
        paramService.setValue("name", "");
        paramService.setValue("user_infor", "");
        paramService.setIntValue("noticePic", 0);
        BindHelper.setBindInfo(null);
    }

    private static int num;

}
