/*
 * Gathers the counts for one summary: a deduction amount kept as text next to an int deduction
 * amount, and the numbers of deductions, sales, buys and applications, each defaulting to 0.
 */
package app.collectmoney.ruisr.com.rsb.bean.pool;

public class EarnTreasureCountBean {

    /**
     * Kept as a string; deductAmountNum is a separate int set on its own, and nothing here keeps
     * the two in step.
     */
    private String deductAmount;
    private int deductAmountNum;
    private int deductNum;
    private int sellNum;
    private int buyNum;
    private int applyNum;

    public String getDeductAmount() {
        return deductAmount;
    }

    public void setDeductAmount(String deductAmount) {
        this.deductAmount = deductAmount;
    }

    public int getDeductAmountNum() {
        return deductAmountNum;
    }

    public void setDeductAmountNum(int deductAmountNum) {
        this.deductAmountNum = deductAmountNum;
    }

    public int getDeductNum() {
        return deductNum;
    }

    public void setDeductNum(int deductNum) {
        this.deductNum = deductNum;
    }

    public int getSellNum() {
        return sellNum;
    }

    public void setSellNum(int sellNum) {
        this.sellNum = sellNum;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public int getApplyNum() {
        return applyNum;
    }

    public void setApplyNum(int applyNum) {
        this.applyNum = applyNum;
    }
}
