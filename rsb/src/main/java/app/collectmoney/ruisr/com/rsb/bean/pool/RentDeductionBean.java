/*
 * Describes one rent deduction record: order number, power bank serial, merchant name, income,
 * remarks and creation time as strings, plus one int field.
 */
package app.collectmoney.ruisr.com.rsb.bean.pool;

public class RentDeductionBean {

    private String orderNumber;
    private String powerbankSnid;
    private String merchantName;
    /**
     * Income is a string, so it is returned exactly as supplied and any arithmetic needs the
     * caller to parse it first.
     */
    private String income;
    private String remarks;
    private String gmtCreate;
    /**
     * An int that defaults to 0 until set; this class gives no meaning to its values.
     */
    private int rationTypealte;

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getPowerbankSnid() {
        return powerbankSnid;
    }

    public void setPowerbankSnid(String powerbankSnid) {
        this.powerbankSnid = powerbankSnid;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public int getRationTypealte() {
        return rationTypealte;
    }

    public void setRationTypealte(int rationTypealte) {
        this.rationTypealte = rationTypealte;
    }
}
