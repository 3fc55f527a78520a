/*
 * Declares one method that accepts a BindBankCardFragment instance to inject into.
 */
package com.selvelix.agentshare.ui.agent.user.settings;

public interface BindBankCardFragment_GeneratedInjector {
  void injectBindBankCardFragment(BindBankCardFragment bindBankCardFragment);
}
