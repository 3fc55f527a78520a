/*
 * Holds one order record as plain fields, with a getter and setter for each and no parceling or
 * logic; values are only stored and returned. The creation time is kept in two forms, gmtCreate as
 * a number and gmtCreateStr as text. Nothing here derives one from the other, so whoever fills the
 * bean must set both.
 */
package app.collectmoney.ruisr.com.rsb.bean;

public class PowerRecordBean{

    private String expressName;// 快递名称
    private String expressNumber;// 快递单号
    private String receiverAddress;// 收件地址
    private long gmtModified;// 更新时间
    /**
     * Starts at 0 until set, so a bean that was never filled cannot be told apart from one that
     * received code 0.
     */
    private int code;// 错误码
    private String receiverPhone;// 收件人电话
    private int totalNum;// 购买数量
    private String agentCode;// 代理商码
    private String receiverName;// 收件人姓名
    private String orderCode;
    private long gmtCreate;// 创建时间
    /**
     * Kept apart from gmtCreate, and setGmtCreate does not touch it, so a changed timestamp needs
     * this text set again.
     */
    private String gmtCreateStr;
    /**
     * Java starts an int at 0, so a bean built without this value already reads as the first
     * delivery code listed.
     */
    private int deliveryStatus;// 发货状态 ；0:未发货 1：已发货)
    /**
     * Same default effect: an unset status reads as 0, the first code in the list, and values
     * outside 0 to 3 are stored without any check.
     */
    private int status;// 订单状态(0:待支付 1:待发货 2:已发货 3:已取消)

    public String getGmtCreateStr() {
        return gmtCreateStr;
    }

    public void setGmtCreateStr(String gmtCreateStr) {
        this.gmtCreateStr = gmtCreateStr;
    }

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public String getExpressNumber() {
        return expressNumber;
    }

    public void setExpressNumber(String expressNumber) {
        this.expressNumber = expressNumber;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public long getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(long gmtModified) {
        this.gmtModified = gmtModified;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public String getAgentCode() {
        return agentCode;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public int getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(int deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
