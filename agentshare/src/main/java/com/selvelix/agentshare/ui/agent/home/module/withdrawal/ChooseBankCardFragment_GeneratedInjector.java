/*
 * A one-method contract that receives a ChooseBankCardFragment and returns nothing.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal;

public interface ChooseBankCardFragment_GeneratedInjector {
  void injectChooseBankCardFragment(ChooseBankCardFragment chooseBankCardFragment);
}
