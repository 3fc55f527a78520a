/*
 * Declares how a UserFragment instance receives its injected dependencies.
 */
package com.selvelix.agentshare.ui.agent.main;

public interface UserFragment_GeneratedInjector {
  void injectUserFragment(UserFragment userFragment);
}
