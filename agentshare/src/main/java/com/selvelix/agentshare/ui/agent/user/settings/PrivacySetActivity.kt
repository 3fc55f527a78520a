/*
 * Shows a privacy settings screen with five rows: location, camera, storage, device info and push.
 * Every row opens this app's page in system settings. The screen is launched through the
 * companion's start, inflated with view binding, and has its back control bound to the title bar.
 */
package com.selvelix.agentshare.ui.agent.user.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.RelativeLayout
import com.selvelix.agentshare.R
import com.selvelix.agentshare.base.BaseActivity
import com.selvelix.agentshare.databinding.ActivityPrivacySetBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class PrivacySetActivity : Hilt_PrivacySetActivity() {
  companion object {
    @JvmStatic
    fun start(context: Context) {
      context.startActivity(Intent(context, PrivacySetActivity::class.java))
    }
  }

  lateinit var binding: ActivityPrivacySetBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityPrivacySetBinding.inflate(layoutInflater)
    setContentView(binding.root)
    binding.titleBar.bindBack(this)

    // All five rows share one handler, so which row was tapped is never passed on.
    findViewById<RelativeLayout>(R.id.locationRl).setOnClickListener {
      toSelfSetting(this)
    }
    findViewById<RelativeLayout>(R.id.cameraRL).setOnClickListener {
      toSelfSetting(this)
    }
    findViewById<RelativeLayout>(R.id.storageRl).setOnClickListener {
      toSelfSetting(this)
    }
    findViewById<RelativeLayout>(R.id.deviceInfoRl).setOnClickListener {
      toSelfSetting(this)
    }
    findViewById<RelativeLayout>(R.id.pushRl).setOnClickListener {
      toSelfSetting(this)
    }
  }

  /** Opens the system settings page of this app. */
  fun toSelfSetting(context: Context) {
    val mIntent = Intent()
    // NEW_TASK lets this intent start from any Context the caller passes in, not only from an
    // Activity.
    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
      mIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
      // The package-scheme Uri names this app, so settings opens this app's details page rather
      // than a general list.
      mIntent.data = Uri.fromParts("package", context.packageName, null)
    } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
      mIntent.action = Intent.ACTION_VIEW
      mIntent.setClassName("com.android.settings",
          "com.android.setting.InstalledAppDetails")
      mIntent.putExtra("com.android.settings.ApplicationPkgName", context.packageName)
    }
    context.startActivity(mIntent)
  }
}
