/*
 * Holds a merchant's income calendar: a total and an agent amount as Strings, plus a list of
 * per-day records.
 */
package app.collectmoney.ruisr.com.rsb.bean.json;

import java.util.List;

/**
 * Description: MerchantCalendarBeen 商户收益日历图
 */
public class MerchantCalendarBeen {
    /**
     * totalMoney : 100
     * dayMoney : [{"income":"1","income_yuan":"0.00","merchantCode":"M438490175582","tradeAmount":"1","tradeAmount_yuan":"0.00","statisticsDate":"2016-11-30","agentCode":"M817949539617"}]
     */
    private String totalMoney;
    private String agentMoney;
    /**
     * dayMoney stays null until set, so callers must check for null as well as for an empty list
     * before iterating; each element is a MerchantCalendarDayMoneyBeen.
     */
    private List<MerchantCalendarDayMoneyBeen> dayMoney;

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }
    public String getAgentMoney() {
        return agentMoney;
    }

    public void setAgentMoney(String agentMoney) {
        this.agentMoney = agentMoney;
    }
    public List<MerchantCalendarDayMoneyBeen> getDayMoney() {
        return dayMoney;
    }

    public void setDayMoney(List<MerchantCalendarDayMoneyBeen> dayMoney) {
        this.dayMoney = dayMoney;
    }

}
