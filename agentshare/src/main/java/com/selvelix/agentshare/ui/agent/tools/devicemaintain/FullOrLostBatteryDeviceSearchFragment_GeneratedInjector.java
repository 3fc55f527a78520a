/*
 * Declares the one method that injects dependencies into the FullOrLostBatteryDeviceSearchFragment
 * passed as its argument.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain;

public interface FullOrLostBatteryDeviceSearchFragment_GeneratedInjector {
  void injectFullOrLostBatteryDeviceSearchFragment(
      FullOrLostBatteryDeviceSearchFragment fullOrLostBatteryDeviceSearchFragment);
}
