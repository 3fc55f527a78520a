/*
 * Holds one shop's listing data as plain fields with matching getters and setters and no logic of
 * its own; each value is read back exactly as it was set. Numbers come in mixed forms, some as
 * Strings and some as primitives, so callers must parse the String ones before doing arithmetic.
 */
package app.collectmoney.ruisr.com.rsb.bean;

public class ShopItemBean {
    private String createDate;
    private String extRemark;
    /**
     * lineCounts is a String while haveDevice is an int, so a count here must be parsed, for
     * example Integer.parseInt on "3", before comparing or adding.
     */
    private String lineCounts;
    /**
     * With a boolean field named isStaff and the accessor pair isStaff()/setStaff, JavaBeans
     * naming describes a property called staff. Tools that read accessors and tools that read
     * fields therefore see different names for the same value.
     */
    private boolean isStaff;
    private String staffName;
    private int haveDevice;
    private String staffCode;
    private String proitType;
    private String relativeRate;
    /**
     * rate is a double that defaults to 0.0, while relativeRate is kept as a String; the two are
     * not linked, and neither setter updates the other.
     */
    private double rate;
    private String shopIncome;
    private String mcode;
    private String address;
    private String professionCode;
    private String merchantName;

    private int onLine;// 有设备的时候。1代表在线 0代表离线，2代表不应该显示在线或者不在线

    /**
     * An unset onLine reads as 0, the int default, which is the same value the field comment gives
     * for offline.
     */
    public int getOnLine() {
        return onLine;
    }

    public void setOnLine(int onLine) {
        this.onLine = onLine;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getExtRemark() {
        return extRemark;
    }

    public void setExtRemark(String extRemark) {
        this.extRemark = extRemark;
    }

    public String getLineCounts() {
        return lineCounts;
    }

    public void setLineCounts(String lineCounts) {
        this.lineCounts = lineCounts;
    }

    public boolean isStaff() {
        return isStaff;
    }

    public void setStaff(boolean staff) {
        isStaff = staff;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getStaffCode() {
        return staffCode;
    }

    public void setStaffCode(String staffCode) {
        this.staffCode = staffCode;
    }

    public String getProitType() {
        return proitType;
    }

    public void setProitType(String proitType) {
        this.proitType = proitType;
    }

    public String getRelativeRate() {
        return relativeRate;
    }

    public void setRelativeRate(String relativeRate) {
        this.relativeRate = relativeRate;
    }

    public int getHaveDevice() {
        return haveDevice;
    }

    public void setHaveDevice(int haveDevice) {
        this.haveDevice = haveDevice;
    }

    public String getShopIncome() {
        return shopIncome;
    }

    public void setShopIncome(String shopIncome) {
        this.shopIncome = shopIncome;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public String getMcode() {
        return mcode;
    }

    public void setMcode(String mcode) {
        this.mcode = mcode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProfessionCode() {
        return professionCode;
    }

    public void setProfessionCode(String professionCode) {
        this.professionCode = professionCode;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }
}
