/*
 * Declares how a MerchantDetailFragment instance receives its injected dependencies.
 */
package com.selvelix.agentshare.ui.agent.merchant;

public interface MerchantDetailFragment_GeneratedInjector {
  void injectMerchantDetailFragment(MerchantDetailFragment merchantDetailFragment);
}
