/*
 * A one-method contract that receives a WithdrawalActivity and returns nothing.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal;

public interface WithdrawalActivity_GeneratedInjector {
  void injectWithdrawalActivity(WithdrawalActivity withdrawalActivity);
}
