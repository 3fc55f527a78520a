/*
 * Declares one method that takes an AgentOperationFragment whose members are injected.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent;

public interface AgentOperationFragment_GeneratedInjector {
  void injectAgentOperationFragment(AgentOperationFragment agentOperationFragment);
}
