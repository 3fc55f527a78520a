/*
 * Adds one mcode string to TokenRsaBean and leaves it null at construction. The all-lowercase
 * field gives getMcode, unlike the getmCode in MerchanBean.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.rcjr.com.base.bean.TokenRsaBean;

public class McodeBean extends TokenRsaBean {

    private String mcode;

    public McodeBean() {
        super("", "", "");
    }
    public String getMcode() {
        return mcode;
    }

    public void setMcode(String mcode) {
        this.mcode = mcode;
    }
}
