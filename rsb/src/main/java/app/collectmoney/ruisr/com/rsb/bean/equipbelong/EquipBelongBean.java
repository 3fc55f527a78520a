/*
 * Describes one piece of equipment with its model, serial number, agent details and int flags. It
 * also holds a nested list of power bank records, each with its own serial, agent name and flag.
 * Both the outer class and the nested record implement Serializable, so the whole object graph,
 * list included, can be written with Java serialization or passed wherever Serializable is
 * required.
 */
package app.collectmoney.ruisr.com.rsb.bean.equipbelong;

import java.io.Serializable;
import java.util.List;

/**
 * @description：所属厂商
 */
public class EquipBelongBean implements Serializable {
    /**
     * isEq : 1
     * equipmentMode : VKPOS
     * agentRelation : 0
     * isHaveAgent : 1
     * equipmentSn : VKPOS181596
     */

    private int isEq;
    /**
     * No serialVersionUID is declared, so Java computes one from the class shape; adding or
     * removing fields changes it, and instances serialized earlier then fail to read back.
     */
    private String typeName;
    private String agentPhone;
    private String equipmentMode;
    private String agentName;
    private int agentRelation;
    private int isHaveAgent;
    private String equipmentSn;
    /**
     * Java serialization writes this list and every element in it. This succeeds only if the List
     * implementation and each PowerBankListBean are serializable, which is why the nested class
     * also implements Serializable. An unset list stays null.
     */
    private List<PowerBankListBean> powerBankList;

    public int getIsEq() {
        return isEq;
    }

    public void setIsEq(int isEq) {
        this.isEq = isEq;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getAgentPhone() {
        return agentPhone;
    }

    public void setAgentPhone(String agentPhone) {
        this.agentPhone = agentPhone;
    }

    public String getEquipmentMode() {
        return equipmentMode;
    }

    public void setEquipmentMode(String equipmentMode) {
        this.equipmentMode = equipmentMode;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public int getAgentRelation() {
        return agentRelation;
    }

    public void setAgentRelation(int agentRelation) {
        this.agentRelation = agentRelation;
    }

    public int getIsHaveAgent() {
        return isHaveAgent;
    }

    public void setIsHaveAgent(int isHaveAgent) {
        this.isHaveAgent = isHaveAgent;
    }

    public String getEquipmentSn() {
        return equipmentSn;
    }

    public void setEquipmentSn(String equipmentSn) {
        this.equipmentSn = equipmentSn;
    }

    public List<PowerBankListBean> getPowerBankList() {
        return powerBankList;
    }

    public void setPowerBankList(List<PowerBankListBean> powerBankList) {
        this.powerBankList = powerBankList;
    }

    /**
     * Declared static, so it holds no reference to an outer EquipBelongBean and can be created and
     * serialized on its own.
     */
    public static class PowerBankListBean implements Serializable {
        /**
         * powerBankSn : VKPB1750353
         * isBelongToEquipmentAgent : 1
         */

        private String powerBankSn;
        private String powerBankAgentName;
        /**
         * Like isEq, agentRelation and isHaveAgent, this int flag defaults to 0 when it was never
         * set.
         */
        private int isBelongToEquipmentAgent;

        public String getPowerBankSn() {
            return powerBankSn;
        }

        public void setPowerBankSn(String powerBankSn) {
            this.powerBankSn = powerBankSn;
        }

        public String getPowerBankAgentName() {
            return powerBankAgentName;
        }

        public void setPowerBankAgentName(String powerBankAgentName) {
            this.powerBankAgentName = powerBankAgentName;
        }

        public int getIsBelongToEquipmentAgent() {
            return isBelongToEquipmentAgent;
        }

        public void setIsBelongToEquipmentAgent(int isBelongToEquipmentAgent) {
            this.isBelongToEquipmentAgent = isBelongToEquipmentAgent;
        }
    }
}
