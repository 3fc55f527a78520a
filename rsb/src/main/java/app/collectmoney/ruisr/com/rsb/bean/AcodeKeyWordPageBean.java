/*
 * Extends KeyWordPageBean with one more string, aCode, read and written through a plain getter and
 * setter.
 */
package app.collectmoney.ruisr.com.rsb.bean;

public class AcodeKeyWordPageBean extends KeyWordPageBean {

    private String aCode;

    public String getaCode() {
        return aCode;
    }

    public void setaCode(String aCode) {
        this.aCode = aCode;
    }
}
