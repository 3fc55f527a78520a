/*
 * Extends TokenRsaBean with the paging values page and rows, plus type, yearAndMoth and
 * merchantName, all strings.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.rcjr.com.base.bean.TokenRsaBean;

public class OrderPageBean extends TokenRsaBean {

    private String page;
    /**
     * Names its second paging value rows, as PageRowsBean does, not size as PageBean does.
     */
    private String rows;
    private String type;
    /**
     * Field and accessors are spelled yearAndMoth, and the value is stored as given with no date
     * parsing or format check.
     */
    private String yearAndMoth;
    private String merchantName;

    public OrderPageBean() {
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getYearAndMoth() {
        return yearAndMoth;
    }

    public void setYearAndMoth(String yearAndMoth) {
        this.yearAndMoth = yearAndMoth;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }
}
