/*
 * Carries four strings (name, bankCard, bankName, bankAddress) on top of TokenRsaBean. Each has a
 * plain getter and setter, and none is checked or formatted here.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.rcjr.com.base.bean.TokenRsaBean;

public class AddbankinformationBean extends TokenRsaBean {

    private String name;
    private String bankCard;
    private String bankName;
    private String bankAddress;

    public AddbankinformationBean() {
        // Passes three empty strings to TokenRsaBean so the bean can be built without arguments.
        // The four own fields stay null until they are set.
        super("", "", "");
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }
}
