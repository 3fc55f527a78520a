/*
 * Carries the data of a closed order: the consumeOrderid, the close time, two snid values for the
 * power bank and the equipment, and the refund amount. All of them are strings with plain getters
 * and setters, added on the TokenRsaBean base type.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.rcjr.com.base.bean.TokenRsaBean;

/**
 * 关闭订单
 */
public class CloseOrderBean extends TokenRsaBean {
    private String consumeOrderid;

    public String getConsumeOrderid() {
        return consumeOrderid;
    }

    public void setConsumeOrderid(String consumeOrderid) {
        this.consumeOrderid = consumeOrderid;
    }

    // 订单关闭时间
    private String closeTime;
    private String powerbankSnid;
    private String equipmentSnid;

    // 退款金额
    private String refundMoney;

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public String getPowerbankSnid() {
        return powerbankSnid;
    }

    public void setPowerbankSnid(String powerbankSnid) {
        this.powerbankSnid = powerbankSnid;
    }

    public String getEquipmentSnid() {
        return equipmentSnid;
    }

    public void setEquipmentSnid(String equipmentSnid) {
        this.equipmentSnid = equipmentSnid;
    }

    public String getRefundMoney() {
        return refundMoney;
    }

    public void setRefundMoney(String refundMoney) {
        this.refundMoney = refundMoney;
    }
}
