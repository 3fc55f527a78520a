/*
 * Holds a title and content pair plus a showContent flag that starts false and changes only
 * through setShowContent.
 */
package app.collectmoney.ruisr.com.rsb.bean;

public class QuestionBean {

    private String title;
    private String content;
    /**
     * The flag is stored apart from content, so it can be true even when content is null.
     */
    private boolean showContent;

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

    public boolean isShowContent() {
        return showContent;
    }

    public void setShowContent(boolean showContent) {
        this.showContent = showContent;
    }
}
