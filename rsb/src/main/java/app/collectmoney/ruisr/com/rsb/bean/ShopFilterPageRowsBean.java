/*
 * Extends PageRowsBean with two String filters, shopName and yearsTime, each with a getter and
 * setter and no checks on its value.
 */
package app.collectmoney.ruisr.com.rsb.bean;

public class ShopFilterPageRowsBean extends PageRowsBean {

    private String shopName;

    public String getYearsTime() {
        return yearsTime;
    }

    public void setYearsTime(String yearsTime) {
        this.yearsTime = yearsTime;
    }

    private String yearsTime;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
