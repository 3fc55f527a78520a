/*
 * Opens the possible problem battery screen: onCreate inflates the view-binding layout and shows
 * it, and the companion start helper launches the activity from any Context.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.selvelix.agentshare.databinding.ActivityMaybeProblemBatteryBinding

import dagger.hilt.android.AndroidEntryPoint

/**
 * 可能有问题的电池页面，维护电柜，展示可能有问题的电池
 */
@AndroidEntryPoint(AppCompatActivity::class)
class MaybeProblemBatteryActivity: Hilt_MaybeProblemBatteryActivity() {
  /**
   * Set in onCreate before setContentView; reading it earlier throws.
   */
  lateinit var binding: ActivityMaybeProblemBatteryBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityMaybeProblemBatteryBinding.inflate(layoutInflater)
    // The binding's root becomes the whole content view.
    setContentView(binding.root)
  }

  companion object {
    @JvmStatic
    fun start(context: Context){
      // The intent carries no extras or flags.
      context.startActivity(Intent(context, MaybeProblemBatteryActivity::class.java))
    }
  }
}
