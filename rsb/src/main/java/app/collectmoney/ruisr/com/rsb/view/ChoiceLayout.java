package app.collectmoney.ruisr.com.rsb.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.List;

import app.collectmoney.ruisr.com.rsb.bean.ChoiceInfoBean;

/**
 * A row of filter buttons, one ChoiceButton per ChoiceInfoBean, in the order given. A click hands
 * the button itself to the bean's listener.
 */
public class ChoiceLayout extends LinearLayout {

    public ChoiceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setUI(List<ChoiceInfoBean> items) {
        removeAllViews();
        for (ChoiceInfoBean item : items) {
            ChoiceButton button = new ChoiceButton(getContext());
            button.setText(item.getTitle());
            button.setOnClickListener(item.getListener());
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public ChoiceButton getItemAtIndex(int index) {
        return (ChoiceButton) getChildAt(index);
    }
}
