/*
 * Declares the entry point that injects the members of an OfflineDeviceSearchActivity it is given.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain;

public interface OfflineDeviceSearchActivity_GeneratedInjector {
  void injectOfflineDeviceSearchActivity(OfflineDeviceSearchActivity offlineDeviceSearchActivity);
}
