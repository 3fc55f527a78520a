/*
 * Declares one method that takes an AgentAddFragment whose members are injected.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent;

public interface AgentAddFragment_GeneratedInjector {
  void injectAgentAddFragment(AgentAddFragment agentAddFragment);
}
