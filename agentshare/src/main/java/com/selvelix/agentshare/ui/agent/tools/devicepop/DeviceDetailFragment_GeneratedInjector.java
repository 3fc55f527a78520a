/*
 * Declares the hook an implementing component uses to inject a DeviceDetailFragment.
 */
package com.selvelix.agentshare.ui.agent.tools.devicepop;

public interface DeviceDetailFragment_GeneratedInjector {
  void injectDeviceDetailFragment(DeviceDetailFragment deviceDetailFragment);
}
