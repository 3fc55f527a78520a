/*
 * Declares one method that takes a ProfitSharingRatioFragment whose members are injected.
 */
package com.selvelix.agentshare.ui.agent.tools.myagent;

public interface ProfitSharingRatioFragment_GeneratedInjector {
  void injectProfitSharingRatioFragment(ProfitSharingRatioFragment profitSharingRatioFragment);
}
