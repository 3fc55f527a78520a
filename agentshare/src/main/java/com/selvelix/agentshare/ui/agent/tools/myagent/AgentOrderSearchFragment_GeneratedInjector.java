/*
 * Declares one method that takes an AgentOrderSearchFragment whose members are injected.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent;

public interface AgentOrderSearchFragment_GeneratedInjector {
  void injectAgentOrderSearchFragment(AgentOrderSearchFragment agentOrderSearchFragment);
}
