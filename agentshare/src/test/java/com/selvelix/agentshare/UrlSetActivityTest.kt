/*
 * Drives the address screen under Robolectric against a stub backend loaded from a data file and
 * stopped in finally, so a failed assertion still shuts it down. Each test ticks the custom
 * option, types an address and presses next. It then checks the screen's outcome and sends a
 * term-version request through the shared ApiProvider, expecting code "0000" from the stub.
 */
package com.selvelix.agentshare

import android.widget.EditText
import android.widget.RadioButton
import com.garnotor.sonata.network.ApiRequestBuilder
import com.rsr.backend.Backend
import com.selvelix.agentshare.api.ApiProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class UrlSetActivityTest {

    /** A custom address chosen on the screen is saved for the next start and serves requests at once. */
    @Test
    fun customAddressIsSavedAndReachesApiProvider() {
        val backend = Backend.start("agentshare", Paths.get("../stubs/backend/data/agentshare.json"), 0)
        try {
            val activity = Robolectric.buildActivity(UrlSetActivity::class.java).setup().get()
            activity.findViewById<RadioButton>(R.id.test_custom).isChecked = true
            activity.findViewById<EditText>(R.id.customUrl).setText(backend.url())
            activity.findViewById<android.view.View>(R.id.btnNext).performClick()

            assertTrue(activity.isFinishing)
            // Reads the address back from where the screen stored it, not from the field.
            assertEquals(backend.url(), UrlSetActivity.baseUrl())
            // blockingFirst waits for the first answer, so the check on its code runs only after
            // the request completes.
            val answer = ApiProvider.getInstance().userApi.getTermVersion(ApiRequestBuilder().buildAsBody()).blockingFirst()
            assertEquals("0000", answer.code)
        } finally {
            backend.stop()
        }
    }

    /** A malformed custom address is refused on the screen; the address in use keeps serving requests. */
    @Test
    fun malformedAddressKeepsTheOneInUse() {
        val backend = Backend.start("agentshare", Paths.get("../stubs/backend/data/agentshare.json"), 0)
        try {
            // Puts the backend in use first, so the later request shows that the refused address
            // replaced nothing.
            ApiProvider.initNew(backend.url())
            val activity = Robolectric.buildActivity(UrlSetActivity::class.java).setup().get()
            activity.findViewById<RadioButton>(R.id.test_custom).isChecked = true
            // No scheme, so the screen refuses it.
            activity.findViewById<EditText>(R.id.customUrl).setText("app.agent")
            activity.findViewById<android.view.View>(R.id.btnNext).performClick()

            assertEquals("地址格式不正确", StandIn.toast())
            val answer = ApiProvider.getInstance().userApi.getTermVersion(ApiRequestBuilder().buildAsBody()).blockingFirst()
            assertEquals("0000", answer.code)
        } finally {
            backend.stop()
        }
    }
}
