/*
 * Extends TokenRsaBean with two ints, page and size, each with a plain getter and setter.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.rcjr.com.base.bean.TokenRsaBean;

public class ApplyRecordPageBean extends TokenRsaBean {

    private int page;
    private int size;

    public ApplyRecordPageBean() {
        // Three empty strings go to TokenRsaBean. page and size start at 0.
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
}
