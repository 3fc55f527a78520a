/*
 * Carries one order record of eight strings: orderCode, snId, model, merchant name and address,
 * rentTime, freeType and isGiveBack. Each is stored as given with no parsing.
 */
package app.collectmoney.ruisr.com.rsb.bean;

public class TimeoutBean {

    private String orderCode;
    private String snId;
    private String model;
    private String merchantName;
    private String merchantAddress;
    /**
     * rentTime is text here, not a number, so it is null until set and needs parsing before any
     * time arithmetic.
     */
    private String rentTime;
    /**
     * freeType is text too, and no fixed set of values is enforced.
     */
    private String freeType;
    /**
     * isGiveBack is a String rather than a boolean, so it holds whatever text was set, and callers
     * must compare text, not a flag.
     */
    private String isGiveBack;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getSnId() {
        return snId;
    }

    public void setSnId(String snId) {
        this.snId = snId;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantAddress() {
        return merchantAddress;
    }

    public void setMerchantAddress(String merchantAddress) {
        this.merchantAddress = merchantAddress;
    }

    public String getRentTime() {
        return rentTime;
    }

    public void setRentTime(String rentTime) {
        this.rentTime = rentTime;
    }

    public String getFreeType() {
        return freeType;
    }

    public void setFreeType(String freeType) {
        this.freeType = freeType;
    }

    public String getIsGiveBack() {
        return isGiveBack;
    }

    public void setIsGiveBack(String isGiveBack) {
        this.isGiveBack = isGiveBack;
    }
}
