/*
 * Declares the hook an implementing component uses to inject an ExamineActivity.
 */
package com.selvelix.agentshare.ui.agent.tools.examine;

public interface ExamineActivity_GeneratedInjector {
  void injectExamineActivity(ExamineActivity examineActivity);
}
