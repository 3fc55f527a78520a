/*
 * Declares how a ModifyMobileRecordFragment instance receives its injected dependencies.
 */
package com.selvelix.agentshare.ui.agent.merchant;

public interface ModifyMobileRecordFragment_GeneratedInjector {
  void injectModifyMobileRecordFragment(ModifyMobileRecordFragment modifyMobileRecordFragment);
}
