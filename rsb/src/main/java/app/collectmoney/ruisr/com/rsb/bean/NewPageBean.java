/*
 * Extends TokenRsaBean with int page and pageSize; unlike the string fields in PageBean, both
 * start at 0 until set.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.rcjr.com.base.bean.TokenRsaBean;

public class NewPageBean extends TokenRsaBean {

    private int page;
    private int pageSize;

    /**
     * Three empty strings go to the base constructor.
     */
    public NewPageBean() {
        super("", "", "");
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
