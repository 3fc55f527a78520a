/*
 * Adds an snId string and an int type to TokenRsaBean. The constructor hands TokenRsaBean three
 * empty strings and sets nothing here, so snId stays null and type stays 0 until their setters
 * run.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.rcjr.com.base.bean.TokenRsaBean;

public class DoOfPowerbankBean extends TokenRsaBean {

    private String snId;
    private int type;

    public DoOfPowerbankBean() {
        super("", "", "");
    }


    public String getSnId() {
        return snId;
    }

    public void setSnId(String snId) {
        this.snId = snId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
