/*
 * Declares one method through which a SelectPositionFragment receives its injected dependencies.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods;

public interface SelectPositionFragment_GeneratedInjector {
  void injectSelectPositionFragment(SelectPositionFragment selectPositionFragment);
}
