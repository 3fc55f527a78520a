/*
 * Declares the one method that injects dependencies into a MaybeProblemBatteryFragment instance.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain;

public interface MaybeProblemBatteryFragment_GeneratedInjector {
  void injectMaybeProblemBatteryFragment(
      MaybeProblemBatteryFragment maybeProblemBatteryFragment);
}
