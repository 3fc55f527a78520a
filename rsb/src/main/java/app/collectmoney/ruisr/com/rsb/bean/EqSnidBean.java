/*
 * Adds one eqSnid string to TokenRsaBean. The constructor passes TokenRsaBean three empty strings
 * and leaves eqSnid null.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.rcjr.com.base.bean.TokenRsaBean;

public class EqSnidBean extends TokenRsaBean {
    private String eqSnid;

    public EqSnidBean() {
        super("", "", "");
    }

    public String getEqSnid() {
        return eqSnid;
    }

    public void setEqSnid(String eqSnid) {
        this.eqSnid = eqSnid;
    }
}
