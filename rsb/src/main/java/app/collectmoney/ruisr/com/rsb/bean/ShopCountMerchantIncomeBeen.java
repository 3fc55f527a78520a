/*
 * Holds three merchant metrics for the shop statistics: all orders, valid orders and income. Each
 * metric is laid out as a parallel triple of value, growth type and growth rate. Income also has a
 * text form in merchantIncomeYuan, stored beside the int merchantIncome with no conversion between
 * them. The class only stores and returns values.
 */
package app.collectmoney.ruisr.com.rsb.bean;

public class ShopCountMerchantIncomeBeen {

    private String merchantIncomeYuan;
    private int merchantAllOrder;// 商户总单数
    /**
     * Each growth type is an int that starts at 0, outside the 1 and 2 codes. An unfilled triple
     * therefore shows no direction rather than growth or decline.
     */
    private int merchantAllOrderGrowthType;// 1：增长 2：下降
    /**
     * Rates are kept as text and never parsed here, so any arithmetic on them is up to the caller.
     */
    private String merchantAllOrderGrowthRate;// 商户总单数增长率

    private int merchantValidOrder;// 商户有效单数
    private int merchantValidOrderGrowthType;// 1：增长 2：下降
    private String merchantValidOrderGrowthRate;// 商户有效单数增长率

    /**
     * merchantIncome and merchantIncomeYuan can drift apart, because setting one leaves the other
     * unchanged.
     */
    private int merchantIncome;// 商户收益
    private int merchantIncomeGrowthType;// 1：增长 2：下降
    private String merchantIncomeGrowthRate;// 商户收益增长率

    public String getMerchantIncomeYuan() {
        return merchantIncomeYuan;
    }

    public void setMerchantIncomeYuan(String merchantIncomeYuan) {
        this.merchantIncomeYuan = merchantIncomeYuan;
    }

    /**
     * The accessors are not in field order, but each getter and setter pair touches exactly the
     * field its name matches.
     */
    public int getMerchantAllOrderGrowthType() {
        return merchantAllOrderGrowthType;
    }

    public void setMerchantAllOrderGrowthType(int merchantAllOrderGrowthType) {
        this.merchantAllOrderGrowthType = merchantAllOrderGrowthType;
    }

    public int getMerchantAllOrder() {
        return merchantAllOrder;
    }

    public void setMerchantAllOrder(int merchantAllOrder) {
        this.merchantAllOrder = merchantAllOrder;
    }

    public int getMerchantIncomeGrowthType() {
        return merchantIncomeGrowthType;
    }

    public void setMerchantIncomeGrowthType(int merchantIncomeGrowthType) {
        this.merchantIncomeGrowthType = merchantIncomeGrowthType;
    }

    public int getMerchantValidOrder() {
        return merchantValidOrder;
    }

    public void setMerchantValidOrder(int merchantValidOrder) {
        this.merchantValidOrder = merchantValidOrder;
    }

    public String getMerchantIncomeGrowthRate() {
        return merchantIncomeGrowthRate;
    }

    public void setMerchantIncomeGrowthRate(String merchantIncomeGrowthRate) {
        this.merchantIncomeGrowthRate = merchantIncomeGrowthRate;
    }

    public String getMerchantValidOrderGrowthRate() {
        return merchantValidOrderGrowthRate;
    }

    public void setMerchantValidOrderGrowthRate(String merchantValidOrderGrowthRate) {
        this.merchantValidOrderGrowthRate = merchantValidOrderGrowthRate;
    }

    public String getMerchantAllOrderGrowthRate() {
        return merchantAllOrderGrowthRate;
    }

    public void setMerchantAllOrderGrowthRate(String merchantAllOrderGrowthRate) {
        this.merchantAllOrderGrowthRate = merchantAllOrderGrowthRate;
    }

    public int getMerchantIncome() {
        return merchantIncome;
    }

    public void setMerchantIncome(int merchantIncome) {
        this.merchantIncome = merchantIncome;
    }

    public int getMerchantValidOrderGrowthType() {
        return merchantValidOrderGrowthType;
    }

    public void setMerchantValidOrderGrowthType(int merchantValidOrderGrowthType) {
        this.merchantValidOrderGrowthType = merchantValidOrderGrowthType;
    }
}
