/*
 * Adds no behaviour to AppCompatTextView. Its three constructors pass straight to the superclass,
 * so the view can be created from code, inflated from layout XML, or created with a default style
 * attribute.
 */
package android.rcjr.com.base.view.baseviews;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * The text view the layouts declare for buttons drawn as text.
 */
public class BaseAppCompatTextView extends AppCompatTextView {

    public BaseAppCompatTextView(Context context) {
        super(context);
    }

    public BaseAppCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseAppCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
