/*
 * Declares one method that accepts a PrivacySetActivity instance to inject into.
 */
package com.selvelix.agentshare.ui.agent.user.settings;

public interface PrivacySetActivity_GeneratedInjector {
  void injectPrivacySetActivity(PrivacySetActivity privacySetActivity);
}
