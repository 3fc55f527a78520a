/*
 * Declares the entry point that injects the members of an OfflineTooLongDeviceFragment it is
 * given.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain;

public interface OfflineTooLongDeviceFragment_GeneratedInjector {
  void injectOfflineTooLongDeviceFragment(OfflineTooLongDeviceFragment offlineTooLongDeviceFragment);
}
