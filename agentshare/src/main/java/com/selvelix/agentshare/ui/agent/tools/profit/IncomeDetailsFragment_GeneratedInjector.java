/*
 * Declares one method that injects dependencies into an IncomeDetailsFragment.
 */
package com.selvelix.agentshare.ui.agent.tools.profit;

public interface IncomeDetailsFragment_GeneratedInjector {
  void injectIncomeDetailsFragment(IncomeDetailsFragment incomeDetailsFragment);
}
