/*
 * Declares one method that takes an AgentEditFragment whose members are injected.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent;

public interface AgentEditFragment_GeneratedInjector {
  void injectAgentEditFragment(AgentEditFragment agentEditFragment);
}
