/*
 * Holds one rule entry as a title and its content text, both strings stored and returned exactly
 * as they were set.
 */
package app.collectmoney.ruisr.com.rsb.bean.json;

public class StaffRuleBeen {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
