package com.selvelix.agentshare.session

import com.rsr.backend.Backend
import com.selvelix.agentshare.StandIn
import com.selvelix.agentshare.db.UserStorage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 1-5 (issue 19): the start, consent, login, register and the main shell against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = StandIn.start()
    }

    @After
    fun tearDown() = StandIn.stop(backend)

    /** Job 3: from the app's start, the agent's password login lands on the main screen. */
    @Test
    fun agentLogsInByPasswordFromTheStart() {
        val main = StandIn.login()
        assertTrue(UserStorage.isLogin)
        assertEquals(UserStorage.USER_TYPE_AGENT, UserStorage.loginInfo.userType)
        assertTrue(UserStorage.userInfo.isAgent)
        assertTrue(!main.isFinishing)
    }
}
