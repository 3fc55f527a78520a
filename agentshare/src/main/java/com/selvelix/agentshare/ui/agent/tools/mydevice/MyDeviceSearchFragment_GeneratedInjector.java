/*
 * Declares one method that takes a MyDeviceSearchFragment whose members are injected.
 */
package com.selvelix.agentshare.ui.agent.tools.mydevice;

public interface MyDeviceSearchFragment_GeneratedInjector {
  void injectMyDeviceSearchFragment(MyDeviceSearchFragment myDeviceSearchFragment);
}
