/*
 * Declares one method that injects dependencies into a PutGoodsSelectDeviceFragment instance.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods;

public interface PutGoodsSelectDeviceFragment_GeneratedInjector {
  void injectPutGoodsSelectDeviceFragment(
      PutGoodsSelectDeviceFragment putGoodsSelectDeviceFragment);
}
