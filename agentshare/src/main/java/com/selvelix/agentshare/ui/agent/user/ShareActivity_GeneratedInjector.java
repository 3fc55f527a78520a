/*
 * Declares one method through which a ShareActivity receives its injected dependencies.
 */
package com.selvelix.agentshare.ui.agent.user;

public interface ShareActivity_GeneratedInjector {
  void injectShareActivity(ShareActivity shareActivity);
}
