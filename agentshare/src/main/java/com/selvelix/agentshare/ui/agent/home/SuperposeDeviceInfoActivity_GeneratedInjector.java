/*
 * A one-method contract that receives a SuperposeDeviceInfoActivity and returns nothing.
 */
package com.selvelix.agentshare.ui.agent.home;

public interface SuperposeDeviceInfoActivity_GeneratedInjector {
  void injectSuperposeDeviceInfoActivity(SuperposeDeviceInfoActivity superposeDeviceInfoActivity);
}
