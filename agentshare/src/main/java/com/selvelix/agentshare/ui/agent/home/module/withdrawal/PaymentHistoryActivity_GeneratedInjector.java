/*
 * A one-method contract that receives a PaymentHistoryActivity and returns nothing.
 */
package com.selvelix.agentshare.ui.agent.home.module.withdrawal;

public interface PaymentHistoryActivity_GeneratedInjector {
  void injectPaymentHistoryActivity(PaymentHistoryActivity paymentHistoryActivity);
}
