/*
 * Declares how a ShopProfitActivity instance receives its injected dependencies.
 */
package com.selvelix.agentshare.ui.agent.merchant;

public interface ShopProfitActivity_GeneratedInjector {
  void injectShopProfitActivity(ShopProfitActivity shopProfitActivity);
}
