/*
 * Declares the hook an implementing component uses to inject a DeviceDetailNormalFragment.
 */
package com.selvelix.agentshare.ui.agent.tools.devicepop;

public interface DeviceDetailNormalFragment_GeneratedInjector {
  void injectDeviceDetailNormalFragment(DeviceDetailNormalFragment deviceDetailNormalFragment);
}
