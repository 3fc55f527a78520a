/*
 * Declares one method through which a SelectPositionActivity receives its injected dependencies.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods;

public interface SelectPositionActivity_GeneratedInjector {
  void injectSelectPositionActivity(SelectPositionActivity selectPositionActivity);
}
