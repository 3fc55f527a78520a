/*
 * Holds seven strings used as filter values: model, powerbankSnid, getMerchantName, beginDate,
 * endDate, startTimeStr and endTimeStr. Each has a plain getter and setter. Nothing here checks
 * them or relates one field to another.
 */
package app.collectmoney.ruisr.com.rsb.bean;

public class DeviceFilterBean {

    private String model;
    private String powerbankSnid;
    /**
     * Because the field itself is named getMerchantName, its accessors come out as
     * getGetMerchantName and setGetMerchantName.
     */
    private String getMerchantName;
    /**
     * beginDate and endDate are stored separately from startTimeStr and endTimeStr. Setting one
     * pair does not change the other.
     */
    private String beginDate;
    private String endDate;
    private String startTimeStr;
    private String endTimeStr;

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

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }
}
