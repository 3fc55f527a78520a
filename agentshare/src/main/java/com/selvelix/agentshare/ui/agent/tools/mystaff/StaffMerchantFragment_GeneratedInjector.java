/*
 * Declares the hook that injects dependencies into a StaffMerchantFragment instance.
 */
package com.selvelix.agentshare.ui.agent.tools.mystaff;

public interface StaffMerchantFragment_GeneratedInjector {
  void injectStaffMerchantFragment(StaffMerchantFragment staffMerchantFragment);
}
