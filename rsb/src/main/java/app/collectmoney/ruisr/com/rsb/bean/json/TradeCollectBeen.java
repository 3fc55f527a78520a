/*
 * Holds month and week figures for profit and trade amount as a plain mutable object with no
 * parcel support. Each of the four figures comes as a triple: the value, a companion Prop string
 * and an int growth trend, each reached through a matching getter and setter.
 */
package app.collectmoney.ruisr.com.rsb.bean.json;

public class TradeCollectBeen {

    /**
     * Monthly profit is kept as text, so callers get it exactly as it was set and must parse it
     * before any arithmetic; it stays null until set.
     */
    private String monthProfit;
    private String monthProfitProp;
    /**
     * Trend fields are primitive ints, so an unset trend reads as 0 rather than null; the class
     * gives no meaning to particular values and leaves that to the caller.
     */
    private int monthProfitGrowthTrend;
    private String monthTradeAmount;
    private String monthTradeAmountProp;
    private int monthTradeAmountGrowthTrend;
    /**
     * The week fields mirror the month fields one for one with the same String, String, int
     * layout, so a change to one period's triple should be matched in the other.
     */
    private String weekProfit;
    private String weekProfitProp;
    private int weekProfitGrowthTrend;
    private String weekTradeAmount;
    private String weekTradeAmountProp;
    private int weekTradeAmountGrowthTrend;

    public String getMonthProfit() {
        return monthProfit;
    }

    public void setMonthProfit(String monthProfit) {
        this.monthProfit = monthProfit;
    }

    public String getMonthProfitProp() {
        return monthProfitProp;
    }

    public void setMonthProfitProp(String monthProfitProp) {
        this.monthProfitProp = monthProfitProp;
    }

    public int getMonthProfitGrowthTrend() {
        return monthProfitGrowthTrend;
    }

    public void setMonthProfitGrowthTrend(int monthProfitGrowthTrend) {
        this.monthProfitGrowthTrend = monthProfitGrowthTrend;
    }

    public String getMonthTradeAmount() {
        return monthTradeAmount;
    }

    public void setMonthTradeAmount(String monthTradeAmount) {
        this.monthTradeAmount = monthTradeAmount;
    }

    public String getWeekTradeAmount() {
        return weekTradeAmount;
    }

    public void setWeekTradeAmount(String weekTradeAmount) {
        this.weekTradeAmount = weekTradeAmount;
    }

    public String getMonthTradeAmountProp() {
        return monthTradeAmountProp;
    }

    public void setMonthTradeAmountProp(String monthTradeAmountProp) {
        this.monthTradeAmountProp = monthTradeAmountProp;
    }

    public int getMonthTradeAmountGrowthTrend() {
        return monthTradeAmountGrowthTrend;
    }

    public void setMonthTradeAmountGrowthTrend(int monthTradeAmountGrowthTrend) {
        this.monthTradeAmountGrowthTrend = monthTradeAmountGrowthTrend;
    }

    public String getWeekProfit() {
        return weekProfit;
    }

    public void setWeekProfit(String weekProfit) {
        this.weekProfit = weekProfit;
    }

    public String getWeekProfitProp() {
        return weekProfitProp;
    }

    public void setWeekProfitProp(String weekProfitProp) {
        this.weekProfitProp = weekProfitProp;
    }

    public int getWeekProfitGrowthTrend() {
        return weekProfitGrowthTrend;
    }

    public void setWeekProfitGrowthTrend(int weekProfitGrowthTrend) {
        this.weekProfitGrowthTrend = weekProfitGrowthTrend;
    }

    public String getWeekTradeAmountProp() {
        return weekTradeAmountProp;
    }

    public void setWeekTradeAmountProp(String weekTradeAmountProp) {
        this.weekTradeAmountProp = weekTradeAmountProp;
    }

    public int getWeekTradeAmountGrowthTrend() {
        return weekTradeAmountGrowthTrend;
    }

    public void setWeekTradeAmountGrowthTrend(int weekTradeAmountGrowthTrend) {
        this.weekTradeAmountGrowthTrend = weekTradeAmountGrowthTrend;
    }
}
