/*
 * A one-method contract that receives a HomeOrderDetailFragment and returns nothing.
 */
package com.selvelix.agentshare.ui.agent.home.module.order;

public interface HomeOrderDetailFragment_GeneratedInjector {
  void injectHomeOrderDetailFragment(HomeOrderDetailFragment homeOrderDetailFragment);
}
