/*
 * Describes one line type option with a charge mode, a recommended flag, a chosen flag and a
 * remark. Both flags start false and the strings start null.
 */
package app.collectmoney.ruisr.com.rsb.bean;

public class LineTypeBean {

    private String chargeMode;//线体类型
    private boolean isRecommend;//是否推荐

    /**
     * Independent of isRecommend, so an instance can be recommended without being chosen. Nothing
     * in this class makes the choice exclusive across instances.
     */
    private boolean isChoice;
    private String remark;

    public String getChargeMode() {
        return chargeMode;
    }

    public void setChargeMode(String chargeMode) {
        this.chargeMode = chargeMode;
    }

    public boolean isRecommend() {
        return isRecommend;
    }

    /**
     * The setters drop the "is" prefix (setRecommend, setChoice) while the getters keep it
     * (isRecommend, isChoice).
     */
    public void setRecommend(boolean recommend) {
        isRecommend = recommend;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
