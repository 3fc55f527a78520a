/*
 * Holds one serial number for an unbind list, with an int state and a selection flag toggled
 * through setChoice.
 */
package app.collectmoney.ruisr.com.rsb.bean;

/**
 * Description: UnbindBean
 */
public class UnbindBean {

    private int pos;//0代表已激活，1代表待绑定
    private String snId;
    /**
     * An unset isChoice is false, so a freshly built item starts unselected.
     */
    private boolean isChoice;

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getSnId() {
        return snId;
    }

    public void setSnId(String snId) {
        this.snId = snId;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }
}
