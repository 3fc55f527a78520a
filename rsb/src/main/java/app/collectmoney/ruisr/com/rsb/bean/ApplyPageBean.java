/*
 * Extends TokenRsaBean with three ints, page, size and status, each with a plain getter and
 * setter.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.rcjr.com.base.bean.TokenRsaBean;

public class ApplyPageBean extends TokenRsaBean {

    private int page;
    private int size;
    private int status;

    public ApplyPageBean() {
        // TokenRsaBean gets three empty strings. The three ints stay 0 until they are set.
        super("", "", "");
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
