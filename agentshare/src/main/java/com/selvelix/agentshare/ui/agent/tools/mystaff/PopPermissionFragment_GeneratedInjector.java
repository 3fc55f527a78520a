/*
 * Declares the hook that injects dependencies into a PopPermissionFragment instance.
 */
package com.selvelix.agentshare.ui.agent.tools.mystaff;

public interface PopPermissionFragment_GeneratedInjector {
  void injectPopPermissionFragment(PopPermissionFragment popPermissionFragment);
}
