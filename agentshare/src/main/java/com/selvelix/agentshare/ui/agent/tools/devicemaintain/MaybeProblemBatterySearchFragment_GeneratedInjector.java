/*
 * Declares the one method that injects dependencies into the MaybeProblemBatterySearchFragment
 * passed in.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain;

public interface MaybeProblemBatterySearchFragment_GeneratedInjector {
  void injectMaybeProblemBatterySearchFragment(
      MaybeProblemBatterySearchFragment maybeProblemBatterySearchFragment);
}
