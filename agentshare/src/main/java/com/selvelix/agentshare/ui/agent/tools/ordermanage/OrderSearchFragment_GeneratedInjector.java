/*
 * Declares the hook that injects dependencies into an OrderSearchFragment.
 */
package com.selvelix.agentshare.ui.agent.tools.ordermanage;

public interface OrderSearchFragment_GeneratedInjector {
  void injectOrderSearchFragment(OrderSearchFragment fragment);
}
