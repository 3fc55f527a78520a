/*
 * Declares the hook that injects dependencies into a StaffOrderPermissionFragment instance.
 */
package com.selvelix.agentshare.ui.agent.tools.mystaff;

public interface StaffOrderPermissionFragment_GeneratedInjector {
  void injectStaffOrderPermissionFragment(StaffOrderPermissionFragment staffOrderPermissionFragment);
}
