/*
 * Declares one method through which a ShareFragment receives its injected dependencies.
 */
package com.selvelix.agentshare.ui.agent.user;

public interface ShareFragment_GeneratedInjector {
  void injectShareFragment(ShareFragment shareFragment);
}
