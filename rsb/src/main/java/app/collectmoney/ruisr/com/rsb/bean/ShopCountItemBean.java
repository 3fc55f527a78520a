/*
 * Stores one row of shop statistics as seven plain String fields with getters and setters; no
 * parsing happens here.
 */
package app.collectmoney.ruisr.com.rsb.bean;

/**
 * 店铺统计对象
 */
public class ShopCountItemBean {

    /**
     * Even the amount is text, so sorting or summing rows needs the caller to parse it. It is null
     * if never set.
     */
    private String amount;
    private String mcode;
    private String address;
    private String professionCode;
    private String merchantName;
    private String snId;
    /**
     * Status is also a String, unlike the int status codes in PowerRecordBean, so comparisons must
     * be done on text.
     */
    private String status;


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSnId() {
        return snId;
    }

    public void setSnId(String snId) {
        this.snId = snId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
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
