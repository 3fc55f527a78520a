/*
 * Holds one income point for a chart: a float amount and its date as text.
 */
package app.collectmoney.ruisr.com.rsb.bean.json;

/**
 * Description: LineChartCurrentMonthBeen 月收入
 */
public class LineChartCurrentMonthBeen {
    /**
     * totalIncome : 0.0
     * statisticsTime : 2018-03-01
     */

    private float totalIncome;
    private String statisticsTime;

    public String getStatisticsTime() {
        return statisticsTime;
    }

    public void setStatisticsTime(String statisticsTime) {
        this.statisticsTime = statisticsTime;
    }

    /**
     * A float keeps about seven significant digits, so 12345678.9 is stored as 12345679.0 and the
     * fraction is lost.
     */
    public float getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(float totalIncome) {
        this.totalIncome = totalIncome;
    }
}
