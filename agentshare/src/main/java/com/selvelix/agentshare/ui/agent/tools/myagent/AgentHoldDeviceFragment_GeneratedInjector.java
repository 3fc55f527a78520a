/*
 * Declares one method that takes an AgentHoldDeviceFragment whose members are injected.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent;

public interface AgentHoldDeviceFragment_GeneratedInjector {
  void injectAgentHoldDeviceFragment(AgentHoldDeviceFragment agentHoldDeviceFragment);
}
