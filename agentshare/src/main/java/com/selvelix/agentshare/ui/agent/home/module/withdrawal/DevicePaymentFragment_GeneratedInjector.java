/*
 * A one-method contract that receives a DevicePaymentFragment and returns nothing.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal;

public interface DevicePaymentFragment_GeneratedInjector {
  void injectDevicePaymentFragment(DevicePaymentFragment devicePaymentFragment);
}
