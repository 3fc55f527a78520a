/*
 * Declares the hook that injects dependencies into an OrderFragment.
 */
package com.selvelix.agentshare.ui.agent.tools.ordermanage;

public interface OrderFragment_GeneratedInjector {
  void injectOrderFragment(OrderFragment fragment);
}
