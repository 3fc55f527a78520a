/*
 * Declares one method that takes an AgentScanDeviceResultFragment whose members are injected into
 * it.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent;

public interface AgentScanDeviceResultFragment_GeneratedInjector {
  void injectAgentScanDeviceResultFragment(
      AgentScanDeviceResultFragment agentScanDeviceResultFragment);
}
