/*
 * Declares how a PricingActivity instance receives its injected dependencies.
 */
package com.selvelix.agentshare.ui.agent.merchant;

public interface PricingActivity_GeneratedInjector {
  void injectPricingActivity(PricingActivity pricingActivity);
}
