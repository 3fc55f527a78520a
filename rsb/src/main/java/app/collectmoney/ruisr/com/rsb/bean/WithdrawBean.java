/*
 * Holds one withdrawal record with an order number, status text and long amount, fee, realAmount
 * and time.
 */
package app.collectmoney.ruisr.com.rsb.bean;

public class WithdrawBean {

    private String orderNo;
    private long amount;
    private long fee;
    /**
     * realAmount is stored as set; no method derives it from amount and fee, so callers must keep
     * the three consistent.
     */
    private long realAmount;
    private String status;
    /**
     * time is a long with no unit applied here, unlike the text status.
     */
    private long time;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public long getFee() {
        return fee;
    }

    public void setFee(long fee) {
        this.fee = fee;
    }

    public long getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(long realAmount) {
        this.realAmount = realAmount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
