/*
 * Declares the one method that injects dependencies into a DeviceMaintainActivity.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain;

public interface DeviceMaintainActivity_GeneratedInjector {
  void injectDeviceMaintainActivity(DeviceMaintainActivity deviceMaintainActivity);
}
