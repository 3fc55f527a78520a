/*
 * Declares the hook that injects dependencies into a StaffStatusFragment instance.
 */
package com.selvelix.agentshare.ui.agent.tools.mystaff;

public interface StaffStatusFragment_GeneratedInjector {
  void injectStaffStatusFragment(StaffStatusFragment staffStatusFragment);
}
