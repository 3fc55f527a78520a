/*
 * Declares one method that injects dependencies into an IncomeSearchFragment.
 */
package com.selvelix.agentshare.ui.agent.tools.profit;

public interface IncomeSearchFragment_GeneratedInjector {
  void injectIncomeSearchFragment(IncomeSearchFragment incomeSearchFragment);
}
