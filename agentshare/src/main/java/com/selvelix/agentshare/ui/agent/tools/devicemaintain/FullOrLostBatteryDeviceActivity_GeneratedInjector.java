/*
 * Declares the one method that injects dependencies into a FullOrLostBatteryDeviceActivity
 * instance.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain;

public interface FullOrLostBatteryDeviceActivity_GeneratedInjector {
  void injectFullOrLostBatteryDeviceActivity(
      FullOrLostBatteryDeviceActivity fullOrLostBatteryDeviceActivity);
}
