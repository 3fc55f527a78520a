/*
 * Declares the hook that injects dependencies into a HandSetAgentActivity.
 */
package com.selvelix.agentshare.ui.agent.tools.profit;

public interface HandSetAgentActivity_GeneratedInjector {
  void injectHandSetAgentActivity(HandSetAgentActivity activity);
}
