/*
 * Declares one method that injects dependencies into a PutGoodsPiLiangResultFragment instance.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods;

public interface PutGoodsPiLiangResultFragment_GeneratedInjector {
  void injectPutGoodsPiLiangResultFragment(
      PutGoodsPiLiangResultFragment putGoodsPiLiangResultFragment);
}
