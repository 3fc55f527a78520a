/*
 * Declares the one method that injects dependencies into a DeviceMaintainFragment.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain;

public interface DeviceMaintainFragment_GeneratedInjector {
  void injectDeviceMaintainFragment(DeviceMaintainFragment deviceMaintainFragment);
}
