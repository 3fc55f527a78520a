/*
 * Extends TokenRsaBean with a single int type that reads 0 until setType is called.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.rcjr.com.base.bean.TokenRsaBean;

public class TypeBean extends TokenRsaBean {

    private int type;

    public TypeBean() {
        super("", "", "");
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
