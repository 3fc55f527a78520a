/*
 * Declares one method that injects dependencies into a ScanPutFragment.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods;

public interface ScanPutFragment_GeneratedInjector {
  void injectScanPutFragment(ScanPutFragment scanPutFragment);
}
