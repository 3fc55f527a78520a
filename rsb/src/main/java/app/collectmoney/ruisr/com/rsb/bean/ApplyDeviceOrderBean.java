/*
 * Holds a device application on top of TokenRsaBean: a model code, a quantity, and a receipt name,
 * phone and address. Both ints default to 0 until set. Nothing here checks that the quantity is
 * positive or that the model code is known; that is left to whatever fills the bean.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.rcjr.com.base.bean.TokenRsaBean;

public class ApplyDeviceOrderBean extends TokenRsaBean {
    private int appEqModelCode;
    private int appNumber;
    private String receiptNames;
    private String receiptPhone;
    private String receiptAddress;

    public int getAppEqModelCode() {
        return appEqModelCode;
    }

    /**
     * Passes three empty strings to the TokenRsaBean constructor; the other fields keep their Java
     * defaults until set.
     */
    public ApplyDeviceOrderBean() {
        super("", "", "");
    }

    public void setAppEqModelCode(int appEqModelCode) {
        this.appEqModelCode = appEqModelCode;
    }

    public int getAppNumber() {
        return appNumber;
    }

    public void setAppNumber(int appNumber) {
        this.appNumber = appNumber;
    }

    public String getReceiptNames() {
        return receiptNames;
    }

    public void setReceiptNames(String receiptNames) {
        this.receiptNames = receiptNames;
    }

    public String getReceiptPhone() {
        return receiptPhone;
    }

    public void setReceiptPhone(String receiptPhone) {
        this.receiptPhone = receiptPhone;
    }

    public String getReceiptAddress() {
        return receiptAddress;
    }

    public void setReceiptAddress(String receiptAddress) {
        this.receiptAddress = receiptAddress;
    }
}
