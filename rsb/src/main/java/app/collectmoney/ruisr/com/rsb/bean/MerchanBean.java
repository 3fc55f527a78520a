/*
 * Adds one mCode string to TokenRsaBean, exposed as getmCode and setmCode. The constructor passes
 * three empty strings and leaves mCode null.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.rcjr.com.base.bean.TokenRsaBean;

public class MerchanBean extends TokenRsaBean {

    private String mCode;

    public MerchanBean() {
        super("", "", "");
    }

    public String getmCode() {
        return mCode;
    }

    public void setmCode(String mCode) {
        this.mCode = mCode;
    }
}
