/*
 * Declares the entry point that injects the members of a ZeroOrderSearchFragment it is given.
 */
package com.selvelix.agentshare.ui.agent.tools.devicemaintain;

public interface ZeroOrderSearchFragment_GeneratedInjector {
  void injectZeroOrderSearchFragment(ZeroOrderSearchFragment zeroOrderSearchFragment);
}
