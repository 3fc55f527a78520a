/*
 * Declares the one method that injects dependencies into a MyContractActivity.
 */
package com.selvelix.agentshare.ui.agent.tools.contract;

public interface MyContractActivity_GeneratedInjector {
  void injectMyContractActivity(MyContractActivity myContractActivity);
}
