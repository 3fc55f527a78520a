/*
 * Holds a remark, an snId and a distribution flag. The strings start null and the flag starts
 * false.
 */
package app.collectmoney.ruisr.com.rsb.bean;

public class HistoryPedstalBean {

    private String remarks;
    private String snId;
    /**
     * The field keeps the "is" prefix, but the accessors are isDistribution() and
     * setDistribution(boolean), so the setter drops it.
     */
    private boolean isDistribution;

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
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
