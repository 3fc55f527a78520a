/*
 * Declares the one method that injects dependencies into an AdDetailFragment.
 */
package com.selvelix.agentshare.ui.agent.tools.ad;

public interface AdDetailFragment_GeneratedInjector {
  void injectAdDetailFragment(AdDetailFragment adDetailFragment);
}
