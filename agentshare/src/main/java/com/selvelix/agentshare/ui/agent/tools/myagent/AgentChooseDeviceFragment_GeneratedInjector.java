/*
 * Declares one method that takes an AgentChooseDeviceFragment whose members are injected.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent;

public interface AgentChooseDeviceFragment_GeneratedInjector {
  void injectAgentChooseDeviceFragment(AgentChooseDeviceFragment agentChooseDeviceFragment);
}
