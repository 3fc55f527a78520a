/*
 * Plain holder with no logic and no Parcel support, pairing one serial string with an int flag.
 */
package app.collectmoney.ruisr.com.rsb.bean;

// 通过电器柜编号获取充电宝编号的实体类
public class PowerBankSnBean {

    /**
     * powerBankSn : 机器充电宝编号
     * isCurrentAgent : 是否是当前代理商名下数据
     */

    private String powerBankSn;
    /**
     * An int rather than a boolean, so callers compare it to numbers; the shown code gives no
     * particular value a meaning.
     */
    private int isCurrentAgent;

    public String getPowerBankSn() {
        return powerBankSn;
    }

    public void setPowerBankSn(String powerBankSn) {
        this.powerBankSn = powerBankSn;
    }

    public int getIsCurrentAgent() {
        return isCurrentAgent;
    }

    public void setIsCurrentAgent(int isCurrentAgent) {
        this.isCurrentAgent = isCurrentAgent;
    }
}
