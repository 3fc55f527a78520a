/*
 * Declares how a BasePricingFragment instance receives its injected dependencies.
 */
package com.selvelix.agentshare.ui.agent.merchant;

public interface BasePricingFragment_GeneratedInjector {
  void injectBasePricingFragment(BasePricingFragment basePricingFragment);
}
