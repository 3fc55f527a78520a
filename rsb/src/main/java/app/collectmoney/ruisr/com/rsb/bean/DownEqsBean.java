/*
 * Adds three String fields to TokenRsaBean, the same set DownPowerBean declares, and each is null
 * until set. Here type is a String, unlike the int type in DoOfPowerbankBean.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.rcjr.com.base.bean.TokenRsaBean;

public class DownEqsBean extends TokenRsaBean {
    private String childAgentCode;//子代理商编号
    private String codes;
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Fills TokenRsaBean's three constructor arguments with empty strings and leaves the three
     * fields of this class null.
     */
    public DownEqsBean() {
        super("", "", "");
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
