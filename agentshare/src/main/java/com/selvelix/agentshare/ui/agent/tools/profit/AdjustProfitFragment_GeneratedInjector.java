/*
 * Declares the hook that injects dependencies into an AdjustProfitFragment.
 */
package com.selvelix.agentshare.ui.agent.tools.profit;

public interface AdjustProfitFragment_GeneratedInjector {
  void injectAdjustProfitFragment(AdjustProfitFragment fragment);
}
