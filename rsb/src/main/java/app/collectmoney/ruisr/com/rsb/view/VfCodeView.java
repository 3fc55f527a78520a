/*
 * Makes a horizontal row of equal-width, one-character numeric EditTexts behave as one code field.
 * Each box's TextWatcher moves focus forward after a digit, rebuilds the code from all boxes and
 * hands it to onCodeChanged, which subclasses override to report elsewhere. A delete press on an
 * empty box clears the previous box and moves back to it. The length given at construction sets
 * both the number of boxes and what counts as complete.
 */
package app.collectmoney.ruisr.com.rsb.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A code typed into a row of one-digit boxes (six unless a subclass says otherwise). Typing moves
 * to the next box, delete on an empty box goes back one. After each change the listener hears
 * onFinish(code) when every box holds a digit, else onUnFinish().
 */
public class VfCodeView extends LinearLayout {

    /**
     * Shared with subclasses, which set ids on the boxes or clear them; its length is the code
     * length.
     */
    protected final EditText[] boxes;
    private OnInputFinishListener mInputListener;

    public VfCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 6);
    }

    protected VfCodeView(Context context, AttributeSet attrs, int length) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        boxes = new EditText[length];
        for (int i = 0; i < length; i++) {
            // A final copy of i, because the anonymous listeners can only capture effectively
            // final locals.
            final int index = i;
            final EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            // One character per box, so the code's length equals the number of filled boxes.
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Focus moves only after a character arrives and never past the last box;
                    // clearing a box leaves focus where it is.
                    if (s.length() > 0 && index < boxes.length - 1) {
                        boxes[index + 1].requestFocus();
                    }
                    String code = getCode();
                    // Complete means every box holds a character, for example 6 of 6 gives true
                    // and 5 of 6 false. This runs on every change, clears included.
                    onCodeChanged(code, code.length() == boxes.length);
                }
            });
            box.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Acts only on key down, so one press acts once. A non-empty box handles its
                    // own delete, and the first box has nothing before it.
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                            && TextUtils.isEmpty(box.getText()) && index > 0) {
                        boxes[index - 1].setText("");
                        boxes[index - 1].requestFocus();
                        // Returning true consumes the key, so the empty box does not also process
                        // it.
                        return true;
                    }
                    return false;
                }
            });
            boxes[i] = box;
            addView(box, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    protected String getCode() {
        StringBuilder code = new StringBuilder();
        for (EditText box : boxes) {
            // Empty boxes add nothing, so the result stays shorter than the box count until all
            // are filled.
            code.append(box.getText().toString().trim());
        }
        return code.toString();
    }

    protected void onCodeChanged(String code, boolean complete) {
        if (mInputListener == null) {
            return;
        }
        if (complete) {
            mInputListener.onFinish(code);
        } else {
            mInputListener.onUnFinish();
        }
    }

    public void setmInputListener(OnInputFinishListener listener) {
        this.mInputListener = listener;
    }

    /**
     * false shows the digits as dots.
     */
    public void setVisiable(boolean visible) {
        for (EditText box : boxes) {
            // null removes the transformation, so the digits show as typed.
            box.setTransformationMethod(visible ? null : PasswordTransformationMethod.getInstance());
        }
    }

    public interface OnInputFinishListener {
        void onFinish(String content);

        void onUnFinish();
    }
}
