/*
 * Declares one method that injects dependencies into a PutGoodsPiLiangFragment.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods;

public interface PutGoodsPiLiangFragment_GeneratedInjector {
  void injectPutGoodsPiLiangFragment(PutGoodsPiLiangFragment putGoodsPiLiangFragment);
}
