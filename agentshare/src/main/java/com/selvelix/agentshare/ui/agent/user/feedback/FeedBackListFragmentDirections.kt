/*
 * Supplies a NavDirections factory for the list screen's action to the feedback submission
 * destination; the class cannot be instantiated.
 */
package com.selvelix.agentshare.ui.agent.user.feedback

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

class FeedBackListFragmentDirections private constructor() {
  companion object {
    fun actionAdFragmentToFeedbackFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_adFragment_to_feedbackFragment)
  }
}
