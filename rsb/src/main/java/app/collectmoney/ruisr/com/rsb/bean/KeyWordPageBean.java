/*
 * Extends TokenRsaBean with keywords and the paging values page and size, all kept as strings, so
 * numbers must become text before they are set.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.rcjr.com.base.bean.TokenRsaBean;

public class KeyWordPageBean extends TokenRsaBean {

    private String keywords;
    private String page;
    private String size;

    /**
     * Passes three empty strings to the base constructor so the bean can be created bare and
     * filled by setters.
     */
    public KeyWordPageBean() {
        super("", "", "");
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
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
}
