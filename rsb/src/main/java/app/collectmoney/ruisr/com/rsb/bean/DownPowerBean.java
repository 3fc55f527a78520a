/*
 * Has the same shape as DownEqsBean: childAgentCode, codes and type, all Strings on top of
 * TokenRsaBean and all null until their setters are called.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.rcjr.com.base.bean.TokenRsaBean;

public class DownPowerBean extends TokenRsaBean {
    private String childAgentCode;
    private String codes;
    private String type;

    /**
     * Passes empty strings for all three TokenRsaBean constructor arguments, so no field of this
     * class is set at construction.
     */
    public DownPowerBean() {
        super("", "", "");
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getChildAgentCode() {
        return childAgentCode;
    }

    public void setChildAgentCode(String childAgentCode) {
        this.childAgentCode = childAgentCode;
    }

    public String getCodes() {
        return codes;
    }
    public void setCodes(String codes) {
        this.codes = codes;
    }
}
