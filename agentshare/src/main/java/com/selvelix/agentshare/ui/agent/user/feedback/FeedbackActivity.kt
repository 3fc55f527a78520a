/*
 * Opens the feedback screen: onCreate only sets the activity_feedback layout, and the companion's
 * start launches this activity from any Context with a plain intent that carries no extras.
 */
package com.selvelix.agentshare.ui.agent.user.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selvelix.agentshare.R
import com.selvelix.agentshare.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

/**
 * Description:意见反馈活动页
 *
 */
@AndroidEntryPoint(BaseActivity::class)
class FeedbackActivity : Hilt_FeedbackActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
    }

    companion object {
        /**
         * JvmStatic makes start a static method, so Java callers can write
         * FeedbackActivity.start(context) without naming Companion.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, FeedbackActivity::class.java))
        }
    }
}
