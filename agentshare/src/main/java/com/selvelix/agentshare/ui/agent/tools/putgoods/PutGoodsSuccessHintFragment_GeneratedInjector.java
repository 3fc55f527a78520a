/*
 * Declares one method that injects dependencies into a PutGoodsSuccessHintFragment.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods;

public interface PutGoodsSuccessHintFragment_GeneratedInjector {
  void injectPutGoodsSuccessHintFragment(
      PutGoodsSuccessHintFragment putGoodsSuccessHintFragment);
}
