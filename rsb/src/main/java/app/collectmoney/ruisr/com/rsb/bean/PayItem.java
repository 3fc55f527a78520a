/*
 * Describes one payment option by code, name, icon, intro text and an int status.
 */
package app.collectmoney.ruisr.com.rsb.bean;

public class PayItem {

    private String code;
    private String name;
    /**
     * icon is a plain string; the class neither loads nor checks it.
     */
    private String icon;
    private String intro;
    /**
     * status is a primitive int, so an item whose status was never set reads as 0.
     */
    private int status;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
