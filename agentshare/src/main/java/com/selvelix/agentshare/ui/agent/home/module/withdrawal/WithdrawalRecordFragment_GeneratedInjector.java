/*
 * A one-method contract that receives a WithdrawalRecordFragment and returns nothing.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal;

public interface WithdrawalRecordFragment_GeneratedInjector {
  void injectWithdrawalRecordFragment(WithdrawalRecordFragment withdrawalRecordFragment);
}
