/*
 * Plain mutable record of one purchase or sale entry: order and device identifiers, merchant
 * names, price, payment type, creation time, and the device's location, address and threshold.
 * Every field is set and read through accessors, with no other logic.
 */
package app.collectmoney.ruisr.com.rsb.bean.pool;

/**
 * 采购,出售共同使用的一个类
 */

public class BuyAndShellBean {
    /**
     * Identifiers, names and the price are kept as strings, so no numeric check or formatting
     * happens here and unset values are null.
     */
    private String orderNum;//购买订单编号
    private String pSnId;//充电宝编号
    private String eSnId;// 设备编号
    private String merchName;//付款人姓名
    private String returnEqSn;
    private String returnMerchantName;
    private String powerPrice;// 金额
    /**
     * paymentType is the only primitive field, so it reads as 0 when unset; the class assigns no
     * meaning to its values.
     */
    private int paymentType;
    /**
     * gmtCreate is text here, unlike the long timestamp in PurchasingTreasureBean, so the two
     * types cannot share time handling without conversion.
     */
    private String gmtCreate;
    private String consumerOrder;
    /**
     * Latitude and longitude are strings and must be parsed before being used as coordinates.
     */
    private String latitude;// 纬度
    private String longitude;// 经度
    private String meAddress;// 详细地址
    private String replenishQtyThreshold;// 阈值

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getMeAddress() {
        return meAddress;
    }

    public void setMeAddress(String meAddress) {
        this.meAddress = meAddress;
    }

    public String getReplenishQtyThreshold() {
        return replenishQtyThreshold;
    }

    public void setReplenishQtyThreshold(String replenishQtyThreshold) {
        this.replenishQtyThreshold = replenishQtyThreshold;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    /**
     * The accessor names keep a lower-case letter after get, matching the field names pSnId and
     * eSnId.
     */
    public String getpSnId() {
        return pSnId;
    }

    public void setpSnId(String pSnId) {
        this.pSnId = pSnId;
    }

    public String geteSnId() {
        return eSnId;
    }

    public void seteSnId(String eSnId) {
        this.eSnId = eSnId;
    }

    public String getMerchName() {
        return merchName;
    }

    public void setMerchName(String merchName) {
        this.merchName = merchName;
    }

    public String getReturnEqSn() {
        return returnEqSn;
    }

    public void setReturnEqSn(String returnEqSn) {
        this.returnEqSn = returnEqSn;
    }

    public String getReturnMerchantName() {
        return returnMerchantName;
    }

    public void setReturnMerchantName(String returnMerchantName) {
        this.returnMerchantName = returnMerchantName;
    }

    public String getPowerPrice() {
        return powerPrice;
    }

    public void setPowerPrice(String powerPrice) {
        this.powerPrice = powerPrice;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public String getConsumerOrder() {
        return consumerOrder;
    }

    public void setConsumerOrder(String consumerOrder) {
        this.consumerOrder = consumerOrder;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
}
