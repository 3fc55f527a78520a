/*
 * Extends TokenRsaBean with two string fields, eqSnid and position, both filled through plain
 * setters.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.rcjr.com.base.bean.TokenRsaBean;

public class EqSnidPosBean extends TokenRsaBean {

    private String eqSnid;
    private String position;

    /**
     * Passes three empty strings to the TokenRsaBean constructor, so this bean can be built with
     * no arguments.
     */
    public EqSnidPosBean() {
        super("", "", "");
    }

    public String getEqSnid() {
        return eqSnid;
    }

    public void setEqSnid(String eqSnid) {
        this.eqSnid = eqSnid;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
