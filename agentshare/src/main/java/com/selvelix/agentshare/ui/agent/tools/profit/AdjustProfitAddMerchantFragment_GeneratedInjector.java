/*
 * Declares the hook that injects dependencies into an AdjustProfitAddMerchantFragment.
 */
package com.selvelix.agentshare.ui.agent.tools.profit;

public interface AdjustProfitAddMerchantFragment_GeneratedInjector {
  void injectAdjustProfitAddMerchantFragment(AdjustProfitAddMerchantFragment fragment);
}
