/*
 * Declares the one method that injects dependencies into a DealRecordFragment.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain;

public interface DealRecordFragment_GeneratedInjector {
  void injectDealRecordFragment(DealRecordFragment dealRecordFragment);
}
