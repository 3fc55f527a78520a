/*
 * Declares how a MerchantFreeAccountFragment instance receives its injected dependencies.
 */
package com.selvelix.agentshare.ui.agent.merchant;

public interface MerchantFreeAccountFragment_GeneratedInjector {
  void injectMerchantFreeAccountFragment(MerchantFreeAccountFragment merchantFreeAccountFragment);
}
