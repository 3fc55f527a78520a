/*
 * Declares one method that injects dependencies into an IncomeDetailsActivity.
 */
package com.selvelix.agentshare.ui.agent.tools.profit;

public interface IncomeDetailsActivity_GeneratedInjector {
  void injectIncomeDetailsActivity(IncomeDetailsActivity incomeDetailsActivity);
}
