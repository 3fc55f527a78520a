/*
 * Declares one method that takes a MyDeviceActivity whose members are injected.
 */
package com.selvelix.agentshare.ui.agent.tools.mydevice;

public interface MyDeviceActivity_GeneratedInjector {
  void injectMyDeviceActivity(MyDeviceActivity myDeviceActivity);
}
