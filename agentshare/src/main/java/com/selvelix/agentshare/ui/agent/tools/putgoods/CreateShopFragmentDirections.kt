/*
 * Builds the navigation actions that lead out of the create-shop screen. Two actions carry no
 * data. The third packs an ExtrasOfCreateShopFragment into a Bundle under "merchantInfo".
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R
import com.selvelix.agentshare.ui.agent.tools.putgoods.extras.ExtrasOfCreateShopFragment
import java.io.Serializable

/**
 * The constructor is private, so actions are only built through the companion functions.
 */
class CreateShopFragmentDirections private constructor() {
  companion object {
    fun actionCreateShopFragmentToSelectPositionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createShopFragment_to_selectPositionFragment)

    fun actionCreateShopFragmentToChooseMerchantFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createShopFragment_to_chooseMerchantFragment)

    fun actionCreateShopFragmentToSetProfitShareFragment(merchantInfo: ExtrasOfCreateShopFragment?):
        NavDirections = ActionCreateShopFragmentToSetProfitShareFragment(merchantInfo)
  }

  /**
   * As a data class, two actions carrying equal merchantInfo count as equal.
   */
  private data class ActionCreateShopFragmentToSetProfitShareFragment(
    val merchantInfo: ExtrasOfCreateShopFragment?
  ) : NavDirections {
    override val actionId: Int = R.id.action_createShopFragment_to_setProfitShareFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The type is checked when the bundle is built, and Parcelable wins if both interfaces
        // apply. A null merchantInfo is stored as null under the same key, which the receiving
        // screen must read.
        if (Parcelable::class.java.isAssignableFrom(ExtrasOfCreateShopFragment::class.java)) {
          result.putParcelable("merchantInfo", this.merchantInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ExtrasOfCreateShopFragment::class.java)) {
          result.putSerializable("merchantInfo", this.merchantInfo as Serializable?)
        } else {
          // A type that is neither Parcelable nor Serializable fails only when arguments is read,
          // not when the action is created.
          throw UnsupportedOperationException(ExtrasOfCreateShopFragment::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
