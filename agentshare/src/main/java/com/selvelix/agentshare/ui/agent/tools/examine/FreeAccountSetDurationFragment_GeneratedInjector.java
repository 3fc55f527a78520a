package com.selvelix.agentshare.ui.agent.tools.examine;

/**
 * Declares the hook an implementing component uses to inject a FreeAccountSetDurationFragment.
 */
public interface FreeAccountSetDurationFragment_GeneratedInjector {
  void injectFreeAccountSetDurationFragment(
          FreeAccountSetDurationFragment freeAccountSetDurationFragment);
}
