/*
 * Declares how a ToolsFragment instance receives its injected dependencies.
 */
package com.selvelix.agentshare.ui.agent.main;

public interface ToolsFragment_GeneratedInjector {
  void injectToolsFragment(ToolsFragment toolsFragment);
}
