/*
 * Declares the hook that injects dependencies into a StaffRuleFragment instance.
 */
package com.selvelix.agentshare.ui.agent.tools.mystaff;

public interface StaffRuleFragment_GeneratedInjector {
  void injectStaffRuleFragment(StaffRuleFragment staffRuleFragment);
}
