/*
 * Fixes VfCodeView at four boxes and overrides onCodeChanged, so changes are reported to this
 * class's OnInputListener and not to the base listener. clearText resets the entry for another
 * try.
 */
package app.collectmoney.ruisr.com.rsb.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The four-digit SMS code of the withdrawal: onSucess(code) once all four digits are in, onInput()
 * on any other change.
 */
public class PhoneCode extends VfCodeView {

    private OnInputListener onInputListener;

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs, 4);
    }

    @Override
    protected void onCodeChanged(String code, boolean complete) {
        // With no listener set, changes are dropped; the base listener is not consulted here.
        if (onInputListener == null) {
            return;
        }
        if (complete) {
            onInputListener.onSucess(code);
        } else {
            onInputListener.onInput();
        }
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    public void clearText() {
        // Each cleared box fires its watcher, so the listener hears onInput once per box.
        for (int i = boxes.length - 1; i >= 0; i--) {
            boxes[i].setText("");
        }
        // Focus goes back to the first box so typing restarts from the start.
        boxes[0].requestFocus();
    }

    public interface OnInputListener {
        void onSucess(String code);

        void onInput();
    }
}
