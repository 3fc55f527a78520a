/*
 * Declares one method that injects dependencies into a CreateShopFragment.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods;

public interface CreateShopFragment_GeneratedInjector {
  void injectCreateShopFragment(CreateShopFragment createShopFragment);
}
