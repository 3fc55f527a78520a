/*
 * Adds one mCode string to TokenRsaBean; its accessors are spelled getmCode and setmCode, keeping
 * the field's lowercase m.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import android.rcjr.com.base.bean.TokenRsaBean;

//专门用于 返回字段中为mCode请求时候的 bean
public class NewMCodeBean extends TokenRsaBean {

    private String mCode;

    public String getmCode() {
        return mCode;
    }

    public void setmCode(String mCode) {
        this.mCode = mCode;
    }
}
