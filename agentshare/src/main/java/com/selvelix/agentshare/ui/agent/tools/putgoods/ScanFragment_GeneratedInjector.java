/*
 * Declares one method that injects dependencies into a ScanFragment.
 */
package com.selvelix.agentshare.ui.agent.tools.putgoods;

public interface ScanFragment_GeneratedInjector {
  void injectScanFragment(ScanFragment scanFragment);
}
