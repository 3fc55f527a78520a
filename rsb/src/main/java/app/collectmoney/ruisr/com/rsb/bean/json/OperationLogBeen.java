/*
 * Holds one operation log row: who acted, the kind and content of the action and its date, all as
 * strings, plus a choice flag kept alongside them.
 */
package app.collectmoney.ruisr.com.rsb.bean.json;

public class OperationLogBeen {

    private String staffName;
    private String operType;
    private String operContent;
    private String operDate;
    /**
     * Not part of the log text; it stays false until setChoice is called, letting a caller mark
     * this entry as chosen.
     */
    private boolean choice;

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getOperType() {
        return operType;
    }

    public void setOperType(String operType) {
        this.operType = operType;
    }

    public String getOperContent() {
        return operContent;
    }

    public void setOperContent(String operContent) {
        this.operContent = operContent;
    }

    public String getOperDate() {
        return operDate;
    }

    public void setOperDate(String operDate) {
        this.operDate = operDate;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }
}
