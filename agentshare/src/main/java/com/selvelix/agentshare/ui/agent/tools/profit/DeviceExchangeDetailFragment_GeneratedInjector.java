/*
 * Declares the hook that injects dependencies into a DeviceExchangeDetailFragment.
 */
package com.selvelix.agentshare.ui.agent.tools.profit;

public interface DeviceExchangeDetailFragment_GeneratedInjector {
  void injectDeviceExchangeDetailFragment(DeviceExchangeDetailFragment fragment);
}
