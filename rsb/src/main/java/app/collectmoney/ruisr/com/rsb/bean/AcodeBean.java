/*
 * Adds a single aCode string to TokenRsaBean. The no-arg constructor passes three empty strings to
 * the base constructor.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.rcjr.com.base.bean.TokenRsaBean;

public class AcodeBean extends TokenRsaBean {
    private String aCode;

    public AcodeBean() {
        super("","","");
    }

    public String getaCode() {
        return aCode;
    }

    public void setaCode(String aCode) {
        this.aCode = aCode;
    }
}
