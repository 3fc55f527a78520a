/*
 * Holds a lower-level agent's details on top of TokenRsaBean: an agent code, a name, a phone, a
 * frozen amount and one dividend proportion for each of three device models. All seven values are
 * strings with plain getters and setters. Any number formatting or checking happens where the bean
 * is filled or read, since none is done here.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.rcjr.com.base.bean.TokenRsaBean;

public class AgentOfLowerBean extends TokenRsaBean {
    private String aCode;
    private String name;
    private String phone;
    /**
     * This is a string here, unlike the long freezing_amount in AgentItemBean, so a value moved
     * between the two needs converting.
     */
    private String freezingAmount;
    /**
     * There is one proportion per model. Each getter and setter pair follows its field name
     * exactly, including the differing Of and f spellings.
     */
    private String m800OfProportionOfDividends;
    private String s500OfProportionOfDividends;
    private String l1000fProportionOfDividends;

    public String getM800OfProportionOfDividends() {
        return m800OfProportionOfDividends;
    }

    public void setM800OfProportionOfDividends(String m800OfProportionOfDividends) {
        this.m800OfProportionOfDividends = m800OfProportionOfDividends;
    }

    public String getS500OfProportionOfDividends() {
        return s500OfProportionOfDividends;
    }

    public void setS500OfProportionOfDividends(String s500OfProportionOfDividends) {
        this.s500OfProportionOfDividends = s500OfProportionOfDividends;
    }

    public String getL1000fProportionOfDividends() {
        return l1000fProportionOfDividends;
    }

    public void setL1000fProportionOfDividends(String l1000fProportionOfDividends) {
        this.l1000fProportionOfDividends = l1000fProportionOfDividends;
    }

    public String getaCode() {
        return aCode;
    }

    public void setaCode(String aCode) {
        this.aCode = aCode;
    }

    /**
     * Passes three empty strings to the TokenRsaBean constructor; the other fields stay null until
     * set.
     */
    public AgentOfLowerBean() {
        super("","","");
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

    public String getFreezingAmount() {
        return freezingAmount;
    }

    public void setFreezingAmount(String freezingAmount) {
        this.freezingAmount = freezingAmount;
    }

}
