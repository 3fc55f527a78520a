/*
 * Pairs an int eqFlag with a message string; an eqFlag never set reads as 0 and the message as
 * null.
 */
package app.collectmoney.ruisr.com.rsb.bean;

public class ShopCountEqFlagMapBeen {

    private int eqFlag;
    private String message;

    public int getEqFlag() {
        return eqFlag;
    }

    public void setEqFlag(int eqFlag) {
        this.eqFlag = eqFlag;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
