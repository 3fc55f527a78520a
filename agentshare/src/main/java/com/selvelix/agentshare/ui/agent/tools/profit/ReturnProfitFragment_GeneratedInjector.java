/*
 * Declares one method that injects dependencies into a ReturnProfitFragment.
 */
package com.selvelix.agentshare.ui.agent.tools.profit;

public interface ReturnProfitFragment_GeneratedInjector {
  void injectReturnProfitFragment(ReturnProfitFragment returnProfitFragment);
}
