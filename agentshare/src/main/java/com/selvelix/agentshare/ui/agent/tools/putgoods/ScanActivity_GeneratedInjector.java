/*
 * Declares one method that injects dependencies into a ScanActivity.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods;

public interface ScanActivity_GeneratedInjector {
  void injectScanActivity(ScanActivity scanActivity);
}
