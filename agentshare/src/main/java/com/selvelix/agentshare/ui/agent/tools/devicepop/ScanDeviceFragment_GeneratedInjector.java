/*
 * Declares the hook an implementing component uses to inject a ScanDeviceFragment.
 */
package com.selvelix.agentshare.ui.agent.tools.devicepop;

public interface ScanDeviceFragment_GeneratedInjector {
  void injectScanDeviceFragment(ScanDeviceFragment scanDeviceFragment);
}
