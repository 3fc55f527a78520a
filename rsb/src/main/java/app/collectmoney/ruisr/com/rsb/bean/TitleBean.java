/*
 * Holds a title, a nums value as text and a choice flag that starts false; no method ties the
 * three together.
 */
package app.collectmoney.ruisr.com.rsb.bean;

public class TitleBean {

    private String title;
    /**
     * nums is a String, so numbers must be formatted before setNums is called.
     */
    private String nums;
    private boolean choice;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }
}
