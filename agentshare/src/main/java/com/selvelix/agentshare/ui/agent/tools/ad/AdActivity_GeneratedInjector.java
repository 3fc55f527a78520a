/*
 * Declares the one method that injects dependencies into an AdActivity.
 */
package com.selvelix.agentshare.ui.agent.tools.ad;

public interface AdActivity_GeneratedInjector {
  void injectAdActivity(AdActivity adActivity);
}
