/*
 * Declares one method that takes an AgentDistributionDeviceFragment whose members are injected
 * into it.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent;

public interface AgentDistributionDeviceFragment_GeneratedInjector {
  void injectAgentDistributionDeviceFragment(
      AgentDistributionDeviceFragment agentDistributionDeviceFragment);
}
