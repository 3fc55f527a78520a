/*
 * Declares one method that takes an AgentFragment whose members are injected.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent;

public interface AgentFragment_GeneratedInjector {
  void injectAgentFragment(AgentFragment agentFragment);
}
