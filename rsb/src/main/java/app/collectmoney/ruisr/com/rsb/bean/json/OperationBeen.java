/*
 * Holds one operation entry for display: an int image resource id and its text, both set and read
 * through plain accessors.
 */
package app.collectmoney.ruisr.com.rsb.bean.json;

public class OperationBeen {

    private int imageDrawable;
    private String text;

    public int getImageDrawable() {
        return imageDrawable;
    }

    public void setImageDrawable(int imageDrawable) {
        this.imageDrawable = imageDrawable;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
