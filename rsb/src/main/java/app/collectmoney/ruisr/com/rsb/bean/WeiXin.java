/*
 * Pairs an int type with a code string; an unset type reads as 0 and code as null.
 */
package app.collectmoney.ruisr.com.rsb.bean;

public class WeiXin {

    private int type;
    private String code;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
