package com.selvelix.agentshare.ui.agent.tools.examine;

/**
 * Declares the hook an implementing component uses to inject a FreeAccountExamineRecordFragment.
 */
public interface FreeAccountExamineRecordFragment_GeneratedInjector {
  void injectFreeAccountExamineRecordFragment(
          FreeAccountExamineRecordFragment freeAccountExamineRecordFragment);
}
