/*
 * Declares the one method that injects dependencies into a SignProcessActivity.
 */
package com.selvelix.agentshare.ui.agent.tools.contract;

public interface SignProcessActivity_GeneratedInjector {
  void injectSignProcessActivity(SignProcessActivity signProcessActivity);
}
