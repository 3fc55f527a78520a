/*
 * Event object carrying a single type string, set at construction.
 */
package app.collectmoney.ruisr.com.rsb.msg;

public class BindWithdrawEvent {
    public String type;

    public BindWithdrawEvent(String type) {
        this.type = type;
    }
}
