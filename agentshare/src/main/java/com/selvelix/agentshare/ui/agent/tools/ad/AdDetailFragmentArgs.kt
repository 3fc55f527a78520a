package com.selvelix.agentshare.ui.agent.tools.ad

import android.os.Bundle

import androidx.navigation.NavArgs

/**
 * Navigation argument of the ad detail screen: the ad's id, put under "id" by AdFragmentDirections.
 */
data class AdDetailFragmentArgs(
  val id: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AdDetailFragmentArgs {
      bundle.setClassLoader(AdDetailFragmentArgs::class.java.classLoader)
      val __id = bundle.getString("id")
        ?: throw IllegalArgumentException("Required argument \"id\" is missing or null")
      return AdDetailFragmentArgs(__id)
    }
  }
}
