/*
 * Declares the entry point that injects the members of an OfflineDeviceActivity it is given.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain;

public interface OfflineDeviceActivity_GeneratedInjector {
  void injectOfflineDeviceActivity(OfflineDeviceActivity offlineDeviceActivity);
}
