package com.selvelix.agentshare.ui.agent.tools.examine;

/**
 * Declares the hook an implementing component uses to inject a FreeAccountActivity.
 */
public interface FreeAccountActivity_GeneratedInjector {
  void injectFreeAccountActivity(FreeAccountActivity freeAccountActivity);
}
