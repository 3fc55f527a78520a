/*
 * Declares one method that takes an AgentWithdrawalFeeSettingFragment whose members are injected
 * into it.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent;

public interface AgentWithdrawalFeeSettingFragment_GeneratedInjector {
  void injectAgentWithdrawalFeeSettingFragment(
      AgentWithdrawalFeeSettingFragment agentWithdrawalFeeSettingFragment);
}
