/*
 * Declares the hook that injects dependencies into an OrderDetailFragment.
 */
package com.selvelix.agentshare.ui.agent.tools.ordermanage;

public interface OrderDetailFragment_GeneratedInjector {
  void injectOrderDetailFragment(OrderDetailFragment fragment);
}
