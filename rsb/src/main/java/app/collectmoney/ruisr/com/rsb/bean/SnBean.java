/*
 * Carries one serial number with its position text, a selection flag and an operability flag; all
 * five are set at once by the only constructor and can be changed later through setters.
 */
package app.collectmoney.ruisr.com.rsb.bean;

/**
 * description：设备或者充电宝的Bean
 */
public class SnBean {
    private String Sn;
    private String posStr;
    private String pos;
    private boolean isChoice;
    private int canPop;//是否可以操作

    /**
     * Because this is the only constructor, all five values are needed at creation; a caller with
     * no position yet must still pass something, such as null.
     */
    public SnBean(String Sn, String posStr, String pos, boolean isChoice, int canPop) {
        this.Sn = Sn;
        this.posStr = posStr;
        this.pos = pos;
        this.isChoice = isChoice;
        this.canPop = canPop;
    }

    public int getCanPop() {
        return canPop;
    }

    public void setCanPop(int canPop) {
        this.canPop = canPop;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    public String getPosStr() {
        return posStr;
    }

    public void setPosStr(String posStr) {
        this.posStr = posStr;
    }

    public String getPos() {
        return pos;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    public String getSn() {
        return Sn;
    }

    public void setSn(String sn) {
        Sn = sn;
    }
}
