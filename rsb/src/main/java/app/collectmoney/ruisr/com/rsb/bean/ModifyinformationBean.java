/*
 * Extends TokenRsaBean with eight string fields: name, phone, ID card, bank name, bank card, bank
 * address, gradeRale and superPid. Each is set and read without checks.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.rcjr.com.base.bean.TokenRsaBean;

public class ModifyinformationBean extends TokenRsaBean {

    private String name;
    private String phone;
    /**
     * idCard, bankCard and phone are strings rather than numbers, so leading zeros and long digit
     * runs are kept exactly and nothing overflows.
     */
    private String idCard;
    private String bankName;
    private String bankCard;
    private String bankAddress;
    private String gradeRale;
    private String superPid;

    /**
     * Passes three empty strings to TokenRsaBean; every field of this class starts null.
     */
    public ModifyinformationBean() {
        super("", "", "");
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    /**
     * gradeRale is a String, so any numeric value must be formatted as text before it is set.
     */
    public String getGradeRale() {
        return gradeRale;
    }

    public void setGradeRale(String gradeRale) {
        this.gradeRale = gradeRale;
    }

    public String getSuperPid() {
        return superPid;
    }

    public void setSuperPid(String superPid) {
        this.superPid = superPid;
    }
}
