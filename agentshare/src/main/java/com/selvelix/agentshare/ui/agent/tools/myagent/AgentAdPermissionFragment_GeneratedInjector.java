/*
 * Declares one method that takes an AgentAdPermissionFragment whose members are injected.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent;

public interface AgentAdPermissionFragment_GeneratedInjector {
  void injectAgentAdPermissionFragment(AgentAdPermissionFragment agentAdPermissionFragment);
}
