/*
 * Declares how a HomeFragment instance receives its injected dependencies.
 */
package com.selvelix.agentshare.ui.agent.main;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
