/*
 * Declares the hook that injects dependencies into a LowLevelOrderSearchFragment.
 */
package com.selvelix.agentshare.ui.agent.tools.ordermanage;

public interface LowLevelOrderSearchFragment_GeneratedInjector {
  void injectLowLevelOrderSearchFragment(LowLevelOrderSearchFragment fragment);
}
