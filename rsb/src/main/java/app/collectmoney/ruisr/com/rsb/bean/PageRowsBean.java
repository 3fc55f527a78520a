/*
 * Extends TokenRsaBean with string page and rows fields; both stay null until their setters run.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.rcjr.com.base.bean.TokenRsaBean;

public class PageRowsBean extends TokenRsaBean {

    private String page;
    private String rows;

    /**
     * Passes three empty strings to the base constructor.
     */
    public PageRowsBean() {
        super("", "", "");
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getRows() {
        return rows;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }
}
