/*
 * Holds a title, a list of picture strings and a content string, fixed at construction and exposed
 * only through getters.
 */
package app.collectmoney.ruisr.com.rsb.bean;

import java.util.ArrayList;

public class Document {

    private String title;
    private ArrayList<String> picList;
    private String content;

    /**
     * Stores the given list reference, so later edits to that list show through getPicList.
     */
    public Document(String title, ArrayList<String> picList, String content) {
        this.title = title;
        this.picList = picList;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<String> getPicList() {
        return picList;
    }

    public String getContent() {
        return content;
    }
}
