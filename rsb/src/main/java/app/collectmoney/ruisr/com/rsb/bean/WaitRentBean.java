/*
 * Describes one pending item with its order code, model, serial number, ownership marker, agent,
 * type marker, shop name and address, and rent time. Every field is a plain value with a getter
 * and setter. The int markers self and type take their meaning only from the values listed in
 * their field comments.
 */
package app.collectmoney.ruisr.com.rsb.bean;

/**
 * introduce:待部署
 */
public class WaitRentBean {
    /**
     * code : R9639913339
     * model : VKPOS
     * snId : VKPOS180745
     * self : 1
     * agentName : 二级的
     */


    private String orderCode;
    /**
     * The accessors getaCode and setaCode keep the field's lowercase first letter rather than
     * using getACode.
     */
    private String aCode;
    private String model;
    private String snId;
    /**
     * Because int defaults to 0, an item whose self was never set reads the same as the 0 case, so
     * a missing value can't be told apart from that case.
     */
    private int self; //1:自己的设备; 0:别人分的设备; -1:叫别人调拨的设备
    private String agentName;
    /**
     * type likewise defaults to 0, which matches its first listed case when no value was set.
     */
    private int type;//0 电费 1 租金
    private String merchantName;//店铺名称
    private String merchantAddress;//店铺地址
    private String rentTime;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getaCode() {
        return aCode;
    }

    public void setaCode(String aCode) {
        this.aCode = aCode;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public int getSelf() {
        return self;
    }

    public void setSelf(int self) {
        this.self = self;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getSnId() {
        return snId;
    }

    public void setSnId(String snId) {
        this.snId = snId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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
}
