/*
 * Declares how a MerchantRecycleDeviceFragment instance receives its injected dependencies.
 */
package com.selvelix.agentshare.ui.agent.merchant;

public interface MerchantRecycleDeviceFragment_GeneratedInjector {
  void injectMerchantRecycleDeviceFragment(MerchantRecycleDeviceFragment merchantRecycleDeviceFragment);
}
