/*
 * Hosts the settings screen by setting activity_settings as its content. The companion's start
 * builds an explicit Intent, so a caller needs only a Context to launch it.
 */
package com.selvelix.agentshare.ui.agent.user.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selvelix.agentshare.R
import com.selvelix.agentshare.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class SettingsActivity : Hilt_SettingsActivity() {
  companion object {
    @JvmStatic
    fun start(context: Context) {
      context.startActivity(Intent(context, SettingsActivity::class.java))
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_settings)
  }
}
