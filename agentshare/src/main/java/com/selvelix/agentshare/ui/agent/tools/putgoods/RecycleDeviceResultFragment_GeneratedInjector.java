/*
 * Declares one method that injects dependencies into a RecycleDeviceResultFragment.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods;

public interface RecycleDeviceResultFragment_GeneratedInjector {
  void injectRecycleDeviceResultFragment(
      RecycleDeviceResultFragment recycleDeviceResultFragment);
}
