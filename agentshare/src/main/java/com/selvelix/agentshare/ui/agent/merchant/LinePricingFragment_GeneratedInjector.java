/*
 * Declares how a LinePricingFragment instance receives its injected dependencies.
 */
package com.selvelix.agentshare.ui.agent.merchant;

public interface LinePricingFragment_GeneratedInjector {
  void injectLinePricingFragment(LinePricingFragment linePricingFragment);
}
