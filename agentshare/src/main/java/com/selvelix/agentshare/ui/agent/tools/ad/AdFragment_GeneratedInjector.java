/*
 * Declares the one method that injects dependencies into an AdFragment.
 */
package com.selvelix.agentshare.ui.agent.tools.ad;

public interface AdFragment_GeneratedInjector {
  void injectAdFragment(AdFragment adFragment);
}
