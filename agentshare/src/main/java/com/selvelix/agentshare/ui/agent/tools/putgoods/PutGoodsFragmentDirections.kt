/*
 * Supplies NavDirections for the two actions that leave PutGoodsFragment. Both carry only an
 * action ID and an empty argument bundle. PutGoodsFragment navigates by ID with its own bundle
 * instead.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

class PutGoodsFragmentDirections private constructor() {
  companion object {
    fun actionPutGoodsFragmentToScanPutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_putGoodsFragment_to_scanPutFragment)

    fun actionPutGoodsFragmentToPutGoodsSelectDeviceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_putGoodsFragment_to_putGoodsSelectDeviceFragment)
  }
}
