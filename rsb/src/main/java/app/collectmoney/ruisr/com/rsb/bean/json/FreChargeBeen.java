/*
 * Holds a code, an int time with timeInfo text beside it, and a choice flag that starts false.
 */
package app.collectmoney.ruisr.com.rsb.bean.json;

public class FreChargeBeen {

    private String code;
    /**
     * time and timeInfo are set separately, so nothing here keeps the text in line with the
     * number.
     */
    private int time;
    private String timeInfo;
    private boolean choice;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getTimeInfo() {
        return timeInfo;
    }

    public void setTimeInfo(String timeInfo) {
        this.timeInfo = timeInfo;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }
}
