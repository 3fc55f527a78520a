/*
 * Declares the hook that injects dependencies into a HandSetAgentFragment.
 */
package com.selvelix.agentshare.ui.agent.tools.profit;

public interface HandSetAgentFragment_GeneratedInjector {
  void injectHandSetAgentFragment(HandSetAgentFragment fragment);
}
