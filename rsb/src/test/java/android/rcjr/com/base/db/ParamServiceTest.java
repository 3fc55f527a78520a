/*
 * Checks that ParamService keeps string, boolean and int values, so that a second instance built
 * on the same application reads what the first one wrote.
 */
package android.rcjr.com.base.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.rcjr.com.base.db.service.ParamService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ParamServiceTest {

    @Test
    public void keepsValuesInItsTableAcrossInstances() {
        ParamService first = new ParamService(RuntimeEnvironment.getApplication());
        // A key that was never written reads back as empty rather than null.
        assertEquals("", first.getValue("token"));
        first.setValue("token", "abc");
        // A second write to the same key replaces the first, so the later instance sees only def.
        first.setValue("token", "def");
        first.setBooleanValue("isLogin", true);
        ParamService second = new ParamService(RuntimeEnvironment.getApplication());
        assertEquals("def", second.getValue("token"));
        assertTrue(second.getBooleanValue("isLogin"));
        // The boolean true reads back as int 1, so both getters see one stored value.
        assertEquals(1, second.getIntValue("isLogin"));
        // A missing key reads as false.
        assertFalse(second.getBooleanValue("missing"));
    }
}
