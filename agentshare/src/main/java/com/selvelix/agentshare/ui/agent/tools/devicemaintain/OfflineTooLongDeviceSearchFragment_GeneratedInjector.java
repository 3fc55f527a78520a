/*
 * Declares the entry point that injects the members of an OfflineTooLongDeviceSearchFragment it is
 * given.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain;

public interface OfflineTooLongDeviceSearchFragment_GeneratedInjector {
  void injectOfflineTooLongDeviceSearchFragment(
      OfflineTooLongDeviceSearchFragment offlineTooLongDeviceSearchFragment);
}
