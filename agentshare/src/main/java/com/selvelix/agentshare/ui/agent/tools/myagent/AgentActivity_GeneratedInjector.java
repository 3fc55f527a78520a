/*
 * Declares one method that takes an AgentActivity whose members are injected.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent;

public interface AgentActivity_GeneratedInjector {
  void injectAgentActivity(AgentActivity agentActivity);
}
