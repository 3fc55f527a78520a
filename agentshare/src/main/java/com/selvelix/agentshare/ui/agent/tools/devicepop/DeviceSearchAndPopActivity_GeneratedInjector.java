/*
 * Declares the hook an implementing component uses to inject a DeviceSearchAndPopActivity.
 */
package com.selvelix.agentshare.ui.agent.tools.devicepop;

public interface DeviceSearchAndPopActivity_GeneratedInjector {
  void injectDeviceSearchAndPopActivity(DeviceSearchAndPopActivity deviceSearchAndPopActivity);
}
