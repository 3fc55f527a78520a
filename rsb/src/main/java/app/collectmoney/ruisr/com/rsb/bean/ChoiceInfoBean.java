package app.collectmoney.ruisr.com.rsb.bean;

import android.view.View;

/**
 * One button of a ChoiceLayout: its text and what a click on it does.
 */
public class ChoiceInfoBean {

    private String title;
    private View.OnClickListener listener;

    public ChoiceInfoBean(String title, View.OnClickListener listener) {
        this.title = title;
        this.listener = listener;
    }

    public String getTitle() {
        return title;
    }

    public View.OnClickListener getListener() {
        return listener;
    }
}
