/*
 * Declares the one method that injects dependencies into a MyContractFragment.
 */
package com.selvelix.agentshare.ui.agent.tools.contract;

public interface MyContractFragment_GeneratedInjector {
  void injectMyContractFragment(MyContractFragment myContractFragment);
}
