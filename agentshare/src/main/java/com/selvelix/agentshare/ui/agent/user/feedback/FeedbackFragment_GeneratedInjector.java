/*
 * Declares one method that accepts a FeedbackFragment instance to inject into.
 */
package com.selvelix.agentshare.ui.agent.user.feedback;

public interface FeedbackFragment_GeneratedInjector {
  void injectFeedbackFragment(FeedbackFragment feedbackFragment);
}
