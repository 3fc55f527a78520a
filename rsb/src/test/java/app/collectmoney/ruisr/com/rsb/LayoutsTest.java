/*
 * Inflates every layout file of the app module inside a themed context, collecting one line per
 * layout that throws, made of its name and the deepest cause. The test fails with all of those
 * lines at once, or if fewer layouts inflated than the expected floor.
 */
package app.collectmoney.ruisr.com.rsb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsTest {

    @Test
    public void everyLayoutOfTheAppInflates() throws Exception {
        // The AppCompat theme lets layouts that use AppCompat attributes resolve them.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_AppCompat_Light_NoActionBar);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failed = new ArrayList<>();
        int inflated = 0;
        for (Field f : R.layout.class.getFields()) {
            // R.layout also lists layouts from libraries; only those with an XML file in this
            // module's res/layout are tried, the path resolved against the working directory.
            if (!new File("src/main/res/layout/" + f.getName() + ".xml").exists()) continue;
            try {
                // Attaching to a new FrameLayout gives each root view a parent to build its layout
                // params from.
                inflater.inflate(f.getInt(null), new FrameLayout(context), true);
                inflated++;
            } catch (RuntimeException | LinkageError e) {
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                failed.add(f.getName() + ": " + cause);
            }
        }
        // Comparing against "" makes the failure message list every broken layout.
        assertEquals("", String.join("\n", failed));
        // If the working directory were wrong, no file would exist, nothing would be tried, and
        // the empty list would pass; the floor of 309 catches that.
        assertTrue(inflated >= 309);
    }
}
