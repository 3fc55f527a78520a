/*
 * A one-method contract that receives a WithdrawByBankFragment and returns nothing.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal;

public interface WithdrawByBankFragment_GeneratedInjector {
  void injectWithdrawByBankFragment(WithdrawByBankFragment withdrawByBankFragment);
}
