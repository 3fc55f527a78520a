/*
 * Extends KeyWordPageBean with two string filters, an agent code and a hardware type, each left
 * null until set.
 */
package app.collectmoney.ruisr.com.rsb.bean;

public class AgentKeyWordPageBean  extends KeyWordPageBean {
    private String agentCode;
    private String hardwareType;

    public String getHardwareType() {
        return hardwareType;
    }

    public void setHardwareType(String hardwareType) {
        this.hardwareType = hardwareType;
    }

    public String getAgentCode() {
        return agentCode;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }
}
