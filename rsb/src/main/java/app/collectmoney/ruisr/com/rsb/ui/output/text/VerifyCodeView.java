package app.collectmoney.ruisr.com.rsb.ui.output.text;

import android.content.Context;
import android.util.AttributeSet;

import app.collectmoney.ruisr.com.rsb.view.VfCodeView;

/**
 * The six-digit SMS code of the phone check: inputComplete() once every box is filled,
 * invalidContent() otherwise; getEditContent() is what has been typed.
 */
public class VerifyCodeView extends VfCodeView {

    private InputCompleteListener inputCompleteListener;

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onCodeChanged(String code, boolean complete) {
        if (inputCompleteListener == null) {
            return;
        }
        if (complete) {
            inputCompleteListener.inputComplete();
        } else {
            inputCompleteListener.invalidContent();
        }
    }

    public String getEditContent() {
        return getCode();
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    public interface InputCompleteListener {
        void inputComplete();

        void invalidContent();
    }
}
