/*
 * Activity whose layout hosts the agent fragments, with Hilt injection through its generated base
 * class; start() launches it from any Context.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager

import dagger.hilt.android.AndroidEntryPoint

import com.selvelix.agentshare.R
import com.selvelix.agentshare.base.BaseActivity

/**
 *
 * Describe：我的代理商替换fragment的activity
 */
@AndroidEntryPoint(BaseActivity::class)
class AgentActivity : Hilt_AgentActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Pan mode shifts the window so a focused field stays visible when the keyboard opens.
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    setContentView(R.layout.activity_agent)
  }

  companion object {
    @JvmStatic
    fun start(context: Context) {
      context.startActivity(Intent(context, AgentActivity::class.java))
    }
  }
}
