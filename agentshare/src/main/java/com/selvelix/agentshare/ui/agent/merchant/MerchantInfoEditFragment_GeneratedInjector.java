/*
 * Declares how a MerchantInfoEditFragment instance receives its injected dependencies.
 */
package com.selvelix.agentshare.ui.agent.merchant;

public interface MerchantInfoEditFragment_GeneratedInjector {
  void injectMerchantInfoEditFragment(MerchantInfoEditFragment merchantInfoEditFragment);
}
