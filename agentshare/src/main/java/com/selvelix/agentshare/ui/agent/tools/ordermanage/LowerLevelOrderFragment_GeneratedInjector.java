/*
 * Declares the hook that injects dependencies into a LowerLevelOrderFragment.
 */
package com.selvelix.agentshare.ui.agent.tools.ordermanage;

public interface LowerLevelOrderFragment_GeneratedInjector {
  void injectLowerLevelOrderFragment(LowerLevelOrderFragment fragment);
}
