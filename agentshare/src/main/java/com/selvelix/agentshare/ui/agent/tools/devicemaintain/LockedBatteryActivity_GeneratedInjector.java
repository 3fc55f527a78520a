/*
 * Declares the one method that injects dependencies into a LockedBatteryActivity.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain;

public interface LockedBatteryActivity_GeneratedInjector {
  void injectLockedBatteryActivity(LockedBatteryActivity lockedBatteryActivity);
}
