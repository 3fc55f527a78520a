/*
 * Extends TokenRsaBean with amount, type and channelCode strings; the amount is text, so it keeps
 * the exact formatting the caller gave it, decimals included.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.rcjr.com.base.bean.TokenRsaBean;

public class WithdrawdepositBean extends TokenRsaBean {

    private String amount;
    private String type;
    private String channelCode;

    /**
     * Three empty strings go to the base constructor, leaving every field here null until set.
     */
    public WithdrawdepositBean() {
        super("", "", "");
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }
}
