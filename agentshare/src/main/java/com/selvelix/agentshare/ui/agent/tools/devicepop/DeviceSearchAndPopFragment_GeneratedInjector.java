/*
 * Declares the hook an implementing component uses to inject a DeviceSearchAndPopFragment.
 */
package com.selvelix.agentshare.ui.agent.tools.devicepop;

public interface DeviceSearchAndPopFragment_GeneratedInjector {
  void injectDeviceSearchAndPopFragment(DeviceSearchAndPopFragment deviceSearchAndPopFragment);
}
