/*
 * Declares one method that injects dependencies into a ChooseMerchantFragment.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods;

public interface ChooseMerchantFragment_GeneratedInjector {
  void injectChooseMerchantFragment(ChooseMerchantFragment chooseMerchantFragment);
}
