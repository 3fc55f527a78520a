package com.selvelix.agentshare.ui.agent.tools.examine;

/**
 * Declares the hook an implementing component uses to inject a FreeAccountSearchFragment.
 */
public interface FreeAccountSearchFragment_GeneratedInjector {
  void injectFreeAccountSearchFragment(FreeAccountSearchFragment freeAccountSearchFragment);
}
