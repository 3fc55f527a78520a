/*
 * Declares the hook an implementing component uses to inject a DeviceLocationFragment.
 */
package com.selvelix.agentshare.ui.agent.tools.devicepop;

public interface DeviceLocationFragment_GeneratedInjector {
  void injectDeviceLocationFragment(DeviceLocationFragment deviceLocationFragment);
}
