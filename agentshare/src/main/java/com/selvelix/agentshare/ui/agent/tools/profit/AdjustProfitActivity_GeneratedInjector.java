/*
 * Declares the hook that injects dependencies into an AdjustProfitActivity.
 */
package com.selvelix.agentshare.ui.agent.tools.profit;

public interface AdjustProfitActivity_GeneratedInjector {
  void injectAdjustProfitActivity(AdjustProfitActivity activity);
}
