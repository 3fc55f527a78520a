/*
 * Declares the one method that injects dependencies into a SignContractActivity.
 */
package com.selvelix.agentshare.ui.agent.tools.contract;

public interface SignContractActivity_GeneratedInjector {
  void injectSignContractActivity(SignContractActivity signContractActivity);
}
