/*
 * Adds two plain String fields to TokenRsaBean and nothing else; all behaviour beyond these
 * accessors comes from the parent class.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.rcjr.com.base.bean.TokenRsaBean;

public class MerchantInforBean extends TokenRsaBean {

    private String loginPhone;  //登录账号
    private String openPersonName;  //代理商名字

    public String getOpenPersonName() {
        return openPersonName;
    }

    public void setOpenPersonName(String openPersonName) {
        this.openPersonName = openPersonName;
    }

    public String getLoginPhone() {
        return loginPhone;
    }

    public void setLoginPhone(String loginPhone) {
        this.loginPhone = loginPhone;
    }
}
