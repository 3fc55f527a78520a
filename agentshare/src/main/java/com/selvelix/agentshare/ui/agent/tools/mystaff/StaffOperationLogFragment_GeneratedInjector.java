/*
 * Declares the hook that injects dependencies into a StaffOperationLogFragment instance.
 */
package com.selvelix.agentshare.ui.agent.tools.mystaff;

public interface StaffOperationLogFragment_GeneratedInjector {
  void injectStaffOperationLogFragment(StaffOperationLogFragment staffOperationLogFragment);
}
