/*
 * Pairs a snId string with an int status; an unset status reads as 0, which cannot be told apart
 * from a real 0.
 */
package app.collectmoney.ruisr.com.rsb.bean;

public class FixItemBean {

    private String snId;
    private int status;

    public String getSnId() {
        return snId;
    }

    public void setSnId(String snId) {
        this.snId = snId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
