/*
 * Declares how a StaffModifymMobileFragment instance receives its injected dependencies.
 */
package com.selvelix.agentshare.ui.agent.merchant;

public interface StaffModifymMobileFragment_GeneratedInjector {
  void injectStaffModifymMobileFragment(StaffModifymMobileFragment staffModifymMobileFragment);
}
