/*
 * Declares the hook that injects dependencies into a FinishOrderActivity.
 */
package com.selvelix.agentshare.ui.agent.tools.ordermanage;

public interface FinishOrderActivity_GeneratedInjector {
  void injectFinishOrderActivity(FinishOrderActivity activity);
}
