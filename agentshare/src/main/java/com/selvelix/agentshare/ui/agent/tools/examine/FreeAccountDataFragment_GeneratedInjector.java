package com.selvelix.agentshare.ui.agent.tools.examine;

/**
 * Declares the hook an implementing component uses to inject a FreeAccountDataFragment.
 */
public interface FreeAccountDataFragment_GeneratedInjector {
  void injectFreeAccountDataFragment(FreeAccountDataFragment freeAccountDataFragment);
}
