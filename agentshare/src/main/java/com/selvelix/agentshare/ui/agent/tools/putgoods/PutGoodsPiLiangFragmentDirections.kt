/*
 * Builds NavDirections for three actions. The action to the result screen is a data class holding
 * start, end and merchantCode. Its arguments getter builds a fresh Bundle with those three keys on
 * every read. The other two actions carry only their IDs.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

class PutGoodsPiLiangFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal start, end and merchantCode compare equal.
   */
  private data class ActionPutGoodsPiLiangFragmentToPutGoodsPiLiangResultFragment(
    public val start: String,
    public val end: String,
    public val merchantCode: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_putGoodsPiLiangFragment_to_putGoodsPiLiangResultFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // The destination reads these values by these exact keys, so renaming a key here breaks
        // that lookup.
        val result = Bundle()
        result.putString("start", this.start)
        result.putString("end", this.end)
        result.putString("merchantCode", this.merchantCode)
        return result
      }
  }

  companion object {
    /**
     * This is the only way callers can build the private data class, and it is returned as plain
     * NavDirections.
     */
    public fun actionPutGoodsPiLiangFragmentToPutGoodsPiLiangResultFragment(
      start: String,
      end: String,
      merchantCode: String
    ): NavDirections = ActionPutGoodsPiLiangFragmentToPutGoodsPiLiangResultFragment(start, end,
        merchantCode)

    /**
     * Unlike the result action, this action and the one below pass no arguments.
     */
    public fun actionPiLiangDeviceToChooseLineComboFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pi_liang_device_to_chooseLineComboFragment)

    public fun actionPiLiangDeviceToPutGoodsSuccessHintFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pi_liang_device_to_putGoodsSuccessHintFragment)
  }
}
