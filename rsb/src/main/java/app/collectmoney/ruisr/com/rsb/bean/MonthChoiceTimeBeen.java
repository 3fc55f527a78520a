/*
 * Holds one selectable month: its text, whether it is chosen, whether it lies past the six-month
 * limit, and its number.
 */
package app.collectmoney.ruisr.com.rsb.bean;

// 按月统计弹框 月分数据
public class MonthChoiceTimeBeen {
    private String month;
    private boolean isChoice;
    private boolean isSixLimit;//是否超过6个月  true 为超过
    /**
     * Set only through setMonthInt. setMonth does not parse the string into it, so the two can
     * disagree unless the caller keeps them in step.
     */
    private int monthInt;//取出月份的int型

    public boolean isChoice() {
        return isChoice;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public boolean isSixLimit() {
        return isSixLimit;
    }

    public void setSixLimit(boolean sixLimit) {
        isSixLimit = sixLimit;
    }

    public int getMonthInt() {
        return monthInt;
    }

    public void setMonthInt(int monthInt) {
        this.monthInt = monthInt;
    }
}
