/*
 * Adds a single snId to TokenRsaBean; the constructor passes three empty strings up, so callers
 * only need to set snId.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.rcjr.com.base.bean.TokenRsaBean;

public class SnIdBean extends TokenRsaBean {

    private String snId;

    public SnIdBean() {
        super("", "", "");
    }

    public String getSnId() {
        return snId;
    }

    public void setSnId(String snId) {
        this.snId = snId;
    }
}
