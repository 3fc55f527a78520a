/*
 * Declares one method that accepts a FeedbackActivity instance to inject into.
 */
package com.selvelix.agentshare.ui.agent.user.feedback;

public interface FeedbackActivity_GeneratedInjector {
  void injectFeedbackActivity(FeedbackActivity feedbackActivity);
}
