/*
 * Declares the one method that injects dependencies into a FullOrLostBatteryDeviceFragment
 * instance.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain;

public interface FullOrLostBatteryDeviceFragment_GeneratedInjector {
  void injectFullOrLostBatteryDeviceFragment(
      FullOrLostBatteryDeviceFragment fullOrLostBatteryDeviceFragment);
}
