/*
 * Offers one factory that wraps the feedback-to-success action id in an argument-free
 * NavDirections, the same id FeedbackFragment navigates with directly.
 */
package com.selvelix.agentshare.ui.agent.user.feedback

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvelix.agentshare.R

public class FeedbackFragmentDirections private constructor() {
  public companion object {
    public fun actionFeedbackFragmentToFeedbackAddSuccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_feedbackFragment_to_feedbackAddSuccessFragment)
  }
}
