/*
 * Declares the one method that injects dependencies into a MaybeProblemBatteryActivity.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain;

public interface MaybeProblemBatteryActivity_GeneratedInjector {
  void injectMaybeProblemBatteryActivity(MaybeProblemBatteryActivity maybeProblemBatteryActivity);
}
