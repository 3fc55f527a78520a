/*
 * Declares the hook that injects dependencies into an OrderActivity.
 */
package com.selvelix.agentshare.ui.agent.tools.ordermanage;

public interface OrderActivity_GeneratedInjector {
  void injectOrderActivity(OrderActivity activity);
}
