/*
 * Holds a shop string and a beginDate/endDate pair, all as text; nothing here parses the dates or
 * checks that beginDate comes before endDate.
 */
package app.collectmoney.ruisr.com.rsb.bean;

public class ShopFilterBean {

    private String shop;
    private String beginDate;
    private String endDate;

    public String getShop() {
        return shop;
    }

    public void setShop(String shop) {
        this.shop = shop;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
