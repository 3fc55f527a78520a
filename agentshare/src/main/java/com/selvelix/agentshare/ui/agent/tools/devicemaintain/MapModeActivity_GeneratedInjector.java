/*
 * Declares the one method that injects dependencies into a MapModeActivity.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain;

public interface MapModeActivity_GeneratedInjector {
  void injectMapModeActivity(MapModeActivity mapModeActivity);
}
