/*
 * Checks two base utilities inside a real activity. ResponseUtil.handleJson passes code 0000
 * silently, but for any other code it returns false and shows the server's msg in a popup.
 * IntentUtils.redirect starts the target for a result and puts each PageParam value in as an extra
 * of its own type.
 */
package android.rcjr.com.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;
import android.rsr.base.R;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ResponseAndRedirectTest {

    /**
     * setup creates, starts and resumes the activity, so a popup has a window to attach to.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void successPassesAndAnErrorShowsTheServersMessage() {
        assertTrue(ResponseUtil.handleJson(JSON.parseObject("{\"code\":\"0000\",\"msg\":\"\",\"result\":\"x\"}"), activity));
        // On success no popup is shown at all.
        assertNull(shadowOf(activity.getApplication()).getLatestPopupWindow());

        assertFalse(ResponseUtil.handleJson(JSON.parseObject("{\"code\":\"9999\",\"msg\":\"余额不足\"}"), activity));
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // The popup's tvContent holds the msg field exactly as sent.
        assertEquals("余额不足", ((TextView) popup.getContentView().findViewById(R.id.tvContent)).getText().toString());
    }

    @Test
    public void redirectHandsThePageParamsOnWithTheirTypes() {
        IntentUtils.redirect(activity, Activity.class, new PageParam()
                .addParam("phone", "13800138000").addParam("validateType", 3).addParam("isBind", true), 100);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The last argument of redirect becomes the request code.
        assertEquals(100, started.requestCode);
        Intent intent = started.intent;
        assertEquals(Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals("13800138000", intent.getStringExtra("phone"));
        // validateType was added as an int, so getIntExtra finds it; a string extra would give the
        // default 0.
        assertEquals(3, intent.getIntExtra("validateType", 0));
        assertTrue(intent.getBooleanExtra("isBind", false));
    }
}
