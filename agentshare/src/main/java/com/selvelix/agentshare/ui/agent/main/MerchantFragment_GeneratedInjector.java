/*
 * Declares how a MerchantFragment instance receives its injected dependencies.
 */
package com.selvelix.agentshare.ui.agent.main;

public interface MerchantFragment_GeneratedInjector {
  void injectMerchantFragment(MerchantFragment merchantFragment);
}
