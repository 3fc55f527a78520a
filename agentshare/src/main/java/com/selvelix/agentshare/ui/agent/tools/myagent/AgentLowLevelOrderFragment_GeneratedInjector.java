/*
 * Declares one method that takes an AgentLowLevelOrderFragment whose members are injected.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent;

public interface AgentLowLevelOrderFragment_GeneratedInjector {
  void injectAgentLowLevelOrderFragment(AgentLowLevelOrderFragment agentLowLevelOrderFragment);
}
