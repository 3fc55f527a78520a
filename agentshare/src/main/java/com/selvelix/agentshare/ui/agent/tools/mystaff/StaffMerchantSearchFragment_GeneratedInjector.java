/*
 * Declares the hook that injects dependencies into a StaffMerchantSearchFragment instance.
 */
package com.selvelix.agentshare.ui.agent.tools.mystaff;

public interface StaffMerchantSearchFragment_GeneratedInjector {
  void injectStaffMerchantSearchFragment(StaffMerchantSearchFragment staffMerchantSearchFragment);
}
