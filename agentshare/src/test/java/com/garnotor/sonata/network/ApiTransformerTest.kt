/*
 * Runs one ApiResult at a time through apiTransformer and sonata, then checks what reaches the
 * callbacks, the interceptor and the EventBus. The loading stub records show and dismiss into
 * steps, and the subscriber records events. JUnit makes a new instance for each test, so each test
 * sees only its own records.
 */
package com.garnotor.sonata.network

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ApiTransformerTest {

    private val context = RuntimeEnvironment.getApplication()
    private val events = mutableListOf<Any>()
    private val steps = mutableListOf<String>()

    /**
     * Called only while this instance is registered on the default bus, and only the session test
     * registers it.
     */
    @Subscribe
    fun onLoginOut(event: LoginOutEvent) {
        events.add(event)
    }

    private val loading = object : Loading {
        override fun show() { steps.add("show") }
        override fun dismiss() { steps.add("dismiss") }
    }

    /** Runs [result] through apiTransformer and sonata(); returns what reached onNext and onError. */
    private fun run(result: ApiResult<String>, intercept: ((ApiResult<String>) -> Boolean)? = null): Pair<ApiResult<String>?, Throwable?> {
        var next: ApiResult<String>? = null
        var error: Throwable? = null
        sonata(
            Observable.just(result).compose(apiTransformer(context, ApiProcessOption().setLoading(loading), null, intercept)),
            CompositeDisposable(), { next = it }, { error = it })
        // Runs what is queued on the main looper, so callbacks delivered there have run before
        // next and error are read.
        shadowOf(Looper.getMainLooper()).idle()
        return next to error
    }

    @Test
    fun successHandsOnTheResultBetweenShowAndDismissOfTheLoading() {
        val (next, error) = run(ApiResult("0000", "data", "", true))
        assertEquals("data", next?.data)
        assertNull(error)
        assertEquals(listOf("show", "dismiss"), steps)
    }

    @Test
    fun businessErrorBecomesApiExceptionAfterTheInterceptorSeesIt() {
        val seen = mutableListOf<String>()
        // The interceptor sees the code and returns true, yet the error is still expected at
        // onError, with the third field as its message.
        val (next, error) = run(ApiResult("8888", "", "已存在", false)) { seen.add(it.code); true }
        assertNull(next)
        assertEquals("8888", (error as ApiException).result.code)
        assertEquals("已存在", error.message)
        assertEquals(listOf("8888"), seen)
        assertEquals(listOf("show", "dismiss"), steps)
    }

    @Test
    fun sessionExpiredCodePostsLoginOutEvent() {
        EventBus.getDefault().register(this)
        try {
            // The interceptor throws if called, so an expired session must not reach it.
            val (next, error) = run(ApiResult(ApiTransformer.SESSION_EXPIRED_CODE, "", "登录已过期", false)) { error("not a business error") }
            assertNull(next)
            assertTrue(error is ApiException)
            assertEquals(1, events.size)
        } finally {
            // Without this, a failed assert would leave the instance subscribed to the shared
            // default bus.
            EventBus.getDefault().unregister(this)
        }
    }
}
