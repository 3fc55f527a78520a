/*
 * A one-method contract that receives a HomeOrderActivity and returns nothing.
 */
package com.selvelix.agentshare.ui.agent.home.module.order;

public interface HomeOrderActivity_GeneratedInjector {
  void injectHomeOrderActivity(HomeOrderActivity homeOrderActivity);
}
