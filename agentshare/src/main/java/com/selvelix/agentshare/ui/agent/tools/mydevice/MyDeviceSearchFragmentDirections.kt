/*
 * Creates argument-free NavDirections for the search screen's detail and normal actions; the row
 * click in MyDeviceSearchFragment navigates by these action ids with its own Bundle instead.
 */
package com.selvelix.agentshare.ui.agent.tools.mydevice

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

class MyDeviceSearchFragmentDirections private constructor() {
  companion object {
    public fun actionMyDeviceSearchToDetail(): NavDirections =
        ActionOnlyNavDirections(R.id.action_my_device_search_to_detail)

    public fun actionMyDeviceSearchToNormal(): NavDirections =
        ActionOnlyNavDirections(R.id.action_my_device_search_to_normal)
  }
}
