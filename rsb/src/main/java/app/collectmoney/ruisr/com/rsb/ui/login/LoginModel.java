/*
 * Carries no data; LoginActivity also subscribes to it as an EventBus event.
 */
package app.collectmoney.ruisr.com.rsb.ui.login;

import android.rcjr.com.base.base.BaseModel;

public class LoginModel implements BaseModel {
    public LoginModel() {

    }
}
