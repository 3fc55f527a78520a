/*
 * Declares one method that injects dependencies into a PutGoodsActivity.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods;

public interface PutGoodsActivity_GeneratedInjector {
  void injectPutGoodsActivity(PutGoodsActivity putGoodsActivity);
}
