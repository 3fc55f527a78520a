/*
 * A one-method contract that receives a HomeOrderFragment and returns nothing.
 */
package com.selvelix.agentshare.ui.agent.home.module.order;

public interface HomeOrderFragment_GeneratedInjector {
  void injectHomeOrderFragment(HomeOrderFragment homeOrderFragment);
}
