/*
 * Declares how a MerchantInfoEditActivity instance receives its injected dependencies.
 */
package com.selvelix.agentshare.ui.agent.merchant;

public interface MerchantInfoEditActivity_GeneratedInjector {
  void injectMerchantInfoEditActivity(MerchantInfoEditActivity merchantInfoEditActivity);
}
