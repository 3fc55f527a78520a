/*
 * Build-wide constants extending NetC: app folder and name, package name, the launcher drawable
 * and icon, the status bar color resource, third-party sign-in and payment identifiers, the
 * database file name, and release and debug flags.
 */
package android.rcjr.com.base.app;

import android.rsr.base.R;

public interface ProjectC extends NetC {

    String APP_FOLDER = "xiudian";
    String APP_NAME = "咻电";
    String APP_PACKAGER_NAME = "com.rsr.xiudian";


    int LAUCHER_BG = R.drawable.laucher;
    int ICON = R.mipmap.ic_laucher;
    /**
     * A color resource id, of the kind BaseActivity.setTitleBar resolves with
     * getResources().getColor.
     */
    int STATUS_COLOR = R.color.color_white;

    String DOWN_URL = "";


    String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";

    String QQ_ID = "YOUR_QQ_APP_ID";

    String ALIPAY_PID = "YOUR_ALIPAY_PID";
    //签名密钥
    String ALIPAY_SIGN_KEY = "YOUR_ALIPAY_SIGN_KEY";


    String ALIPAY_APPID = "YOUR_ALIPAY_APP_ID";
    boolean Is_NoRelease = false;//预发布版本
    /*数据库名*/
    String DB_NAME = "xiudian.db";

    boolean IS_DEBUG = false;//调试模式
}
