/*
 * Holds one merchant income row with the amount stored twice, as text in amount and as a double in
 * amountD.
 */
package app.collectmoney.ruisr.com.rsb.bean;

/**
 * 商户分润
 */

public class ShopIncomeBean {
    private String amount;// 当日收益
    private String merchantName;// 店铺名称
    private String shopAmount;// 总流水
    private String time;// 时间
    /**
     * Nothing links this to amount, and setAmount leaves it unchanged (0 if never set). Callers
     * sorting or summing on it must set it themselves.
     */
    private double amountD;
    public double getAmountD() {
        return amountD;
    }

    public void setAmountD(double amountD) {
        this.amountD = amountD;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getShopAmount() {
        return shopAmount;
    }

    public void setShopAmount(String shopAmount) {
        this.shopAmount = shopAmount;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
