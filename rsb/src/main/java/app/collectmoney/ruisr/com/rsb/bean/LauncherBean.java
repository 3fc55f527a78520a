/*
 * Holds one code string. The one-argument constructor sets it, while the no-arg constructor leaves
 * it null for a later setCode.
 */
package app.collectmoney.ruisr.com.rsb.bean;

public class LauncherBean {
    private String code;
    public LauncherBean(String code){
        this.code=code;
    }

    public LauncherBean() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
