/*
 * Declares the hook that injects dependencies into a CustomTimeActivity.
 */
package com.selvelix.agentshare.ui.agent.tools.profit;

public interface CustomTimeActivity_GeneratedInjector {
  void injectCustomTimeActivity(CustomTimeActivity activity);
}
