package app.collectmoney.ruisr.com.rsb.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The "导航" link of the fault detail screen; a click opens the map navigation.
 */
public class NavigationTextView extends TextView {

    public NavigationTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
