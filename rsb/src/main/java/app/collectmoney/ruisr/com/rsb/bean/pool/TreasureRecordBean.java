/*
 * Records one replenishment shipment: when it was created, the carrier's name and tracking number,
 * a numeric logistics status, the recipient's name, phone and address, and how many units were
 * replenished.
 */
package app.collectmoney.ruisr.com.rsb.bean.pool;

public class TreasureRecordBean {

    private String createTime;
    private String logisticsName;
    private String logisticsNumber;
    /**
     * An int defaulting to 0 until set; this class attaches no meaning to particular values, so
     * callers map them to labels.
     */
    private int logisticsStatus;
    private String recipientName;
    /**
     * Kept as a string, so leading zeros or separators in the number survive unchanged.
     */
    private String recipientPhone;
    private String recipientAddress;
    /**
     * An int count that reads as 0 when never set, not as missing.
     */
    private int replenishNumber;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }

    public String getLogisticsNumber() {
        return logisticsNumber;
    }

    public void setLogisticsNumber(String logisticsNumber) {
        this.logisticsNumber = logisticsNumber;
    }

    public int getLogisticsStatus() {
        return logisticsStatus;
    }

    public void setLogisticsStatus(int logisticsStatus) {
        this.logisticsStatus = logisticsStatus;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public String getRecipientPhone() {
        return recipientPhone;
    }

    public void setRecipientPhone(String recipientPhone) {
        this.recipientPhone = recipientPhone;
    }

    public String getRecipientAddress() {
        return recipientAddress;
    }

    public void setRecipientAddress(String recipientAddress) {
        this.recipientAddress = recipientAddress;
    }

    public int getReplenishNumber() {
        return replenishNumber;
    }

    public void setReplenishNumber(int replenishNumber) {
        this.replenishNumber = replenishNumber;
    }
}
