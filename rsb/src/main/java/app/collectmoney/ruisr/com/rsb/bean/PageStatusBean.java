/*
 * Extends TokenRsaBean with page and size, as in PageBean, plus a status string; all are null
 * until set.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.rcjr.com.base.bean.TokenRsaBean;

public class PageStatusBean extends TokenRsaBean {

    private String page;
    private String size;
    /**
     * status is text, so any code value is passed as a string and never checked here.
     */
    private String status;

    public PageStatusBean() {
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
