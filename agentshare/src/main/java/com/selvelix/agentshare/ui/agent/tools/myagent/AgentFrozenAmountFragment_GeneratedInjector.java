/*
 * Declares one method that takes an AgentFrozenAmountFragment whose members are injected.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent;

public interface AgentFrozenAmountFragment_GeneratedInjector {
  void injectAgentFrozenAmountFragment(AgentFrozenAmountFragment agentFrozenAmountFragment);
}
