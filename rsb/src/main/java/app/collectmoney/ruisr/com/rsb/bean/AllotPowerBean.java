/*
 * Holds three strings, snid, ecode and status, plus a choice flag, each with a plain getter and
 * setter.
 */
package app.collectmoney.ruisr.com.rsb.bean;

public class AllotPowerBean {

    private String snid;
    private String ecode;
    private String status;
    /**
     * choice starts false. Nothing in this class reads or changes it except its own getter and
     * setter.
     */
    private boolean choice;

    public String getSnid() {
        return snid;
    }

    public void setSnid(String snid) {
        this.snid = snid;
    }

    public String getEcode() {
        return ecode;
    }

    public void setEcode(String ecode) {
        this.ecode = ecode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }
}
