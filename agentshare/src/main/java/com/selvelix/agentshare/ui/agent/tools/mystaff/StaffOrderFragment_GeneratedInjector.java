/*
 * Declares the hook that injects dependencies into a StaffOrderFragment instance.
 */
package com.selvelix.agentshare.ui.agent.tools.mystaff;

public interface StaffOrderFragment_GeneratedInjector {
  void injectStaffOrderFragment(StaffOrderFragment staffOrderFragment);
}
