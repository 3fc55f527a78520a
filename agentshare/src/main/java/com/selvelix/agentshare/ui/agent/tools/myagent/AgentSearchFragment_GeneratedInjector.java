/*
 * Declares one method that takes an AgentSearchFragment whose members are injected.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent;

public interface AgentSearchFragment_GeneratedInjector {
  void injectAgentSearchFragment(AgentSearchFragment agentSearchFragment);
}
