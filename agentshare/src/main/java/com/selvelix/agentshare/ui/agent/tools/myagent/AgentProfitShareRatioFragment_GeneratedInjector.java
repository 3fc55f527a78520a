/*
 * Declares one method that takes an AgentProfitShareRatioFragment whose members are injected into
 * it.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent;

public interface AgentProfitShareRatioFragment_GeneratedInjector {
  void injectAgentProfitShareRatioFragment(
      AgentProfitShareRatioFragment agentProfitShareRatioFragment);
}
