/*
 * Declares the hook an implementing component uses to inject an ExamineFragment.
 */
package com.selvelix.agentshare.ui.agent.tools.examine;

public interface ExamineFragment_GeneratedInjector {
  void injectExamineFragment(ExamineFragment examineFragment);
}
