package app.collectmoney.ruisr.com.rsb.view;

import android.content.Context;
import android.util.AttributeSet;

import app.collectmoney.ruisr.com.rsb.R;

/**
 * The six-box SMS code entry of the account check; its boxes are ed_one to ed_six, which the
 * screen also watches.
 */
public class VfLineCodeView extends VfCodeView {

    private static final int[] IDS = {R.id.ed_one, R.id.ed_two, R.id.ed_three, R.id.ed_four, R.id.ed_five, R.id.ed_six};

    public VfLineCodeView(Context context, AttributeSet attrs) {
        super(context, attrs, IDS.length);
        for (int i = 0; i < IDS.length; i++) {
            boxes[i].setId(IDS[i]);
        }
    }
}
