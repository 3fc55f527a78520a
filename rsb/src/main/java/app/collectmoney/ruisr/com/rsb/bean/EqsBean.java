/*
 * Extends TokenRsaBean with page, size and agentCode, all held as strings, so paging numbers must
 * be turned into text before they are set.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.rcjr.com.base.bean.TokenRsaBean;

public class EqsBean extends TokenRsaBean {

    private String page;
    private String size;
    private String agentCode;

    /**
     * Same no-argument start as the sibling beans: three empty strings go to the base constructor.
     */
    public EqsBean() {
        super("", "", "");
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getAgentCode() {
        return agentCode;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }
}
