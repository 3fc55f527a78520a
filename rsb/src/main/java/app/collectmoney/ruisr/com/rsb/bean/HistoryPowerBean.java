/*
 * Has the same shape as HistoryPedstalBean plus a nums string. The strings start null and
 * isDistribution starts false.
 */
package app.collectmoney.ruisr.com.rsb.bean;

public class HistoryPowerBean {

    private String remarks;
    /**
     * A String rather than a number, so any numeric use needs parsing by the caller, and a null
     * value has to be handled there.
     */
    private String nums;
    private String snId;
    /**
     * As in HistoryPedstalBean, the setter is setDistribution, without the "is" prefix, while the
     * getter keeps it.
     */
    private boolean isDistribution;

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public String getSnId() {
        return snId;
    }

    public void setSnId(String snId) {
        this.snId = snId;
    }

    public boolean isDistribution() {
        return isDistribution;
    }

    public void setDistribution(boolean distribution) {
        isDistribution = distribution;
    }
}
