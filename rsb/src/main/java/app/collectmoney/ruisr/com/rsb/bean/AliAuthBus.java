/*
 * Public-field holder for a single authCode value, which the sole constructor sets; the field
 * stays public and can be reassigned.
 */
package app.collectmoney.ruisr.com.rsb.bean;

public class AliAuthBus {
    public String authCode;
    public AliAuthBus(String authCode) {
        this.authCode = authCode;
    }
}
