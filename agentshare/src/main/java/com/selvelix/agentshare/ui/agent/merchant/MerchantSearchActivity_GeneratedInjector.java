/*
 * Declares how a MerchantSearchActivity instance receives its injected dependencies.
 */
package com.selvelix.agentshare.ui.agent.merchant;

public interface MerchantSearchActivity_GeneratedInjector {
  void injectMerchantSearchActivity(MerchantSearchActivity merchantSearchActivity);
}
