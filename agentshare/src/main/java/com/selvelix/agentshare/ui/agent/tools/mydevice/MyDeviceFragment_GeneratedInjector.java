/*
 * Declares one method that takes a MyDeviceFragment whose members are injected.
 */
package com.selvelix.agentshare.ui.agent.tools.mydevice;

public interface MyDeviceFragment_GeneratedInjector {
  void injectMyDeviceFragment(MyDeviceFragment myDeviceFragment);
}
