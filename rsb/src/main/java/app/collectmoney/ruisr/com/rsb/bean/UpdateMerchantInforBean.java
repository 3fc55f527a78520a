/*
 * Adds an id, an opening person's name and a login phone to TokenRsaBean as plain String fields.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.rcjr.com.base.bean.TokenRsaBean;

/**
 * Description: UpdateMerchantInforBean
 */
public class UpdateMerchantInforBean extends TokenRsaBean {

    /**
     * No constructor is declared, so the implicit one calls TokenRsaBean's no-argument
     * constructor, unlike SnIdBean, which passes three empty strings.
     */
    private String id;
    private String openPersonName;
    private String loginPhone;

    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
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
