/*
 * Declares one method that takes an AgentMerchantInfoFragment whose members are injected.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent;

public interface AgentMerchantInfoFragment_GeneratedInjector {
  void injectAgentMerchantInfoFragment(AgentMerchantInfoFragment agentMerchantInfoFragment);
}
