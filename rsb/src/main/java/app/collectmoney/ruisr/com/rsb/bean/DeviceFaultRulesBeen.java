/*
 * Holds an Integer code and four strings (type, content, createDate, updateDate), each with a
 * plain getter and setter. The dates are kept as raw strings, with no parsing.
 */
package app.collectmoney.ruisr.com.rsb.bean;

public class DeviceFaultRulesBeen {

    /**
     * code is a boxed Integer, so it can be null. Assigning getCode() to an int when it is null
     * throws a NullPointerException.
     */
    private Integer code;
    private String type;
    private String content;
    private String createDate;
    private String updateDate;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
