/*
 * Drives the six-box VfCodeView and the four-box PhoneCode under Robolectric by setting text in
 * each child EditText and sending a delete key, then checks where focus moves and which listener
 * calls were recorded, in order, in a list.
 */
package app.collectmoney.ruisr.com.rsb.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.KeyEvent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The code entries of the withdrawal and account screens: a code counts only once every box holds
 * a digit, typing moves on, delete on an empty box goes back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CodeViewsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void sixBoxesReportTheCodeWhenFullAndDeleteGoesBack() {
        VfCodeView view = new VfCodeView(activity, null);
        activity.setContentView(view);
        final List<String> events = new ArrayList<>();
        view.setmInputListener(new VfCodeView.OnInputFinishListener() {
            @Override
            public void onFinish(String content) {
                events.add(content);
            }

            @Override
            public void onUnFinish() {
                events.add("-");
            }
        });
        // Focus must start in the first box, because every later assertion checks that it has
        // moved on from there.
        box(view, 0).requestFocus();
        for (int i = 0; i < 6; i++) {
            box(view, i).setText(String.valueOf(i + 1));
            // The last box has no box after it, so Math.min makes the expected focus stay at index
            // 5 after the sixth digit.
            assertTrue(box(view, Math.min(i + 1, 5)).hasFocus());
        }
        // Each of the first five digits reports onUnFinish, recorded as "-", and only the sixth
        // gives the whole code, so there are six events in all.
        assertEquals(Arrays.asList("-", "-", "-", "-", "-", "123456"), events);

        // The box is emptied first so that the delete key lands on an empty box, which is the case
        // that steps back to the previous box.
        box(view, 5).setText("");
        box(view, 5).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals("", box(view, 4).getText().toString());
        assertTrue(box(view, 4).hasFocus());
        // Emptying the previous box makes the code incomplete again, so the latest event is
        // onUnFinish.
        assertEquals("-", events.get(events.size() - 1));
    }

    @Test
    public void phoneCodeTakesFourDigitsAndStartsOverOnClear() {
        PhoneCode code = new PhoneCode(activity, null);
        activity.setContentView(code);
        final List<String> codes = new ArrayList<>();
        code.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onSucess(String c) {
                codes.add(c);
            }

            @Override
            public void onInput() {
            }
        });
        assertEquals(4, code.getChildCount());
        for (int i = 0; i < 4; i++) {
            box(code, i).setText("7");
        }
        // Four digits give exactly one onSucess call, carrying the digits joined in box order.
        assertEquals(Arrays.asList("7777"), codes);

        code.clearText();
        assertEquals("", box(code, 0).getText().toString() + box(code, 3).getText());
        assertTrue(box(code, 0).hasFocus());
        // Clearing must not report a code, so the list still holds only the one from before.
        assertEquals(1, codes.size());
    }

    /**
     * Also called with a PhoneCode, which this signature requires to be assignable to VfCodeView.
     */
    private static EditText box(VfCodeView view, int index) {
        return (EditText) view.getChildAt(index);
    }
}
