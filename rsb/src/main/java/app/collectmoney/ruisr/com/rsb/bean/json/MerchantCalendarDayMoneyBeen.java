/*
 * Holds one day's money figures for a merchant: raw amounts, their Yuan-labelled counterparts, the
 * date and two codes, all as Strings with plain accessors. Nothing converts between a raw field
 * and its Yuan partner; each holds whatever was set.
 */
package app.collectmoney.ruisr.com.rsb.bean.json;

/**
 * Description: MerchantCalendarDayMoneyBeen
 */
public class MerchantCalendarDayMoneyBeen {
    /**
     * income : 1
     * income_yuan : 0.00
     * merchantCode : M438490175582
     * tradeAmount : 1
     * tradeAmount_yuan : 0.00
     * statisticsDate : 2016-11-30
     * agentCode : M817949539617
     */
    private String income;
    /**
     * The sample above spells this key income_yuan, while the field is incomeYuan. A mapper that
     * matches names exactly fills this field only from a key spelled incomeYuan, so any renaming
     * has to be configured in the mapper.
     */
    private String incomeYuan;
    private String merchantCode;
    private String tradeAmount;
    private String statisticsDate;
    private String agentCode;

    /**
     * merchantIncome, totalIncome and their Yuan fields have no sample values above and are null
     * until set.
     */
    private String merchantIncome;

    private String totalIncome;
    private String totalIncomeYuan;

    private String merchantIncomeYuan;
    /**
     * tradeAmountYuan is the counterpart of tradeAmount; since it is a String, arithmetic needs
     * parsing first, for example new BigDecimal("0.00").
     */
    private String tradeAmountYuan;

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getIncomeYuan() {
        return incomeYuan;
    }

    public void setIncomeYuan(String incomeYuan) {
        this.incomeYuan = incomeYuan;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(String tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public String getStatisticsDate() {
        return statisticsDate;
    }

    public void setStatisticsDate(String statisticsDate) {
        this.statisticsDate = statisticsDate;
    }

    public String getAgentCode() {
        return agentCode;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public String getMerchantIncome() {
        return merchantIncome;
    }

    public void setMerchantIncome(String merchantIncome) {
        this.merchantIncome = merchantIncome;
    }

    public String getTotalIncomeYuan() {
        return totalIncomeYuan;
    }

    public void setTotalIncomeYuan(String totalIncomeYuan) {
        this.totalIncomeYuan = totalIncomeYuan;
    }

    public String getMerchantIncomeYuan() {
        return merchantIncomeYuan;
    }

    public void setMerchantIncomeYuan(String merchantIncomeYuan) {
        this.merchantIncomeYuan = merchantIncomeYuan;
    }

    public String getTradeAmountYuan() {
        return tradeAmountYuan;
    }

    public void setTradeAmountYuan(String tradeAmountYuan) {
        this.tradeAmountYuan = tradeAmountYuan;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }
}
