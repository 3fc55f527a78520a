/*
 * Extends TokenRsaBean with a single string id, built through the no-argument constructor and then
 * setId.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.rcjr.com.base.bean.TokenRsaBean;

public class IdBean extends TokenRsaBean {

    private String id;

    public IdBean() {
        super("", "", "");
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
