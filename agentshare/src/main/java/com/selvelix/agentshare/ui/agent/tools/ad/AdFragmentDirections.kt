/*
 * Builds the navigation action from the ad list to the ad detail screen, carrying one string under
 * the key "id".
 */
package com.selvelix.agentshare.ui.agent.tools.ad

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

class AdFragmentDirections private constructor() {
  companion object {
    fun actionAdFragmentToAdDetailFragment(id: String): NavDirections =
        ActionAdFragmentToAdDetailFragment(id)
  }

  private data class ActionAdFragmentToAdDetailFragment(
    val id: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_adFragment_to_adDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The detail screen must read its argument with this same "id" key.
        result.putString("id", this.id)
        return result
      }
  }
}
