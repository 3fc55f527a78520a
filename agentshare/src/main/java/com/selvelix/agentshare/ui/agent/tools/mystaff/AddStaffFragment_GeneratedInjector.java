/*
 * Declares the hook that injects dependencies into an AddStaffFragment instance.
 */
package com.selvelix.agentshare.ui.agent.tools.mystaff;

public interface AddStaffFragment_GeneratedInjector {
  void injectAddStaffFragment(AddStaffFragment addStaffFragment);
}
