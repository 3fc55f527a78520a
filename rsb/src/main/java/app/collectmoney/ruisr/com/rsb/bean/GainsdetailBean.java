/*
 * Extends PageBean with filter values for a paged query: a merchant code and name, an agent id, a
 * powerbank snId, a model, an offset, two start/end pairs, and month markers. Every field is a
 * String with no default and no check. Each stays null until its setter runs, and any string that
 * is set passes through unchanged.
 */
package app.collectmoney.ruisr.com.rsb.bean;

public class GainsdetailBean extends PageBean {
    /**
     * The field name itself starts with "get", so its accessors come out as getGetMcode and
     * setGetMcode. The same holds for getMerchantName below, with getGetMerchantName and
     * setGetMerchantName.
     */
    private String getMcode;
    private String appointedAgentId;
    private String beginDate;
    private String endDate;
    private String getMerchantName;
    private String powerbankSnid;
    private String model;
    /**
     * Held as a String, not a number, so no arithmetic or range check happens in this class.
     */
    private String offset;
    private String executeTableName;//月份分表标示
    private String yearAndMonth;//月份标识

    public String getYearAndMonth() {
        return yearAndMonth;
    }

    public void setYearAndMonth(String yearAndMonth) {
        this.yearAndMonth = yearAndMonth;
    }

    public String getExecuteTableName() {
        return executeTableName;
    }

    public void setExecuteTableName(String executeTableName) {
        this.executeTableName = executeTableName;
    }

    public String getOffset() {
        return offset;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getPowerbankSnid() {
        return powerbankSnid;
    }

    public void setPowerbankSnid(String powerbankSnid) {
        this.powerbankSnid = powerbankSnid;
    }

    public String getGetMerchantName() {
        return getMerchantName;
    }

    public void setGetMerchantName(String getMerchantName) {
        this.getMerchantName = getMerchantName;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getAppointedAgentId() {
        return appointedAgentId;
    }

    public void setAppointedAgentId(String appointedAgentId) {
        this.appointedAgentId = appointedAgentId;
    }

    public String getGetMcode() {
        return getMcode;
    }

    public void setGetMcode(String getMcode) {
        this.getMcode = getMcode;
    }



    /**
     * A second start/end pair, separate from beginDate and endDate. Nothing in this class keeps
     * the two pairs consistent or checks that a start comes before its end.
     */
    private String startTime;
    private String endTime;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
