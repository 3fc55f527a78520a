/*
 * Holds an agent's income figure for the shop statistics, plus whether it grew and by how much.
 * The figure appears twice, as an int and as text in agentIncomeYuan, and nothing here converts
 * between the two forms.
 */
package app.collectmoney.ruisr.com.rsb.bean;

public class ShopCountAgentIncomeBeen {

    private String agentIncomeYuan;
    private int agentIncome;// 代理商分润
    /**
     * An int defaults to 0, which matches neither listed code, so an unset bean reports no
     * direction.
     */
    private int agentIncomeGrowthType;// 代理商分润增长称好   1：增长 2：下降
    private String agentIncomeGrowthRate;// 代理商分润增长率

    public String getAgentIncomeYuan() {
        return agentIncomeYuan;
    }

    public void setAgentIncomeYuan(String agentIncomeYuan) {
        this.agentIncomeYuan = agentIncomeYuan;
    }

    public int getAgentIncome() {
        return agentIncome;
    }

    public void setAgentIncome(int agentIncome) {
        this.agentIncome = agentIncome;
    }

    public int getAgentIncomeGrowthType() {
        return agentIncomeGrowthType;
    }

    public void setAgentIncomeGrowthType(int agentIncomeGrowthType) {
        this.agentIncomeGrowthType = agentIncomeGrowthType;
    }

    public String getAgentIncomeGrowthRate() {
        return agentIncomeGrowthRate;
    }

    public void setAgentIncomeGrowthRate(String agentIncomeGrowthRate) {
        this.agentIncomeGrowthRate = agentIncomeGrowthRate;
    }
}
